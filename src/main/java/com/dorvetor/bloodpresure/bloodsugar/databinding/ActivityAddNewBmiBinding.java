/*
 * Wraps the inflated add-BMI layout in an object whose final fields point straight at its child
 * views, so callers never repeat id lookups. Both inflate overloads end in bind, which walks a
 * fixed list of ids in order, casts each found view to its expected widget type, and throws with
 * the resource name of the first id that has no view. The included header and BMI graph layouts
 * are wrapped in their own binding objects, reached through headerBinding and recordGraphRBmi.
 * Fields are set once in the constructor, so each instance stays tied to the one view tree it was
 * bound from.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Every call to bind, directly or through inflate, builds a new instance even for the same root,
 * so nothing is cached or shared between instances.
 */
public final class ActivityAddNewBmiBinding implements ViewBinding {
  /**
   * Same object as mainLayout: both are the root passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final AppCompatTextView addNewSave;

  /**
   * Refers to the root itself, not a nested child; bind assigns it by casting the root rather than
   * by an id lookup.
   */
  public final ConstraintLayout mainLayout;

  public final SingleDateAndTimePicker dateTimePicker;

  /**
   * Binding for the included header layout, built from the view found under the headerView id; the
   * header's own children are reached through it, not through fields here.
   */
  public final ViewHeaderBinding headerBinding;

  /**
   * Two ad frames and two banner/native containers; bind requires all four, so a layout without
   * any one of them cannot be bound at all.
   */
  public final FrameLayout layoutAds;

  public final FrameLayout layoutAdsNew;

  public final BannerNativeContainerLayout layoutBannerNative;

  public final BannerNativeContainerLayout layoutBannerNativeNew;

  public final ConstraintLayout pickerDataHeight;

  public final ConstraintLayout pickerDataWeight;

  public final AppCompatTextView pickerHeight;

  public final AppCompatTextView pickerHeightTitle;

  public final AppCompatTextView pickerWeight;

  public final AppCompatTextView pickerWeightTitle;

  public final AppCompatTextView profile;

  public final AppCompatTextView profileTv;

  public final AppCompatTextView recordGraphCurrent;

  /**
   * A binding object for the included graph layout found under the recordGraphRBmi id, not the raw
   * view itself.
   */
  public final ViewGraphBmiWithoutDetailBinding recordGraphRBmi;

  public final AppCompatTextView recordGraphTitle;

  public final AppCompatImageView titleColor;

  /**
   * Stores each argument as given with no null checks; bind is the path that ensures every
   * argument is non-null.
   */
  public ActivityAddNewBmiBinding(ConstraintLayout rootView,
      AppCompatTextView addNewSave, ConstraintLayout mainLayout,
      SingleDateAndTimePicker dateTimePicker, ViewHeaderBinding headerBinding,
      FrameLayout layoutAds, FrameLayout layoutAdsNew,
      BannerNativeContainerLayout layoutBannerNative,
      BannerNativeContainerLayout layoutBannerNativeNew,
      ConstraintLayout pickerDataHeight, ConstraintLayout pickerDataWeight,
      AppCompatTextView pickerHeight, AppCompatTextView pickerHeightTitle,
      AppCompatTextView pickerWeight, AppCompatTextView pickerWeightTitle,
      AppCompatTextView profile, AppCompatTextView profileTv,
      AppCompatTextView recordGraphCurrent,
      ViewGraphBmiWithoutDetailBinding recordGraphRBmi,
      AppCompatTextView recordGraphTitle, AppCompatImageView titleColor) {
    this.rootView = rootView;
    this.addNewSave = addNewSave;
    this.mainLayout = mainLayout;
    this.dateTimePicker = dateTimePicker;
    this.headerBinding = headerBinding;
    this.layoutAds = layoutAds;
    this.layoutAdsNew = layoutAdsNew;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeNew = layoutBannerNativeNew;
    this.pickerDataHeight = pickerDataHeight;
    this.pickerDataWeight = pickerDataWeight;
    this.pickerHeight = pickerHeight;
    this.pickerHeightTitle = pickerHeightTitle;
    this.pickerWeight = pickerWeight;
    this.pickerWeightTitle = pickerWeightTitle;
    this.profile = profile;
    this.profileTv = profileTv;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphRBmi = recordGraphRBmi;
    this.recordGraphTitle = recordGraphTitle;
    this.titleColor = titleColor;
  }

