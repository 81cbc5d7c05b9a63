/*
 * Inflates or wraps the action_bar_container layout, checks that it holds six required children
 * (three AppCompatButtons and three TwoLinesTextViews), and exposes only its ConstraintLayout
 * root. Both inflate overloads end in bind, so every binding, however it is obtained, has passed
 * the same presence checks.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

import unnamed.Id;
import unnamed.Layout;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActionBarContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ActionBarContainerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarContainerBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the labeled block it still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = Id.negativeButton;
      AppCompatButton negativeButton = ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = Id.negativeTwoLineTextView;
      TwoLinesTextView negativeTwoLineTextView = ViewFinder.findChildViewById(id, rootView);
      if (negativeTwoLineTextView == null) {
        break missingId;
      }

      id = Id.positiveButton;
      AppCompatButton positiveButton = ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = Id.positiveTwoLineTextView;
      TwoLinesTextView positiveTwoLineTextView = ViewFinder.findChildViewById(id, rootView);
      if (positiveTwoLineTextView == null) {
        break missingId;
      }

      id = Id.todayButton;
      AppCompatButton todayButton = ViewFinder.findChildViewById(id, rootView);
      if (todayButton == null) {
        break missingId;
      }

      id = Id.todayTwoLineTextView;
      TwoLinesTextView todayTwoLineTextView = ViewFinder.findChildViewById(id, rootView);
      if (todayTwoLineTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the children are checked, not stored, and
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActionBarContainerBinding((ConstraintLayout) rootView);
    }
    // Turns the failing ID into its resource name, of the form package:id/entry, for the message;
    // checks run in a fixed order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned; a given
    // parent still supplies layout params.
    View root = inflater.inflate(Layout.action_bar_container, parent, false);
    // Attaching needs a parent: true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
