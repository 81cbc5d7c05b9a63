/*
 * Binds a longer sugar graph column layout with seven line images and seven text views. bind
 * checks the images first and then the text views in a fixed order, throwing a
 * NullPointerException for the first missing ID. On success it returns the root and the seven text
 * views as label fields. The inflate overloads build the root and hand it to bind.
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
 * Keeps only the root and seven text views; the line images must exist for bind to succeed but are
 * not stored.
 */
public final class ViewGraphSugarColumn35Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The label IDs (00, 6, 12, 18, 24, 30, 36) do not pair one-to-one with the line IDs that bind
   * checks (0, 3, 6, 9, 12, 14, 15).
   */
  @NonNull
  public final AppCompatTextView label00;

  @NonNull
  public final AppCompatTextView label12;

  @NonNull
  public final AppCompatTextView label18;

  @NonNull
  public final AppCompatTextView label24;

  @NonNull
  public final AppCompatTextView label30;

  @NonNull
  public final AppCompatTextView label36;

  @NonNull
  public final AppCompatTextView label6;

  /**
   * Parameters are ordered 00, 12, 18, 24, 30, 36, 6; bind passes tv00 through tv6 in that order,
   * so label6 receives tv6, the last argument.
   */
  public ViewGraphSugarColumn35Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label00, @NonNull AppCompatTextView label12,
      @NonNull AppCompatTextView label18, @NonNull AppCompatTextView label24,
      @NonNull AppCompatTextView label30, @NonNull AppCompatTextView label36,
      @NonNull AppCompatTextView label6) {
    this.rootView = rootView;
    this.label00 = label00;
    this.label12 = label12;
    this.label18 = label18;
    this.label24 = label24;
    this.label30 = label30;
    this.label36 = label36;
    this.label6 = label6;
  }

  /**
   * Returns the column's outer ConstraintLayout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static ViewGraphSugarColumn35Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphSugarColumn35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the optional attach happens separately so the returned root is the
    // layout's own view.
    View root = inflater.inflate(LayoutIds.view_graph_sugar_column_35, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphSugarColumn35Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it names the missing view.
    int id;
    // Breaking out of this block is the only way to reach the exception below it.
    missingId: {
      // All seven line images are checked before any text view, in the order 0, 12, 14, 15, 3, 6,
      // 9.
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

      // line14 and line15 are checked here in addition to the image IDs used by the shorter
      // column.
      id = ResourceIds.line14;
      AppCompatImageView line14 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (line14 == null) {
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

      // The text views are checked in the same order in which they are later passed to the
      // constructor.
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

      id = ResourceIds.tv18;
      AppCompatTextView tv18 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv18 == null) {
        break missingId;
      }

      id = ResourceIds.tv24;
      AppCompatTextView tv24 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv24 == null) {
        break missingId;
      }

      id = ResourceIds.tv30;
      AppCompatTextView tv30 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv30 == null) {
        break missingId;
      }

      id = ResourceIds.tv36;
      AppCompatTextView tv36 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv36 == null) {
        break missingId;
      }

      id = ResourceIds.tv6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root because of this cast; only the seven text views go into
      // the binding.
      return new ViewGraphSugarColumn35Binding((ConstraintLayout) rootView, tv00, tv12, tv18, tv24, tv30, tv36, tv6);
    }
    // For example, a missing tv36 leaves id at ResourceIds.tv36, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
