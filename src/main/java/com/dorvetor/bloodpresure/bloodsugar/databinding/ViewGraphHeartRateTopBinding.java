/*
 * Binds the top section of the heart-rate graph, which holds an exercise container and a resting
 * container, each with its own graph-line images. bind walks sixteen IDs in a fixed order and
 * stops at the first null lookup, throwing a NullPointerException that names the missing resource.
 * The order is exerciseTop, then four exercise lines each followed by its highlight, then three
 * resting lines each followed by its highlight, then restingTop. On success it returns the root,
 * both containers and the seven highlight images. The seven plain line images must be present but
 * are not stored. The inflate overloads produce the root and hand it to bind.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * All ten fields are final and fixed at construction; none is reassigned later.
 */
public final class ViewGraphHeartRateTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Containers for the exercise and resting groups; both are typed ConstraintLayout, so bind casts
   * the views it finds for them to that type.
   */
  @NonNull
  public final ConstraintLayout exerciseTop;

  /**
   * There are four exercise highlights against three resting ones; these counts match the line IDs
   * that bind requires.
   */
  @NonNull
  public final AppCompatImageView graphLineExercise1Highlight;

  @NonNull
  public final AppCompatImageView graphLineExercise2Highlight;

  @NonNull
  public final AppCompatImageView graphLineExercise3Highlight;

  @NonNull
  public final AppCompatImageView graphLineExercise4Highlight;

  @NonNull
  public final AppCompatImageView graphLineResting1Highlight;

  @NonNull
  public final AppCompatImageView graphLineResting2Highlight;

  @NonNull
  public final AppCompatImageView graphLineResting3Highlight;

  @NonNull
  public final ConstraintLayout restingTop;

  /**
   * Takes the ten views by position; the seven highlight parameters share one type, so a swap
   * would still compile. bind passes them in exactly the declared order.
   */
  public ViewGraphHeartRateTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exerciseTop,
      @NonNull AppCompatImageView graphLineExercise1Highlight,
      @NonNull AppCompatImageView graphLineExercise2Highlight,
      @NonNull AppCompatImageView graphLineExercise3Highlight,
      @NonNull AppCompatImageView graphLineExercise4Highlight,
      @NonNull AppCompatImageView graphLineResting1Highlight,
      @NonNull AppCompatImageView graphLineResting2Highlight,
      @NonNull AppCompatImageView graphLineResting3Highlight,
      @NonNull ConstraintLayout restingTop) {
    this.rootView = rootView;
    this.exerciseTop = exerciseTop;
    this.graphLineExercise1Highlight = graphLineExercise1Highlight;
    this.graphLineExercise2Highlight = graphLineExercise2Highlight;
    this.graphLineExercise3Highlight = graphLineExercise3Highlight;
    this.graphLineExercise4Highlight = graphLineExercise4Highlight;
    this.graphLineResting1Highlight = graphLineResting1Highlight;
    this.graphLineResting2Highlight = graphLineResting2Highlight;
    this.graphLineResting3Highlight = graphLineResting3Highlight;
    this.restingTop = restingTop;
  }

  /**
   * Returns the outer ConstraintLayout that holds both the exercise and resting groups.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root then gets no layout params from a container.
   */
  @NonNull
  public static ViewGraphHeartRateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphHeartRateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens separately below, so the returned root is the
    // layout's own view.
    View root = inflater.inflate(LayoutIds.view_graph_heart_rate_top, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphHeartRateTopBinding bind(@NonNull View rootView) {
    // Records the ID being looked up; after a break it is the ID reported in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the error
    // code below it.
    missingId: {
      // exerciseTop is checked first, so a layout lacking it fails before any line image is
      // examined.
      id = ResourceIds.exerciseTop;
      ConstraintLayout exerciseTop = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (exerciseTop == null) {
        break missingId;
      }

      // Each plain line is looked up just before its highlight, so a layout missing both views
      // reports the plain line.
      id = ResourceIds.graphLineExercise1;
      AppCompatImageView graphLineExercise1 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise1Highlight;
      AppCompatImageView graphLineExercise1Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise2;
      AppCompatImageView graphLineExercise2 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise2Highlight;
      AppCompatImageView graphLineExercise2Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise3;
      AppCompatImageView graphLineExercise3 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise3Highlight;
      AppCompatImageView graphLineExercise3Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise3Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise4;
      AppCompatImageView graphLineExercise4 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineExercise4Highlight;
      AppCompatImageView graphLineExercise4Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineExercise4Highlight == null) {
        break missingId;
      }

      // Resting lines follow all exercise lines; a missing resting view is reported only when
      // every exercise view was found.
      id = ResourceIds.graphLineResting1;
      AppCompatImageView graphLineResting1 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineResting1Highlight;
      AppCompatImageView graphLineResting1Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLineResting2;
      AppCompatImageView graphLineResting2 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineResting2Highlight;
      AppCompatImageView graphLineResting2Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLineResting3;
      AppCompatImageView graphLineResting3 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLineResting3Highlight;
      AppCompatImageView graphLineResting3Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLineResting3Highlight == null) {
        break missingId;
      }

      // restingTop is looked up last even though it is stored; a layout lacking only this view
      // fails after fifteen successful lookups.
      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout and passes the nine stored views in constructor order;
      // the plain line images are dropped here.
      return new ViewGraphHeartRateTopBinding((ConstraintLayout) rootView, exerciseTop, graphLineExercise1Highlight, graphLineExercise2Highlight, graphLineExercise3Highlight, graphLineExercise4Highlight, graphLineResting1Highlight, graphLineResting2Highlight, graphLineResting3Highlight, restingTop);
    }
    // Reached only through a break; for example, a missing graphLineResting2 leaves id at
    // ResourceIds.graphLineResting2, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
