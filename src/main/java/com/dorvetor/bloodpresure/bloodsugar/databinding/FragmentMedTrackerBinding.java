/*
 * Binds fragment_med_tracker. inflate creates the view tree, and bind resolves each required child
 * by ID before building the binding. The fields give callers the BlurView, the emptyView and
 * noDataGroup containers, homeAddNew, the listMedTracker EmptyRecyclerView and the touchBlocker
 * FrameLayout. rootView and rootLayout are two fields for one root ConstraintLayout. noDataText2
 * must exist in the layout but is not kept.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentMedTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final LinearLayoutCompat homeAddNew;

  @NonNull
  public final EmptyRecyclerView listMedTracker;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters; a change
   * made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout touchBlocker;

  /**
   * Takes rootView and rootLayout separately and does not check that they match. Only bind ties
   * them to a single view.
   */
  public FragmentMedTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull LinearLayoutCompat emptyView,
      @NonNull LinearLayoutCompat homeAddNew, @NonNull EmptyRecyclerView listMedTracker,
      @NonNull LinearLayoutCompat noDataGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout touchBlocker) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.emptyView = emptyView;
    this.homeAddNew = homeAddNew;
    this.listMedTracker = listMedTracker;
    this.noDataGroup = noDataGroup;
    this.rootLayout = rootLayout;
    this.touchBlocker = touchBlocker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the root take LayoutParams of the
    // parent's type. addView below attaches the root with those params when it has them.
    View root = inflater.inflate(LayoutIds.fragment_med_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The ID uses an underscore (empty_view), while the field is emptyView.
      id = ResourceIds.empty_view;
      LinearLayoutCompat emptyView = ViewFinder.findViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNew = ViewFinder.findViewById(id, rootView);
      if (homeAddNew == null) {
        break missingId;
      }

      id = ResourceIds.listMedTracker;
      EmptyRecyclerView listMedTracker = ViewFinder.findViewById(id, rootView);
      if (listMedTracker == null) {
        break missingId;
      }

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = ViewFinder.findViewById(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      // The noDataText2 lookup only enforces presence. The local is dropped after the null check,
      // and the binding has no field for it.
      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText = ViewFinder.findViewById(id, rootView);
      if (noDataText == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout fails here once
      // the six checks above have passed, before touchBlocker is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlocker = ViewFinder.findViewById(id, rootView);
      if (touchBlocker == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the rootView and the rootLayout parameters.
      return new FragmentMedTrackerBinding(rootLayout, blurView, emptyView,
          homeAddNew, listMedTracker, noDataGroup, rootLayout, touchBlocker);
    }
    // Reached only through a break, with id set to the ResourceIds value whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
