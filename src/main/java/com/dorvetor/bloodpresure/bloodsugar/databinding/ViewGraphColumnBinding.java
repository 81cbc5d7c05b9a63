/*
 * Wraps the view_graph_column layout in a ViewBinding that exposes only its root ConstraintLayout.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks for seven line
 * image views and seven tv text views and throws if any one is absent. Holding an instance
 * therefore means the layout contained all fourteen.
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
 * Keeps no child references; any line or label view must be looked up from getRoot by whoever
 * needs it.
 */
public final class ViewGraphColumnBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind; a root that is not a ConstraintLayout raises
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Accepts any ConstraintLayout without checking its children; bind is the path that verifies
   * them.
   */
  public ViewGraphColumnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ViewGraphColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // deferred to the explicit addView.
    View root = inflater.inflate(ResourceIds2.view_graph_column, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ViewGraphColumnBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks to just past this block with id left at the failing resource, which
    // skips the return below.
    missingId: {
      // Lookups follow this fixed order, which puts line120 before line40; if both are absent,
      // line120 is the one reported.
      id = ResourceIds.line0;
      AppCompatImageView line0 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line0 == null) {
        break missingId;
      }

      id = ResourceIds.line120;
      AppCompatImageView line120 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line120 == null) {
        break missingId;
      }

      id = ResourceIds.line160;
      AppCompatImageView line160 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line160 == null) {
        break missingId;
      }

      id = ResourceIds.line200;
      AppCompatImageView line200 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line200 == null) {
        break missingId;
      }

      id = ResourceIds.line240;
      AppCompatImageView line240 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line240 == null) {
        break missingId;
      }

      id = ResourceIds.line40;
      AppCompatImageView line40 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line40 == null) {
        break missingId;
      }

      id = ResourceIds.line80;
      AppCompatImageView line80 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line80 == null) {
        break missingId;
      }

      // Text views are checked only after every line view, so a layout missing both line80 and
      // tv00 reports line80.
      id = ResourceIds.tv00;
      AppCompatTextView tv00 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv00 == null) {
        break missingId;
      }

      id = ResourceIds.tv120;
      AppCompatTextView tv120 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv120 == null) {
        break missingId;
      }

      id = ResourceIds.tv160;
      AppCompatTextView tv160 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv160 == null) {
        break missingId;
      }

      id = ResourceIds.tv200;
      AppCompatTextView tv200 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv200 == null) {
        break missingId;
      }

      id = ResourceIds.tv240;
      AppCompatTextView tv240 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv240 == null) {
        break missingId;
      }

      id = ResourceIds.tv40;
      AppCompatTextView tv40 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv40 == null) {
        break missingId;
      }

      id = ResourceIds.tv80;
      AppCompatTextView tv80 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv80 == null) {
        break missingId;
      }

      // The fourteen found views are not stored; only the cast root reaches the constructor.
      return new ViewGraphColumnBinding((ConstraintLayout) rootView);
    }
    // Converts the int id of the first missing view into its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
