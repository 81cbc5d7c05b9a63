/*
 * Wraps a layout with no bound children, so inflate hands its root straight to the constructor,
 * with no bind step and no missing-id check.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.bloodpresure.bloodsugar.R;

/**
 * Holds the view_pressure_background_column_frag root: the background laid behind the full-screen
 * pressure column chart.
 */
public final class ViewPressureBackgroundColumnFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so inflate is the only way to get an instance.
   */
  private ViewPressureBackgroundColumnFragBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPressureBackgroundColumnFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPressureBackgroundColumnFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent when asked; the root must be a
    // ConstraintLayout or the cast below throws.
    View root = inflater.inflate(R.layout.view_pressure_background_column_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewPressureBackgroundColumnFragBinding((ConstraintLayout) root);
  }
}
