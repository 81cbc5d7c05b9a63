/*
 * Binds the dialog_water_unit layout to fields for a blur view, a content layout, an exit image, a
 * RulerValuePicker, an OK text, a checkbox and a text view. inflate inflates detached, adds the
 * root to the parent when asked, then calls bind. bind checks ten ids in order and throws a
 * NullPointerException with the resource name of the first that yields null. Only after all ten
 * pass does it build the binding, with rootView and containerLayout both set to the root.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogWaterUnitBinding implements ViewBinding {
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

  /**
   * pickerWaterNumber is the app's RulerValuePicker widget, cast directly from the PL0.p result
   * for pickerWater.
   */
  @NonNull
  public final RulerValuePicker pickerWaterNumber;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatCheckBox waterCheckBox;

  @NonNull
  public final AppCompatTextView waterTvText;

  /**
   * Unlike the field order, the parameters start with the checkbox and end with the blur view;
   * several share a type, so swapped arguments would compile and bind the wrong views.
   */
  public DialogWaterUnitBinding(@NonNull AppCompatCheckBox waterCheckBox,
      @NonNull AppCompatImageView exitImage, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView waterTvText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull RulerValuePicker pickerWaterNumber, @NonNull BlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.exitImage = exitImage;
    this.pickerWaterNumber = pickerWaterNumber;
    this.tvOk = tvOk;
    this.waterCheckBox = waterCheckBox;
    this.waterTvText = waterTvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent given to the inflater only shapes layout params.
    View root = inflater.inflate(LayoutIds.dialog_water_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterUnitBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) PL0.p(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      id = ResourceIds.dialogHeader;
      AppCompatTextView dialogHeaderText = (AppCompatTextView) PL0.p(id, rootView);
      if (dialogHeaderText == null) {
        break missingId;
      }

      // outScreen, dialogHeader above and rulerHighlight below must exist for bind to return,
      // though none of them reaches the constructor.
      id = ResourceIds.outScreen;
      ConstraintLayout outScreenLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (outScreenLayout == null) {
        break missingId;
      }

      // The pickerWater view must be a RulerValuePicker; any other class makes the cast throw
      // ClassCastException, not the missing-view error.
      id = ResourceIds.pickerWater;
      RulerValuePicker pickerWaterNumber = (RulerValuePicker) PL0.p(id, rootView);
      if (pickerWaterNumber == null) {
        break missingId;
      }

      id = ResourceIds.rulerHighlight;
      AppCompatImageView rulerHighlightImage = (AppCompatImageView) PL0.p(id, rootView);
      if (rulerHighlightImage == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) PL0.p(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = ResourceIds.waterCb;
      AppCompatCheckBox waterCheckBox = (AppCompatCheckBox) PL0.p(id, rootView);
      if (waterCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.waterTv;
      AppCompatTextView waterTvText = (AppCompatTextView) PL0.p(id, rootView);
      if (waterTvText == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, beginning with waterCheckBox and ending with
      // blurView, rather than the order of the checks.
      return new DialogWaterUnitBinding(waterCheckBox, exitImage, tvOk, waterTvText,
          (ConstraintLayout) rootView, containerLayout, dialogContentLayout, pickerWaterNumber,
          blurView);
    }
    // The thrown message names the first failing id: a layout lacking rulerHighlight but holding
    // every view checked before it reports rulerHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
