/*
 * Inflates or wraps selection_bar_multiple_days_container, checks that it contains an
 * AppCompatTextView emptyStateTextView and a TouchControllableRecyclerView recyclerView, and
 * exposes only the ConstraintLayout root. Both inflate overloads hand their view to bind, so the
 * checks apply on every path.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView;

import unnamed.Id;
import unnamed.Layout;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class SelectionBarMultipleDaysContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public SelectionBarMultipleDaysContainerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the absent ID; emptyStateTextView is
    // checked first and wins when both are missing.
    int id;
    missingId: {
      id = Id.emptyStateTextView;
      AppCompatTextView emptyStateTextView = ViewFinder.findChildViewById(id, rootView);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = Id.recyclerView;
      TouchControllableRecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children exist; neither is stored, and a root of another class than ConstraintLayout
      // throws ClassCastException here.
      return new SelectionBarMultipleDaysContainerBinding((ConstraintLayout) rootView);
    }
    // Puts the missing view's resource name, of the form package:id/entry, into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; attaching below needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(Layout.selection_bar_multiple_days_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
