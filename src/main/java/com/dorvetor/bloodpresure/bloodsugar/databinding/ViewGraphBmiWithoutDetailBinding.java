/*
 * Binds a graph layout that carries the eight graph lines and their highlights, without the value
 * and title text views of the detailed BMI binding. Both inflate methods inflate the layout and
 * pass the root to bind. bind requires each line, each highlight and the restingTop container to
 * be present, and it exposes the eight highlights. The first missing child ends the bind with a
 * NullPointerException naming its resource, so any binding returned holds non-null views.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ViewGraphBmiWithoutDetailBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The highlight fields are numbered 1 to 8 like their IDs. Each comes from
   * graphLine<n>Highlight, never from the plain graphLine<n> view.
   */
  @NonNull
  public final AppCompatImageView graphLine1Highlight;

  @NonNull
  public final AppCompatImageView graphLine2Highlight;

  @NonNull
  public final AppCompatImageView graphLine3Highlight;

  @NonNull
  public final AppCompatImageView graphLine4Highlight;

  @NonNull
  public final AppCompatImageView graphLine5Highlight;

  @NonNull
  public final AppCompatImageView graphLine6Highlight;

  @NonNull
  public final AppCompatImageView graphLine7Highlight;

  @NonNull
  public final AppCompatImageView graphLine8Highlight;

  /**
   * Stores the nine views as given, without checks; only bind verifies them.
   */
  public ViewGraphBmiWithoutDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView graphLine1Highlight,
      @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight,
      @NonNull AppCompatImageView graphLine4Highlight,
      @NonNull AppCompatImageView graphLine5Highlight,
      @NonNull AppCompatImageView graphLine6Highlight,
      @NonNull AppCompatImageView graphLine7Highlight,
      @NonNull AppCompatImageView graphLine8Highlight) {
    this.rootView = rootView;
    this.graphLine1Highlight = graphLine1Highlight;
    this.graphLine2Highlight = graphLine2Highlight;
    this.graphLine3Highlight = graphLine3Highlight;
    this.graphLine4Highlight = graphLine4Highlight;
    this.graphLine5Highlight = graphLine5Highlight;
    this.graphLine6Highlight = graphLine6Highlight;
    this.graphLine7Highlight = graphLine7Highlight;
    this.graphLine8Highlight = graphLine8Highlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout params from, leaving the caller to add the
   * root.
   */
  @NonNull
  public static ViewGraphBmiWithoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphBmiWithoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. It is added to parent below
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.view_graph_bmi_without_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed bind can leave the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout that contains every
   * required ID.
   */
  @NonNull
  public static ViewGraphBmiWithoutDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lines and highlights are checked in pairs from 1 to 8. For example, if graphLine2 and
      // graphLine5Highlight are both missing, graphLine2 is reported.
      id = ResourceIds.graphLine1;
      AppCompatImageView graphLine1 = ViewFinder.findViewById(id, rootView);
      if (graphLine1 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine1Highlight;
      AppCompatImageView graphLine1Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2;
      AppCompatImageView graphLine2 = ViewFinder.findViewById(id, rootView);
      if (graphLine2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2Highlight;
      AppCompatImageView graphLine2Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3;
      AppCompatImageView graphLine3 = ViewFinder.findViewById(id, rootView);
      if (graphLine3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3Highlight;
      AppCompatImageView graphLine3Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine3Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4;
      AppCompatImageView graphLine4 = ViewFinder.findViewById(id, rootView);
      if (graphLine4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4Highlight;
      AppCompatImageView graphLine4Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine4Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine5;
      AppCompatImageView graphLine5 = ViewFinder.findViewById(id, rootView);
      if (graphLine5 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine5Highlight;
      AppCompatImageView graphLine5Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine5Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6;
      AppCompatImageView graphLine6 = ViewFinder.findViewById(id, rootView);
      if (graphLine6 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6Highlight;
      AppCompatImageView graphLine6Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine6Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine7;
      AppCompatImageView graphLine7 = ViewFinder.findViewById(id, rootView);
      if (graphLine7 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine7Highlight;
      AppCompatImageView graphLine7Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine7Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine8;
      AppCompatImageView graphLine8 = ViewFinder.findViewById(id, rootView);
      if (graphLine8 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine8Highlight;
      AppCompatImageView graphLine8Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine8Highlight == null) {
        break missingId;
      }

      // restingTop is required here too and checked last, so it is reported only when all sixteen
      // line and highlight views exist.
      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = ViewFinder.findViewById(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // The argument order must follow the constructor, because all eight highlights share one
      // type and a swap would still compile.
      return new ViewGraphBmiWithoutDetailBinding((ConstraintLayout) rootView, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight, graphLine5Highlight,
          graphLine6Highlight, graphLine7Highlight, graphLine8Highlight);
    }
    // id is left at the ID of the failed lookup. getResourceName maps it to the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
