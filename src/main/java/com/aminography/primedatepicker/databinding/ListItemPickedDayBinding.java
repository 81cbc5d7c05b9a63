/*
 * Inflates or wraps list_item_picked_day, confirms it holds an AppCompatImageView
 * backgroundImageView and a TwoLinesTextView twoLineTextView, and exposes only the
 * ConstraintLayout root. Both inflate overloads finish in bind.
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

public final class ListItemPickedDayBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ListItemPickedDayBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPickedDayBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups, so the break leaves the ID of whichever view is absent,
    // backgroundImageView taking precedence when both are.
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

      // Both children were found; they are not kept, and a non-ConstraintLayout root fails the
      // cast with ClassCastException.
      return new ListItemPickedDayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemPickedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPickedDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root is returned; attaching is done below and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(Layout.list_item_picked_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
