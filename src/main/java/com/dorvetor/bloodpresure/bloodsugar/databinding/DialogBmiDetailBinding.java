/*
 * Binds the BMI detail dialog layout, rooted in a ConstraintLayout, to typed fields. Both inflate
 * overloads end in bind. bind checks eighteen child ids in a fixed order and throws a
 * NullPointerException naming the first that does not resolve. Ten of the checked children are
 * stored. One of them, recordGraphRBmi, is not stored as a view but wrapped in a nested
 * ViewGraphBmiBinding. The other checked containers, such as the scroll view and the record rows,
 * only have to be present.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class DialogBmiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * Duplicates rootView under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView detailNote;

  @NonNull
  public final AppCompatTextView heightUnit;

  @NonNull
  public final AppCompatTextView pickerBmi;

  @NonNull
  public final AppCompatTextView pickerHeight;

  @NonNull
  public final AppCompatTextView pickerWeight;

  /**
   * A nested binding built from the recordGraphRBmi child, so callers reach that child's own views
   * through it rather than through this class.
   */
  @NonNull
  public final ViewGraphBmiBinding recordGraphRBmi;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final AppCompatTextView recordTimeDayTv;

  /**
   * Filled from the child whose id is ResourceIds.weighttUnit; the field and id spellings differ.
   */
  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * Parameters follow the field order exactly, with the root expected twice, first as rootView and
   * then as rootLayout.
   */
  public DialogBmiDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView detailNote,
      @NonNull AppCompatTextView heightUnit, @NonNull AppCompatTextView pickerBmi,
      @NonNull AppCompatTextView pickerHeight, @NonNull AppCompatTextView pickerWeight,
      @NonNull ViewGraphBmiBinding recordGraphRBmi,
      @NonNull AppCompatTextView recordGraphTitle, @NonNull AppCompatTextView recordTimeDayTv,
      @NonNull AppCompatTextView weightUnit) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.detailNote = detailNote;
    this.heightUnit = heightUnit;
    this.pickerBmi = pickerBmi;
    this.pickerHeight = pickerHeight;
    this.pickerWeight = pickerWeight;
    this.recordGraphRBmi = recordGraphRBmi;
    this.recordGraphTitle = recordGraphTitle;
    this.recordTimeDayTv = recordTimeDayTv;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.dialog_bmi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiDetailBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of the block with id holding the identifier just tried, so the
    // error after the block names it.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Cast right after the blur view check, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any later child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.detailNote;
      AppCompatTextView detailNote = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (detailNote == null) {
        break missingId;
      }

      // The content container, the scroll view and the record rows and containers below are
      // required but not stored.
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.heightUnit;
      AppCompatTextView heightUnit = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (heightUnit == null) {
        break missingId;
      }

      id = ResourceIds.landScroll;
      ScrollView landScroll = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (landScroll == null) {
        break missingId;
      }

      id = ResourceIds.pickerBmi;
      AppCompatTextView pickerBmi = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerBmi == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeight;
      AppCompatTextView pickerHeight =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeight == null) {
        break missingId;
      }

      id = ResourceIds.pickerWeight;
      AppCompatTextView pickerWeight =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerWeight == null) {
        break missingId;
      }

      id = ResourceIds.recordBmi;
      LinearLayoutCompat recordBmi = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (recordBmi == null) {
        break missingId;
      }

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordGraph;
      ConstraintLayout recordGraph = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordGraph == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphRBmi;
      // Fetched as a plain View and not cast, because it is passed to ViewGraphBmiBinding.bind
      // instead of being stored directly.
      View recordGraphRBmi = ViewFinder.findChildViewById(id, rootView);
      if (recordGraphRBmi == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids are
      // checked.
      ViewGraphBmiBinding binding_recordGraphRBmi = ViewGraphBmiBinding.bind(recordGraphRBmi);

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordHeight;
      LinearLayoutCompat recordHeight =
          (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (recordHeight == null) {
        break missingId;
      }

      id = ResourceIds.recordTimeDay;
      ConstraintLayout recordTimeDay = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordTimeDay == null) {
        break missingId;
      }

      id = ResourceIds.recordTimeDayTv;
      AppCompatTextView recordTimeDayTv =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordTimeDayTv == null) {
        break missingId;
      }

      id = ResourceIds.recordWeight;
      LinearLayoutCompat recordWeight =
          (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (recordWeight == null) {
        break missingId;
      }

      // This lookup supplies the weightUnit field.
      id = ResourceIds.weighttUnit;
      AppCompatTextView weighttUnit = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (weighttUnit == null) {
        break missingId;
      }

      // The nested binding, not the raw view, fills recordGraphRBmi, and rootLayout goes in as
      // both rootView and rootLayout.
      return new DialogBmiDetailBinding(rootLayout, blurView, rootLayout,
          detailNote, heightUnit, pickerBmi, pickerHeight, pickerWeight, binding_recordGraphRBmi,
          recordGraphTitle, recordTimeDayTv, weighttUnit);
    }
    // Example: if the checks pass up to recordTimeDay but recordTimeDayTv is missing, id is
    // ResourceIds.recordTimeDayTv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
