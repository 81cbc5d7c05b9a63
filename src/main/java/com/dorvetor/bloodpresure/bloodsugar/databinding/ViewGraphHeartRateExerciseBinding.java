/*
 * Wraps the view_graph_heart_rate_exercise layout in a ViewBinding that exposes four exercisePoint
 * text views and four graphLine highlight images. Callers reach bind either directly or through
 * the inflate overloads, which inflate the layout and pass its root on. bind looks up twenty-one
 * children: the exercise points, four graphLine views with their highlights, four pressure
 * ConstraintLayouts each with an image, and restingTop. Any one missing makes bind throw, so a
 * returned binding has all eight fields non-null. The other thirteen views are only checked for
 * presence and are not stored.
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

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

/**
 * All fields are final and assigned once in the constructor, so an instance always points at the
 * same views.
 */
public final class ViewGraphHeartRateExerciseBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four exercisePoint fields are text views and come from the first four lookups in bind.
   */
  @NonNull
  public final AppCompatTextView exercisePoint1;

  @NonNull
  public final AppCompatTextView exercisePoint2;

  @NonNull
  public final AppCompatTextView exercisePoint3;

  @NonNull
  public final AppCompatTextView exercisePoint4;

  /**
   * Highlight images are kept, while the matching plain graphLine images are only checked for
   * presence.
   */
  @NonNull
  public final AppCompatImageView graphLine1Highlight;

  @NonNull
  public final AppCompatImageView graphLine2Highlight;

  @NonNull
  public final AppCompatImageView graphLine3Highlight;

  @NonNull
  public final AppCompatImageView graphLine4Highlight;

  /**
   * Assigns the eight child references without checks; the guarantee that they belong to this
   * layout comes from bind, not from this constructor.
   */
  public ViewGraphHeartRateExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exercisePoint1, @NonNull AppCompatTextView exercisePoint2,
      @NonNull AppCompatTextView exercisePoint3, @NonNull AppCompatTextView exercisePoint4,
      @NonNull AppCompatImageView graphLine1Highlight,
      @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight,
      @NonNull AppCompatImageView graphLine4Highlight) {
    this.rootView = rootView;
    this.exercisePoint1 = exercisePoint1;
    this.exercisePoint2 = exercisePoint2;
    this.exercisePoint3 = exercisePoint3;
    this.exercisePoint4 = exercisePoint4;
    this.graphLine1Highlight = graphLine1Highlight;
    this.graphLine2Highlight = graphLine2Highlight;
    this.graphLine3Highlight = graphLine3Highlight;
    this.graphLine4Highlight = graphLine4Highlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is left detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static ViewGraphHeartRateExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphHeartRateExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the inflater a parent to build layout params
    // from, with the attach done separately below.
    View root = inflater.inflate(ResourceIds2.view_graph_heart_rate_exercise, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after the optional addView, so a failure in bind leaves the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewGraphHeartRateExerciseBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the resource being
    // sought, skipping the return and reaching the throw.
    missingId: {
      // Lookups run in the order written: exercise points, graphLine views with highlights,
      // pressure groups with images, then restingTop. If exercisePoint3 and restingTop are both
      // absent, exercisePoint3 is reported.
      id = ResourceIds.exercisePoint1;
      AppCompatTextView exercisePoint1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exercisePoint1 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint2;
      AppCompatTextView exercisePoint2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exercisePoint2 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint3;
      AppCompatTextView exercisePoint3 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exercisePoint3 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint4;
      AppCompatTextView exercisePoint4 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exercisePoint4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1;
      AppCompatImageView graphLine1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1Highlight;
      AppCompatImageView graphLine1Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2;
      AppCompatImageView graphLine2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2Highlight;
      AppCompatImageView graphLine2Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3;
      AppCompatImageView graphLine3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3Highlight;
      AppCompatImageView graphLine3Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine3Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4;
      AppCompatImageView graphLine4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4Highlight;
      AppCompatImageView graphLine4Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine4Highlight == null) {
        break missingId;
      }

      id = ResourceIds.pressure1;
      // pressure1 through pressure4 are cast to ConstraintLayout rather than an image type, so a
      // view of another class under these ids raises ClassCastException.
      ConstraintLayout pressure1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure1 == null) {
        break missingId;
      }

      id = ResourceIds.pressure1Img;
      AppCompatImageView pressure1Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure1Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure2;
      ConstraintLayout pressure2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure2 == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Img;
      AppCompatImageView pressure2Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure2Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure3;
      ConstraintLayout pressure3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure3 == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Img;
      AppCompatImageView pressure3Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure3Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure4;
      ConstraintLayout pressure4 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure4 == null) {
        break missingId;
      }

      id = ResourceIds.pressure4Img;
      AppCompatImageView pressure4Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure4Img == null) {
        break missingId;
      }

      // restingTop is checked last, so its absence is reported only when the twenty lookups before
      // it have all succeeded.
      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // Eight of the twenty-one found views are handed on: the four exercise points and the four
      // highlights.
      return new ViewGraphHeartRateExerciseBinding((ConstraintLayout) rootView, exercisePoint1,
          exercisePoint2, exercisePoint3, exercisePoint4, graphLine1Highlight, graphLine2Highlight,
          graphLine3Highlight, graphLine4Highlight);
    }
    // getResourceName turns the failing int id into a package:type/entry name, so the message
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
