/*
 * Wraps the view_graph_cal layout resource in a ViewBinding whose fields give typed access to its
 * six highlight image views. Callers either go through one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view tree they already hold. bind looks up twelve
 * children, six graphLine views and six highlights, and builds the object only when all of them
 * are found. A layout lacking any of them makes bind throw, so a returned binding always carries
 * non-null fields.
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
import unnamed.ResourceIds2;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to.
 */
public final class ViewGraphCalBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the passed root to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the highlight views become fields; the plain graphLine views that bind also looks up are
   * checked for presence and not kept.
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

  /**
   * Stores the given references with no checks of its own; only bind confirms they came from the
   * layout, so calling this directly skips that guarantee.
   */
  public ViewGraphCalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView graphLine1Highlight,
      @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight,
      @NonNull AppCompatImageView graphLine4Highlight,
      @NonNull AppCompatImageView graphLine5Highlight,
      @NonNull AppCompatImageView graphLine6Highlight) {
    this.rootView = rootView;
    this.graphLine1Highlight = graphLine1Highlight;
    this.graphLine2Highlight = graphLine2Highlight;
    this.graphLine3Highlight = graphLine3Highlight;
    this.graphLine4Highlight = graphLine4Highlight;
    this.graphLine5Highlight = graphLine5Highlight;
    this.graphLine6Highlight = graphLine6Highlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ViewGraphCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params suited to
    // that parent without attaching yet; attaching is then done explicitly below.
    View root = inflater.inflate(ResourceIds2.view_graph_cal, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after the optional addView, so if bind throws, the inflated root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewGraphCalBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the resource being
    // sought, which skips the return and falls through to the throw.
    missingId: {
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

      id = ResourceIds.graphLine5;
      AppCompatImageView graphLine5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine5 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine5Highlight;
      AppCompatImageView graphLine5Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine5Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6;
      AppCompatImageView graphLine6 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine6 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6Highlight;
      AppCompatImageView graphLine6Highlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (graphLine6Highlight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; only the six highlight views are
      // handed on.
      return new ViewGraphCalBinding((ConstraintLayout) rootView, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight, graphLine5Highlight,
          graphLine6Highlight);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent child is named. With graphLine2 and graphLine5 both absent, the block
    // breaks at the graphLine2 step, so only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
