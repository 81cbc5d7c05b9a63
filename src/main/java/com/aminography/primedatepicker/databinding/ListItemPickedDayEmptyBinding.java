/*
 * Inflates or wraps list_item_picked_day_empty and verifies the same two child IDs as
 * ListItemPickedDayBinding, an AppCompatImageView and a TwoLinesTextView, before exposing just the
 * ConstraintLayout root. Both inflate overloads pass their view through bind.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

import unnamed.Id;
import unnamed.Layout;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ListItemPickedDayEmptyBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ListItemPickedDayEmptyBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the break carries the missing ID out of the labeled block;
    // if both children are absent, backgroundImageView is reported.
    int id;
    missingId: {
      id = Id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewFinder.findChildViewById(id, rootView);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = Id.twoLineTextView;
      TwoLinesTextView twoLineTextView = ViewFinder.findChildViewById(id, rootView);
      if (twoLineTextView == null) {
        break missingId;
      }

      // Both lookups succeeded; the children are only checked, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPickedDayEmptyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching below requires a non-null parent, else
    // addView throws NullPointerException.
    View root = inflater.inflate(Layout.list_item_picked_day_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
