/*
 * Keeps typed references to the views of the fragment_tag_sugar layout, built either by inflating
 * it or by binding an existing root. Both inflate methods end in bind, which looks up each
 * required child by id and throws, naming the first one missing. Otherwise bind hands the root,
 * the confirm text, the content container, eight sugar text views and the close image to the
 * constructor. Every field is final, so a binding never changes after it is built.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.ViewFinder;

public final class FragmentTagSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogConfirmYes;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView sugarAfterEating1H;

  @NonNull
  public final AppCompatTextView sugarAfterEating2H;

  @NonNull
  public final AppCompatTextView sugarAfterWorkout;

  @NonNull
  public final AppCompatTextView sugarBeforeBedtime;

  @NonNull
  public final AppCompatTextView sugarBeforeEating;

  @NonNull
  public final AppCompatTextView sugarBeforeWorkout;

  @NonNull
  public final AppCompatTextView sugarDefault;

  @NonNull
  public final AppCompatTextView sugarDuringFasting;

  @NonNull
  public final AppCompatImageView tagExit;

  /**
   * Set from the root cast in bind rather than from a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Stores its arguments without checks. rootContainer is the third parameter, so positional
   * callers must follow this list, not the field order.
   */
  public FragmentTagSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogConfirmYes, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout contentView,
      @NonNull AppCompatTextView sugarAfterEating1H, @NonNull AppCompatTextView sugarAfterEating2H,
      @NonNull AppCompatTextView sugarAfterWorkout, @NonNull AppCompatTextView sugarBeforeBedtime,
      @NonNull AppCompatTextView sugarBeforeEating, @NonNull AppCompatTextView sugarBeforeWorkout,
      @NonNull AppCompatTextView sugarDefault, @NonNull AppCompatTextView sugarDuringFasting,
      @NonNull AppCompatImageView tagExit) {
    this.rootView = rootView;
    this.btnDialogConfirmYes = btnDialogConfirmYes;
    this.contentView = contentView;
    this.sugarAfterEating1H = sugarAfterEating1H;
    this.sugarAfterEating2H = sugarAfterEating2H;
    this.sugarAfterWorkout = sugarAfterWorkout;
    this.sugarBeforeBedtime = sugarBeforeBedtime;
    this.sugarBeforeEating = sugarBeforeEating;
    this.sugarBeforeWorkout = sugarBeforeWorkout;
    this.sugarDefault = sugarDefault;
    this.sugarDuringFasting = sugarDuringFasting;
    this.tagExit = tagExit;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly just after, and
    // that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.fragment_tag_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagSugarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.btnDialogConfirmYes;
      AppCompatTextView btnDialogConfirmYes = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (btnDialogConfirmYes == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout fails with ClassCastException,
      // and id keeps the btnDialogConfirmYes value.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // The eight sugar text views that follow are each required and stored. A view found under
      // one of these ids that is not an AppCompatTextView fails its cast instead of reaching the
      // missing-view error.
      id = ResourceIds.sugarAfterEating1H;
      AppCompatTextView sugarAfterEating1H = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarAfterEating1H == null) {
        break missingId;
      }

      id = ResourceIds.sugarAfterEating2H;
      AppCompatTextView sugarAfterEating2H = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarAfterEating2H == null) {
        break missingId;
      }

      id = ResourceIds.sugarAfterWorkout;
      AppCompatTextView sugarAfterWorkout = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarAfterWorkout == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeBedtime;
      AppCompatTextView sugarBeforeBedtime = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarBeforeBedtime == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeEating;
      AppCompatTextView sugarBeforeEating = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarBeforeEating == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeWorkout;
      AppCompatTextView sugarBeforeWorkout = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarBeforeWorkout == null) {
        break missingId;
      }

      id = ResourceIds.sugarDefault;
      AppCompatTextView sugarDefault = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarDefault == null) {
        break missingId;
      }

      id = ResourceIds.sugarDuringFasting;
      AppCompatTextView sugarDuringFasting = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (sugarDuringFasting == null) {
        break missingId;
      }

      // tag1 to tag4 and tagDetail are LinearLayoutCompat containers that must be present but are
      // not passed to the constructor. The same is true of txtDialogTitle.
      id = ResourceIds.tag1;
      LinearLayoutCompat tag1 = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (tag1 == null) {
        break missingId;
      }

      id = ResourceIds.tag2;
      LinearLayoutCompat tag2 = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (tag2 == null) {
        break missingId;
      }

      id = ResourceIds.tag3;
      LinearLayoutCompat tag3 = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (tag3 == null) {
        break missingId;
      }

      id = ResourceIds.tag4;
      LinearLayoutCompat tag4 = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (tag4 == null) {
        break missingId;
      }

      id = ResourceIds.tagDetail;
      LinearLayoutCompat tagDetail = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (tagDetail == null) {
        break missingId;
      }

      id = ResourceIds.tagExit;
      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (tagExit == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when every earlier view was found.
      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root goes in twice, as rootView and as
      // rootContainer, in the constructor's parameter order.
      return new FragmentTagSugarBinding((ConstraintLayout) rootView, btnDialogConfirmYes,
          rootContainer, contentView, sugarAfterEating1H, sugarAfterEating2H, sugarAfterWorkout,
          sugarBeforeBedtime, sugarBeforeEating, sugarBeforeWorkout, sugarDefault, sugarDuringFasting,
          tagExit);
    }
    // Example: if tag3 is absent but every earlier lookup succeeds, id equals ResourceIds.tag3 at
    // the break, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
