/*
 * Binds the BMI height dialog layout, rooted in a ConstraintLayout, to typed fields, among them a
 * RulerValuePicker and a BlurView. Both inflate overloads end in bind, which checks ten child ids
 * in order and throws a NullPointerException naming the first that does not resolve. The header
 * text, the outScreen container and the ruler highlight image are checked but not stored. The
 * constructor takes its views in an order unlike the field order, and three of its parameters are
 * ConstraintLayouts, so swapping them would still compile.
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

public final class DialogBmiHeightBinding implements ViewBinding {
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
  public final AppCompatCheckBox heightCheckBox;

  @NonNull
  public final AppCompatTextView heightText;

  @NonNull
  public final RulerValuePicker heightPicker;

  /**
   * Filled from the tvOk child, a text view, not a button widget.
   */
  @NonNull
  public final AppCompatTextView okButton;

  /**
   * The ConstraintLayout parameters arrive as rootView, rootLayout and dialogContent, in that
   * order; bind passes the same root for the first two.
   */
  public DialogBmiHeightBinding(@NonNull AppCompatCheckBox heightCheckBox,
      @NonNull AppCompatImageView exitIcon, @NonNull AppCompatTextView heightText,
      @NonNull AppCompatTextView okButton, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout dialogContent,
      @NonNull RulerValuePicker heightPicker, @NonNull BlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.dialogContent = dialogContent;
    this.exitIcon = exitIcon;
    this.heightCheckBox = heightCheckBox;
    this.heightText = heightText;
    this.heightPicker = heightPicker;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching, when asked, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_bmi_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiHeightBinding bind(@NonNull View rootView) {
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

      // Cast right after the blur view check, so a root of another type throws ClassCastException
      // before the remaining children are checked.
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

      id = ResourceIds.heightCb;
      AppCompatCheckBox heightCheckBox =
          (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (heightCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.heightTv;
      AppCompatTextView heightText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (heightText == null) {
        break missingId;
      }

      id = ResourceIds.outScreen;
      ConstraintLayout outScreen = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (outScreen == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeight;
      // In this layout the pickerHeight id must resolve to a RulerValuePicker, while
      // DialogBmiDetailBinding casts the same id constant to a text view in its own layout.
      RulerValuePicker heightPicker = (RulerValuePicker) ViewFinder.findChildViewById(id, rootView);
      if (heightPicker == null) {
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

      // Arguments are ordered to match the constructor, not the fields: check box, exit icon,
      // height text and OK text first, then the root twice, the content container, the picker and
      // the blur view.
      return new DialogBmiHeightBinding(heightCheckBox, exitIcon, heightText, okButton,
          rootLayout, rootLayout, contentLayout, heightPicker, blurView);
    }
    // Example: if every check passes up to pickerHeight but rulerHighlight is missing, id is
    // ResourceIds.rulerHighlight and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
