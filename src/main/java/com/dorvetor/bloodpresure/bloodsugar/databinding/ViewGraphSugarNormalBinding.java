/*
 * Binds the normal-state sugar graph layout inflated from `ResourceIds2.view_graph_sugar_normal`.
 * `inflate` creates the tree and hands its root to `bind`, which resolves each expected child id
 * in order and constructs the binding only once every lookup has succeeded. Unlike the eating
 * bindings, this one keeps the four exercise point text views as well as the four highlight
 * images. The other graph lines, the pressure blocks and `restingTop` are only checked for
 * presence. A missing view makes `bind` throw a `NullPointerException` naming the first absent
 * resource.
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
import unnamed.PL0;
import unnamed.ResourceIds2;

public final class ViewGraphSugarNormalBinding implements ViewBinding {
  /**
   * This is the view passed to `bind`, cast to `ConstraintLayout`; `getRoot` returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four exercise point fields are text views that `bind` has already checked for null. They
   * are exposed here so callers can reach them without their own lookups.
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
   * The highlight images are exposed the same way. Each is the checked result of its lookup in
   * `bind`.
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
   * The constructor assigns the fields with no validation; only `bind` ensures that the arguments
   * are non-null.
   */
  public ViewGraphSugarNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exercisePoint1, @NonNull AppCompatTextView exercisePoint2,
      @NonNull AppCompatTextView exercisePoint3, @NonNull AppCompatTextView exercisePoint4,
      @NonNull AppCompatImageView graphLine1Highlight, @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight, @NonNull AppCompatImageView graphLine4Highlight) {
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

  @NonNull
  public static ViewGraphSugarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphSugarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for `attachToRoot` makes inflate return the layout root instead of the parent.
    // A given parent only provides layout parameters for that root.
    View root = inflater.inflate(ResourceIds2.view_graph_sugar_normal, parent, false);
    // If `attachToParent` is true, `parent` must not be null; otherwise `addView` throws on the
    // null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphSugarNormalBinding bind(@NonNull View rootView) {
    // `id` is assigned before every lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks to the code after this block and skips construction. Lookups follow
    // the listed order, so only the first missing id is reported. For example, if `exercisePoint1`
    // through `exercisePoint3` resolve and `exercisePoint4` does not, the exception names
    // `ResourceIds.exercisePoint4` even if later views are also absent.
    missingId: {
      id = ResourceIds.exercisePoint1;
      // The cast requires the view under this id to be an `AppCompatTextView`. A mismatched type
      // throws `ClassCastException` instead.
      AppCompatTextView exercisePoint1 = (AppCompatTextView) PL0.p(id, rootView);
      if (exercisePoint1 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint2;
      AppCompatTextView exercisePoint2 = (AppCompatTextView) PL0.p(id, rootView);
      if (exercisePoint2 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint3;
      AppCompatTextView exercisePoint3 = (AppCompatTextView) PL0.p(id, rootView);
      if (exercisePoint3 == null) {
        break missingId;
      }

      id = ResourceIds.exercisePoint4;
      AppCompatTextView exercisePoint4 = (AppCompatTextView) PL0.p(id, rootView);
      if (exercisePoint4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1;
      AppCompatImageView graphLine1 = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1Highlight;
      AppCompatImageView graphLine1Highlight = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2;
      AppCompatImageView graphLine2 = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2Highlight;
      AppCompatImageView graphLine2Highlight = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3;
      AppCompatImageView graphLine3 = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3Highlight;
      AppCompatImageView graphLine3Highlight = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine3Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4;
      AppCompatImageView graphLine4 = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4Highlight;
      AppCompatImageView graphLine4Highlight = (AppCompatImageView) PL0.p(id, rootView);
      if (graphLine4Highlight == null) {
        break missingId;
      }

      id = ResourceIds.pressure1;
      ConstraintLayout pressure1 = (ConstraintLayout) PL0.p(id, rootView);
      if (pressure1 == null) {
        break missingId;
      }

      id = ResourceIds.pressure1Img;
      AppCompatImageView pressure1Img = (AppCompatImageView) PL0.p(id, rootView);
      if (pressure1Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure2;
      ConstraintLayout pressure2 = (ConstraintLayout) PL0.p(id, rootView);
      if (pressure2 == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Img;
      AppCompatImageView pressure2Img = (AppCompatImageView) PL0.p(id, rootView);
      if (pressure2Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure3;
      ConstraintLayout pressure3 = (ConstraintLayout) PL0.p(id, rootView);
      if (pressure3 == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Img;
      AppCompatImageView pressure3Img = (AppCompatImageView) PL0.p(id, rootView);
      if (pressure3Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure4;
      ConstraintLayout pressure4 = (ConstraintLayout) PL0.p(id, rootView);
      if (pressure4 == null) {
        break missingId;
      }

      id = ResourceIds.pressure4Img;
      AppCompatImageView pressure4Img = (AppCompatImageView) PL0.p(id, rootView);
      if (pressure4Img == null) {
        break missingId;
      }

      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = (ConstraintLayout) PL0.p(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root must be a `ConstraintLayout`
      // for this cast to succeed.
      return new ViewGraphSugarNormalBinding((ConstraintLayout) rootView, exercisePoint1,
          exercisePoint2, exercisePoint3, exercisePoint4, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight);
    }
    // Only a break leads here. The failing id becomes its `package:type/entry` resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
