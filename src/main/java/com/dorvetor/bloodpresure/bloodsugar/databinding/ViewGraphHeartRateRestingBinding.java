/*
 * Turns the inflated heart-rate resting graph layout into an object with typed view fields. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind looks up every required child by ID in a fixed order. The first
 * lookup that returns null ends the walk with a NullPointerException naming that ID's resource.
 * Otherwise bind returns a binding holding the root and six of the found views. The plain graph
 * lines, the pressure containers and images, and restingTop must be present for bind to succeed,
 * but they are not kept as fields.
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
import unnamed.LayoutIds;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the views
 * that existed when it was built.
 */
public final class ViewGraphHeartRateRestingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three highlight images are the only graph-line images this binding exposes; bind only
   * checks that their plain graphLineN counterparts exist.
   */
  @NonNull
  public final AppCompatImageView graphLine1Highlight;

  @NonNull
  public final AppCompatImageView graphLine2Highlight;

  @NonNull
  public final AppCompatImageView graphLine3Highlight;

  /**
   * Text views for the three rest points, in the same 1-2-3 order as the highlight fields above.
   */
  @NonNull
  public final AppCompatTextView restPoint1;

  @NonNull
  public final AppCompatTextView restPoint2;

  @NonNull
  public final AppCompatTextView restPoint3;

  /**
   * Stores the arguments as given, without checking them; bind is the path that guarantees each
   * one was actually found in the layout.
   */
  public ViewGraphHeartRateRestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView graphLine1Highlight,
      @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight, @NonNull AppCompatTextView restPoint1,
      @NonNull AppCompatTextView restPoint2, @NonNull AppCompatTextView restPoint3) {
    this.rootView = rootView;
    this.graphLine1Highlight = graphLine1Highlight;
    this.graphLine2Highlight = graphLine2Highlight;
    this.graphLine3Highlight = graphLine3Highlight;
    this.restPoint1 = restPoint1;
    this.restPoint2 = restPoint2;
    this.restPoint3 = restPoint3;
  }

  /**
   * Returns the outer ConstraintLayout, so callers attach or show this view rather than any one
   * child.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container; this overload
   * suits callers that will add the view themselves.
   */
  @NonNull
  public static ViewGraphHeartRateRestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphHeartRateRestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned view is the
    // layout's own root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.view_graph_heart_rate_resting, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphHeartRateRestingBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; after a break it identifies the view that was missing.
    int id;
    // The block ends in a return, so the error code after it can only be reached through one of
    // the breaks.
    missingId: {
      // Lookups stop at the first missing view, so the error names only that one even if later
      // views are also absent.
      id = ResourceIds.graphLine1;
      AppCompatImageView graphLine1 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1Highlight;
      AppCompatImageView graphLine1Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2;
      AppCompatImageView graphLine2 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2Highlight;
      AppCompatImageView graphLine2Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3;
      AppCompatImageView graphLine3 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3Highlight;
      AppCompatImageView graphLine3Highlight = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (graphLine3Highlight == null) {
        break missingId;
      }

      // The pressure containers are cast to ConstraintLayout; a view with this ID of another type
      // raises ClassCastException instead of the missing-view error.
      id = ResourceIds.pressure1;
      ConstraintLayout pressure1 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (pressure1 == null) {
        break missingId;
      }

      id = ResourceIds.pressure1Img;
      AppCompatImageView pressure1Img = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (pressure1Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure2;
      ConstraintLayout pressure2 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (pressure2 == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Img;
      AppCompatImageView pressure2Img = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (pressure2Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure3;
      ConstraintLayout pressure3 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (pressure3 == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Img;
      AppCompatImageView pressure3Img = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (pressure3Img == null) {
        break missingId;
      }

      id = ResourceIds.restPoint1;
      AppCompatTextView restPoint1 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restPoint1 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint2;
      AppCompatTextView restPoint2 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint3;
      AppCompatTextView restPoint3 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (restPoint3 == null) {
        break missingId;
      }

      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // Casts the root itself to ConstraintLayout, so bind requires the layout's root to be one;
      // only the highlights and rest points are passed on.
      return new ViewGraphHeartRateRestingBinding((ConstraintLayout) rootView, graphLine1Highlight, graphLine2Highlight, graphLine3Highlight, restPoint1, restPoint2, restPoint3);
    }
    // Example: if graphLine2 is null, id still holds ResourceIds.graphLine2, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
