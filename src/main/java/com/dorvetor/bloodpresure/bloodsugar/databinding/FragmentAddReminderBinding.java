/*
 * Binds the add-reminder layout, which has six reminder rows: BMI, exercise, heart rate, heart
 * sugar, other and pressure. Each row is a ConstraintLayout paired with an image view that the
 * fields call a check box. inflate produces the view tree and hands it to bind, which walks
 * twenty-five child IDs row by row in a fixed order. The binding is built only when every ID is
 * found, and the first absent ID ends the walk with a NullPointerException naming it. Each row's
 * image and title views are required but not kept, so callers reach only the row containers and
 * their check-box images.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentAddReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addBmi;

  /**
   * Filled from the view with ID addBmiCb. Each CheckBox field below likewise takes the matching
   * Cb view, which is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView addBmiCheckBox;

  @NonNull
  public final ConstraintLayout addExercise;

  @NonNull
  public final AppCompatImageView addExerciseCheckBox;

  @NonNull
  public final ConstraintLayout addHeartRate;

  @NonNull
  public final AppCompatImageView addHeartRateCheckBox;

  @NonNull
  public final ConstraintLayout addHeartSugar;

  @NonNull
  public final AppCompatImageView addHeartSugarCheckBox;

  @NonNull
  public final ConstraintLayout addOther;

  @NonNull
  public final AppCompatImageView addOtherCheckBox;

  @NonNull
  public final ConstraintLayout addPressure;

  @NonNull
  public final AppCompatImageView addPressureCheckBox;

  /**
   * Same instance as rootView, because bind passes the one cast root into both positions.
   */
  @NonNull
  public final ConstraintLayout root;

  public FragmentAddReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addBmi, @NonNull AppCompatImageView addBmiCheckBox,
      @NonNull ConstraintLayout addExercise, @NonNull AppCompatImageView addExerciseCheckBox,
      @NonNull ConstraintLayout addHeartRate, @NonNull AppCompatImageView addHeartRateCheckBox,
      @NonNull ConstraintLayout addHeartSugar, @NonNull AppCompatImageView addHeartSugarCheckBox,
      @NonNull ConstraintLayout addOther, @NonNull AppCompatImageView addOtherCheckBox,
      @NonNull ConstraintLayout addPressure, @NonNull AppCompatImageView addPressureCheckBox,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addBmi = addBmi;
    this.addBmiCheckBox = addBmiCheckBox;
    this.addExercise = addExercise;
    this.addExerciseCheckBox = addExerciseCheckBox;
    this.addHeartRate = addHeartRate;
    this.addHeartRateCheckBox = addHeartRateCheckBox;
    this.addHeartSugar = addHeartSugar;
    this.addHeartSugarCheckBox = addHeartSugarCheckBox;
    this.addOther = addOther;
    this.addOtherCheckBox = addOtherCheckBox;
    this.addPressure = addPressure;
    this.addPressureCheckBox = addPressureCheckBox;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Returns the view bind was given, which is the same object as the root field.
    return rootView;
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below attaches only when requested, and that needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the exception after the labeled block names the first view
    // found missing.
    int id;
    // Lookups go row by row: the container, its Cb image, its Img image, then its title. For
    // example, if both addExerciseImg and addPressureTitle are absent, the break happens at
    // addExerciseImg and only that name is reported.
    missingId: {
      id = ResourceIds.addBmi;
      ConstraintLayout addBmi = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addBmi == null) {
        break missingId;
      }

      id = ResourceIds.addBmiCb;
      AppCompatImageView addBmiCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addBmiCb == null) {
        break missingId;
      }

      // The Img and Title views of each row are checked for presence only, and none of them is
      // passed to the constructor.
      id = ResourceIds.addBmiImg;
      AppCompatImageView addBmiImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addBmiImg == null) {
        break missingId;
      }

      id = ResourceIds.addBmiTitle;
      AppCompatTextView addBmiTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addBmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.addExercise;
      ConstraintLayout addExercise = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addExercise == null) {
        break missingId;
      }

      id = ResourceIds.addExerciseCb;
      AppCompatImageView addExerciseCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addExerciseCb == null) {
        break missingId;
      }

      id = ResourceIds.addExerciseImg;
      AppCompatImageView addExerciseImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addExerciseImg == null) {
        break missingId;
      }

      id = ResourceIds.addExerciseTitle;
      AppCompatTextView addExerciseTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addExerciseTitle == null) {
        break missingId;
      }

      id = ResourceIds.addHeartRate;
      ConstraintLayout addHeartRate = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.addHeartRateCb;
      AppCompatImageView addHeartRateCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addHeartRateCb == null) {
        break missingId;
      }

      id = ResourceIds.addHeartRateImg;
      AppCompatImageView addHeartRateImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.addHeartRateTitle;
      AppCompatTextView addHeartRateTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addHeartRateTitle == null) {
        break missingId;
      }

      id = ResourceIds.addHeartSugar;
      ConstraintLayout addHeartSugar = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addHeartSugar == null) {
        break missingId;
      }

      id = ResourceIds.addHeartSugarCb;
      AppCompatImageView addHeartSugarCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addHeartSugarCb == null) {
        break missingId;
      }

      id = ResourceIds.addHeartSugarImg;
      AppCompatImageView addHeartSugarImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addHeartSugarImg == null) {
        break missingId;
      }

      id = ResourceIds.addHeartSugarTitle;
      AppCompatTextView addHeartSugarTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addHeartSugarTitle == null) {
        break missingId;
      }

      id = ResourceIds.addOther;
      ConstraintLayout addOther = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addOther == null) {
        break missingId;
      }

      id = ResourceIds.addOtherCb;
      AppCompatImageView addOtherCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addOtherCb == null) {
        break missingId;
      }

      id = ResourceIds.addOtherImg;
      AppCompatImageView addOtherImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addOtherImg == null) {
        break missingId;
      }

      id = ResourceIds.addOtherTitle;
      AppCompatTextView addOtherTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addOtherTitle == null) {
        break missingId;
      }

      id = ResourceIds.addPressure;
      ConstraintLayout addPressure = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (addPressure == null) {
        break missingId;
      }

      id = ResourceIds.addPressureCb;
      AppCompatImageView addPressureCb = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addPressureCb == null) {
        break missingId;
      }

      id = ResourceIds.addPressureImg;
      AppCompatImageView addPressureImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (addPressureImg == null) {
        break missingId;
      }

      id = ResourceIds.addPressureTitle;
      AppCompatTextView addPressureTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addPressureTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the passed view must itself be a
      // ConstraintLayout or a ClassCastException is thrown.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // contentView must be a LinearLayoutCompat here. A view of another type under this ID fails
      // the cast instead of being reported as a missing ID.
      id = ResourceIds.contentView;
      LinearLayoutCompat contentView = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // The argument order must match the constructor: each row container is followed by its Cb
      // image, and the root comes last.
      return new FragmentAddReminderBinding((ConstraintLayout) rootView, addBmi, addBmiCb,
          addExercise, addExerciseCb, addHeartRate, addHeartRateCb, addHeartSugar, addHeartSugarCb,
          addOther, addOtherCb, addPressure, addPressureCb, root);
    }
    // Reachable only through a break; getResourceName expands the integer ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
