/*
 * Wraps the header layout's root ConstraintLayout together with three text views for the
 * diastolic, pulse and systolic values, so callers reach them as fields instead of searching by
 * id. Both inflate methods end in bind, and bind can also be given a view that is already
 * inflated. bind checks that every expected child of the root exists before it builds the object,
 * so a constructed instance holds non-null views, and when a child is absent it throws instead of
 * returning. The fields are final and set once in the constructor.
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

public final class FragmentHomeHeaderBinding implements ViewBinding {

  /**
   * The same view that getRoot returns; bind takes it from its argument, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id homeHeaderDiastolicValue; pulseValue and systolicValue map the
   * same way to homeHeaderPulseValue and homeHeaderSystolicValue.
   */
  @NonNull
  public final AppCompatTextView diastolicValue;

  @NonNull
  public final AppCompatTextView pulseValue;

  @NonNull
  public final AppCompatTextView systolicValue;

  /**
   * Stores the views as given without checking them; only bind makes sure they were actually
   * found.
   */
  public FragmentHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView diastolicValue, @NonNull AppCompatTextView pulseValue,
      @NonNull AppCompatTextView systolicValue) {
    this.rootView = rootView;
    this.diastolicValue = diastolicValue;
    this.pulseValue = pulseValue;
    this.systolicValue = systolicValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies layout parameters; parent must
    // be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(ResourceIds2.fragment_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout or a child has an unexpected
   * type, and NullPointerException naming the first child that cannot be found.
   */
  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed; the only normal exit is the return at its end.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if diaValueHeader is found but
      // homeHeaderDiastolic is not, id still holds homeHeaderDiastolic when the block is left, so
      // that name appears in the message.
      id = ResourceIds.diaValueHeader;
      LinearLayoutCompat diaValueHeader = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (diaValueHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderDiastolic;
      ConstraintLayout homeHeaderDiastolic = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderDiastolic == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderDiastolicDetail;
      AppCompatTextView homeHeaderDiastolicDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderDiastolicDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderDiastolicTitle;
      AppCompatTextView homeHeaderDiastolicTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderDiastolicTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderDiastolicValue;
      AppCompatTextView homeHeaderDiastolicValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderDiastolicValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderPulse;
      ConstraintLayout homeHeaderPulse = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderPulse == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderPulseDetail;
      AppCompatTextView homeHeaderPulseDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderPulseDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderPulseTitle;
      AppCompatTextView homeHeaderPulseTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderPulseTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderPulseValue;
      AppCompatTextView homeHeaderPulseValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderPulseValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderSystolic;
      ConstraintLayout homeHeaderSystolic = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderSystolic == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderSystolicDetail;
      AppCompatTextView homeHeaderSystolicDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderSystolicDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderSystolicTitle;
      AppCompatTextView homeHeaderSystolicTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderSystolicTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderSystolicValue;
      AppCompatTextView homeHeaderSystolicValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderSystolicValue == null) {
        break missingId;
      }

      id = ResourceIds.pulseValueHeader;
      LinearLayoutCompat pulseValueHeader = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (pulseValueHeader == null) {
        break missingId;
      }

      id = ResourceIds.sysValueHeader;
      LinearLayoutCompat sysValueHeader = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (sysValueHeader == null) {
        break missingId;
      }

      // Fifteen children are checked, but only the three value text views are kept; the other
      // twelve are verified to exist and then dropped.
      return new FragmentHomeHeaderBinding(root,
          homeHeaderDiastolicValue, homeHeaderPulseValue, homeHeaderSystolicValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it can
    // itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
