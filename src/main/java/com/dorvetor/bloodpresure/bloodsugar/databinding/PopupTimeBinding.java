/*
 * Binds the time popup layout to typed view fields in the same way as the reminder binding.
 * inflate builds the tree and passes it to bind. bind looks up each required id in a fixed order
 * and throws with the resource name of the first view it cannot find; otherwise it constructs the
 * binding.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class PopupTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here this field is a text view, while the reminder popup binding declares addReminderBtn as a
   * LinearLayoutCompat, so code shared between the two popups cannot treat it as one type.
   */
  @NonNull
  public final AppCompatTextView addReminderBtn;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final AppCompatImageView exitIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Parameter order again differs from field order, with root placed after blurView; bind passes
   * arguments in exactly this order.
   */
  public PopupTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addReminderBtn, @NonNull BlurView blurView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout dialogContent,
      @NonNull AppCompatImageView exitIcon, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.addReminderBtn = addReminderBtn;
    this.blurView = blurView;
    this.dialogContent = dialogContent;
    this.exitIcon = exitIcon;
    this.root = root;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added explicitly only when requested; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(LayoutIds.popup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.addReminderBtn;
      AppCompatTextView addReminderBtn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addReminderBtn == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Same object as rootView; the cast runs only after the first two lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // dialogContent is filled from the dialogContentDialog id.
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }

      id = ResourceIds.exit;
      AppCompatImageView exitIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exitIcon == null) {
        break missingId;
      }

      // Uses the same picker id as the reminder popup; each binding searches only the tree it was
      // given.
      id = ResourceIds.fragmentCreatealarmTimePicker;
      TimePicker timePicker = (TimePicker) ViewFinder.findChildViewById(id, rootView);
      if (timePicker == null) {
        break missingId;
      }

      id = ResourceIds.pickTime;
      ConstraintLayout layout_remind_now = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout_remind_now == null) {
        break missingId;
      }

      id = ResourceIds.titlePopup;
      AppCompatTextView titlePopup = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titlePopup == null) {
        break missingId;
      }

      return new PopupTimeBinding((ConstraintLayout) rootView, addReminderBtn, blurView, root,
          dialogContent, exitIcon, timePicker);
    }
    // id still holds the failed lookup, so the message names the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
