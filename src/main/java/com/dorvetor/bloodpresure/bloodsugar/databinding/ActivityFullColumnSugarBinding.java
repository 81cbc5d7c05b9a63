/*
 * Binds the full-screen sugar column chart layout to typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id in a fixed order, then either builds the binding or throws naming the first id it could
 * not find. Three children are included sub-layouts, so bind wraps each in its own binding before
 * construction. The root ConstraintLayout fills both rootView and clContent, and getRoot returns
 * it for use as screen content.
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
import unnamed.LayoutIds;

/**
 * Every field is final and set once by the constructor, so the binding keeps the views found at
 * bind time and never looks them up again.
 */
public final class ActivityFullColumnSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundColumnCHart;

  /**
   * Holds the sub-binding that bind creates from the included view with this id; reach that
   * sub-layout's children through it.
   */
  @NonNull
  public final ViewGraphSugarColumn15Binding backgroundColumnCHart15;

  @NonNull
  public final ViewGraphSugarColumn35Binding backgroundColumnCHart35;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView homeDatePick;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  /**
   * Typed only as View, so a caller needing a subclass method must cast it.
   */
  @NonNull
  public final View year;

  /**
   * Stores its arguments without checking them; bind is what ensures each one was found before
   * this runs.
   */
  public ActivityFullColumnSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundColumnCHart,
      @NonNull ViewGraphSugarColumn15Binding backgroundColumnCHart15,
      @NonNull ViewGraphSugarColumn35Binding backgroundColumnCHart35,
      @NonNull RecyclerView chartColumn, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatTextView homeDatePick, @NonNull AppCompatImageView imgBack,
      @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull AppCompatTextView stickyValueColumn, @NonNull View year) {
    this.rootView = rootView;
    this.backgroundColumnCHart = backgroundColumnCHart;
    this.backgroundColumnCHart15 = backgroundColumnCHart15;
    this.backgroundColumnCHart35 = backgroundColumnCHart35;
    this.chartColumn = chartColumn;
    this.clContent = clContent;
    this.homeDatePick = homeDatePick;
    this.imgBack = imgBack;
    this.makerColumn = makerColumn;
    this.stickyValueColumn = stickyValueColumn;
    this.year = year;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullColumnSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params;
   * attaching is done by addView afterwards. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFullColumnSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_full_column_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout because it is cast directly. Each lookup
   * result is cast to its declared type, so a view of a different type under that id throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityFullColumnSugarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // id always holds the last id tried, so after any break it names the missing view; a complete
    // pass returns from inside the block and skips the throw below.
    missingId: {
      id = ResourceIds.backgroundColumnCHart;
      ConstraintLayout backgroundColumnCHart = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart == null) {
        break missingId;
      }

      id = ResourceIds.backgroundColumnCHart15;
      View backgroundColumnCHart15 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart15 == null) {
        break missingId;
      }
      ViewGraphSugarColumn15Binding binding_backgroundColumnCHart15 = ViewGraphSugarColumn15Binding.bind(backgroundColumnCHart15);

      id = ResourceIds.backgroundColumnCHart35;
      View backgroundColumnCHart35 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart35 == null) {
        break missingId;
      }
      ViewGraphSugarColumn35Binding binding_backgroundColumnCHart35 = ViewGraphSugarColumn35Binding.bind(backgroundColumnCHart35);

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      // The root itself serves as clContent, so this step needs no lookup and cannot break out.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.homeDatePick;
      AppCompatTextView homeDatePick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeDatePick == null) {
        break missingId;
      }

      // Must exist or binding fails, but it is not stored on the binding.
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

      // Like the header, checked for presence only and then discarded.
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

      // The same clContent object is passed as both rootView and clContent, so the two fields
      // always refer to one view.
      return new ActivityFullColumnSugarBinding(clContent,
          backgroundColumnCHart, binding_backgroundColumnCHart15, binding_backgroundColumnCHart35,
          chartColumn, clContent, homeDatePick, imgBack, binding_makerColumn, stickyValueColumn,
          year);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