  /**
   * Returns the ConstraintLayout root, the view an activity hands to setContentView.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching by
    // hand below keeps bind receiving the layout root instead of the parent.
    View root = inflater.inflate(LayoutIds.activity_add_new_bmi, parent, false);
    // With attachToRoot true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBmiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so the lookup order decides which id gets reported
    // when several views are absent; reaching the return means every required view was found.
    missingId: {
      id = ResourceIds.addNewParent;
      // The cast is unchecked: a view that exists under this id but is another type throws
      // ClassCastException instead of the missing-view error.
      ScrollView addNewParent = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      // Like dateTimeTitle, pickerHeightIcon, pickerWeightIcon, recordData, recordGraphMain,
      // recordTime and titleMore, this view must exist for bind to succeed, but it is not passed
      // to the constructor, so no field exposes it.
      if (addNewParent == null) {
        break missingId;
      }

      id = ResourceIds.addNewSave;
      AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addNewSave == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // further lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dateTimePicker;
      SingleDateAndTimePicker dateTimePicker = (SingleDateAndTimePicker) ViewFinder.findChildViewById(id, rootView);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = ResourceIds.dateTimeTitle;
      AppCompatTextView dateTimeTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (dateTimeTitle == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // Only the include's root is checked here; resolving the header's children is left to
      // ViewHeaderBinding.bind.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads_new;
      FrameLayout layoutAdsNew = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAdsNew == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native_new;
      BannerNativeContainerLayout layoutBannerNativeNew = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNativeNew == null) {
        break missingId;
      }

      id = ResourceIds.pickerDataHeight;
      ConstraintLayout pickerDataHeight = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pickerDataHeight == null) {
        break missingId;
      }

      id = ResourceIds.pickerDataWeight;
      ConstraintLayout pickerDataWeight = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pickerDataWeight == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeight;
      AppCompatTextView pickerHeight = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeight == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeightIcon;
      AppCompatImageView pickerHeightIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeightIcon == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeightTitle;
      AppCompatTextView pickerHeightTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeightTitle == null) {
        break missingId;
      }

      id = ResourceIds.pickerWeight;
      AppCompatTextView pickerWeight = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerWeight == null) {
        break missingId;
      }

      id = ResourceIds.pickerWeightIcon;
      AppCompatImageView pickerWeightIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pickerWeightIcon == null) {
        break missingId;
      }

      id = ResourceIds.pickerWeightTitle;
      AppCompatTextView pickerWeightTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerWeightTitle == null) {
        break missingId;
      }

      id = ResourceIds.profile;
      AppCompatTextView profile = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (profile == null) {
        break missingId;
      }

      id = ResourceIds.profileTv;
      AppCompatTextView profileTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (profileTv == null) {
        break missingId;
      }

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphCurrent;
      AppCompatTextView recordGraphCurrent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMain;
      ConstraintLayout recordGraphMain = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphMain == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphRBmi;
      View recordGraphRBmi = ViewFinder.findChildViewById(id, rootView);
      if (recordGraphRBmi == null) {
        break missingId;
      }
      // As with the header, only the include's root is checked here; its inner views are resolved
      // by ViewGraphBmiWithoutDetailBinding.bind.
      ViewGraphBmiWithoutDetailBinding viewGraphBmiWithoutDetailBinding = ViewGraphBmiWithoutDetailBinding.bind(recordGraphRBmi);

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordTime;
      ConstraintLayout recordTime = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordTime == null) {
        break missingId;
      }

      id = ResourceIds.titleColor;
      AppCompatImageView titleColor = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (titleColor == null) {
        break missingId;
      }

      id = ResourceIds.titleMore;
      AppCompatImageView titleMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (titleMore == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and mainLayout end up holding the same object.
      return new ActivityAddNewBmiBinding((ConstraintLayout) rootView, addNewSave, mainLayout,
          dateTimePicker, headerBinding, layoutAds, layoutAdsNew, layoutBannerNative,
          layoutBannerNativeNew, pickerDataHeight, pickerDataWeight, pickerHeight, pickerHeightTitle,
          pickerWeight, pickerWeightTitle, profile, profileTv, recordGraphCurrent,
          viewGraphBmiWithoutDetailBinding, recordGraphTitle, titleColor);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id surfaces as the same exception type, carrying only the first absent name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
