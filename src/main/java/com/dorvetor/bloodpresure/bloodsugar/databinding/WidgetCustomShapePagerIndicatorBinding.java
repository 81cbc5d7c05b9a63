/*
 * Wraps the inflated pager-indicator widget layout, a FrameLayout root, and exposes the
 * FrameLayout that holds the selected indicator. bind also requires an llUnselectedIndicators
 * LinearLayout to be present. It throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class WidgetCustomShapePagerIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectedIndicatorContainer;

  public WidgetCustomShapePagerIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectedIndicatorContainer) {
    this.rootView = rootView;
    this.flSelectedIndicatorContainer = flSelectedIndicatorContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the FrameLayout root. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.widget_custom_shape_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still set, so the message names that view; the
    // container is checked before the unselected row.
    missingId: {
      id = ResourceIds.flSelectedIndicatorContainer;
      FrameLayout flSelectedIndicatorContainer = (FrameLayout) ViewFinder.findChildById(id, rootView);
      if (flSelectedIndicatorContainer == null) {
        break missingId;
      }

      id = ResourceIds.llUnselectedIndicators;
      // Must be present and a LinearLayout for bind to succeed, even though no field receives it.
      LinearLayout llUnselectedIndicators = (LinearLayout) ViewFinder.findChildById(id, rootView);
      if (llUnselectedIndicators == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WidgetCustomShapePagerIndicatorBinding((FrameLayout) rootView,
          flSelectedIndicatorContainer);
    }
    // Resolves the failing id to a name in package:type/entry form, for example one ending in
    // id/llUnselectedIndicators.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
