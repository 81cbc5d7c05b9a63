/*
 * Wraps the inflated reminder layout, a ConstraintLayout root whose only exposed child is the
 * reminderAddView container. bind requires five children to exist: reminderAdd, reminderAddView,
 * reminderDetail, reminderImg and reminderTitle. They are checked in that order, and bind throws a
 * NullPointerException naming the first absent id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ViewReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat reminderAddView;

  public ViewReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat reminderAddView) {
    this.rootView = rootView;
    this.reminderAddView = reminderAddView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind is handed the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.view_reminder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the step that failed. For
    // example, a missing reminderImg is reported only if the three earlier ids were all found.
    missingId: {
      id = ResourceIds.reminderAdd;
      AppCompatTextView reminderAdd = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (reminderAdd == null) {
        break missingId;
      }

      id = ResourceIds.reminderAddView;
      // This is the only looked-up view kept as a field.
      LinearLayoutCompat reminderAddView = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (reminderAddView == null) {
        break missingId;
      }

      id = ResourceIds.reminderDetail;
      AppCompatTextView reminderDetail = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (reminderDetail == null) {
        break missingId;
      }

      id = ResourceIds.reminderImg;
      AppCompatImageView reminderImg = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (reminderImg == null) {
        break missingId;
      }

      id = ResourceIds.reminderTitle;
      AppCompatTextView reminderTitle = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (reminderTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; other types throw ClassCastException.
      return new ViewReminderBinding((ConstraintLayout) rootView, reminderAddView);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
