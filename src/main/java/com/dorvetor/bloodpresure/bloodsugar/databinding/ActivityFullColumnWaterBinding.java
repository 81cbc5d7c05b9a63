/*
 * Binds the full-screen water column chart layout to typed view references. inflate creates the
 * view tree and passes its root to bind. bind resolves the required children by id in a fixed
 * order, then builds the binding or throws naming the first id it could not find. The background
 * is an included layout exposed through a ViewGraphWeightColumnBinding. The root is cast to
 * ConstraintLayout and stored only as rootView; this binding has no clContent field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * All fields are final and assigned once, so the binding never looks views up again after bind.
 */
public final class ActivityFullColumnWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Sub-binding for the included background layout; its children are reached through it, not
   * through this class.
   */
  @NonNull
  public final ViewGraphWeightColumnBinding backgroundColumnWater;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final View goalLine;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides those goal line views together.
   */
  @NonNull
  public final Group goalLineGroup;

  @NonNull
  public final AppCompatTextView homeDatePick;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  @NonNull
  public final ConstraintLayout viewGraph;

  /**
   * Parameters follow field order one to one; each argument is stored as given.
   */
  public ActivityFullColumnWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGraphWeightColumnBinding backgroundColumnWater,
      @NonNull RecyclerView chartColumn, @NonNull View goalLine, @NonNull Group goalLineGroup,
      @NonNull AppCompatTextView homeDatePick, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView stickyValueColumn, @NonNull ConstraintLayout viewGraph) {
    this.rootView = rootView;
    this.backgroundColumnWater = backgroundColumnWater;
    this.chartColumn = chartColumn;
    this.goalLine = goalLine;
    this.goalLineGroup = goalLineGroup;
    this.homeDatePick = homeDatePick;
    this.imgBack = imgBack;
    this.stickyValueColumn = stickyValueColumn;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullColumnWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; it must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static ActivityFullColumnWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_full_column_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and each found child are cast to fixed types, so a layout whose views differ in type
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityFullColumnWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = ResourceIds.backgroundColumnWater;
      View backgroundColumnWater = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnWater == null) {
        break missingId;
      }
      ViewGraphWeightColumnBinding binding_backgroundColumnWater = ViewGraphWeightColumnBinding.bind(backgroundColumnWater);

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the value is
      // stored only as rootView.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.goalLine;
      View goalLine = ViewFinder.findChildViewById(id, rootView);
      if (goalLine == null) {
        break missingId;
      }

      id = ResourceIds.goalLineGroup;
      Group goalLineGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (goalLineGroup == null) {
        break missingId;
      }

      // The image must be present for binding to succeed, but it is not kept on the binding.
      id = ResourceIds.goalLineImg;
      AppCompatImageView goalLineImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (goalLineImg == null) {
        break missingId;
      }

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDatePick == null) {
        break missingId;
      }

      // Checked for presence only, like the goal line image.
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

      // clContent here is the root itself, passed as rootView.
      return new ActivityFullColumnWaterBinding(clContent,
          binding_backgroundColumnWater, chartColumn, goalLine, goalLineGroup, homeDatePick,
          imgBack, stickyValueColumn, viewGraph);
    }
    // getResourceName builds the package:type/name text of the failing id for the exception
    // message; an id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
