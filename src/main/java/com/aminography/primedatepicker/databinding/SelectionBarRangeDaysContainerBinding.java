/*
 * Wraps the range-days selection bar layout. Either inflate method builds the view tree from the
 * layout resource and passes it to bind. bind looks up five child views by id and requires each to
 * be non-null. It then stores the root ConstraintLayout and the two range background views. The
 * image view and the two TwoLinesTextView lookups only check that those views are present. A
 * missing view leaves the labeled block and becomes a NullPointerException that names the
 * resource.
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

public final class SelectionBarRangeDaysContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rangeEndBackView;

  @NonNull
  public final View rangeStartBackView;

  public SelectionBarRangeDaysContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectionBarRangeDaysContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(Layout.selection_bar_range_days_container, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. A
    // successful run returns inside the block, so the code after it runs only on a break.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SelectionBarRangeDaysContainerBinding((ConstraintLayout) rootView, rangeEndBackView,
          rangeStartBackView);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // rangeEndTextView was absent, the name of Id.rangeEndTextView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
