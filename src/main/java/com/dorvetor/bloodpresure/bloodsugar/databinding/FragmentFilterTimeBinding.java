/*
 * Gives typed access to the views of the time-filter layout: the root, a content container and
 * four sort options. inflate builds the view tree and passes its root to bind. bind checks the
 * required IDs in order and constructs the binding only if every one is found; otherwise it
 * throws, naming the first absent ID. The resulting object holds fixed references set once in the
 * constructor.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentFilterTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the root cast to ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final AppCompatTextView sortByAllTime;

  @NonNull
  public final AppCompatTextView sortByMonth;

  @NonNull
  public final AppCompatTextView sortByPickTime;

  @NonNull
  public final AppCompatTextView sortByWeek;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees none of
   * them is null.
   */
  public FragmentFilterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayoutCompat contentView,
      @NonNull AppCompatTextView sortByAllTime, @NonNull AppCompatTextView sortByMonth,
      @NonNull AppCompatTextView sortByPickTime, @NonNull AppCompatTextView sortByWeek) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentView = contentView;
    this.sortByAllTime = sortByAllTime;
    this.sortByMonth = sortByMonth;
    this.sortByPickTime = sortByPickTime;
    this.sortByWeek = sortByWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(ResourceIds2.fragment_filter_time, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error after the block can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.contentView;
      LinearLayoutCompat contentView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = ResourceIds.sortByAllTime;
      AppCompatTextView sortByAllTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sortByAllTime == null) {
        break missingId;
      }

      id = ResourceIds.sortByMonth;
      AppCompatTextView sortByMonth = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sortByMonth == null) {
        break missingId;
      }

      id = ResourceIds.sortByPickTime;
      AppCompatTextView sortByPickTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sortByPickTime == null) {
        break missingId;
      }

      id = ResourceIds.sortByWeek;
      AppCompatTextView sortByWeek = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sortByWeek == null) {
        break missingId;
      }

      // The title view must be present for bind to succeed; a missing one ends bind with its ID in
      // the message.
      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new FragmentFilterTimeBinding((ConstraintLayout) rootView, layout, contentView,
          sortByAllTime, sortByMonth, sortByPickTime, sortByWeek);
    }
    // Maps the int ID back to its resource name, so the exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
