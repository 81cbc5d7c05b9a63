/*
 * Binds the top-state sugar graph layout inflated from `ResourceIds2.view_graph_sugar_top`. `bind`
 * checks a shorter list than the other graph bindings: the four graph lines, their highlights and
 * `restingTop`, with no exercise point or pressure views. Only the root and the four highlights
 * are kept. The first id that does not resolve ends `bind` with a `NullPointerException` carrying
 * its resource name.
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
import unnamed.PL0;
import unnamed.ResourceIds2;

public final class ViewGraphSugarTopBinding implements ViewBinding {
  /**
   * This is the root given to `bind`, cast to `ConstraintLayout`, and it is what `getRoot`
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The highlight fields are the only children kept. Each comes from a lookup that `bind` checked
   * for null.
   */
  @NonNull
  public final AppCompatImageView graphLine1Highlight;

  @NonNull
  public final AppCompatImageView graphLine2Highlight;

  @NonNull
  public final AppCompatImageView graphLine3Highlight;

  @NonNull
  public final AppCompatImageView graphLine4Highlight;

  public ViewGraphSugarTopBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewGraphSugarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphSugarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, so the inflated layout root is returned; a parent only supplies its
    // layout parameters.
    View root = inflater.inflate(ResourceIds2.view_graph_sugar_top, parent, false);
    // A null parent combined with `attachToParent` true makes `addView` throw before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphSugarTopBinding bind(@NonNull View rootView) {
    // Each lookup updates `id` first, so after a break it identifies the view that was not found.
    int id;
    // A null lookup breaks out and skips the constructor. If `graphLine4` is missing, for example,
    // `id` equals `ResourceIds.graphLine4` at the throw.
    missingId: {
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

      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = (ConstraintLayout) PL0.p(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // This runs only after all lookups succeed. The cast requires the root to be a
      // `ConstraintLayout`.
      return new ViewGraphSugarTopBinding((ConstraintLayout) rootView, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight);
    }
    // Reached only through a break. The id is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
