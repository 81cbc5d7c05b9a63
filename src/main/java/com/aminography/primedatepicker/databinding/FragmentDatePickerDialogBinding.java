/*
 * Inflates or wraps fragment_date_picker_dialog and demands the same nine child IDs as
 * FragmentDatePickerBottomSheetBinding: three ViewStubs, a PrimeCalendarView, two
 * AppCompatImageViews, a CircularRevealFrameLayout, a FloatingActionButton and a FrameLayout. The
 * binding holds the ConstraintLayout root and selectionBarLayout only. Each inflate overload
 * finishes in bind, so the checks guard every way of obtaining a binding.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.Id;
import unnamed.Layout;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentDatePickerDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Set from the Id.selectionBarLayout lookup in bind, which refuses to build a binding when that
   * view is absent.
   */
  public final FrameLayout selectionBarLayout;

  public FragmentDatePickerDialogBinding(ConstraintLayout root, FrameLayout selectionBarLayout) {
    this.root = root;
    this.selectionBarLayout = selectionBarLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDatePickerDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break from the labeled block, it still holds
    // the ID with no matching view.
    int id;
    missingId: {
      // ViewStub lookups succeed only while the stubs remain in the hierarchy, as straight after
      // inflation; an inflated ViewStub removes itself from it.
      id = Id.actionBarViewStub;
      ViewStub actionBarViewStub = ViewFinder.findChildViewById(id, rootView);
      if (actionBarViewStub == null) {
        break missingId;
      }

      id = Id.calendarView;
      PrimeCalendarView calendarView = ViewFinder.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = Id.cardBackgroundImageView;
      AppCompatImageView cardBackgroundImageView = ViewFinder.findChildViewById(id, rootView);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = Id.circularRevealFrameLayout;
      CircularRevealFrameLayout circularRevealFrameLayout = ViewFinder.findChildViewById(id, rootView);
      if (circularRevealFrameLayout == null) {
        break missingId;
      }

      id = Id.fab;
      FloatingActionButton fab = ViewFinder.findChildViewById(id, rootView);
      if (fab == null) {
        break missingId;
      }

      id = Id.gotoViewStub;
      ViewStub gotoViewStub = ViewFinder.findChildViewById(id, rootView);
      if (gotoViewStub == null) {
        break missingId;
      }

      id = Id.selectionBarBackgroundImageView;
      AppCompatImageView selectionBarBackgroundImageView = ViewFinder.findChildViewById(id, rootView);
      if (selectionBarBackgroundImageView == null) {
        break missingId;
      }

      id = Id.selectionBarLayout;
      FrameLayout selectionBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (selectionBarLayout == null) {
        break missingId;
      }

      id = Id.selectionBarViewStub;
      ViewStub selectionBarViewStub = ViewFinder.findChildViewById(id, rootView);
      if (selectionBarViewStub == null) {
        break missingId;
      }

      // All nine lookups succeeded; only selectionBarLayout is carried into the binding, and a
      // root that is not a ConstraintLayout throws ClassCastException in the cast.
      return new FragmentDatePickerDialogBinding((ConstraintLayout) rootView, selectionBarLayout);
    }
    // Reports the first missing child, in lookup order, by its resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is what comes back; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(Layout.fragment_date_picker_dialog, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
