/*
 * Binds the pressure detail dialog layout: inflate creates the tree, and bind checks its required
 * children in a fixed order. bind casts each child to its widget type and stops with an exception
 * naming the first missing id. The main graph is itself an included layout, so bind wraps it in a
 * nested ViewGraphCalBinding and exposes that instead of the raw view. Several containers must be
 * present even though no field keeps them, so removing any of them from the layout makes binding
 * fail.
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

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogPressureDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be present for bind to succeed; it is the first view checked, so a layout without it
   * fails before anything else is looked up.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView pickerDia;

  @NonNull
  public final AppCompatTextView pickerPulse;

  @NonNull
  public final AppCompatTextView pickerSys;

  @NonNull
  public final AppCompatImageView recordGraphCurrent;

  @NonNull
  public final AppCompatTextView recordGraphDetail;

  /**
   * Holds a nested binding, not a view; its views are reached through it, and its root is the view
   * found under ResourceIds.recordGraphMain.
   */
  @NonNull
  public final ViewGraphCalBinding recordGraphMain;

  @NonNull
  public final AppCompatImageView recordGraphMore;

  @NonNull
  public final AppCompatTextView recordGraphNote;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final AppCompatTextView recordTimeDayTv;

  /**
   * Stores the given references with no checks; only bind verifies that each one exists and has
   * the right type.
   */
  public DialogPressureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView pickerDia, @NonNull AppCompatTextView pickerPulse,
      @NonNull AppCompatTextView pickerSys, @NonNull AppCompatImageView recordGraphCurrent,
      @NonNull AppCompatTextView recordGraphDetail, @NonNull ViewGraphCalBinding recordGraphMain,
      @NonNull AppCompatImageView recordGraphMore, @NonNull AppCompatTextView recordGraphNote,
      @NonNull AppCompatTextView recordGraphTitle, @NonNull AppCompatTextView recordTimeDayTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.pickerDia = pickerDia;
    this.pickerPulse = pickerPulse;
    this.pickerSys = pickerSys;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphDetail = recordGraphDetail;
    this.recordGraphMain = recordGraphMain;
    this.recordGraphMore = recordGraphMore;
    this.recordGraphNote = recordGraphNote;
    this.recordGraphTitle = recordGraphTitle;
    this.recordTimeDayTv = recordTimeDayTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attaching step; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_pressure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPressureDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure message names the view that was actually
    // missing.
    int id;
    // Any break leaves this block and reaches the throw; the only normal exit is the return at the
    // end of the block.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Casts the root directly, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // This view and recordData, recordDia, recordGraph, recordPul, recordSis and recordTimeDay
      // are required but not stored; each missing one ends binding under its own id.
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (dialogContentDialog == null) {
        break missingId;
      }

      id = ResourceIds.pickerDia;
      AppCompatTextView pickerDia = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pickerDia == null) {
        break missingId;
      }

      id = ResourceIds.pickerPulse;
      AppCompatTextView pickerPulse = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pickerPulse == null) {
        break missingId;
      }

      id = ResourceIds.pickerSys;
      AppCompatTextView pickerSys = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pickerSys == null) {
        break missingId;
      }

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordDia;
      LinearLayoutCompat recordDia = (LinearLayoutCompat) ViewFinder.findViewById(id, rootView);
      if (recordDia == null) {
        break missingId;
      }

      id = ResourceIds.recordGraph;
      ConstraintLayout recordGraph = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (recordGraph == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphCurrent;
      AppCompatImageView recordGraphCurrent = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphDetail;
      AppCompatTextView recordGraphDetail = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (recordGraphDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMain;
      // Looked up as a plain View because only its presence is checked here; the nested bind on
      // the next step resolves its typed children.
      View recordGraphMain = ViewFinder.findViewById(id, rootView);
      if (recordGraphMain == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; whatever
      // ViewGraphCalBinding.bind checks among its own children happens here, before the later
      // lookups.
      ViewGraphCalBinding binding_recordGraphMain = ViewGraphCalBinding.bind(recordGraphMain);

      id = ResourceIds.recordGraphMore;
      AppCompatImageView recordGraphMore = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (recordGraphMore == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphNote;
      AppCompatTextView recordGraphNote = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (recordGraphNote == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordPul;
      LinearLayoutCompat recordPul = (LinearLayoutCompat) ViewFinder.findViewById(id, rootView);
      if (recordPul == null) {
        break missingId;
      }

      id = ResourceIds.recordSis;
      LinearLayoutCompat recordSis = (LinearLayoutCompat) ViewFinder.findViewById(id, rootView);
      if (recordSis == null) {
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

      // The root is passed twice, as rootView and as rootLayout, so both fields hold the same
      // object.
      return new DialogPressureDetailBinding((ConstraintLayout) rootView, blurView, rootLayout,
          pickerDia, pickerPulse, pickerSys, recordGraphCurrent, recordGraphDetail,
          binding_recordGraphMain, recordGraphMore, recordGraphNote, recordGraphTitle,
          recordTimeDayTv);
    }
    // Worked case: with recordGraph absent, id equals ResourceIds.recordGraph when the block is
    // left, and recordGraphCurrent and everything after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
