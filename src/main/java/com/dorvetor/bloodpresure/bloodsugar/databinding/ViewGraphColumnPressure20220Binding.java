/*
 * Wraps the view_graph_column_pressure_20_220 layout in a ViewBinding that holds just its root
 * ConstraintLayout. Both inflate overloads inflate the layout and delegate to bind. bind requires
 * six line image views and six tv text views to be present before returning. If any one is
 * missing, bind throws a NullPointerException naming the first one found missing.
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
 * Exposes no child views, so callers reach the lines and labels through getRoot.
 */
public final class ViewGraphColumnPressure20220Binding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast, which throws ClassCastException for a root of
   * any other class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Performs no lookups; constructing directly bypasses the presence checks done in bind.
   */
  public ViewGraphColumnPressure20220Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the root stays detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ViewGraphColumnPressure20220Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphColumnPressure20220Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params for that
    // parent while the attach is done separately.
    View root = inflater.inflate(ResourceIds2.view_graph_column_pressure_20_220, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so on failure the root remains added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewGraphColumnPressure20220Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labeled block through break skips the return; id then holds the resource whose
    // lookup returned null.
    missingId: {
      // Order is fixed as written, so line20 is tried after line180; with both line180 and line20
      // absent, line180 is reported.
      id = ResourceIds.line100;
      AppCompatImageView line100 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line100 == null) {
        break missingId;
      }

      id = ResourceIds.line140;
      AppCompatImageView line140 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line140 == null) {
        break missingId;
      }

      id = ResourceIds.line180;
      AppCompatImageView line180 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line180 == null) {
        break missingId;
      }

      id = ResourceIds.line20;
      AppCompatImageView line20 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line20 == null) {
        break missingId;
      }

      id = ResourceIds.line220;
      AppCompatImageView line220 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line220 == null) {
        break missingId;
      }

      id = ResourceIds.line60;
      AppCompatImageView line60 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line60 == null) {
        break missingId;
      }

      // Label views are looked up only after all six line views have been found.
      id = ResourceIds.tv100;
      AppCompatTextView tv100 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv100 == null) {
        break missingId;
      }

      id = ResourceIds.tv140;
      AppCompatTextView tv140 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv140 == null) {
        break missingId;
      }

      id = ResourceIds.tv180;
      AppCompatTextView tv180 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv180 == null) {
        break missingId;
      }

      id = ResourceIds.tv20;
      AppCompatTextView tv20 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv20 == null) {
        break missingId;
      }

      id = ResourceIds.tv220;
      AppCompatTextView tv220 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv220 == null) {
        break missingId;
      }

      id = ResourceIds.tv60;
      AppCompatTextView tv60 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv60 == null) {
        break missingId;
      }

      // Only the cast root is stored; the twelve views found above are not passed on.
      return new ViewGraphColumnPressure20220Binding((ConstraintLayout) rootView);
    }
    // getResourceName maps the int id to a package:type/entry name, so the message text names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
