/*
 * Binds an expanded notification layout whose root is a RelativeLayout. The inflate overloads
 * build the view tree and hand it to bind. bind checks, in a fixed order, that the icon, four text
 * views, the add button and the content container are all present. Only the root is kept as a
 * field, so the checks serve to reject a layout that lacks any of these children before a binding
 * is returned.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class NotificationExpandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotificationExpandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A null parent combined with attachToParent
    // true fails at addView below.
    View root = inflater.inflate(LayoutIds.notification_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The lookup order decides which ID is reported when several are missing. With both appIcon
    // and btnAdd absent, only appIcon is named, because the first failed check breaks out of the
    // block.
    missingId: {
      id = ResourceIds.appIcon;
      ImageView appIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDes;
      TextView appNotiDes = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiDes == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDia;
      TextView appNotiDia = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiDia == null) {
        break missingId;
      }

      id = ResourceIds.appNotiSys;
      TextView appNotiSys = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiSys == null) {
        break missingId;
      }

      id = ResourceIds.appNotiTitle;
      TextView appNotiTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiTitle == null) {
        break missingId;
      }

      id = ResourceIds.btnAdd;
      TextView btnAdd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = ResourceIds.notiContent;
      RelativeLayout notiContent = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiContent == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root of another type therefore
      // throws ClassCastException only when every child was found.
      return new NotificationExpandBinding((RelativeLayout) rootView);
    }
    // id holds the ID of the lookup that failed. getResourceName converts it to its readable
    // resource name, or throws Resources.NotFoundException if the root's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
