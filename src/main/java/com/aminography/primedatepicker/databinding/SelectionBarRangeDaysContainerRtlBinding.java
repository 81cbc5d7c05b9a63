/*
 * Wraps the right-to-left range-days selection bar layout, using the same steps as the
 * left-to-right binding but its own layout resource. inflate builds the view tree and hands it to
 * bind. bind looks up five child views by id, each of which must be non-null. It keeps the root
 * ConstraintLayout and the two range background views as fields. The image view and the two text
 * views are looked up only to check that they exist. The first missing view stops the lookups and
 * is reported by name in a NullPointerException.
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

import androidx.viewbinding.ViewBinding;
import unnamed.Id;
import unnamed.Layout;
import unnamed.ViewFinder;

public final class SelectionBarRangeDaysContainerRtlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rangeEndBackView;

  @NonNull
  public final View rangeStartBackView;

  public SelectionBarRangeDaysContainerRtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rangeEndBackView, @NonNull View rangeStartBackView) {
    this.rootView = rootView;
    this.rangeEndBackView = rangeEndBackView;
    this.rangeStartBackView = rangeStartBackView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(Layout.selection_bar_range_days_container_rtl, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id naming that view.
    // Success returns from inside the block and never reaches the throw.
    missingId: {
      id = Id.backImageView;
      AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (backImageView == null) {
        break missingId;
      }

      id = Id.rangeEndBackView;
      View rangeEndBackView = ViewFinder.find(id, rootView);
      if (rangeEndBackView == null) {
        break missingId;
      }

      id = Id.rangeEndTextView;
      TwoLinesTextView rangeEndTextView = (TwoLinesTextView) ViewFinder.find(id, rootView);
      if (rangeEndTextView == null) {
        break missingId;
      }

      id = Id.rangeStartBackView;
      View rangeStartBackView = ViewFinder.find(id, rootView);
      if (rangeStartBackView == null) {
        break missingId;
      }

      id = Id.rangeStartTextView;
      TwoLinesTextView rangeStartTextView = (TwoLinesTextView) ViewFinder.find(id, rootView);
      if (rangeStartTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SelectionBarRangeDaysContainerRtlBinding((ConstraintLayout) rootView, rangeEndBackView,
          rangeStartBackView);
    }
    // getResourceName turns the last id tried into a readable resource name, so the exception
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
