/*
 * Turns the fragment_start layout into an object that holds its views by type. A caller inflates
 * the layout through either inflate overload, both of which end in bind, or passes an already
 * inflated root straight to bind. bind walks a fixed list of child ids and stops at the first
 * lookup that returns null. If every lookup succeeds, bind passes the views it keeps to the
 * constructor, which only stores them. The object refers only to views of that one tree, so a
 * freshly inflated tree needs a new binding.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * When built by bind, every field holds a view that was actually found; the fields are final and
 * never change after construction.
 */
public final class FragmentStartBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeAds;

  @NonNull
  public final ConstraintLayout homeBmi;

  @NonNull
  public final AppCompatTextView homeBmiDetail;

  @NonNull
  public final AppCompatTextView homeBmiValue;

  @NonNull
  public final AppCompatTextView homeDay;

  @NonNull
  public final ConstraintLayout homeHeartRate;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by id, so setting its
   * visibility changes all of them together.
   */
  @NonNull
  public final Group homeHeartRateGroup;

  @NonNull
  public final AppCompatTextView homeHeartRateReminder;

  @NonNull
  public final AppCompatTextView homeHeartRateValue;

  @NonNull
  public final AppCompatTextView homeHeartRatebtn;

  @NonNull
  public final ConstraintLayout homeMedicine;

  @NonNull
  public final ConstraintLayout homePressure;

  @NonNull
  public final AppCompatTextView homePressureValue;

  @NonNull
  public final ConstraintLayout homeSugar;

  @NonNull
  public final AppCompatTextView homeSugarDetail;

  @NonNull
  public final AppCompatTextView homeSugarValue;

  @NonNull
  public final AppCompatImageView reminderHome;

  /**
   * Same object as rootView, because bind passes the one root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores each reference as given, with no checks; the non-null annotations are not enforced
   * here, so direct callers must supply views that were found.
   */
  public FragmentStartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeAds,
      @NonNull ConstraintLayout homeBmi, @NonNull AppCompatTextView homeBmiDetail,
      @NonNull AppCompatTextView homeBmiValue, @NonNull AppCompatTextView homeDay,
      @NonNull ConstraintLayout homeHeartRate, @NonNull Group homeHeartRateGroup,
      @NonNull AppCompatTextView homeHeartRateReminder, @NonNull AppCompatTextView homeHeartRateValue,
      @NonNull AppCompatTextView homeHeartRatebtn, @NonNull ConstraintLayout homeMedicine,
      @NonNull ConstraintLayout homePressure, @NonNull AppCompatTextView homePressureValue,
      @NonNull ConstraintLayout homeSugar, @NonNull AppCompatTextView homeSugarDetail,
      @NonNull AppCompatTextView homeSugarValue, @NonNull AppCompatImageView reminderHome,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.homeAds = homeAds;
    this.homeBmi = homeBmi;
    this.homeBmiDetail = homeBmiDetail;
    this.homeBmiValue = homeBmiValue;
    this.homeDay = homeDay;
    this.homeHeartRate = homeHeartRate;
    this.homeHeartRateGroup = homeHeartRateGroup;
    this.homeHeartRateReminder = homeHeartRateReminder;
    this.homeHeartRateValue = homeHeartRateValue;
    this.homeHeartRatebtn = homeHeartRatebtn;
    this.homeMedicine = homeMedicine;
    this.homePressure = homePressure;
    this.homePressureValue = homePressureValue;
    this.homeSugar = homeSugar;
    this.homeSugarDetail = homeSugarDetail;
    this.homeSugarValue = homeSugarValue;
    this.reminderHome = reminderHome;
    this.rootLayout = rootLayout;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root typed as View; callers that need
   * ConstraintLayout methods can use getRootLayout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The root layout, under the name that the result handlers post to. */
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns rootView rather than the rootLayout field; when the binding comes from bind both
    // hold the same object, so the result is the same either way.
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would be handed the parent
    // rather than the layout root.
    View root = inflater.inflate(LayoutIds.fragment_start, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView, so attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the inflated root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in order; the first missing one is reported.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break leaves id set to
    // the lookup that failed, and the code after the block turns that id into the error. The label
    // and the later String local share a name, but they live in separate Java namespaces.
    missingId: {
      id = ResourceIds.baseLoadingView;
      // Each result is cast to the expected class. A view found under this id but of another class
      // throws ClassCastException here instead of being reported as missing, and the ids after it
      // are never checked.
      BlurView baseLoadingView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (baseLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      NestedScrollView containerScroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      id = ResourceIds.guideHome;
      AppCompatImageView guideHome = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (guideHome == null) {
        break missingId;
      }

      id = ResourceIds.homeAds;
      ConstraintLayout homeAds = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeAds == null) {
        break missingId;
      }

      id = ResourceIds.homeAdsDes;
      AppCompatTextView homeAdsDes = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeAdsDes == null) {
        break missingId;
      }

      id = ResourceIds.homeAdsImg;
      AppCompatImageView homeAdsImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeAdsImg == null) {
        break missingId;
      }

      id = ResourceIds.homeAdsTitle;
      AppCompatTextView homeAdsTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeAdsTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeBmi;
      ConstraintLayout homeBmi = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeBmi == null) {
        break missingId;
      }

      id = ResourceIds.homeBmiDetail;
      AppCompatTextView homeBmiDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeBmiDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeBmiImg;
      AppCompatImageView homeBmiImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeBmiImg == null) {
        break missingId;
      }

      id = ResourceIds.homeBmiTitle;
      TextView homeBmiTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (homeBmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeBmiValue;
      AppCompatTextView homeBmiValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeBmiValue == null) {
        break missingId;
      }

      id = ResourceIds.homeDay;
      AppCompatTextView homeDay = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDay == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if homeDay and homeDiary are both
      // absent, the message names homeDay because it is tried first.
      id = ResourceIds.homeDiary;
      AppCompatTextView homeDiary = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDiary == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRate;
      ConstraintLayout homeHeartRate = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateBpm;
      AppCompatTextView homeHeartRateBpm = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRateBpm == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateGroup;
      Group homeHeartRateGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRateGroup == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateImg;
      LottieAnimationView homeHeartRateImg = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateReminder;
      AppCompatTextView homeHeartRateReminder = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRateReminder == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateValue;
      AppCompatTextView homeHeartRateValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRatebtn;
      AppCompatTextView homeHeartRatebtn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeartRatebtn == null) {
        break missingId;
      }

      id = ResourceIds.homeMedicine;
      ConstraintLayout homeMedicine = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeMedicine == null) {
        break missingId;
      }

      id = ResourceIds.homeMedicineDetail;
      AppCompatTextView homeMedicineDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeMedicineDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeMedicineImg;
      AppCompatImageView homeMedicineImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeMedicineImg == null) {
        break missingId;
      }

      id = ResourceIds.homeMedicineTitle;
      TextView homeMedicineTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (homeMedicineTitle == null) {
        break missingId;
      }

      id = ResourceIds.homePressure;
      ConstraintLayout homePressure = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homePressure == null) {
        break missingId;
      }

      id = ResourceIds.homePressureDetail;
      AppCompatTextView homePressureDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homePressureDetail == null) {
        break missingId;
      }

      id = ResourceIds.homePressureImg;
      AppCompatImageView homePressureImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homePressureImg == null) {
        break missingId;
      }

      id = ResourceIds.homePressureTitle;
      TextView homePressureTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (homePressureTitle == null) {
        break missingId;
      }

      id = ResourceIds.homePressureValue;
      AppCompatTextView homePressureValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homePressureValue == null) {
        break missingId;
      }

      id = ResourceIds.homeSugar;
      ConstraintLayout homeSugar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeSugar == null) {
        break missingId;
      }

      id = ResourceIds.homeSugarDetail;
      AppCompatTextView homeSugarDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeSugarDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeSugarImg;
      AppCompatImageView homeSugarImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeSugarImg == null) {
        break missingId;
      }

      id = ResourceIds.homeSugarTitle;
      TextView homeSugarTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (homeSugarTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeSugarValue;
      AppCompatTextView homeSugarValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeSugarValue == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      ConstraintLayout homeTitle = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next line means every id above was found.
      id = ResourceIds.reminderHome;
      AppCompatImageView reminderHome = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (reminderHome == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so rootLayout can never be missing. A root that
      // is not a ConstraintLayout fails with ClassCastException only after all the child checks
      // have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameters exactly, with the root passed
      // first as rootView and last as rootLayout.
      return new FragmentStartBinding((ConstraintLayout) rootView, homeAds, homeBmi, homeBmiDetail,
          homeBmiValue, homeDay, homeHeartRate, homeHeartRateGroup, homeHeartRateReminder,
          homeHeartRateValue, homeHeartRatebtn, homeMedicine, homePressure, homePressureValue,
          homeSugar, homeSugarDetail, homeSugarValue, reminderHome, rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view rather than a number. An id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is this prefix plus the full name, for
    // example the name of homeSugarTitle when only that view is absent; callers that want to
    // recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
