/*
 * Wraps the single-day selection bar layout, whose root is a FrameLayout. inflate builds the view
 * from the layout resource and passes it to bind. bind requires a pickedTextView to be present but
 * keeps only the root.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.Id;
import unnamed.Layout;
import unnamed.ViewFinder;

public final class SelectionBarSingleDayContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SelectionBarSingleDayContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below decides attachment and bind gets the inflated root.
    View root = inflater.inflate(Layout.selection_bar_single_day_container, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // A single required view, pickedTextView; if it is missing, the break leaves id set to it for
    // the error message.
    missingId: {
      id = Id.pickedTextView;
      TwoLinesTextView pickedTextView = (TwoLinesTextView) ViewFinder.find(id, rootView);
      if (pickedTextView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new SelectionBarSingleDayContainerBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
