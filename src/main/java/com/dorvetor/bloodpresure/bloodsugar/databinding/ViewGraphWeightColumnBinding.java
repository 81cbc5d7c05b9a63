/*
 * Wraps the inflated weight-column graph layout, whose root must be a ConstraintLayout, and
 * exposes its six text views tv0 to tv5 as final fields set once in the constructor. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind directly on a
 * view they already hold. bind requires six image views and the six text views to be present
 * before it builds the object. If any of them is absent, it throws a NullPointerException naming
 * the first one it could not find.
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
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ViewGraphWeightColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  public ViewGraphWeightColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tv0, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphWeightColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphWeightColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, while parent still supplies
    // layout params. Attaching is done separately below so that bind always receives the layout's
    // own root rather than the parent, which attachToRoot=true would return.
    View root = inflater.inflate(LayoutIds.view_graph_weight_column, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphWeightColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Every break jumps past the return to the error path with id still holding the lookup that
    // failed, so the message names exactly that view. The check order is fixed: line12 is tested
    // before line3, so if both are absent only line12 is reported.
    missingId: {
      id = ResourceIds.line0;
      // A view found under this id that is not an AppCompatImageView fails the cast with a
      // ClassCastException, not the missing-view error.
      AppCompatImageView line0 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line0 == null) {
        break missingId;
      }

      id = ResourceIds.line12;
      AppCompatImageView line12 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line12 == null) {
        break missingId;
      }

      id = ResourceIds.line15;
      AppCompatImageView line15 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line15 == null) {
        break missingId;
      }

      id = ResourceIds.line3;
      AppCompatImageView line3 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line3 == null) {
        break missingId;
      }

      id = ResourceIds.line6;
      AppCompatImageView line6 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line6 == null) {
        break missingId;
      }

      id = ResourceIds.line9;
      AppCompatImageView line9 = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (line9 == null) {
        break missingId;
      }

      id = ResourceIds.tv0;
      AppCompatTextView tv0 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv0 == null) {
        break missingId;
      }

      id = ResourceIds.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ResourceIds.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = ResourceIds.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = ResourceIds.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = ResourceIds.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException. Of
      // the twelve views checked, only the six text views are passed on.
      return new ViewGraphWeightColumnBinding((ConstraintLayout) rootView, tv0, tv1, tv2, tv3, tv4,
          tv5);
    }
    // getResourceName returns the full package:type/entry form; for example, when tv3 is the first
    // absent view, the message ends in id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
