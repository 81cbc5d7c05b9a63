/*
 * Holds typed references to the views of the fragment_water layout so callers can reach them
 * without repeated lookups. Callers either pass an existing root to bind or call inflate, which
 * inflates the layout and then delegates to bind. bind resolves every required id under the root
 * in a fixed order and hands the included column view to ViewGraphWeightColumnBinding.bind. Only
 * when all of them resolve does it build the instance; the first id that does not resolve aborts
 * with a NullPointerException naming that resource. All fields are final and set once by the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import eightbitlab.com.blurview.BlurView;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentWaterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed root to ConstraintLayout for this field and
   * for rootContainer, so the two fields refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: ViewGraphWeightColumnBinding.bind builds it from the view found
   * under the backgroundColumnWater id, so the included layout's own requirements are also checked
   * when this binding is created.
   */
  @NonNull
  public final ViewGraphWeightColumnBinding backgroundColumnWater;

  @NonNull
  public final BlurView baseLoadingView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final EmptyRecyclerView chartColumn;

  @NonNull
  public final AppCompatImageView chartColumnFullScreen;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final LinearLayoutCompat emptyViewNew;

  @NonNull
  public final View goalLine;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references rather
   * than a container that draws children, so hiding it affects views placed elsewhere in the
   * layout.
   */
  @NonNull
  public final Group goalLineGroup;

  @NonNull
  public final LinearLayoutCompat homeAddNew;

  @NonNull
  public final AppCompatTextView homeDatePickColumn;

  @NonNull
  public final AppCompatTextView homeHeaderGoalUnit;

  @NonNull
  public final AppCompatTextView homeHeaderGoalValue;

  @NonNull
  public final AppCompatTextView homeHeaderTotalUnit;

  @NonNull
  public final AppCompatTextView homeHeaderTotalValue;

  @NonNull
  public final RecyclerView listHome;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView seeAllHeartRate;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  @NonNull
  public final FrameLayout touchBlocker;

  @NonNull
  public final ConstraintLayout viewGraph;

  public FragmentWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphWeightColumnBinding backgroundColumnWater,
      @NonNull BlurView baseLoadingView, @NonNull BlurView blurView,
      @NonNull EmptyRecyclerView chartColumn, @NonNull AppCompatImageView chartColumnFullScreen,
      @NonNull NestedScrollView containerScroll, @NonNull LinearLayoutCompat emptyViewNew,
      @NonNull View goalLine, @NonNull Group goalLineGroup, @NonNull LinearLayoutCompat homeAddNew,
      @NonNull AppCompatTextView homeDatePickColumn, @NonNull AppCompatTextView homeHeaderGoalUnit,
      @NonNull AppCompatTextView homeHeaderGoalValue,
      @NonNull AppCompatTextView homeHeaderTotalUnit,
      @NonNull AppCompatTextView homeHeaderTotalValue, @NonNull RecyclerView listHome,
      @NonNull LinearLayoutCompat noDataGroup, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView seeAllHeartRate, @NonNull AppCompatTextView stickyValueColumn,
      @NonNull FrameLayout touchBlocker, @NonNull ConstraintLayout viewGraph) {
    this.rootView = rootView;
    this.backgroundColumnWater = backgroundColumnWater;
    this.baseLoadingView = baseLoadingView;
    this.blurView = blurView;
    this.chartColumn = chartColumn;
    this.chartColumnFullScreen = chartColumnFullScreen;
    this.containerScroll = containerScroll;
    this.emptyViewNew = emptyViewNew;
    this.goalLine = goalLine;
    this.goalLineGroup = goalLineGroup;
    this.homeAddNew = homeAddNew;
    this.homeDatePickColumn = homeDatePickColumn;
    this.homeHeaderGoalUnit = homeHeaderGoalUnit;
    this.homeHeaderGoalValue = homeHeaderGoalValue;
    this.homeHeaderTotalUnit = homeHeaderTotalUnit;
    this.homeHeaderTotalValue = homeHeaderTotalValue;
    this.listHome = listHome;
    this.noDataGroup = noDataGroup;
    this.rootContainer = rootContainer;
    this.seeAllHeartRate = seeAllHeartRate;
    this.stickyValueColumn = stickyValueColumn;
    this.touchBlocker = touchBlocker;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the root gets layout params
    // generated from it, and attaching is done separately below.
    View root = inflater.inflate(ResourceIds2.fragment_water, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: each break skips the return and falls through to the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = ResourceIds.backgroundColumnWater;
      View backgroundColumnWater = ViewFinder.find(id, rootView);
      if (backgroundColumnWater == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure inside
      // ViewGraphWeightColumnBinding.bind surfaces before later ids here are checked.
      ViewGraphWeightColumnBinding bindingBackgroundColumnWater = ViewGraphWeightColumnBinding.bind(backgroundColumnWater);

      id = ResourceIds.baseLoadingView;
      BlurView baseLoadingView = ViewFinder.find(id, rootView);
      if (baseLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = ViewFinder.find(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.chartColumn;
      EmptyRecyclerView chartColumn = ViewFinder.find(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnFullScreen;
      AppCompatImageView chartColumnFullScreen = ViewFinder.find(id, rootView);
      if (chartColumnFullScreen == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      NestedScrollView containerScroll = ViewFinder.find(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      // The id resource is empty_view_new while the field is emptyViewNew; renaming either side
      // must keep this pairing intact.
      id = ResourceIds.empty_view_new;
      LinearLayoutCompat emptyViewNew = ViewFinder.find(id, rootView);
      if (emptyViewNew == null) {
        break missingId;
      }

      id = ResourceIds.goalLine;
      View goalLine = ViewFinder.find(id, rootView);
      if (goalLine == null) {
        break missingId;
      }

      id = ResourceIds.goalLineGroup;
      Group goalLineGroup = ViewFinder.find(id, rootView);
      if (goalLineGroup == null) {
        break missingId;
      }

      // goalLineImg must exist but is not kept in a field. The same holds for homeGraphColumn,
      // homeGraphColumnHeader, homeHeader, homeHeaderGoal, homeHeaderGoalTitle, homeHeaderTotal,
      // homeHeaderTotalTitle, noDataText2 and waterTop, so removing any of them from the layout
      // makes bind throw even though no field refers to it.
      id = ResourceIds.goalLineImg;
      AppCompatImageView goalLineImg = ViewFinder.find(id, rootView);
      if (goalLineImg == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNew = ViewFinder.find(id, rootView);
      if (homeAddNew == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePickColumn;
      AppCompatTextView homeDatePickColumn = ViewFinder.find(id, rootView);
      if (homeDatePickColumn == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumn;
      ConstraintLayout homeGraphColumn = ViewFinder.find(id, rootView);
      if (homeGraphColumn == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumnHeader;
      ConstraintLayout homeGraphColumnHeader = ViewFinder.find(id, rootView);
      if (homeGraphColumnHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeHeader;
      ConstraintLayout homeHeader = ViewFinder.find(id, rootView);
      if (homeHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderGoal;
      LinearLayoutCompat homeHeaderGoal = ViewFinder.find(id, rootView);
      if (homeHeaderGoal == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderGoalTitle;
      AppCompatTextView homeHeaderGoalTitle = ViewFinder.find(id, rootView);
      if (homeHeaderGoalTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderGoalUnit;
      AppCompatTextView homeHeaderGoalUnit = ViewFinder.find(id, rootView);
      if (homeHeaderGoalUnit == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderGoalValue;
      AppCompatTextView homeHeaderGoalValue = ViewFinder.find(id, rootView);
      if (homeHeaderGoalValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderTotal;
      LinearLayoutCompat homeHeaderTotal = ViewFinder.find(id, rootView);
      if (homeHeaderTotal == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderTotalTitle;
      AppCompatTextView homeHeaderTotalTitle = ViewFinder.find(id, rootView);
      if (homeHeaderTotalTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderTotalUnit;
      AppCompatTextView homeHeaderTotalUnit = ViewFinder.find(id, rootView);
      if (homeHeaderTotalUnit == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderTotalValue;
      AppCompatTextView homeHeaderTotalValue = ViewFinder.find(id, rootView);
      if (homeHeaderTotalValue == null) {
        break missingId;
      }

      id = ResourceIds.listHome;
      RecyclerView listHome = ViewFinder.find(id, rootView);
      if (listHome == null) {
        break missingId;
      }

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = ViewFinder.find(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = ViewFinder.find(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, after every earlier lookup has already
      // passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.seeAllHeartRate;
      AppCompatTextView seeAllHeartRate = ViewFinder.find(id, rootView);
      if (seeAllHeartRate == null) {
        break missingId;
      }

      // The id resource is sticky_value_Column while the field is stickyValueColumn; these two
      // must stay paired.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = ViewFinder.find(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlocker = ViewFinder.find(id, rootView);
      if (touchBlocker == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = ViewFinder.find(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      id = ResourceIds.waterTop;
      ConstraintLayout waterTop = ViewFinder.find(id, rootView);
      if (waterTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rootContainer end up as
      // the same object.
      return new FragmentWaterBinding((ConstraintLayout) rootView, bindingBackgroundColumnWater,
          baseLoadingView, blurView, chartColumn, chartColumnFullScreen, containerScroll,
          emptyViewNew, goalLine, goalLineGroup, homeAddNew, homeDatePickColumn, homeHeaderGoalUnit,
          homeHeaderGoalValue, homeHeaderTotalUnit, homeHeaderTotalValue, listHome, noDataGroup,
          rootContainer, seeAllHeartRate, stickyValueColumn, touchBlocker, viewGraph);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // failure is thrown as a NullPointerException, so a caller catching only other exception types
    // will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
