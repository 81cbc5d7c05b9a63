/*
 * Binds the fragment_bmi layout to typed fields so callers can reach its views without repeated
 * lookups. Either inflate overload builds the view tree from LayoutIds.fragment_bmi and passes its
 * root to bind. bind resolves each required child by resource ID in a fixed order, wraps included
 * sub-layouts in their own binding classes, and only then calls the constructor. The first ID that
 * yields no view ends the sequence with a NullPointerException naming it, so a binding object
 * exists only when every checked view was found. The root must be a ConstraintLayout, because both
 * rootView and root are casts of it.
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

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class FragmentBmiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as root, so this field and root are always
   * identical.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view: bind builds it with
   * ViewGraphBmiColumn40Binding.bind on the view found under the backgroundColumnBmi ID.
   */
  @NonNull
  public final ViewGraphBmiColumn40Binding backgroundColumnBmi;

  @NonNull
  public final ViewGraphWeightColumnBinding backgroundColumnWeight;

  @NonNull
  public final BlurView baseLoadingView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView bmiAvgValue;

  @NonNull
  public final AppCompatTextView bmiMaxValue;

  @NonNull
  public final AppCompatTextView bmiMinValue;

  @NonNull
  public final EmptyRecyclerView chartColumn;

  @NonNull
  public final EmptyRecyclerView chartColumnBmi;

  @NonNull
  public final AppCompatTextView chartColumnRangeTv;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final LinearLayoutCompat emptyViewNew;

  @NonNull
  public final LinearLayoutCompat emptyViewNewBmi;

  @NonNull
  public final AppCompatTextView heightAvgTop;

  @NonNull
  public final AppCompatTextView heightMaxTop;

  @NonNull
  public final AppCompatTextView heightMinTop;

  @NonNull
  public final LinearLayoutCompat homeAddNew;

  @NonNull
  public final AppCompatImageView homeGraphFull;

  @NonNull
  public final ItemBmiBinding itemBmi;

  /**
   * makerColumn and makerColumnBmi share one binding class but wrap two separately found views,
   * each with its own binding instance.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final CustomMarkerViewColumnBinding makerColumnBmi;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  @NonNull
  public final ViewRecommendBinding recommendView;

  @NonNull
  public final ViewReminderBinding reminderView;

  /**
   * Same object as rootView; bind fills it from a cast of the passed-in view instead of a child
   * lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView seeAllHeartRate;

  @NonNull
  public final AppCompatTextView stickyValueColumnValue;

  @NonNull
  public final FrameLayout touchBlocker;

  @NonNull
  public final ConstraintLayout viewGraph;

  @NonNull
  public final ConstraintLayout viewGraphBmi;

  @NonNull
  public final AppCompatTextView weightAvgTop;

  @NonNull
  public final AppCompatTextView weightAvgValue;

  @NonNull
  public final AppCompatTextView weightMaxTop;

  @NonNull
  public final AppCompatTextView weightMaxValue;

  @NonNull
  public final AppCompatTextView weightMinTop;

  @NonNull
  public final AppCompatTextView weightMinValue;

  /**
   * Stores references only and checks nothing itself; bind passes it only views it has already
   * found to be non-null.
   */
  public FragmentBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphBmiColumn40Binding backgroundColumnBmi,
      @NonNull ViewGraphWeightColumnBinding backgroundColumnWeight,
      @NonNull BlurView baseLoadingView, @NonNull BlurView blurView,
      @NonNull AppCompatTextView bmiAvgValue, @NonNull AppCompatTextView bmiMaxValue,
      @NonNull AppCompatTextView bmiMinValue, @NonNull EmptyRecyclerView chartColumn,
      @NonNull EmptyRecyclerView chartColumnBmi, @NonNull AppCompatTextView chartColumnRangeTv,
      @NonNull NestedScrollView containerScroll, @NonNull LinearLayoutCompat emptyViewNew,
      @NonNull LinearLayoutCompat emptyViewNewBmi, @NonNull AppCompatTextView heightAvgTop,
      @NonNull AppCompatTextView heightMaxTop, @NonNull AppCompatTextView heightMinTop,
      @NonNull LinearLayoutCompat homeAddNew, @NonNull AppCompatImageView homeGraphFull,
      @NonNull ItemBmiBinding itemBmi, @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull CustomMarkerViewColumnBinding makerColumnBmi, @NonNull LinearLayoutCompat noDataGroup,
      @NonNull ViewRecommendBinding recommendView, @NonNull ViewReminderBinding reminderView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView seeAllHeartRate,
      @NonNull AppCompatTextView stickyValueColumnValue, @NonNull FrameLayout touchBlocker,
      @NonNull ConstraintLayout viewGraph, @NonNull ConstraintLayout viewGraphBmi,
      @NonNull AppCompatTextView weightAvgTop, @NonNull AppCompatTextView weightAvgValue,
      @NonNull AppCompatTextView weightMaxTop, @NonNull AppCompatTextView weightMaxValue,
      @NonNull AppCompatTextView weightMinTop, @NonNull AppCompatTextView weightMinValue) {
    this.rootView = rootView;
    this.backgroundColumnBmi = backgroundColumnBmi;
    this.backgroundColumnWeight = backgroundColumnWeight;
    this.baseLoadingView = baseLoadingView;
    this.blurView = blurView;
    this.bmiAvgValue = bmiAvgValue;
    this.bmiMaxValue = bmiMaxValue;
    this.bmiMinValue = bmiMinValue;
    this.chartColumn = chartColumn;
    this.chartColumnBmi = chartColumnBmi;
    this.chartColumnRangeTv = chartColumnRangeTv;
    this.containerScroll = containerScroll;
    this.emptyViewNew = emptyViewNew;
    this.emptyViewNewBmi = emptyViewNewBmi;
    this.heightAvgTop = heightAvgTop;
    this.heightMaxTop = heightMaxTop;
    this.heightMinTop = heightMinTop;
    this.homeAddNew = homeAddNew;
    this.homeGraphFull = homeGraphFull;
    this.itemBmi = itemBmi;
    this.makerColumn = makerColumn;
    this.makerColumnBmi = makerColumnBmi;
    this.noDataGroup = noDataGroup;
    this.recommendView = recommendView;
    this.reminderView = reminderView;
    this.root = root;
    this.seeAllHeartRate = seeAllHeartRate;
    this.stickyValueColumnValue = stickyValueColumnValue;
    this.touchBlocker = touchBlocker;
    this.viewGraph = viewGraph;
    this.viewGraphBmi = viewGraphBmi;
    this.weightAvgTop = weightAvgTop;
    this.weightAvgValue = weightAvgValue;
    this.weightMaxTop = weightMaxTop;
    this.weightMaxValue = weightMaxValue;
    this.weightMinTop = weightMinTop;
    this.weightMinValue = weightMinValue;
  }

  /**
   * Gives back the outermost layout view, the one inflate created and bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflated root's own layout_* attributes have no parent to
   * produce layout params and are ignored.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root instead of parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(LayoutIds.fragment_bmi, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not parent, which is why the attachment above happens
    // separately.
    return bind(root);
  }

  /**
   * Besides the missing-view error, a view found under an expected ID but of another class, or a
   * root that is not a ConstraintLayout, fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every break jumps past the return to the throw below, and id still holds the
    // ID that failed. Normal completion returns from inside the block, so the throw runs only
    // after a break.
    missingId: {
      // id is reassigned before each lookup; moving a lookup without its assignment would make a
      // failure report the wrong resource name.
      id = ResourceIds.backgroundColumnBmi;
      View backgroundColumnBmi = ViewFinder.findChildView(id, rootView);
      if (backgroundColumnBmi == null) {
        break missingId;
      }
      // The included layout's own bind runs at once, so any exception it raises propagates before
      // the later IDs are checked.
      ViewGraphBmiColumn40Binding backgroundColumnBmiBinding = ViewGraphBmiColumn40Binding.bind(backgroundColumnBmi);

      id = ResourceIds.backgroundColumnWeight;
      View backgroundColumnWeight = ViewFinder.findChildView(id, rootView);
      if (backgroundColumnWeight == null) {
        break missingId;
      }
      ViewGraphWeightColumnBinding backgroundColumnWeightBinding = ViewGraphWeightColumnBinding.bind(backgroundColumnWeight);

      id = ResourceIds.baseLoadingView;
      BlurView baseLoadingView = (BlurView) ViewFinder.findChildView(id, rootView);
      if (baseLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // bmiAvg has to exist for bind to succeed even though the constructor receives bmiAvgValue
      // rather than it; the same holds for bmiMax, bmiMin and bmiTitle below.
      id = ResourceIds.bmiAvg;
      LinearLayoutCompat bmiAvg = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (bmiAvg == null) {
        break missingId;
      }

      id = ResourceIds.bmiAvgValue;
      AppCompatTextView bmiAvgValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (bmiAvgValue == null) {
        break missingId;
      }

      id = ResourceIds.bmiMax;
      LinearLayoutCompat bmiMax = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (bmiMax == null) {
        break missingId;
      }

      id = ResourceIds.bmiMaxValue;
      AppCompatTextView bmiMaxValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (bmiMaxValue == null) {
        break missingId;
      }

      id = ResourceIds.bmiMin;
      LinearLayoutCompat bmiMin = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (bmiMin == null) {
        break missingId;
      }

      id = ResourceIds.bmiMinValue;
      AppCompatTextView bmiMinValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (bmiMinValue == null) {
        break missingId;
      }

      id = ResourceIds.bmiTitle;
      AppCompatTextView bmiTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (bmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.chartColumn;
      EmptyRecyclerView chartColumn = (EmptyRecyclerView) ViewFinder.findChildView(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnBmi;
      EmptyRecyclerView chartColumnBmi = (EmptyRecyclerView) ViewFinder.findChildView(id, rootView);
      if (chartColumnBmi == null) {
        break missingId;
      }

      // chartColumnRange must resolve, while the field filled from this group is
      // chartColumnRangeTv from the next lookup.
      id = ResourceIds.chartColumnRange;
      ConstraintLayout chartColumnRange = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (chartColumnRange == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnRangeTv;
      AppCompatTextView chartColumnRangeTv = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (chartColumnRangeTv == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      NestedScrollView containerScroll = (NestedScrollView) ViewFinder.findChildView(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      // The snake-case IDs empty_view_new and empty_view_new_bmi become the camel-case fields
      // emptyViewNew and emptyViewNewBmi.
      id = ResourceIds.empty_view_new;
      LinearLayoutCompat emptyViewNew = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (emptyViewNew == null) {
        break missingId;
      }

      id = ResourceIds.empty_view_new_bmi;
      LinearLayoutCompat emptyViewNewBmi = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (emptyViewNewBmi == null) {
        break missingId;
      }

      // graphView and the homeGraph* header containers below are presence checks: if any one of
      // them is missing, bind fails at that ID.
      id = ResourceIds.graphView;
      ConstraintLayout graphView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (graphView == null) {
        break missingId;
      }

      id = ResourceIds.heightAvgTop;
      AppCompatTextView heightAvgTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (heightAvgTop == null) {
        break missingId;
      }

      id = ResourceIds.heightMaxTop;
      AppCompatTextView heightMaxTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (heightMaxTop == null) {
        break missingId;
      }

      id = ResourceIds.heightMinTop;
      AppCompatTextView heightMinTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (heightMinTop == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNew = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (homeAddNew == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumnHeader;
      ConstraintLayout homeGraphColumnHeader = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (homeGraphColumnHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphFull;
      AppCompatImageView homeGraphFull = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (homeGraphFull == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphHeader;
      ConstraintLayout homeGraphHeader = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (homeGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphHeaderBmi;
      ConstraintLayout homeGraphHeaderBmi = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (homeGraphHeaderBmi == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphHeight;
      ConstraintLayout homeGraphHeight = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (homeGraphHeight == null) {
        break missingId;
      }

      id = ResourceIds.itemBmi;
      View itemBmi = ViewFinder.findChildView(id, rootView);
      if (itemBmi == null) {
        break missingId;
      }
      // Built only after the null check, because the nested bind expects the found view.
      ItemBmiBinding itemBmiBinding = ItemBmiBinding.bind(itemBmi);

      id = ResourceIds.makerColumn;
      View makerColumn = ViewFinder.findChildView(id, rootView);
      if (makerColumn == null) {
        break missingId;
      }
      // A separate lookup follows for makerColumnBmi; each found view is wrapped in its own
      // CustomMarkerViewColumnBinding.
      CustomMarkerViewColumnBinding makerColumnBinding = CustomMarkerViewColumnBinding.bind(makerColumn);

      id = ResourceIds.makerColumnBmi;
      View makerColumnBmi = ViewFinder.findChildView(id, rootView);
      if (makerColumnBmi == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding makerColumnBmiBinding = CustomMarkerViewColumnBinding.bind(makerColumnBmi);

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildView(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding recommendViewBinding = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.reminderView;
      View reminderView = ViewFinder.findChildView(id, rootView);
      if (reminderView == null) {
        break missingId;
      }
      ViewReminderBinding reminderViewBinding = ViewReminderBinding.bind(reminderView);

      // root needs no lookup because it is the passed-in view itself; a root that is not a
      // ConstraintLayout throws ClassCastException here, after all earlier lookups have already
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.seeAllHeartRate;
      AppCompatTextView seeAllHeartRate = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (seeAllHeartRate == null) {
        break missingId;
      }

      // All three sticky_value_Column IDs must resolve; the third, sticky_value_Column_value,
      // becomes the field stickyValueColumnValue.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column_bmi;
      AppCompatTextView stickyValueColumnBmi = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (stickyValueColumnBmi == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column_value;
      AppCompatTextView stickyValueColumnValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (stickyValueColumnValue == null) {
        break missingId;
      }

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlocker = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (touchBlocker == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      id = ResourceIds.viewGraphBmi;
      ConstraintLayout viewGraphBmi = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (viewGraphBmi == null) {
        break missingId;
      }

      // viewGraphWeight must exist alongside viewGraph and viewGraphBmi for bind to complete.
      id = ResourceIds.viewGraphWeight;
      ConstraintLayout viewGraphWeight = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (viewGraphWeight == null) {
        break missingId;
      }

      id = ResourceIds.weightAvg;
      LinearLayoutCompat weightAvg = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (weightAvg == null) {
        break missingId;
      }

      id = ResourceIds.weightAvgTop;
      AppCompatTextView weightAvgTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightAvgTop == null) {
        break missingId;
      }

      id = ResourceIds.weightAvgValue;
      AppCompatTextView weightAvgValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightAvgValue == null) {
        break missingId;
      }

      id = ResourceIds.weightMax;
      LinearLayoutCompat weightMax = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (weightMax == null) {
        break missingId;
      }

      id = ResourceIds.weightMaxTop;
      AppCompatTextView weightMaxTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightMaxTop == null) {
        break missingId;
      }

      id = ResourceIds.weightMaxValue;
      AppCompatTextView weightMaxValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightMaxValue == null) {
        break missingId;
      }

      id = ResourceIds.weightMin;
      LinearLayoutCompat weightMin = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (weightMin == null) {
        break missingId;
      }

      id = ResourceIds.weightMinTop;
      AppCompatTextView weightMinTop = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightMinTop == null) {
        break missingId;
      }

      id = ResourceIds.weightMinValue;
      AppCompatTextView weightMinValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightMinValue == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every ID in the sequence
      // resolved.
      id = ResourceIds.weightTitle;
      AppCompatTextView weightTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (weightTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as root, so the binding's two root
      // fields always match.
      return new FragmentBmiBinding((ConstraintLayout) rootView, backgroundColumnBmiBinding,
          backgroundColumnWeightBinding, baseLoadingView, blurView, bmiAvgValue, bmiMaxValue,
          bmiMinValue, chartColumn, chartColumnBmi, chartColumnRangeTv, containerScroll,
          emptyViewNew, emptyViewNewBmi, heightAvgTop, heightMaxTop, heightMinTop, homeAddNew,
          homeGraphFull, itemBmiBinding, makerColumnBinding, makerColumnBmiBinding, noDataGroup,
          recommendViewBinding, reminderViewBinding, root, seeAllHeartRate, stickyValueColumnValue,
          touchBlocker, viewGraph, viewGraphBmi, weightAvgTop, weightAvgValue, weightMaxTop,
          weightMaxValue, weightMinTop, weightMinValue);
    }
    // Reached only through a break. getResourceName turns the failing ID into text of the form
    // package:type/entry; for example, a missing bmiTitle would appear with type id and entry
    // bmiTitle. An ID unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is a NullPointerException whose message names the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
