/*
 * Wraps the root RelativeLayout of the collapsed_notification layout, built by inflating that
 * layout or by binding an existing view. Both inflate overloads end in bind, which requires five
 * views under the root, appIcon, appNotiDes, appNotiDia, appNotiSys and appNotiTitle, before it
 * returns a binding.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CollapsedNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and attaching is done by
   * addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.appIcon;
      ImageView appIcon = ViewFinder.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDes;
      TextView appNotiDes = ViewFinder.findChildViewById(id, rootView);
      if (appNotiDes == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDia;
      TextView appNotiDia = ViewFinder.findChildViewById(id, rootView);
      if (appNotiDia == null) {
        break missingId;
      }

      id = ResourceIds.appNotiSys;
      TextView appNotiSys = ViewFinder.findChildViewById(id, rootView);
      if (appNotiSys == null) {
        break missingId;
      }

      id = ResourceIds.appNotiTitle;
      TextView appNotiTitle = ViewFinder.findChildViewById(id, rootView);
      if (appNotiTitle == null) {
        break missingId;
      }

      // The five found views are not stored; they only act as presence checks, and a root that is
      // not a RelativeLayout fails at this cast with ClassCastException.
      return new CollapsedNotificationBinding((RelativeLayout) rootView);
    }
    // id keeps the lookup that broke out; for example, a layout lacking only appNotiSys passes the
    // first three checks and fails on the fourth, so the message names appNotiSys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
