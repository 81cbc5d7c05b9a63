/*
 * Binds a sugar graph column layout made of six line images and six text views. bind checks the
 * line images and then the text views in a fixed order. It throws a NullPointerException naming
 * the first missing ID; on success it returns the root with the text views exposed as label
 * fields. The inflate overloads create the root and pass it to bind.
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
 * Only the root and the six text views are kept; the line images are required by bind but have no
 * field.
 */
public final class ViewGraphSugarColumn15Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each labelN field holds the text view found under the matching tvN ID, for example label00
   * holds tv00.
   */
  @NonNull
  public final AppCompatTextView label00;

  @NonNull
  public final AppCompatTextView label12;

  @NonNull
  public final AppCompatTextView label15;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label6;

  @NonNull
  public final AppCompatTextView label9;

  /**
   * Parameters are ordered 00, 12, 15, 3, 6, 9; bind passes tv00, tv12, tv15, tv3, tv6, tv9 in
   * that same order, so label3 receives tv3.
   */
  public ViewGraphSugarColumn15Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label00, @NonNull AppCompatTextView label12,
      @NonNull AppCompatTextView label15, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label9) {
    this.rootView = rootView;
    this.label00 = label00;
    this.label12 = label12;
    this.label15 = label15;
    this.label3 = label3;
    this.label6 = label6;
    this.label9 = label9;
  }

  /**
   * Returns the column's outer ConstraintLayout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller decides where the view goes.
   */
  @NonNull
  public static ViewGraphSugarColumn15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphSugarColumn15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own view; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(LayoutIds.view_graph_sugar_column_15, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphSugarColumn15Binding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error code after the block can name it.
    int id;
    // A break from any check skips the return and falls through to the exception below.
    missingId: {
      // All six line images are checked before any text view, so a layout missing both a line and
      // a text view reports the line.
      id = ResourceIds.line0;
      AppCompatImageView line0 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line0 == null) {
        break missingId;
      }

      id = ResourceIds.line12;
      AppCompatImageView line12 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line12 == null) {
        break missingId;
      }

      id = ResourceIds.line15;
      AppCompatImageView line15 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line15 == null) {
        break missingId;
      }

      id = ResourceIds.line3;
      AppCompatImageView line3 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line3 == null) {
        break missingId;
      }

      id = ResourceIds.line6;
      AppCompatImageView line6 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line6 == null) {
        break missingId;
      }

      id = ResourceIds.line9;
      AppCompatImageView line9 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line9 == null) {
        break missingId;
      }

      // Text views are cast to AppCompatTextView; a view of another type under one of these IDs
      // raises ClassCastException, not the missing-view error.
      id = ResourceIds.tv00;
      AppCompatTextView tv00 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv00 == null) {
        break missingId;
      }

      id = ResourceIds.tv12;
      AppCompatTextView tv12 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv12 == null) {
        break missingId;
      }

      id = ResourceIds.tv15;
      AppCompatTextView tv15 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv15 == null) {
        break missingId;
      }

      id = ResourceIds.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = ResourceIds.tv6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = ResourceIds.tv9;
      AppCompatTextView tv9 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv9 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout because of this cast.
      return new ViewGraphSugarColumn15Binding((ConstraintLayout) rootView, tv00, tv12, tv15, tv3, tv6, tv9);
    }
    // For example, a missing tv9 leaves id at ResourceIds.tv9, and the exception message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
