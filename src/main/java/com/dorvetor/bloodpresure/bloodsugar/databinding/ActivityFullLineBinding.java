/*
 * Binds the full-screen line chart layout to typed view references. inflate creates the view tree
 * and passes its root to bind. bind checks the chart, the empty-state view, the header, the legend
 * and the sticky labels by id. Of these, it keeps only the chart, empty view, date picker text,
 * back image and sticky label. A missing id stops binding with an exception naming it. The root
 * ConstraintLayout is stored as both rootView and clContent.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyChart;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * All fields are final and set once, so the views are fixed at bind time.
 */
public final class ActivityFullLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The chart view from the app's graph package, cast to MyChart at bind time.
   */
  @NonNull
  public final MyChart chart;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Empty-state container found under the id empty_view.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final AppCompatTextView homeDatePick;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView stickyLabel;

  /**
   * Stores each argument as given; bind supplies the root for both rootView and clContent.
   */
  public ActivityFullLineBinding(@NonNull ConstraintLayout rootView, @NonNull MyChart chart,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayoutCompat emptyView,
      @NonNull AppCompatTextView homeDatePick, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView stickyLabel) {
    this.rootView = rootView;
    this.chart = chart;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.homeDatePick = homeDatePick;
    this.imgBack = imgBack;
    this.stickyLabel = stickyLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked; parent must be non-null in
   * that case, or addView throws.
   */
  @NonNull
  public static ActivityFullLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_full_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each found child must match its cast type, or
   * ClassCastException is thrown.
   */
  @NonNull
  public static ActivityFullLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it identifies the missing view
    // for the message below.
    missingId: {
      id = ResourceIds.chart;
      MyChart chart = (MyChart) ViewFinder.findChildViewById(id, rootView);
      if (chart == null) {
        break missingId;
      }

      // The legend must be present but is not stored.
      id = ResourceIds.chartLegend;
      ConstraintLayout chartLegend = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (chartLegend == null) {
        break missingId;
      }

      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.empty_view;
      LinearLayoutCompat emptyView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDatePick == null) {
        break missingId;
      }

      // Like the two dots, the header and both legend texts from here to homeGraphTvSys are
      // checked for presence only and then dropped.
      id = ResourceIds.homeGraphDotDia;
      AppCompatImageView homeGraphDotDia = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphDotDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphDotSys;
      AppCompatImageView homeGraphDotSys = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphDotSys == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphHeader;
      ConstraintLayout homeGraphHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvDia;
      AppCompatTextView homeGraphTvDia = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphTvDia == null) {
        break missingId;
      }

      id = ResourceIds.homeGraphTvSys;
      AppCompatTextView homeGraphTvSys = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphTvSys == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.sticky_label;
      AppCompatTextView stickyLabel = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyLabel == null) {
        break missingId;
      }

      // Checked for presence only; stickyLabel is the only sticky text view kept.
      id = ResourceIds.sticky_value;
      AppCompatTextView stickyValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValue == null) {
        break missingId;
      }

      // clContent is the root itself, so it is passed for both rootView and clContent.
      return new ActivityFullLineBinding(clContent, chart, clContent, emptyView,
          homeDatePick, imgBack, stickyLabel);
    }
    // getResourceName turns the failing id into package:type/name text, or throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
