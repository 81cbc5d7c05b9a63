/*
 * Wraps the view_graph_column_pressure_40_200 layout in a ViewBinding that exposes only its root
 * ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind requires
 * five line image views and five tv text views before returning an instance. It throws on the
 * first one that cannot be found.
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
 * No child views are kept; callers find lines and labels through getRoot.
 */
public final class ViewGraphColumnPressure40200Binding implements ViewBinding {
  /**
   * Comes from bind's cast of the root, which throws ClassCastException for a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root with no checks; only bind confirms the required children exist.
   */
  public ViewGraphColumnPressure40200Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root somewhere.
   */
  @NonNull
  public static ViewGraphColumnPressure40200Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphColumnPressure40200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for it while leaving
    // attachment to the addView below.
    View root = inflater.inflate(ResourceIds2.view_graph_column_pressure_40_200, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a failed lookup throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static ViewGraphColumnPressure40200Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return; id keeps the resource whose lookup came
    // back null.
    missingId: {
      // The fixed order tries line120 before line40, so with both absent, line120 is the name
      // reported.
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

      // Labels are checked after every line view, so with line80 and tv120 both missing, line80 is
      // reported.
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

      // Only the cast root is stored; the ten found views are not kept.
      return new ViewGraphColumnPressure40200Binding((ConstraintLayout) rootView);
    }
    // Maps the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
