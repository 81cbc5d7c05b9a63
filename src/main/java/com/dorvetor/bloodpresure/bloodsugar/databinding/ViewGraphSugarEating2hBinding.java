/*
 * Binds the eating-2h graph layout: `inflate` creates the views from
 * `ResourceIds2.view_graph_sugar_eating_2h`, and `bind` verifies them. `bind` resolves a fixed
 * list of child ids one by one and builds the binding only after all of them are found. Only the
 * root and the four line highlight images become fields; the text points, the other graph lines,
 * the pressure blocks and `restingTop` are looked up just to confirm they exist. The first id that
 * cannot be found ends the call with a `NullPointerException` carrying that id's resource name.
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

public final class ViewGraphSugarEating2hBinding implements ViewBinding {
  /**
   * This is the root view given to `bind`, kept as a `ConstraintLayout`; `getRoot` returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These are the four highlight images, which are the only children this binding exposes. `bind`
   * sets each one from a lookup that it has already checked for null.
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
   * The views are assigned as given; non-null values are guaranteed only when the caller is
   * `bind`.
   */
  public ViewGraphSugarEating2hBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView graphLine1Highlight, @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight, @NonNull AppCompatImageView graphLine4Highlight) {
    this.rootView = rootView;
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
  public static ViewGraphSugarEating2hBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attaching. The root is inflated without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphSugarEating2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here, so the returned view is always the layout root
    // that `bind` expects. The parent, if any, only shapes that root's layout parameters.
    View root = inflater.inflate(ResourceIds2.view_graph_sugar_eating_2h, parent, false);
    // This needs a non-null parent; with `attachToParent` true and a null parent, calling
    // `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphSugarEating2hBinding bind(@NonNull View rootView) {
    // `id` keeps the id of the current lookup, so a break leaves the id of the missing view in it.
    int id;
    // Each lookup that returns null breaks out of this block, and the constructor call inside is
    // skipped. If `pressure2` is absent, for instance, `id` is `ResourceIds.pressure2` when
    // control reaches the throw.
    missingId: {
      id = ResourceIds.exercisePoint1;
      // The cast expects an `AppCompatTextView`. A view of another class under this id raises
      // `ClassCastException` rather than the missing-view exception.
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

      // Control gets here only after all lookups succeed. Casting `rootView` requires the layout
      // root to be a `ConstraintLayout`.
      return new ViewGraphSugarEating2hBinding((ConstraintLayout) rootView, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight);
    }
    // Only the break path reaches this line. The id is converted to its `package:type/entry` name
    // so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
