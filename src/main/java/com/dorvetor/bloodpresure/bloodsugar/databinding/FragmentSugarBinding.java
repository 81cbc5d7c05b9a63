/*
 * Holds typed references to the views of the fragment_sugar layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind can also be called directly on a root that is already inflated. bind looks up each required
 * child by resource ID in a fixed order and wraps five included sub-layouts in their own binding
 * classes. It stops at the first ID it cannot find and throws with that ID's resource name;
 * otherwise the constructor stores every reference and getRoot returns the outer ConstraintLayout.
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

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Each instance belongs to one inflated view tree. The fields are final and set once in the
 * constructor, so after binding a new tree the caller needs a new instance.
 */
public final class FragmentSugarBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as rootLayout, because bind casts the root and
   * passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for an included sub-layout, created by the nested class's own bind on the view found
   * under this ID, so its inner views are reached through this object.
   */
  @NonNull
  public final ViewGraphSugarColumn15Binding backgroundColumnCHart15;

  @NonNull
  public final ViewGraphSugarColumn35Binding backgroundColumnCHart35;

  /**
   * One of two BlurView references. bind requires both to exist but sets no blur behaviour on
   * either.
   */
  @NonNull
  public final BlurView baseLoadingView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final AppCompatImageView chartColumnFullScreen;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final AppCompatTextView heartRateLastValue;

  @NonNull
  public final LinearLayoutCompat homeAddNew;

  @NonNull
  public final AppCompatTextView homeGraphSpinner;

  @NonNull
  public final AppCompatTextView homeHeaderAvgTitle;

  @NonNull
  public final AppCompatTextView homeHeaderAvgUnit;

  @NonNull
  public final AppCompatTextView homeHeaderAvgValue;

  @NonNull
  public final AppCompatTextView homeHeaderMaxTitle;

  @NonNull
  public final AppCompatTextView homeHeaderMaxUnit;

  @NonNull
  public final AppCompatTextView homeHeaderMaxValue;

  @NonNull
  public final AppCompatTextView homeHeaderMinTitle;

  @NonNull
  public final AppCompatTextView homeHeaderMinUnit;

  @NonNull
  public final AppCompatTextView homeHeaderMinValue;

  @NonNull
  public final RecyclerView listHome;

  /**
   * Nested binding like the chart backgrounds. The field name is makerColumn and matches the
   * resource ID of the same spelling.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  @NonNull
  public final AppCompatTextView pickerHeartRateValue;

  @NonNull
  public final ViewRecommendBinding recommendView;

  @NonNull
  public final ViewReminderBinding reminderView;

  /**
   * Same object as rootView when created through bind. It is kept as a separately typed field so
   * callers get a ConstraintLayout without casting.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView seeAllHeartRate;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  @NonNull
  public final FrameLayout touchBlocker;

  @NonNull
  public final ConstraintLayout viewGraph;

  /**
   * Stores references without checking them. The NonNull annotations are not enforced at runtime,
   * so anyone calling this directly instead of bind must supply non-null views from the same tree.
   */
  public FragmentSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphSugarColumn15Binding backgroundColumnCHart15,
      @NonNull ViewGraphSugarColumn35Binding backgroundColumnCHart35,
      @NonNull BlurView baseLoadingView, @NonNull BlurView blurView,
      @NonNull RecyclerView chartColumn, @NonNull AppCompatImageView chartColumnFullScreen,
      @NonNull NestedScrollView containerScroll, @NonNull AppCompatTextView heartRateLastValue,
      @NonNull LinearLayoutCompat homeAddNew, @NonNull AppCompatTextView homeGraphSpinner,
      @NonNull AppCompatTextView homeHeaderAvgTitle, @NonNull AppCompatTextView homeHeaderAvgUnit,
      @NonNull AppCompatTextView homeHeaderAvgValue, @NonNull AppCompatTextView homeHeaderMaxTitle,
      @NonNull AppCompatTextView homeHeaderMaxUnit, @NonNull AppCompatTextView homeHeaderMaxValue,
      @NonNull AppCompatTextView homeHeaderMinTitle, @NonNull AppCompatTextView homeHeaderMinUnit,
      @NonNull AppCompatTextView homeHeaderMinValue, @NonNull RecyclerView listHome,
      @NonNull CustomMarkerViewColumnBinding makerColumn, @NonNull LinearLayoutCompat noDataGroup,
      @NonNull AppCompatTextView pickerHeartRateValue, @NonNull ViewRecommendBinding recommendView,
      @NonNull ViewReminderBinding reminderView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView seeAllHeartRate, @NonNull AppCompatTextView stickyValueColumn,
      @NonNull FrameLayout touchBlocker, @NonNull ConstraintLayout viewGraph) {
    this.rootView = rootView;
    this.backgroundColumnCHart15 = backgroundColumnCHart15;
    this.backgroundColumnCHart35 = backgroundColumnCHart35;
    this.baseLoadingView = baseLoadingView;
    this.blurView = blurView;
    this.chartColumn = chartColumn;
    this.chartColumnFullScreen = chartColumnFullScreen;
    this.containerScroll = containerScroll;
    this.heartRateLastValue = heartRateLastValue;
    this.homeAddNew = homeAddNew;
    this.homeGraphSpinner = homeGraphSpinner;
    this.homeHeaderAvgTitle = homeHeaderAvgTitle;
    this.homeHeaderAvgUnit = homeHeaderAvgUnit;
    this.homeHeaderAvgValue = homeHeaderAvgValue;
    this.homeHeaderMaxTitle = homeHeaderMaxTitle;
    this.homeHeaderMaxUnit = homeHeaderMaxUnit;
    this.homeHeaderMaxValue = homeHeaderMaxValue;
    this.homeHeaderMinTitle = homeHeaderMinTitle;
    this.homeHeaderMinUnit = homeHeaderMinUnit;
    this.homeHeaderMinValue = homeHeaderMinValue;
    this.listHome = listHome;
    this.makerColumn = makerColumn;
    this.noDataGroup = noDataGroup;
    this.pickerHeartRateValue = pickerHeartRateValue;
    this.recommendView = recommendView;
    this.reminderView = reminderView;
    this.rootLayout = rootLayout;
    this.seeAllHeartRate = seeAllHeartRate;
    this.stickyValueColumn = stickyValueColumn;
    this.touchBlocker = touchBlocker;
    this.viewGraph = viewGraph;
  }

  /**
   * Returns the tree's outermost view, for example for a fragment to hand back from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so layout_*
   * attributes on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing parent still lets
    // the inflater build LayoutParams for that parent type; the add happens by hand just below.
    View root = inflater.inflate(LayoutIds.fragment_sugar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // Binding runs after the root has been attached. If a required view is missing, the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSugarBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup. When a lookup fails, this is the value read after
    // the block to name the missing view.
    int id;
    // Every break leaves this labelled block and falls through to the throw below. Successful
    // completion returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and the first missing ID ends binding. For example, if
      // everything through chartColumnFullScreen exists but containerScroll does not, id is left
      // at ResourceIds.containerScroll, the exception names it, and no later view is examined.
      id = ResourceIds.backgroundColumnCHart15;
      View backgroundColumnCHart15 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart15 == null) {
        break missingId;
      }
      // Delegates to the included layout's binding. That bind can throw its own missing-view
      // exception for views inside the sub-layout.
      ViewGraphSugarColumn15Binding binding_backgroundColumnCHart15 = ViewGraphSugarColumn15Binding.bind(backgroundColumnCHart15);

      id = ResourceIds.backgroundColumnCHart35;
      View backgroundColumnCHart35 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart35 == null) {
        break missingId;
      }
      ViewGraphSugarColumn35Binding binding_backgroundColumnCHart35 = ViewGraphSugarColumn35Binding.bind(backgroundColumnCHart35);

      id = ResourceIds.baseLoadingView;
      // findChildViewById returns a plain View that is cast here. If the layout declares a
      // different view class under this ID, the cast throws ClassCastException rather than the
      // missing-view exception.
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

      // heartRateImg must exist for binding to succeed, but it is checked only for presence and is
      // not passed to the constructor.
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

      // The next two containers, like homeHeader and the three header groups after them, are
      // checked only for presence. Removing any of them from the layout makes bind throw even
      // though no field refers to them.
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

      id = ResourceIds.homeHeaderAvgTitle;
      AppCompatTextView homeHeaderAvgTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderAvgTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderAvgUnit;
      AppCompatTextView homeHeaderAvgUnit = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderAvgUnit == null) {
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

      id = ResourceIds.homeHeaderMaxUnit;
      AppCompatTextView homeHeaderMaxUnit = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMaxUnit == null) {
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

      id = ResourceIds.homeHeaderMinUnit;
      AppCompatTextView homeHeaderMinUnit = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderMinUnit == null) {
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
      // Looked up as a plain View, with no cast, because only the nested binding below needs the
      // concrete type.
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

      // noDataText2 is another presence-only requirement. Only the surrounding noDataGroup is kept
      // as a field.
      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateValue;
      AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      // recommendView and reminderView follow the same pattern: find the included root, null-check
      // it, then bind it with its own binding class.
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

      // No lookup is done for this one; the root itself is cast. Passing a root that is not a
      // ConstraintLayout throws ClassCastException here, after all earlier lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.seeAllHeartRate;
      AppCompatTextView seeAllHeartRate = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (seeAllHeartRate == null) {
        break missingId;
      }

      // The resource ID is spelled sticky_value_Column while the field is stickyValueColumn, so a
      // search by one spelling will not find the other.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      // sugarMinMax and sugarValue are presence-only checks like heartRateImg. Their absence still
      // ends binding at this point.
      id = ResourceIds.sugarMinMax;
      ConstraintLayout sugarMinMax = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (sugarMinMax == null) {
        break missingId;
      }

      id = ResourceIds.sugarValue;
      ConstraintLayout sugarValue = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (sugarValue == null) {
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

      // Reached only when every lookup above found a view. rootLayout fills both the first and the
      // rootLayout parameters, so the two fields refer to the same view.
      return new FragmentSugarBinding(rootLayout, binding_backgroundColumnCHart15,
          binding_backgroundColumnCHart35, baseLoadingView, blurView, chartColumn,
          chartColumnFullScreen, containerScroll, heartRateLastValue, homeAddNew, homeGraphSpinner,
          homeHeaderAvgTitle, homeHeaderAvgUnit, homeHeaderAvgValue, homeHeaderMaxTitle,
          homeHeaderMaxUnit, homeHeaderMaxValue, homeHeaderMinTitle, homeHeaderMinUnit,
          homeHeaderMinValue, listHome, binding_makerColumn, noDataGroup, pickerHeartRateValue,
          binding_recommendView, binding_reminderView, rootLayout, seeAllHeartRate,
          stickyValueColumn, touchBlocker, viewGraph);
    }
    // getResourceName turns the numeric ID into Android's package:type/entry form. For example, a
    // missing listHome view yields a message ending with the name registered for
    // ResourceIds.listHome.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name in the message. Callers
    // that want to recover from a layout without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
