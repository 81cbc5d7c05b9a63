/*
 * Binds the full-screen weight column chart layout to typed view references. inflate builds the
 * view tree and hands its root to bind. bind checks the required children by id in a fixed order
 * and builds the binding only if every one is found; otherwise it throws with the first missing
 * id. The background and marker are included sub-layouts wrapped in their own bindings. The chart
 * list is an EmptyRecyclerView, and the layout also has a separate empty-state container. The root
 * ConstraintLayout serves as both rootView and clContent.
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

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Every field is final and assigned once by the constructor.
 */
public final class ActivityFullColumnWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Sub-binding for the included background; its inner views are reached through it.
   */
  @NonNull
  public final ViewGraphWeightColumnBinding backgroundColumnWeight;

  @NonNull
  public final EmptyRecyclerView chartColumn;

  @NonNull
  public final AppCompatTextView chartColumnRangeTv;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled from the view with id empty_view_new, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayoutCompat emptyNew;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Sub-binding built from the included marker layout.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  /**
   * Holds the view with id sticky_value_Column_value; the view with id sticky_value_Column is only
   * checked for presence in bind.
   */
  @NonNull
  public final AppCompatTextView stickyValueColumn;

  @NonNull
  public final ConstraintLayout viewGraph;

  /**
   * Stores arguments in the given order; bind passes the root for both rootView and clContent.
   */
  public ActivityFullColumnWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphWeightColumnBinding backgroundColumnWeight,
      @NonNull EmptyRecyclerView chartColumn, @NonNull AppCompatTextView chartColumnRangeTv,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayoutCompat emptyNew,
      @NonNull AppCompatImageView imgBack, @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull AppCompatTextView stickyValueColumn, @NonNull ConstraintLayout viewGraph) {
    this.rootView = rootView;
    this.backgroundColumnWeight = backgroundColumnWeight;
    this.chartColumn = chartColumn;
    this.chartColumnRangeTv = chartColumnRangeTv;
    this.clContent = clContent;
    this.emptyNew = emptyNew;
    this.imgBack = imgBack;
    this.makerColumn = makerColumn;
    this.stickyValueColumn = stickyValueColumn;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullColumnWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it;
   * otherwise it only supplies layout params.
   */
  @NonNull
  public static ActivityFullColumnWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_full_column_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root and every found child to fixed types, so a type mismatch throws
   * ClassCastException; an absent id leads to the missing-view exception.
   */
  @NonNull
  public static ActivityFullColumnWeightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = ResourceIds.backgroundColumnWeight;
      View backgroundColumnWeight = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnWeight == null) {
        break missingId;
      }
      ViewGraphWeightColumnBinding binding_backgroundColumnWeight = ViewGraphWeightColumnBinding.bind(backgroundColumnWeight);

      id = ResourceIds.chartColumn;
      EmptyRecyclerView chartColumn = (EmptyRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnRangeTv;
      AppCompatTextView chartColumnRangeTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumnRangeTv == null) {
        break missingId;
      }

      // The root is used directly as clContent; this cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.empty_view_new;
      LinearLayoutCompat emptyNew = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (emptyNew == null) {
        break missingId;
      }

      // Required only for presence; it is not kept on the binding.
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

      // The local holding this view is not passed on, so a layout without it still fails to bind
      // even though no field exposes it.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn1 == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column_value;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      // The same root object fills the first and fifth arguments, rootView and clContent.
      return new ActivityFullColumnWeightBinding(clContent,
          binding_backgroundColumnWeight, chartColumn, chartColumnRangeTv, clContent, emptyNew,
          imgBack, binding_makerColumn, stickyValueColumn, viewGraph);
    }
    // Reached only through a break. getResourceName yields package:type/name for the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
