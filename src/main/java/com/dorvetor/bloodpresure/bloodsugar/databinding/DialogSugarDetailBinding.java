/*
 * Binds the sugar detail dialog layout. bind checks required children in a fixed order and stops
 * with an exception naming the first absent id. It also wraps three included graph layouts in
 * their own nested binding types: normal, one hour after eating and two hours after eating. Only
 * some of the checked views are exposed; the rest only have to be present.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogSugarDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView pickerHeartRateValue;

  @NonNull
  public final AppCompatTextView pickerPulse;

  /**
   * Nested binding built from the view with id recordGraphEating1H; the field name and the id
   * differ.
   */
  @NonNull
  public final ViewGraphSugarEating1hBinding eating1hGraph;

  @NonNull
  public final ViewGraphSugarEating2hBinding eating2hGraph;

  /**
   * Built from recordGraphNormal, the last of the three graph includes to be looked up.
   */
  @NonNull
  public final ViewGraphSugarNormalBinding normalGraph;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final AppCompatTextView recordTimeDayTv;

  /**
   * Assigns the references without checking them; bind is the path that confirms each view or
   * nested binding exists.
   */
  public DialogSugarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView pickerHeartRateValue, @NonNull AppCompatTextView pickerPulse,
      @NonNull ViewGraphSugarEating1hBinding eating1hGraph,
      @NonNull ViewGraphSugarEating2hBinding eating2hGraph,
      @NonNull ViewGraphSugarNormalBinding normalGraph,
      @NonNull AppCompatTextView recordGraphTitle, @NonNull AppCompatTextView recordTimeDayTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.pickerHeartRateValue = pickerHeartRateValue;
    this.pickerPulse = pickerPulse;
    this.eating1hGraph = eating1hGraph;
    this.eating2hGraph = eating2hGraph;
    this.normalGraph = normalGraph;
    this.recordGraphTitle = recordGraphTitle;
    this.recordTimeDayTv = recordTimeDayTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView does the attaching; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_sugar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSugarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root doubles as rootLayout; if it is not a ConstraintLayout this cast throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (dialogContentDialog == null) {
        break missingId;
      }

      // pickerHeartRateImg is required but kept in no field; a layout without it fails here.
      id = ResourceIds.pickerHeartRateImg;
      AppCompatImageView pickerHeartRateImg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (pickerHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateValue;
      AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pickerHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.pickerPulse;
      AppCompatTextView pickerPulse = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pickerPulse == null) {
        break missingId;
      }

      id = ResourceIds.recordGraph;
      ConstraintLayout recordGraph = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordGraph == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphEating1H;
      // Kept as a plain View because only its presence is checked before the nested bind resolves
      // its children.
      View recordGraphEating1h = ViewFinder.findViewById(id, rootView);
      if (recordGraphEating1h == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, so any failure inside it surfaces
      // before recordGraphEating2H is even looked up.
      ViewGraphSugarEating1hBinding binding_eating1hGraph = ViewGraphSugarEating1hBinding.bind(recordGraphEating1h);

      id = ResourceIds.recordGraphEating2H;
      View recordGraphEating2h = ViewFinder.findViewById(id, rootView);
      if (recordGraphEating2h == null) {
        break missingId;
      }
      ViewGraphSugarEating2hBinding binding_eating2hGraph = ViewGraphSugarEating2hBinding.bind(recordGraphEating2h);

      // Unlike in the pressure dialog, recordGraphMain here is a plain ConstraintLayout that is
      // checked for presence, not a nested binding, and it is not stored.
      id = ResourceIds.recordGraphMain;
      ConstraintLayout recordGraphMain = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordGraphMain == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphNormal;
      View recordGraphNormal = ViewFinder.findViewById(id, rootView);
      if (recordGraphNormal == null) {
        break missingId;
      }
      ViewGraphSugarNormalBinding binding_normalGraph = ViewGraphSugarNormalBinding.bind(recordGraphNormal);

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      // recordPul is cast to ConstraintLayout here, while the pressure dialog casts its recordPul
      // to LinearLayoutCompat; each layout file fixes its own type.
      id = ResourceIds.recordPul;
      ConstraintLayout recordPul = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordPul == null) {
        break missingId;
      }

      id = ResourceIds.recordTimeDay;
      ConstraintLayout recordTimeDay = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordTimeDay == null) {
        break missingId;
      }

      id = ResourceIds.recordTimeDayTv;
      AppCompatTextView recordTimeDayTv = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (recordTimeDayTv == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object.
      return new DialogSugarDetailBinding((ConstraintLayout) rootView, blurView, rootLayout,
          pickerHeartRateValue, pickerPulse, binding_eating1hGraph, binding_eating2hGraph,
          binding_normalGraph, recordGraphTitle, recordTimeDayTv);
    }
    // Worked case: with recordTimeDay absent, id equals ResourceIds.recordTimeDay, recordTimeDayTv
    // is never looked up, and the message names recordTimeDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
