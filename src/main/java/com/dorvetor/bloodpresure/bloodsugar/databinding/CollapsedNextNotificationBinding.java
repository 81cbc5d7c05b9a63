/*
 * Wraps the root RelativeLayout of the collapsed_next_notification layout, built either by
 * inflating that layout or by binding an existing view. Both inflate overloads funnel into bind,
 * which hands back a binding only after appIcon, appNotiDes and appNotiTitle are all found under
 * the root.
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

public final class CollapsedNextNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedNextNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNextNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters; attaching is done here by addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CollapsedNextNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_next_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNextNotificationBinding bind(@NonNull View rootView) {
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

      // None of the found views is kept; the lookups only make bind throw when the layout lacks
      // one, and a non-RelativeLayout root throws ClassCastException at this cast.
      return new CollapsedNextNotificationBinding((RelativeLayout) rootView);
    }
    // Reached only through a break, with id left at the failed lookup, so the earliest missing
    // view in check order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
