/*
 * Gives access to the layout_popup_chart popup, which holds a blur view, a BarChart from the
 * MPAndroidChart library, date controls and labels for two series. bind requires all twelve
 * looked-up ids to resolve, though the binding keeps only the root and the two homeGraphDot views.
 * The first id that resolves to null is reported by resource name in a NullPointerException, so
 * removing any of these views from the layout makes bind throw.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class LayoutPopupChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View homeGraphDotDia;

  @NonNull
  public final View homeGraphDotSys;

  public LayoutPopupChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeGraphDotDia, @NonNull View homeGraphDotSys) {
    this.rootView = rootView;
    this.homeGraphDotDia = homeGraphDotDia;
    this.homeGraphDotSys = homeGraphDotSys;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_popup_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.chart;
      // The view under the chart id must be a BarChart; another type throws ClassCastException
      // instead of the missing-view error.
      BarChart myChart = (BarChart) ViewFinder.findView(id, rootView);
      if (myChart == null) {
        break missingId;
      }

      id = ResourceIds.chartDay;
      ConstraintLayout chartDay = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (chartDay == null) {
        break missingId;
      }

      id = ResourceIds.chartNoData;
      AppCompatTextView chartNoData = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (chartNoData == null) {
        break missingId;
      }

      // The root is cast after four lookups, so a missing blurView, chart, chartDay or chartNoData
      // is reported before a wrong root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (dialogContentDialog == null) {
        break missingId;
      }

      id = ResourceIds.homeDateImg;
      AppCompatImageView homeDateImg = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (homeDateImg == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePick = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (homeDatePick == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphDotDia;
      // The dot views are kept as plain View, so no cast applies and any view type under these ids
      // passes.
      View homeGraphDotDia = ViewFinder.findView(id, rootView);
      if (homeGraphDotDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphDotSys;
      View homeGraphDotSys = ViewFinder.findView(id, rootView);
      if (homeGraphDotSys == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvDia;
      AppCompatTextView homeGraphTvDia = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (homeGraphTvDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvSys;
      AppCompatTextView homeGraphTvSys = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (homeGraphTvSys == null) {
        break missingId;
      }

      // The id is spelled sticky_value with an underscore, unlike the camelCase ids before it.
      id = ResourceIds.sticky_value;
      AppCompatTextView stickyValue = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (stickyValue == null) {
        break missingId;
      }

      return new LayoutPopupChartBinding(rootView_,
          homeGraphDotDia, homeGraphDotSys);
    }
    // Example: if every id through homeGraphTvDia resolves but homeGraphTvSys does not, id is
    // ResourceIds.homeGraphTvSys and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
