/*
 * Binds the views of the fragment_pressure layout to typed final fields, so callers reach each
 * view without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required id in a fixed order, wraps six included sub-layouts in their
 * own binding classes, and passes everything positionally to the constructor. A new instance is
 * returned only after every lookup has succeeded. Otherwise bind stops at the first id whose
 * lookup returns null and throws a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyChart;
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;
import com.rd.PageIndicatorView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentPressureBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; when the instance comes from
   * bind it is the same object as rootContainerLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the id backgroundColumnCHart, not from an id matching this field's name.
   */
  @NonNull
  public final ConstraintLayout chartBackgroundLayout;

  /**
   * Binding for the included layout at id backgroundColumnCHart_20_220; the next two fields follow
   * the same pattern for the _20_320 and _40_200 ids.
   */
  @NonNull
  public final ViewGraphColumnPressure20220Binding graphColumnPressure20220;

  @NonNull
  public final ViewGraphColumnPressure20320Binding graphColumnPressure20320;

  @NonNull
  public final ViewGraphColumnPressure40200Binding graphColumnPressure40200;

  /**
   * Bound from the id baseLoadingView; blurView below comes from the id blurView and has the same
   * type, so the two are told apart only by their ids.
   */
  @NonNull
  public final BlurView baseLoadingBlurView;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed as the app's MyChart rather than a plain View, so chart-specific methods can be called
   * on it without a cast.
   */
  @NonNull
  public final MyChart chart;

  /**
   * Bound from the id chartColumn and typed as EmptyRecyclerView, which is distinct from the plain
   * RecyclerView held in listHomeView.
   */
  @NonNull
  public final EmptyRecyclerView chartColumn;

  @NonNull
  public final AppCompatImageView chartColumnFullScreenButton;

  @NonNull
  public final AppCompatImageView chartColumnSwitchButton;

  /**
   * A ConstraintLayout Group from the id chartDate; a Group draws nothing itself, and visibility
   * set on it applies to the views it references in the layout.
   */
  @NonNull
  public final Group chartDate;

  @NonNull
  public final AppCompatImageView chartFullScreenButton;

  @NonNull
  public final AppCompatImageView chartSwitchButton;

  @NonNull
  public final NestedScrollView containerScroll;

  /**
   * Bound from the id empty_view; emptyViewNewLayout below comes from empty_view_new.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final LinearLayoutCompat emptyViewNewLayout;

  @NonNull
  public final LinearLayoutCompat homeAddNewLayout;

  @NonNull
  public final AppCompatTextView homeDatePickText;

  @NonNull
  public final AppCompatTextView homeDatePickColumnText;

  @NonNull
  public final ConstraintLayout homeGraphLayout;

  @NonNull
  public final ConstraintLayout homeGraphColumnLayout;

  @NonNull
  public final AppCompatTextView homeGraphSpinnerText;

  @NonNull
  public final AppCompatImageView homeHeaderBackButton;

  @NonNull
  public final AppCompatTextView homeHeaderNameText;

  @NonNull
  public final AppCompatImageView homeHeaderNextButton;

  @NonNull
  public final PageIndicatorView indicatorView;

  @NonNull
  public final RecyclerView listHomeView;

  /**
   * Binding for the included layout at id makerColumn.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumnBinding;

  /**
   * A LinearLayoutCompat from the id noDataGroup, not a constraint Group like chartDate, so it
   * behaves as an ordinary container.
   */
  @NonNull
  public final LinearLayoutCompat noDataGroup;

  @NonNull
  public final ViewRecommendBinding recommendViewBinding;

  @NonNull
  public final ViewReminderBinding reminderViewBinding;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainerLayout;

  @NonNull
  public final AppCompatTextView seeAllPressureText;

  /**
   * Bound from the id sticky_label.
   */
  @NonNull
  public final AppCompatTextView stickyLabel;

  /**
   * A FrameLayout bound from the id touchBlocker.
   */
  @NonNull
  public final FrameLayout touchBlocker;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chartBackgroundLayout,
      @NonNull ViewGraphColumnPressure20220Binding graphColumnPressure20220,
      @NonNull ViewGraphColumnPressure20320Binding graphColumnPressure20320,
      @NonNull ViewGraphColumnPressure40200Binding graphColumnPressure40200,
      @NonNull BlurView baseLoadingBlurView, @NonNull BlurView blurView, @NonNull MyChart chartView,
      @NonNull EmptyRecyclerView chartColumnList,
      @NonNull AppCompatImageView chartColumnFullScreenButton,
      @NonNull AppCompatImageView chartColumnSwitchButton, @NonNull Group chartDateGroup,
      @NonNull AppCompatImageView chartFullScreenButton,
      @NonNull AppCompatImageView chartSwitchButton, @NonNull NestedScrollView containerScrollView,
      @NonNull LinearLayoutCompat emptyViewLayout, @NonNull LinearLayoutCompat emptyViewNewLayout,
      @NonNull LinearLayoutCompat homeAddNewLayout, @NonNull AppCompatTextView homeDatePickText,
      @NonNull AppCompatTextView homeDatePickColumnText,
      @NonNull ConstraintLayout homeGraphLayout,
      @NonNull ConstraintLayout homeGraphColumnLayout,
      @NonNull AppCompatTextView homeGraphSpinnerText,
      @NonNull AppCompatImageView homeHeaderBackButton,
      @NonNull AppCompatTextView homeHeaderNameText,
      @NonNull AppCompatImageView homeHeaderNextButton, @NonNull PageIndicatorView indicatorView,
      @NonNull RecyclerView listHomeView, @NonNull CustomMarkerViewColumnBinding makerColumnBinding,
      @NonNull LinearLayoutCompat noDataGroupLayout,
      @NonNull ViewRecommendBinding recommendViewBinding,
      @NonNull ViewReminderBinding reminderViewBinding,
      @NonNull ConstraintLayout rootContainerLayout,
      @NonNull AppCompatTextView seeAllPressureText, @NonNull AppCompatTextView stickyLabelText,
      @NonNull FrameLayout touchBlockerLayout, @NonNull ViewPager2 viewPager) {
    // The rootView parameter becomes rootLayout, the field getRoot returns.
    this.rootLayout = rootView;
    this.chartBackgroundLayout = chartBackgroundLayout;
    this.graphColumnPressure20220 = graphColumnPressure20220;
    this.graphColumnPressure20320 = graphColumnPressure20320;
    this.graphColumnPressure40200 = graphColumnPressure40200;
    this.baseLoadingBlurView = baseLoadingBlurView;
    this.blurView = blurView;
    this.chart = chartView;
    this.chartColumn = chartColumnList;
    this.chartColumnFullScreenButton = chartColumnFullScreenButton;
    this.chartColumnSwitchButton = chartColumnSwitchButton;
    this.chartDate = chartDateGroup;
    this.chartFullScreenButton = chartFullScreenButton;
    this.chartSwitchButton = chartSwitchButton;
    this.containerScroll = containerScrollView;
    this.emptyView = emptyViewLayout;
    this.emptyViewNewLayout = emptyViewNewLayout;
    this.homeAddNewLayout = homeAddNewLayout;
    this.homeDatePickText = homeDatePickText;
    this.homeDatePickColumnText = homeDatePickColumnText;
    this.homeGraphLayout = homeGraphLayout;
    this.homeGraphColumnLayout = homeGraphColumnLayout;
    this.homeGraphSpinnerText = homeGraphSpinnerText;
    this.homeHeaderBackButton = homeHeaderBackButton;
    this.homeHeaderNameText = homeHeaderNameText;
    this.homeHeaderNextButton = homeHeaderNextButton;
    this.indicatorView = indicatorView;
    this.listHomeView = listHomeView;
    this.makerColumnBinding = makerColumnBinding;
    this.noDataGroup = noDataGroupLayout;
    this.recommendViewBinding = recommendViewBinding;
    this.reminderViewBinding = reminderViewBinding;
    this.rootContainerLayout = rootContainerLayout;
    this.seeAllPressureText = seeAllPressureText;
    this.stickyLabel = stickyLabelText;
    this.touchBlocker = touchBlockerLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    // Returns the field set in the constructor; no lookup happens here.
    return rootLayout;
  }

  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested: parent is still passed
    // so that the root's layout params are generated from it, and the attach itself is done by the
    // explicit addView below.
    View root = inflater.inflate(ResourceIds2.fragment_pressure, parent, false);
    // With attachToParent true, parent must be non-null; if it is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and works on the same root either way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast to that type both for
   * rootContainerLayout and for the constructor's root argument.
   */
  @NonNull
  public static FragmentPressureBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls to the error path
    // after it. id is assigned before each lookup, so at that point it still holds the id that
    // failed. Example: if every lookup up to chart succeeds and chart's returns null, id equals
    // ResourceIds.chart when getResourceName runs.
    missingId: {
      id = ResourceIds.backgroundColumnCHart;
      ConstraintLayout chartBackgroundLayout = ViewFinder.findView(id, rootView);
      if (chartBackgroundLayout == null) {
        break missingId;
      }

      // Each included layout is first found as a plain View and null-checked, and only then
      // wrapped by its own binding's bind; the same three steps repeat for makerColumn,
      // recommendView and reminderView.
      id = ResourceIds.backgroundColumnCHart_20_220;
      View graphColumnPressure20220;
      graphColumnPressure20220 = ViewFinder.findView(id, rootView);
      if (graphColumnPressure20220 == null) {
        break missingId;
      }
      ViewGraphColumnPressure20220Binding graphColumnPressure20220Binding = ViewGraphColumnPressure20220Binding.bind(graphColumnPressure20220);

      id = ResourceIds.backgroundColumnCHart_20_320;
      View graphColumnPressure20320;
      graphColumnPressure20320 = ViewFinder.findView(id, rootView);
      if (graphColumnPressure20320 == null) {
        break missingId;
      }
      ViewGraphColumnPressure20320Binding graphColumnPressure20320Binding = ViewGraphColumnPressure20320Binding.bind(graphColumnPressure20320);

      id = ResourceIds.backgroundColumnCHart_40_200;
      View graphColumnPressure40200;
      graphColumnPressure40200 = ViewFinder.findView(id, rootView);
      if (graphColumnPressure40200 == null) {
        break missingId;
      }
      ViewGraphColumnPressure40200Binding graphColumnPressure40200Binding = ViewGraphColumnPressure40200Binding.bind(graphColumnPressure40200);

      id = ResourceIds.baseLoadingView;
      BlurView baseLoadingBlurView = ViewFinder.findView(id, rootView);
      if (baseLoadingBlurView == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = ViewFinder.findView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.chart;
      MyChart chartView = ViewFinder.findView(id, rootView);
      if (chartView == null) {
        break missingId;
      }

      id = ResourceIds.chartColumn;
      EmptyRecyclerView chartColumnList = ViewFinder.findView(id, rootView);
      if (chartColumnList == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnFullScreen;
      AppCompatImageView chartColumnFullScreenButton = ViewFinder.findView(id, rootView);
      if (chartColumnFullScreenButton == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnSwitch;
      AppCompatImageView chartColumnSwitchButton = ViewFinder.findView(id, rootView);
      if (chartColumnSwitchButton == null) {
        break missingId;
      }

      id = ResourceIds.chartDate;
      Group chartDateGroup = ViewFinder.findView(id, rootView);
      if (chartDateGroup == null) {
        break missingId;
      }

      id = ResourceIds.chartFullScreen;
      AppCompatImageView chartFullScreenButton = ViewFinder.findView(id, rootView);
      if (chartFullScreenButton == null) {
        break missingId;
      }

      // bind throws if this id cannot be found, just as for the ids kept in fields, although no
      // field holds this view. The same rule applies to homeDateImg, homeGraphColumnHeader, the
      // homeGraphDot and homeGraphTv ids, homeGraphHeader, homeHeader, homeHeaderNav, homeShortTv,
      // noDataText2, pressureTop, sticky_value, sticky_value_Column and viewGraph.
      id = ResourceIds.chartLegend;
      ConstraintLayout chartLegend = ViewFinder.findView(id, rootView);
      if (chartLegend == null) {
        break missingId;
      }

      id = ResourceIds.chartSwitch;
      AppCompatImageView chartSwitchButton = ViewFinder.findView(id, rootView);
      if (chartSwitchButton == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      NestedScrollView containerScrollView = ViewFinder.findView(id, rootView);
      if (containerScrollView == null) {
        break missingId;
      }

      id = ResourceIds.empty_view;
      LinearLayoutCompat emptyViewLayout = ViewFinder.findView(id, rootView);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = ResourceIds.empty_view_new;
      LinearLayoutCompat emptyViewNewLayout = ViewFinder.findView(id, rootView);
      if (emptyViewNewLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNewLayout = ViewFinder.findView(id, rootView);
      if (homeAddNewLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeDateImg;
      AppCompatImageView homeDateImg = ViewFinder.findView(id, rootView);
      if (homeDateImg == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePickText = ViewFinder.findView(id, rootView);
      if (homeDatePickText == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePickColumn;
      AppCompatTextView homeDatePickColumnText = ViewFinder.findView(id, rootView);
      if (homeDatePickColumnText == null) {
        break missingId;
      }

      id = ResourceIds.homeGraph;
      ConstraintLayout homeGraphLayout = ViewFinder.findView(id, rootView);
      if (homeGraphLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumn;
      ConstraintLayout homeGraphColumnLayout = ViewFinder.findView(id, rootView);
      if (homeGraphColumnLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphColumnHeader;
      ConstraintLayout homeGraphColumnHeader = ViewFinder.findView(id, rootView);
      if (homeGraphColumnHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphDotDia;
      AppCompatImageView homeGraphDotDia = ViewFinder.findView(id, rootView);
      if (homeGraphDotDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphDotSys;
      AppCompatImageView homeGraphDotSys = ViewFinder.findView(id, rootView);
      if (homeGraphDotSys == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphHeader;
      ConstraintLayout homeGraphHeader = ViewFinder.findView(id, rootView);
      if (homeGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphSpinner;
      AppCompatTextView homeGraphSpinnerText = ViewFinder.findView(id, rootView);
      if (homeGraphSpinnerText == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvDia;
      AppCompatTextView homeGraphTvDia = ViewFinder.findView(id, rootView);
      if (homeGraphTvDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvSys;
      AppCompatTextView homeGraphTvSys = ViewFinder.findView(id, rootView);
      if (homeGraphTvSys == null) {
        break missingId;
      }

      id = ResourceIds.homeHeader;
      ConstraintLayout homeHeader = ViewFinder.findView(id, rootView);
      if (homeHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderBack;
      AppCompatImageView homeHeaderBackButton = ViewFinder.findView(id, rootView);
      if (homeHeaderBackButton == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderName;
      AppCompatTextView homeHeaderNameText = ViewFinder.findView(id, rootView);
      if (homeHeaderNameText == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderNav;
      ConstraintLayout homeHeaderNav = ViewFinder.findView(id, rootView);
      if (homeHeaderNav == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderNext;
      AppCompatImageView homeHeaderNextButton = ViewFinder.findView(id, rootView);
      if (homeHeaderNextButton == null) {
        break missingId;
      }

      id = ResourceIds.homeShortTv;
      AppCompatTextView homeShortTv = ViewFinder.findView(id, rootView);
      if (homeShortTv == null) {
        break missingId;
      }

      id = ResourceIds.indicatorView;
      PageIndicatorView indicatorView = ViewFinder.findView(id, rootView);
      if (indicatorView == null) {
        break missingId;
      }

      id = ResourceIds.listHome;
      RecyclerView listHomeView = ViewFinder.findView(id, rootView);
      if (listHomeView == null) {
        break missingId;
      }

      id = ResourceIds.makerColumn;
      View makerColumnPressure;
      makerColumnPressure = ViewFinder.findView(id, rootView);
      if (makerColumnPressure == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding makerColumnBinding = CustomMarkerViewColumnBinding.bind(makerColumnPressure);

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroupLayout = ViewFinder.findView(id, rootView);
      if (noDataGroupLayout == null) {
        break missingId;
      }

      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = ViewFinder.findView(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      id = ResourceIds.pressureTop;
      ConstraintLayout pressureTopLayout = ViewFinder.findView(id, rootView);
      if (pressureTopLayout == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView;
      recommendView = ViewFinder.findView(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding recommendViewBinding = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.reminderView;
      View reminderView;
      reminderView = ViewFinder.findView(id, rootView);
      if (reminderView == null) {
        break missingId;
      }
      ViewReminderBinding reminderViewBinding = ViewReminderBinding.bind(reminderView);

      // The root itself becomes rootContainerLayout through a cast, not a lookup. Because the cast
      // runs only after all earlier lookups, a missing earlier id is reported before a root of the
      // wrong type could raise ClassCastException here.
      ConstraintLayout rootContainerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.seeAllPressure;
      AppCompatTextView seeAllPressureText = ViewFinder.findView(id, rootView);
      if (seeAllPressureText == null) {
        break missingId;
      }

      id = ResourceIds.sticky_label;
      AppCompatTextView stickyLabelText = ViewFinder.findView(id, rootView);
      if (stickyLabelText == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value;
      AppCompatTextView stickyValueText = ViewFinder.findView(id, rootView);
      if (stickyValueText == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumnText = ViewFinder.findView(id, rootView);
      if (stickyValueColumnText == null) {
        break missingId;
      }

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlockerLayout = ViewFinder.findView(id, rootView);
      if (touchBlockerLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraphLayout = ViewFinder.findView(id, rootView);
      if (viewGraphLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = ViewFinder.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter order exactly.
      return new FragmentPressureBinding((ConstraintLayout) rootView, chartBackgroundLayout,
          graphColumnPressure20220Binding, graphColumnPressure20320Binding,
          graphColumnPressure40200Binding, baseLoadingBlurView, blurView, chartView,
          chartColumnList, chartColumnFullScreenButton, chartColumnSwitchButton, chartDateGroup,
          chartFullScreenButton, chartSwitchButton, containerScrollView, emptyViewLayout,
          emptyViewNewLayout, homeAddNewLayout, homeDatePickText, homeDatePickColumnText,
          homeGraphLayout, homeGraphColumnLayout, homeGraphSpinnerText, homeHeaderBackButton,
          homeHeaderNameText, homeHeaderNextButton, indicatorView, listHomeView,
          makerColumnBinding, noDataGroupLayout, recommendViewBinding, reminderViewBinding,
          rootContainerLayout, seeAllPressureText, stickyLabelText, touchBlockerLayout, viewPager);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the missing id, so nothing is returned on this path
    // and no partly bound instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
