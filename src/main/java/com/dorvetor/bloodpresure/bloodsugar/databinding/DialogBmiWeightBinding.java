/*
 * Binds the BMI weight dialog layout, rooted in a ConstraintLayout, to typed fields, among them a
 * RulerValuePicker and a BlurView. Both inflate overloads end in bind, which checks ten child ids
 * in order and throws a NullPointerException naming the first that does not resolve. The header
 * text, the outScreen container and the ruler highlight image are checked but not stored. The
 * constructor order differs from the field order and from DialogBmiHeightBinding's, so positional
 * calls must be matched against this signature.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class DialogBmiWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the child with id ResourceIds.dialogContentDialog.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final AppCompatImageView exitIcon;

  @NonNull
  public final RulerValuePicker pickerWeight;

  /**
   * Filled from the tvOk child, a text view.
   */
  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatCheckBox weightCheckBox;

  @NonNull
  public final AppCompatTextView weightText;

  /**
   * okButton comes before weightText here, the reverse of DialogBmiHeightBinding's text
   * parameters; both are AppCompatTextView, so a swap would compile unnoticed.
   */
  public DialogBmiWeightBinding(@NonNull AppCompatCheckBox weightCheckBox,
      @NonNull AppCompatImageView exitIcon, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView weightText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout dialogContent,
      @NonNull RulerValuePicker pickerWeight, @NonNull BlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.dialogContent = dialogContent;
    this.exitIcon = exitIcon;
    this.pickerWeight = pickerWeight;
    this.okButton = okButton;
    this.weightCheckBox = weightCheckBox;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_bmi_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiWeightBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id holding the identifier just tried, which the code after the
    // block reports.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Cast right after the blur view check, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.dialogExit;
      AppCompatImageView exitIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exitIcon == null) {
        break missingId;
      }

      // The header is required but not stored; outScreen and rulerHighlight below are handled the
      // same way.
      id = ResourceIds.dialogHeader;
      AppCompatTextView dialogHeader =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogHeader == null) {
        break missingId;
      }

      id = ResourceIds.outScreen;
      ConstraintLayout outScreen = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (outScreen == null) {
        break missingId;
      }

      id = ResourceIds.pickerWeight;
      // In this layout the pickerWeight id must resolve to a RulerValuePicker, while
      // DialogBmiDetailBinding casts the same id constant to a text view.
      RulerValuePicker pickerWeight = (RulerValuePicker) ViewFinder.findChildViewById(id, rootView);
      if (pickerWeight == null) {
        break missingId;
      }

      id = ResourceIds.rulerHighlight;
      AppCompatImageView rulerHighlight =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (rulerHighlight == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView okButton = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (okButton == null) {
        break missingId;
      }

      id = ResourceIds.weightCb;
      AppCompatCheckBox weightCheckBox =
          (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (weightCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.weightTv;
      AppCompatTextView weightText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (weightText == null) {
        break missingId;
      }

      // Arguments follow the constructor order: check box, exit icon, OK text and weight text
      // first, then the root twice, the content container, the picker and the blur view.
      return new DialogBmiWeightBinding(weightCheckBox, exitIcon, okButton, weightText,
          rootLayout, rootLayout, contentLayout, pickerWeight, blurView);
    }
    // Example: if every check passes up to weightCb but weightTv is missing, id is
    // ResourceIds.weightTv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
