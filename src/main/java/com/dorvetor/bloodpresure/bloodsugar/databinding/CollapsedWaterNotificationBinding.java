/*
 * Wraps the root RelativeLayout of the collapsed_water_notification layout, made by inflating that
 * layout or by binding an existing view. Both inflate overloads end in bind, which requires only
 * appNotiDes and appNotiTitle, with no appIcon check, before returning a binding.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CollapsedWaterNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CollapsedWaterNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedWaterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout parameters, and addView attaches afterwards, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CollapsedWaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.collapsed_water_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedWaterNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // The two found views are not stored; they only make bind fail when absent, and a
      // non-RelativeLayout root throws ClassCastException at this cast.
      return new CollapsedWaterNotificationBinding((RelativeLayout) rootView);
    }
    // id keeps the failed lookup, so with both views missing the message names appNotiDes, which
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
