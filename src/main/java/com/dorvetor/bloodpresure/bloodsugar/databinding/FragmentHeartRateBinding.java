/*
 * Binds the heart-rate screen's layout to typed fields: header values, a chart list and an item
 * list, blur overlays, a touch blocker, and four included sub-layouts, each exposed as its own
 * binding object. inflate creates the tree and passes the root to bind. bind walks a fixed
 * sequence of IDs and casts each found view to its expected class, and it also requires several
 * header and graph containers to exist. If any lookup returns null, control leaves the labeled
 * block and bind throws a NullPointerException naming that ID; otherwise the constructor receives
 * all references at once.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout, not a plain View; reach its children through this
   * object. bind finds its root under the ID backgroundColumnCHart, whose name differs from the
   * field's.
   */
  @NonNull
  public final ViewGraphColumnBinding backgroundColumn;

  /**
   * Both blur fields are BlurView instances from the blur library, found under the separate IDs
   * baseLoadingView and blurView.
   */
  @NonNull
  public final BlurView baseLoadingView;

  @NonNull
  public final BlurView blurView;

  /**
   * Declared as a RecyclerView, so the column chart here is drawn by list items rather than by a
   * chart widget.
   */
  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final AppCompatImageView chartColumnFullScreen;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final AppCompatTextView heartRateLastValue;

  /**
   * A LinearLayoutCompat, so this is a container view rather than a text or image view.
   */
  @NonNull
  public final LinearLayoutCompat homeAddNew;

  @NonNull
  public final AppCompatTextView homeGraphSpinner;

  /**
   * Titles and values come in pairs for average, maximum and minimum; bind also requires the
   * container around each pair, but no field keeps those containers.
   */
  @NonNull
  public final AppCompatTextView homeHeaderAvgTitle;

  @NonNull
  public final AppCompatTextView homeHeaderAvgValue;

  @NonNull
  public final AppCompatTextView homeHeaderMaxTitle;

  @NonNull
  public final AppCompatTextView homeHeaderMaxValue;

  @NonNull
  public final AppCompatTextView homeHeaderMinTitle;

  @NonNull
  public final AppCompatTextView homeHeaderMinValue;

  @NonNull
  public final RecyclerView listHome;

  /**
   * Nested binding for the included layout found under the makerColumn ID.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  /**
   * Like backgroundColumn and makerColumn, the recommend and reminder fields hold binding objects
   * built from included layouts.
   */
  @NonNull
  public final ViewRecommendBinding recommendView;

  @NonNull
  public final ViewReminderBinding reminderView;

  /**
   * Filled from the root itself rather than by an ID lookup, so when built by bind it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView seeAllHeartRate;

  /**
   * A FrameLayout found under the touchBlocker ID.
   */
  @NonNull
  public final FrameLayout touchBlocker;

  /**
   * Takes 24 references in the same order as the fields and stores them unchecked; adding a field
   * means updating the field list, this signature and the call in bind together.
   */
  public FragmentHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphColumnBinding backgroundColumn, @NonNull BlurView baseLoadingView,
      @NonNull BlurView blurView, @NonNull RecyclerView chartColumn,
      @NonNull AppCompatImageView chartColumnFullScreen, @NonNull NestedScrollView containerScroll,
      @NonNull AppCompatTextView heartRateLastValue, @NonNull LinearLayoutCompat homeAddNew,
      @NonNull AppCompatTextView homeGraphSpinner, @NonNull AppCompatTextView homeHeaderAvgTitle,
      @NonNull AppCompatTextView homeHeaderAvgValue, @NonNull AppCompatTextView homeHeaderMaxTitle,
      @NonNull AppCompatTextView homeHeaderMaxValue, @NonNull AppCompatTextView homeHeaderMinTitle,
      @NonNull AppCompatTextView homeHeaderMinValue, @NonNull RecyclerView listHome,
      @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull LinearLayoutCompat noDataGroup, @NonNull ViewRecommendBinding recommendView,
      @NonNull ViewReminderBinding reminderView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView seeAllHeartRate, @NonNull FrameLayout touchBlocker) {
    this.rootView = rootView;
    this.backgroundColumn = backgroundColumn;
    this.baseLoadingView = baseLoadingView;
    this.blurView = blurView;
    this.chartColumn = chartColumn;
    this.chartColumnFullScreen = chartColumnFullScreen;
    this.containerScroll = containerScroll;
    this.heartRateLastValue = heartRateLastValue;
    this.homeAddNew = homeAddNew;
    this.homeGraphSpinner = homeGraphSpinner;
    this.homeHeaderAvgTitle = homeHeaderAvgTitle;
    this.homeHeaderAvgValue = homeHeaderAvgValue;
    this.homeHeaderMaxTitle = homeHeaderMaxTitle;
    this.homeHeaderMaxValue = homeHeaderMaxValue;
    this.homeHeaderMinTitle = homeHeaderMinTitle;
    this.homeHeaderMinValue = homeHeaderMinValue;
    this.listHome = listHome;
    this.makerColumn = makerColumn;
    this.noDataGroup = noDataGroup;
    this.recommendView = recommendView;
    this.reminderView = reminderView;
    this.layout = layout;
    this.seeAllHeartRate = seeAllHeartRate;
    this.touchBlocker = touchBlocker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(ResourceIds2.fragment_heart_rate, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Included layouts are looked up as plain Views and then passed to their own binding's bind;
      // the field keeps that wrapper, not the raw view.
      id = ResourceIds.backgroundColumnCHart;
      View backgroundColumn = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumn == null) {
        break missingId;
      }
      // This nested bind runs before the next lookup, so if it throws, the later IDs are never
      // checked.
      ViewGraphColumnBinding binding_backgroundColumn = ViewGraphColumnBinding.bind(backgroundColumn);

      id = ResourceIds.baseLoadingView;
      // Each typed lookup casts the found view; a view of a different class throws
      // ClassCastException instead of the missing-ID error.
      BlurView baseLoadingView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (baseLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnFullScreen;
      AppCompatImageView chartColumnFullScreen = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumnFullScreen == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      NestedScrollView containerScroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      // From here on, bind also checks several header and graph containers; a missing one aborts
      // bind with its ID in the message, like any stored view.
      id = ResourceIds.heartRateHomeHeader;
      ConstraintLayout heartRateHomeHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (heartRateHomeHeader == null) {
        break missingId;
      }

      id = ResourceIds.heartRateImg;
      AppCompatImageView heartRateImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (heartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.heartRateLastValue;
      AppCompatTextView heartRateLastValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (heartRateLastValue == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNew = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (homeAddNew == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumn;
      ConstraintLayout homeGraphColumn = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphColumn == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumnHeader;
      ConstraintLayout homeGraphColumnHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphColumnHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphSpinner;
      AppCompatTextView homeGraphSpinner = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphSpinner == null) {
        break missingId;
      }

      id = ResourceIds.homeHeader;
      ConstraintLayout homeHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderAvg;
      LinearLayoutCompat homeHeaderAvg = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderAvg == null) {
        break missingId;
      }

      // Each title and value is checked after its container, so a missing container is reported
      // before its children.
      id = ResourceIds.homeHeaderAvgTitle;
      AppCompatTextView homeHeaderAvgTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderAvgTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderAvgValue;
      AppCompatTextView homeHeaderAvgValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderAvgValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMax;
      LinearLayoutCompat homeHeaderMax = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMax == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMaxTitle;
      AppCompatTextView homeHeaderMaxTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMaxTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMaxValue;
      AppCompatTextView homeHeaderMaxValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMaxValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMin;
      LinearLayoutCompat homeHeaderMin = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMin == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMinTitle;
      AppCompatTextView homeHeaderMinTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMinTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderMinValue;
      AppCompatTextView homeHeaderMinValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMinValue == null) {
        break missingId;
      }

      id = ResourceIds.listHome;
      RecyclerView listHome = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listHome == null) {
        break missingId;
      }

      id = ResourceIds.makerColumn;
      // Looked up as a plain View, then wrapped by CustomMarkerViewColumnBinding.bind below.
      View makerColumn = ViewFinder.findChildViewById(id, rootView);
      if (makerColumn == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding binding_makerColumn = CustomMarkerViewColumnBinding.bind(makerColumn);

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateImg;
      // The cast requires a LottieAnimationView under this ID; a view of another class ends bind
      // with ClassCastException.
      LottieAnimationView pickerHeartRateImg = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateValue;
      AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      // Both recommendView and reminderView follow the included-layout pattern: a plain lookup, a
      // null check, then the nested bind.
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding binding_recommendView = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.reminderView;
      View reminderView = ViewFinder.findChildViewById(id, rootView);
      if (reminderView == null) {
        break missingId;
      }
      ViewReminderBinding binding_reminderView = ViewReminderBinding.bind(reminderView);

      // The root is cast only after all earlier IDs are found, so a root that is not a
      // ConstraintLayout is detected late, by ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.seeAllHeartRate;
      AppCompatTextView seeAllHeartRate = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (seeAllHeartRate == null) {
        break missingId;
      }

      // The ID keeps its mixed casing, sticky_value_Column; renaming it in the layout requires the
      // same change here.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlocker = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (touchBlocker == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      // Arguments must line up with the constructor order; many share the type AppCompatTextView,
      // so a swapped pair would compile and bind the wrong views.
      return new FragmentHeartRateBinding((ConstraintLayout) rootView, binding_backgroundColumn,
          baseLoadingView, blurView, chartColumn, chartColumnFullScreen, containerScroll,
          heartRateLastValue, homeAddNew, homeGraphSpinner, homeHeaderAvgTitle, homeHeaderAvgValue,
          homeHeaderMaxTitle, homeHeaderMaxValue, homeHeaderMinTitle, homeHeaderMinValue, listHome,
          binding_makerColumn, noDataGroup, binding_recommendView, binding_reminderView, layout,
          seeAllHeartRate, touchBlocker);
    }
    // Example: if the layout lacked listHome, every lookup before it succeeds, id is left as
    // ResourceIds.listHome, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
