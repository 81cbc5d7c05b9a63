/*
 * Gives typed access to the views of the activity_full_column layout. inflate builds the layout
 * without attaching it, adds it to a parent if asked, and then calls bind. bind looks up each
 * required child by id in order, wraps the four included graph layouts and the marker layout in
 * their own bindings, and constructs the instance; if a lookup fails, it throws and names the
 * first id it could not find. Several field names differ from the ids they come from, so trace
 * each one through the constructor rather than matching names.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class ActivityFullColumnBinding implements ViewBinding {
  /**
   * Holds the root passed to the constructor as rootView; getRoot returns it, and containerLayout
   * refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout backgroundColumnChart;

  /**
   * Filled from the include with id backgroundColumnCHart_20_220; the constructor gives it a new
   * name, so this field and its id differ. pressure20320Graph, pressure40200Graph and normalGraph
   * come in the same way from the _20_320, _40_200 and _normal includes.
   */
  @NonNull
  public final ViewGraphColumnPressure20220Binding pressure20220Graph;

  @NonNull
  public final ViewGraphColumnPressure20320Binding pressure20320Graph;

  @NonNull
  public final ViewGraphColumnPressure40200Binding pressure40200Graph;

  @NonNull
  public final ViewGraphColumnBinding normalGraph;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView homeDatePick;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  /**
   * Typed as a plain View because bind stores this child without a cast.
   */
  @NonNull
  public final View year;

  /**
   * Only stores what bind resolved. The parameter backgroundColumnCHart2022 ends up in
   * pressure20220Graph, and the other graph parameters are renamed the same way, so moving an
   * assignment changes which include a field points to.
   */
  public ActivityFullColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundColumnCHart,
      @NonNull ViewGraphColumnPressure20220Binding backgroundColumnCHart2022,
      @NonNull ViewGraphColumnPressure20320Binding backgroundColumnCHart2032,
      @NonNull ViewGraphColumnPressure40200Binding backgroundColumnCHart4020,
      @NonNull ViewGraphColumnBinding backgroundColumnCHartNormal,
      @NonNull RecyclerView chartColumn, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView homeDatePick, @NonNull AppCompatImageView imgBack,
      @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull AppCompatTextView stickyValueColumn, @NonNull View year) {
    this.rootLayout = rootView;
    this.backgroundColumnChart = backgroundColumnCHart;
    this.pressure20220Graph = backgroundColumnCHart2022;
    this.pressure20320Graph = backgroundColumnCHart2032;
    this.pressure40200Graph = backgroundColumnCHart4020;
    this.normalGraph = backgroundColumnCHartNormal;
    this.chartColumn = chartColumn;
    this.containerLayout = containerLayout;
    this.homeDatePick = homeDatePick;
    this.imgBack = imgBack;
    this.makerColumn = makerColumn;
    this.stickyValueColumn = stickyValueColumn;
    this.year = year;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityFullColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, comes back for bind to cast.
    // The root is attached afterwards, and parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds2.activity_full_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullColumnBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the exception below can name the absent view.
    int id;
    // Every required view must exist; otherwise the missing view's resource name is reported.
    missingId: {
      id = ResourceIds.backgroundColumnCHart;
      ConstraintLayout backgroundColumnCHart = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart == null) {
        break missingId;
      }

      // Each include is null-checked before its own binding's bind runs on it, so a missing
      // include produces the missing-view error rather than a failure inside that bind.
      id = ResourceIds.backgroundColumnCHart_20_220;
      View backgroundColumnCHart2022 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart2022 == null) {
        break missingId;
      }
      ViewGraphColumnPressure20220Binding binding_backgroundColumnCHart2022 = ViewGraphColumnPressure20220Binding.bind(backgroundColumnCHart2022);

      id = ResourceIds.backgroundColumnCHart_20_320;
      View backgroundColumnCHart2032 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart2032 == null) {
        break missingId;
      }
      ViewGraphColumnPressure20320Binding binding_backgroundColumnCHart2032 = ViewGraphColumnPressure20320Binding.bind(backgroundColumnCHart2032);

      id = ResourceIds.backgroundColumnCHart_40_200;
      View backgroundColumnCHart4020 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart4020 == null) {
        break missingId;
      }
      ViewGraphColumnPressure40200Binding binding_backgroundColumnCHart4020 = ViewGraphColumnPressure40200Binding.bind(backgroundColumnCHart4020);

      id = ResourceIds.backgroundColumnCHart_normal;
      View backgroundColumnCHartNormal = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHartNormal == null) {
        break missingId;
      }
      ViewGraphColumnBinding binding_backgroundColumnCHartNormal = ViewGraphColumnBinding.bind(backgroundColumnCHartNormal);

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      // The root is reused as containerLayout without a lookup; this cannot fail and leaves id
      // unchanged.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDatePick == null) {
        break missingId;
      }

      // homeGraphColumnHeader and viewGraph below must exist but are not passed on, so a layout
      // lacking either one still fails to bind.
      id = ResourceIds.homeGraphColumnHeader;
      ConstraintLayout homeGraphColumnHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphColumnHeader == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.makerColumn;
      View makerColumn = ViewFinder.findChildViewById(id, rootView);
      if (makerColumn == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding binding_makerColumn = CustomMarkerViewColumnBinding.bind(makerColumn);

      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      id = ResourceIds.year;
      View year = ViewFinder.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast root and
      // backgroundColumnCHart are both ConstraintLayout, so swapping them would still compile and
      // give backgroundColumnChart the wrong view.
      return new ActivityFullColumnBinding((ConstraintLayout) rootView, backgroundColumnCHart,
          binding_backgroundColumnCHart2022, binding_backgroundColumnCHart2032,
          binding_backgroundColumnCHart4020, binding_backgroundColumnCHartNormal, chartColumn,
          containerLayout, homeDatePick, imgBack, binding_makerColumn, stickyValueColumn, year);
    }
    // Reached only through a break; getResourceName converts the failing id into its full resource
    // name, so the error at bind time names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
