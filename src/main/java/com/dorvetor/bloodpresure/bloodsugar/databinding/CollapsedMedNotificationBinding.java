/*
 * Wraps the root RelativeLayout of the collapsed_med_notification layout, made either by inflating
 * that layout or by binding an existing view. Each inflate overload ends in bind, which returns a
 * binding only once appIcon, appNotiDes and appNotiTitle have all been found under the root.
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

public final class CollapsedMedNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedMedNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedMedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only supplies layout parameters, and addView attaches
   * afterwards, so a true attachToParent needs a non-null parent or a NullPointerException
   * follows.
   */
  @NonNull
  public static CollapsedMedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_med_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedMedNotificationBinding bind(@NonNull View rootView) {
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

      id = ResourceIds.appNotiTitle;
      TextView appNotiTitle = ViewFinder.findChildViewById(id, rootView);
      if (appNotiTitle == null) {
        break missingId;
      }

      // Only the root is stored; the three lookups serve as presence checks, and a root of any
      // type other than RelativeLayout fails at this cast with ClassCastException.
      return new CollapsedMedNotificationBinding((RelativeLayout) rootView);
    }
    // id holds the lookup that broke out, so if appNotiDes and appNotiTitle are both absent the
    // message names appNotiDes, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
