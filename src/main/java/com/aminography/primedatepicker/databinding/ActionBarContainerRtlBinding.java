/*
 * Inflates or wraps the action_bar_container_rtl layout and requires the same six child IDs as
 * ActionBarContainerBinding: three AppCompatButtons and three TwoLinesTextViews. Only the
 * ConstraintLayout root is kept. The inflate overloads hand their new view to bind, so the
 * presence checks apply on every path to a binding.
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

public final class ActionBarContainerRtlBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ActionBarContainerRtlBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarContainerRtlBinding bind(@NonNull View rootView) {
    // Assigned ahead of every lookup, so when a check breaks out of the labeled block this
    // variable names the missing view.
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

      // All six children exist at this point; none is stored, and a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new ActionBarContainerRtlBinding((ConstraintLayout) rootView);
    }
    // Looks up the resource name (package:id/entry) of the first ID, in check order, that had no
    // view, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionBarContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarContainerRtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens by hand
    // below.
    View root = inflater.inflate(Layout.action_bar_container_rtl, parent, false);
    // Requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
