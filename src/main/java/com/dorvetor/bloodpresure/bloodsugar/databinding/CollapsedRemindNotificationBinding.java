/*
 * Wraps the root RelativeLayout of the collapsed_remind_notification layout, created either by
 * inflating that layout or by binding an existing view. Both inflate overloads lead to bind, which
 * returns a binding only once appIcon, appNotiDes and appNotiTitle have all been found under the
 * root.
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

public final class CollapsedRemindNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedRemindNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedRemindNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout parameters; addView then attaches, so a true
   * attachToParent with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CollapsedRemindNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_remind_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedRemindNotificationBinding bind(@NonNull View rootView) {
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

      // Only the root is kept; the three lookups exist to make bind fail when a view is absent,
      // and a root of another type throws ClassCastException at this cast.
      return new CollapsedRemindNotificationBinding((RelativeLayout) rootView);
    }
    // id holds the lookup that broke out, so when several views are absent the message names the
    // first in check order, appIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
