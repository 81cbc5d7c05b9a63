/*
 * Wraps the view_graph_column_pressure_20_320 layout in a ViewBinding that keeps only its root
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * verifies six line image views and six tv text views before returning. A missing child causes
 * bind to throw, naming the first one absent in its lookup order.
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
 * Holds no child references; the line and label views are reachable only through getRoot.
 */
public final class ViewGraphColumnPressure20320Binding implements ViewBinding {
  /**
   * Assigned from bind's cast of the root, which raises ClassCastException for a root of another
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Runs no lookups, so building an instance directly skips the child checks that bind performs.
   */
  public ViewGraphColumnPressure20320Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach leave the root detached and without layout params from a
   * container.
   */
  @NonNull
  public static ViewGraphColumnPressure20320Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphColumnPressure20320Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only to produce fitting layout params; attaching happens in
    // the explicit addView below.
    View root = inflater.inflate(ResourceIds2.view_graph_column_pressure_20_320, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup follows any attach, so a thrown exception leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewGraphColumnPressure20320Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id still set to the
    // resource that could not be found.
    missingId: {
      // Lookups run in the order written, where line140 precedes line20 and line80 comes last;
      // with line80 and line140 both missing, line140 is reported.
      id = ResourceIds.line140;
      AppCompatImageView line140 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line140 == null) {
        break missingId;
      }

      id = ResourceIds.line20;
      AppCompatImageView line20 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line20 == null) {
        break missingId;
      }

      id = ResourceIds.line200;
      AppCompatImageView line200 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line200 == null) {
        break missingId;
      }

      id = ResourceIds.line260;
      AppCompatImageView line260 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line260 == null) {
        break missingId;
      }

      id = ResourceIds.line320;
      AppCompatImageView line320 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line320 == null) {
        break missingId;
      }

      id = ResourceIds.line80;
      AppCompatImageView line80 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (line80 == null) {
        break missingId;
      }

      // Text views are checked only after all six line views were found.
      id = ResourceIds.tv140;
      AppCompatTextView tv140 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv140 == null) {
        break missingId;
      }

      id = ResourceIds.tv20;
      AppCompatTextView tv20 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv20 == null) {
        break missingId;
      }

      id = ResourceIds.tv200;
      AppCompatTextView tv200 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv200 == null) {
        break missingId;
      }

      id = ResourceIds.tv260;
      AppCompatTextView tv260 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv260 == null) {
        break missingId;
      }

      id = ResourceIds.tv320;
      AppCompatTextView tv320 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv320 == null) {
        break missingId;
      }

      id = ResourceIds.tv80;
      AppCompatTextView tv80 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv80 == null) {
        break missingId;
      }

      // Only the cast root is kept; none of the twelve located views is stored.
      return new ViewGraphColumnPressure20320Binding((ConstraintLayout) rootView);
    }
    // Converts the failing int id into a package:type/entry resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
