/*
 * Wraps the root RelativeLayout of the collapsed_info_notification layout, made either by
 * inflating that layout or by binding an existing view. Both inflate overloads end in bind, which
 * returns a binding only after the appIcon, appNotiDes and appNotiTitle views have all been found
 * under the root.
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

public final class CollapsedInfoNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedInfoNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedInfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, and attaching happens through
   * addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CollapsedInfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_info_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedInfoNotificationBinding bind(@NonNull View rootView) {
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

      // The three found views are not kept; they only make bind fail when one is absent, and a
      // root that is not a RelativeLayout throws ClassCastException at this cast.
      return new CollapsedInfoNotificationBinding((RelativeLayout) rootView);
    }
    // id still holds the lookup that failed, so with several views missing the first in check
    // order, appIcon, is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
