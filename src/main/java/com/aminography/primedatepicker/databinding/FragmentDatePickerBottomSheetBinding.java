/*
 * Inflates or wraps fragment_date_picker_bottom_sheet and checks for nine required children: three
 * ViewStubs, a PrimeCalendarView, two AppCompatImageViews, a CircularRevealFrameLayout, a
 * FloatingActionButton and a FrameLayout. Of these only selectionBarLayout is kept, beside the
 * ConstraintLayout root. Both inflate overloads route through bind, so the checks run however the
 * binding is made.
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

public final class FragmentDatePickerBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The FrameLayout bind found under Id.selectionBarLayout; in a binding returned by bind it is
   * never null.
   */
  public final FrameLayout selectionBarLayout;

  public FragmentDatePickerBottomSheetBinding(ConstraintLayout root, FrameLayout selectionBarLayout) {
    this.root = root;
    this.selectionBarLayout = selectionBarLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the break out of the labeled block leaves it naming the view
    // that was missing.
    int id;
    missingId: {
      // The three ViewStub checks pass while the stubs are still in the hierarchy, as they are
      // right after inflation; an inflated ViewStub removes itself from it.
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

      // Only the selectionBarLayout result is passed on; the other eight lookups served as
      // presence checks, and the cast throws ClassCastException for a non-ConstraintLayout root.
      return new FragmentDatePickerBottomSheetBinding((ConstraintLayout) rootView, selectionBarLayout
          );
    }
    // getResourceName turns the failing ID into package:id/entry text; with checks in a fixed
    // order, the first missing of the nine is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; a given parent only supplies
    // layout params until addView below.
    View root = inflater.inflate(Layout.fragment_date_picker_bottom_sheet, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
