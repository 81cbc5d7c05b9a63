/*
 * Binds the fragment_filter layout. inflate builds the view tree from LayoutIds.fragment_filter
 * and passes its root to bind. bind resolves each child by resource ID in a fixed order and stops
 * at the first ID that yields no view, throwing a NullPointerException that names it. The
 * constructor runs only after every lookup succeeds, so each field of a returned binding is
 * non-null. The root must be a ConstraintLayout, because it fills both rootView and content.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogConfirmYes;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final AppCompatTextView exerciseExercise;

  @NonNull
  public final AppCompatTextView exerciseJumping;

  @NonNull
  public final AppCompatTextView exerciseRunning;

  @NonNull
  public final AppCompatTextView exerciseSwimming;

  @NonNull
  public final AppCompatTextView exerciseWalking;

  @NonNull
  public final AppCompatTextView restGetup;

  @NonNull
  public final AppCompatTextView restMeditate;

  @NonNull
  public final AppCompatTextView restResting;

  @NonNull
  public final AppCompatTextView restSit;

  @NonNull
  public final AppCompatTextView restStanding;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Assigns each argument to its field without checks; bind supplies only views it has found.
   */
  public FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogConfirmYes, @NonNull ConstraintLayout content,
      @NonNull LinearLayoutCompat contentView, @NonNull AppCompatTextView exerciseExercise,
      @NonNull AppCompatTextView exerciseJumping, @NonNull AppCompatTextView exerciseRunning,
      @NonNull AppCompatTextView exerciseSwimming, @NonNull AppCompatTextView exerciseWalking,
      @NonNull AppCompatTextView restGetup, @NonNull AppCompatTextView restMeditate,
      @NonNull AppCompatTextView restResting, @NonNull AppCompatTextView restSit,
      @NonNull AppCompatTextView restStanding, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogConfirmYes = btnDialogConfirmYes;
    this.content = content;
    this.contentView = contentView;
    this.exerciseExercise = exerciseExercise;
    this.exerciseJumping = exerciseJumping;
    this.exerciseRunning = exerciseRunning;
    this.exerciseSwimming = exerciseSwimming;
    this.exerciseWalking = exerciseWalking;
    this.restGetup = restGetup;
    this.restMeditate = restMeditate;
    this.restResting = restResting;
    this.restSit = restSit;
    this.restStanding = restStanding;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Returns the layout root that inflate created or that the caller passed to bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_* attributes have no parent to produce
   * layout params.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(LayoutIds.fragment_filter, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class, or a root that is not a ConstraintLayout, fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the failing ID and falls through to the throw;
    // success returns from inside the block.
    missingId: {
      id = ResourceIds.btnDialogConfirmYes;
      AppCompatTextView btnDialogConfirmYes = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (btnDialogConfirmYes == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so content never causes a missing-view failure,
      // but a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ResourceIds.contentView;
      LinearLayoutCompat contentView = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // The five exercise* and five rest* views are checked one after another; the first absent
      // one is the one reported.
      id = ResourceIds.exerciseExercise;
      AppCompatTextView exerciseExercise = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (exerciseExercise == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumping;
      AppCompatTextView exerciseJumping = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (exerciseJumping == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunning;
      AppCompatTextView exerciseRunning = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (exerciseRunning == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimming;
      AppCompatTextView exerciseSwimming = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (exerciseSwimming == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalking;
      AppCompatTextView exerciseWalking = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (exerciseWalking == null) {
        break missingId;
      }

      id = ResourceIds.restGetup;
      AppCompatTextView restGetup = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restGetup == null) {
        break missingId;
      }

      id = ResourceIds.restMeditate;
      AppCompatTextView restMeditate = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restMeditate == null) {
        break missingId;
      }

      id = ResourceIds.restResting;
      AppCompatTextView restResting = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restResting == null) {
        break missingId;
      }

      id = ResourceIds.restSit;
      AppCompatTextView restSit = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restSit == null) {
        break missingId;
      }

      id = ResourceIds.restStanding;
      AppCompatTextView restStanding = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restStanding == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means all of them resolved.
      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and content refer to the same
      // view.
      return new FragmentFilterBinding((ConstraintLayout) rootView, btnDialogConfirmYes, content,
          contentView, exerciseExercise, exerciseJumping, exerciseRunning, exerciseSwimming,
          exerciseWalking, restGetup, restMeditate, restResting, restSit, restStanding,
          txtDialogTitle);
    }
    // Runs only after a break. getResourceName gives package:type/entry text; for example, a
    // missing restSit would be reported with type id and entry restSit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
