/*
 * Binds the add-heart-rate layout to final fields, one per child view callers use, among them a
 * ruler value picker and a date/time picker. Inflation goes through inflate, which hands the
 * layout root to bind. bind looks up each required id in turn, casts it, and throws with the
 * resource name of the first id that has no view. The header and top-graph includes are wrapped in
 * their own binding objects. The object never changes after construction and holds a single view
 * tree.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * bind and inflate create a fresh instance on every call; instances share no state with one
 * another.
 */
public final class ActivityAddNewHeartRateBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both hold the root passed to bind.
   */
  public final ConstraintLayout rootView;

  public final AppCompatTextView addNewSave;

  public final ConstraintLayout mainLayout;

  public final AppCompatTextView currentHeartRate;

  public final SingleDateAndTimePicker dateTimePicker;

  public final ViewHeaderBinding headerBinding;

  /**
   * The ruler picker found under the heartRateRulerPicker id, exposed directly for reading and
   * setting the value.
   */
  public final RulerValuePicker heartRateRulerPicker;

  public final FrameLayout layoutAds;

  public final FrameLayout layoutAdsNew;

  public final BannerNativeContainerLayout layoutBannerNative;

  public final BannerNativeContainerLayout layoutBannerNativeNew;

  public final AppCompatTextView profile;

  /**
   * A binding object for the included graph layout found under the recordGraph id, not the raw
   * view.
   */
  public final ViewGraphHeartRateTopBinding recordGraph;

  /**
   * Unlike the field of the same name in the BMI binding, this one is an image view, so code
   * written for both screens cannot treat the two alike.
   */
  public final AppCompatImageView recordGraphCurrent;

  public final AppCompatTextView recordGraphDetail;

  public final AppCompatImageView recordGraphMore;

  public final AppCompatTextView recordGraphTitle;

  public final AppCompatTextView tag;

  /**
   * Assigns each argument as given with no null checks; only bind guarantees they are all
   * non-null.
   */
  public ActivityAddNewHeartRateBinding(ConstraintLayout rootView,
      AppCompatTextView addNewSave, ConstraintLayout mainLayout,
      AppCompatTextView currentHeartRate, SingleDateAndTimePicker dateTimePicker,
      ViewHeaderBinding headerBinding, RulerValuePicker heartRateRulerPicker,
      FrameLayout layoutAds, FrameLayout layoutAdsNew,
      BannerNativeContainerLayout layoutBannerNative,
      BannerNativeContainerLayout layoutBannerNativeNew, AppCompatTextView profile,
      ViewGraphHeartRateTopBinding recordGraph,
      AppCompatImageView recordGraphCurrent, AppCompatTextView recordGraphDetail,
      AppCompatImageView recordGraphMore, AppCompatTextView recordGraphTitle,
      AppCompatTextView tag) {
    this.rootView = rootView;
    this.addNewSave = addNewSave;
    this.mainLayout = mainLayout;
    this.currentHeartRate = currentHeartRate;
    this.dateTimePicker = dateTimePicker;
    this.headerBinding = headerBinding;
    this.heartRateRulerPicker = heartRateRulerPicker;
    this.layoutAds = layoutAds;
    this.layoutAdsNew = layoutAdsNew;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeNew = layoutBannerNativeNew;
    this.profile = profile;
    this.recordGraph = recordGraph;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphDetail = recordGraphDetail;
    this.recordGraphMore = recordGraphMore;
    this.recordGraphTitle = recordGraphTitle;
    this.tag = tag;
  }

  /**
   * Returns the ConstraintLayout root for use with setContentView or as a parent's child.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates unattached, so the returned view is the layout root that bind expects even
    // when the caller asked for attachment.
    View root = inflater.inflate(LayoutIds.activity_add_new_heart_rate, parent, false);
    // A true attachToRoot requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each search means a break reports exactly the view that was missing; the
    // lookup order fixes which id is named when several are absent.
    missingId: {
      id = ResourceIds.addNewParent;
      // The cast requires a NestedScrollView; another container type under this id throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView addNewParent = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (addNewParent == null) {
        break missingId;
      }

      id = ResourceIds.addNewSave;
      AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addNewSave == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so a non-ConstraintLayout root fails here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The field name differs from the id it is looked up by, so a search of the layout must use
      // curentHeartRate.
      id = ResourceIds.curentHeartRate;
      AppCompatTextView currentHeartRate = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (currentHeartRate == null) {
        break missingId;
      }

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
      // Only the include's root is checked here; its children are resolved by
      // ViewHeaderBinding.bind.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.heartRateRulerPicker;
      RulerValuePicker heartRateRulerPicker = (RulerValuePicker) ViewFinder.findChildViewById(id, rootView);
      if (heartRateRulerPicker == null) {
        break missingId;
      }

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

      id = ResourceIds.pickerHeartRateValue;
      // Like addNewParent, dateTimeTitle, recordData, recordTime and rulerHighlight, this view
      // only has to exist; it is not passed to the constructor, so no field exposes it.
      AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.profile;
      AppCompatTextView profile = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (profile == null) {
        break missingId;
      }

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordGraph;
      View recordGraph = ViewFinder.findChildViewById(id, rootView);
      if (recordGraph == null) {
        break missingId;
      }
      // As with the header, only the include's root is checked here; the graph's children are
      // resolved by ViewGraphHeartRateTopBinding.bind.
      ViewGraphHeartRateTopBinding viewGraphHeartRateTopBinding = ViewGraphHeartRateTopBinding.bind(recordGraph);

      id = ResourceIds.recordGraphCurrent;
      AppCompatImageView recordGraphCurrent = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphDetail;
      AppCompatTextView recordGraphDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMore;
      AppCompatImageView recordGraphMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphMore == null) {
        break missingId;
      }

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

      id = ResourceIds.rulerHighlight;
      AppCompatImageView rulerHighlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (rulerHighlight == null) {
        break missingId;
      }

      id = ResourceIds.tag;
      AppCompatTextView tag = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tag == null) {
        break missingId;
      }

      // The root is cast again, so rootView and mainLayout hold the same object.
      return new ActivityAddNewHeartRateBinding((ConstraintLayout) rootView, addNewSave, mainLayout,
          currentHeartRate, dateTimePicker, headerBinding, heartRateRulerPicker, layoutAds,
          layoutAdsNew, layoutBannerNative, layoutBannerNativeNew, profile, viewGraphHeartRateTopBinding,
          recordGraphCurrent, recordGraphDetail, recordGraphMore, recordGraphTitle, tag);
    }
    // Maps the numeric id to a name of the form package:id/entry, so the error names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent id ends in this one exception type, naming only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
