/*
 * Binds the dialog_water_goal layout to fields for a blur view, a content layout, an exit image,
 * an input error text, an OK text, a checkbox and an edit text for the goal value. inflate
 * inflates detached, adds the root to the parent only when asked, then calls bind. bind walks nine
 * ids in order and throws a NullPointerException naming the first that yields null. Otherwise it
 * returns a binding whose rootView and containerLayout are the same ConstraintLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogWaterGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final AppCompatImageView exitImage;

  @NonNull
  public final AppCompatTextView inputErrorText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final AppCompatCheckBox waterGoalCheckBox;

  @NonNull
  public final AppCompatEditText waterGoalEditText;

  /**
   * Parameter order matches the field order, and bind passes its arguments in that same order.
   */
  public DialogWaterGoalBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull AppCompatImageView exitImage, @NonNull AppCompatTextView inputErrorText,
      @NonNull AppCompatTextView okText, @NonNull AppCompatCheckBox waterGoalCheckBox,
      @NonNull AppCompatEditText waterGoalEditText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.exitImage = exitImage;
    this.inputErrorText = inputErrorText;
    this.okText = okText;
    this.waterGoalCheckBox = waterGoalCheckBox;
    this.waterGoalEditText = waterGoalEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent given to the inflater only shapes layout params.
    View root = inflater.inflate(LayoutIds.dialog_water_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterGoalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) PL0.p(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // dialogContentDialog, dialogExit and tvOk are also required by DialogWaterUnitBinding, so
      // the two layouts share these ids.
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.dialogExit;
      AppCompatImageView exitImage = (AppCompatImageView) PL0.p(id, rootView);
      if (exitImage == null) {
        break missingId;
      }

      // dialogHeader and, below, outScreen must resolve for bind to succeed, even though neither
      // is handed to the constructor.
      id = ResourceIds.dialogHeader;
      AppCompatTextView dialogHeaderText = (AppCompatTextView) PL0.p(id, rootView);
      if (dialogHeaderText == null) {
        break missingId;
      }

      // The errorInput view becomes the inputErrorText field; field names and resource ids differ,
      // so search by id when editing the layout.
      id = ResourceIds.errorInput;
      AppCompatTextView inputErrorText = (AppCompatTextView) PL0.p(id, rootView);
      if (inputErrorText == null) {
        break missingId;
      }

      id = ResourceIds.outScreen;
      ConstraintLayout outScreenLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (outScreenLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView okText = (AppCompatTextView) PL0.p(id, rootView);
      if (okText == null) {
        break missingId;
      }

      id = ResourceIds.waterGoalCb;
      AppCompatCheckBox waterGoalCheckBox = (AppCompatCheckBox) PL0.p(id, rootView);
      if (waterGoalCheckBox == null) {
        break missingId;
      }

      // waterGoalEdit is checked last, so a layout lacking it fails only after every other id has
      // resolved; the cast requires an AppCompatEditText.
      id = ResourceIds.waterGoalEdit;
      AppCompatEditText waterGoalEditText = (AppCompatEditText) PL0.p(id, rootView);
      if (waterGoalEditText == null) {
        break missingId;
      }

      return new DialogWaterGoalBinding((ConstraintLayout) rootView, blurView, containerLayout,
          dialogContentLayout, exitImage, inputErrorText, okText, waterGoalCheckBox,
          waterGoalEditText);
    }
    // The message carries the resource name of the first failing id: a layout without errorInput,
    // for example, yields a message naming errorInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
