/*
 * Wraps a layout whose root view is itself a TimePicker, so there are no children to look up and
 * the root is the only field. inflate creates the view and hands it to bind, which checks it for
 * null and casts it.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;

public final class ViewTimePickerDialogBinding implements ViewBinding {
  @NonNull
  public final TimePicker rootView;

  public ViewTimePickerDialogBinding(@NonNull TimePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the returned view is the TimePicker itself, which bind casts.
    View root = inflater.inflate(LayoutIds.view_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerDialogBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the cast and be stored, since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TimePicker throws ClassCastException here.
    return new ViewTimePickerDialogBinding((TimePicker) rootView);
  }
}
