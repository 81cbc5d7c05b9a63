/*
 * Holds typed references to the views of the sugar-filter layout, so callers avoid repeated
 * lookups by ID. A caller gets an instance from one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each required child in a fixed order. It either builds the binding from all of
 * them or throws, naming the first ID it could not find. Every field is final and set once in the
 * constructor, and getRoot returns the root the binding was built from.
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

/**
 * The fields point at the view objects found in the inflated hierarchy, so changes made through
 * them act on those views directly.
 */
public final class FragmentFilterSugarBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind requires it to be a ConstraintLayout, otherwise its cast
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogConfirmYes;

  /**
   * When built by bind, this is the root itself cast to ConstraintLayout rather than a view found
   * by ID, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat contentView;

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
  public final AppCompatTextView txtDialogTitle;

  public FragmentFilterSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogConfirmYes, @NonNull ConstraintLayout layout,
      @NonNull LinearLayoutCompat contentView, @NonNull AppCompatTextView sugarAfterEating1H,
      @NonNull AppCompatTextView sugarAfterEating2H, @NonNull AppCompatTextView sugarAfterWorkout,
      @NonNull AppCompatTextView sugarBeforeBedtime, @NonNull AppCompatTextView sugarBeforeEating,
      @NonNull AppCompatTextView sugarBeforeWorkout, @NonNull AppCompatTextView sugarDefault,
      @NonNull AppCompatTextView sugarDuringFasting, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogConfirmYes = btnDialogConfirmYes;
    this.layout = layout;
    this.contentView = contentView;
    this.sugarAfterEating1H = sugarAfterEating1H;
    this.sugarAfterEating2H = sugarAfterEating2H;
    this.sugarAfterWorkout = sugarAfterWorkout;
    this.sugarBeforeBedtime = sugarBeforeBedtime;
    this.sugarBeforeEating = sugarBeforeEating;
    this.sugarBeforeWorkout = sugarBeforeWorkout;
    this.sugarDefault = sugarDefault;
    this.sugarDuringFasting = sugarDuringFasting;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // the layout params declared on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get matching layout params, but attachToRoot stays
    // false so that inflate returns the layout's own root, which bind needs; with true it would
    // return the parent.
    View root = inflater.inflate(ResourceIds2.fragment_filter_sugar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths yield the same binding.
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSugarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = ResourceIds.btnDialogConfirmYes;
      // The cast assumes the view under this ID is an AppCompatTextView; a view of another class
      // throws ClassCastException instead of the missing-view error.
      AppCompatTextView btnDialogConfirmYes = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnDialogConfirmYes == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing confirm button is reported before a
      // root of the wrong type can fail here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.contentView;
      LinearLayoutCompat contentView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // The remaining lookups use the same pattern in a fixed order; if, for example, both
      // sugarAfterWorkout and sugarDefault are absent, only sugarAfterWorkout is named, because it
      // is checked first.
      id = ResourceIds.sugarAfterEating1H;
      AppCompatTextView sugarAfterEating1H = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarAfterEating1H == null) {
        break missingId;
      }

      id = ResourceIds.sugarAfterEating2H;
      AppCompatTextView sugarAfterEating2H = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarAfterEating2H == null) {
        break missingId;
      }

      id = ResourceIds.sugarAfterWorkout;
      AppCompatTextView sugarAfterWorkout = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarAfterWorkout == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeBedtime;
      AppCompatTextView sugarBeforeBedtime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarBeforeBedtime == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeEating;
      AppCompatTextView sugarBeforeEating = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarBeforeEating == null) {
        break missingId;
      }

      id = ResourceIds.sugarBeforeWorkout;
      AppCompatTextView sugarBeforeWorkout = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarBeforeWorkout == null) {
        break missingId;
      }

      id = ResourceIds.sugarDefault;
      AppCompatTextView sugarDefault = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarDefault == null) {
        break missingId;
      }

      id = ResourceIds.sugarDuringFasting;
      AppCompatTextView sugarDuringFasting = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (sugarDuringFasting == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing layout; both casts yield the same object.
      return new FragmentFilterSugarBinding((ConstraintLayout) rootView, btnDialogConfirmYes,
          layout, contentView, sugarAfterEating1H, sugarAfterEating2H, sugarAfterWorkout,
          sugarBeforeBedtime, sugarBeforeEating, sugarBeforeWorkout, sugarDefault,
          sugarDuringFasting, txtDialogTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
