/*
 * Binds fragment_medicine. The fields cover a blur overlay, a calendar image, a containerScroll
 * layout, two empty-state groups, homeAddNew, three lists and a today text view. inflate produces
 * the tree and delegates to bind, which resolves thirteen child IDs in a fixed order. bind stops
 * at the first null and throws NullPointerException carrying that ID's resource name. medDayPicker
 * and noDataText2 must be present but are not kept, and rootView and rootLayout refer to the same
 * root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Thirteen final fields, each set once by the constructor. All are non-null when the binding is
 * built by bind.
 */
public final class FragmentMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatImageView calendarImg;

  @NonNull
  public final ConstraintLayout containerScroll;

  /**
   * The field is the camel-case form of ResourceIds.empty_view_new, which is the ID bind looks up
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat emptyViewNew;

  @NonNull
  public final LinearLayoutCompat homeAddNew;

  /**
   * Only listMedTime is typed EmptyRecyclerView. medHomeTime and medHomeWeek are plain
   * RecyclerViews, so EmptyRecyclerView's own methods are reachable only through this field.
   */
  @NonNull
  public final EmptyRecyclerView listMedTime;

  @NonNull
  public final RecyclerView medHomeTime;

  @NonNull
  public final RecyclerView medHomeWeek;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  /**
   * The same view as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView todayTv;

  @NonNull
  public final FrameLayout touchBlocker;

  /**
   * After rootView, the parameters follow the fields in alphabetical order. Several share a type:
   * three LinearLayoutCompat, two RecyclerView and three ConstraintLayout. A swapped argument
   * would still compile, so any caller must match this order exactly.
   */
  public FragmentMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull AppCompatImageView calendarImg,
      @NonNull ConstraintLayout containerScroll, @NonNull LinearLayoutCompat emptyViewNew,
      @NonNull LinearLayoutCompat homeAddNew, @NonNull EmptyRecyclerView listMedTime,
      @NonNull RecyclerView medHomeTime, @NonNull RecyclerView medHomeWeek,
      @NonNull LinearLayoutCompat noDataGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView todayTv, @NonNull FrameLayout touchBlocker) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.calendarImg = calendarImg;
    this.containerScroll = containerScroll;
    this.emptyViewNew = emptyViewNew;
    this.homeAddNew = homeAddNew;
    this.listMedTime = listMedTime;
    this.medHomeTime = medHomeTime;
    this.medHomeWeek = medHomeWeek;
    this.noDataGroup = noDataGroup;
    this.rootLayout = rootLayout;
    this.todayTv = todayTv;
    this.touchBlocker = touchBlocker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. It is attached afterwards only if
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.calendarImg;
      AppCompatImageView calendarImg = ViewFinder.findViewById(id, rootView);
      if (calendarImg == null) {
        break missingId;
      }

      id = ResourceIds.containerScroll;
      ConstraintLayout containerScroll = ViewFinder.findViewById(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      id = ResourceIds.empty_view_new;
      LinearLayoutCompat emptyViewNew = ViewFinder.findViewById(id, rootView);
      if (emptyViewNew == null) {
        break missingId;
      }

      id = ResourceIds.homeAddNew;
      LinearLayoutCompat homeAddNew = ViewFinder.findViewById(id, rootView);
      if (homeAddNew == null) {
        break missingId;
      }

      id = ResourceIds.listMedTime;
      EmptyRecyclerView listMedTime = ViewFinder.findViewById(id, rootView);
      if (listMedTime == null) {
        break missingId;
      }

      // medDayPicker is required but has no field, so a layout without it makes bind throw even
      // though callers never use it through this binding.
      id = ResourceIds.medDayPicker;
      ConstraintLayout medDayPicker = ViewFinder.findViewById(id, rootView);
      if (medDayPicker == null) {
        break missingId;
      }

      id = ResourceIds.medHomeTime;
      RecyclerView medHomeTime = ViewFinder.findViewById(id, rootView);
      if (medHomeTime == null) {
        break missingId;
      }

      id = ResourceIds.medHomeWeek;
      RecyclerView medHomeWeek = ViewFinder.findViewById(id, rootView);
      if (medHomeWeek == null) {
        break missingId;
      }

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = ViewFinder.findViewById(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      // noDataText2 is likewise checked and discarded. It is the eleventh lookup, after which the
      // root cast runs.
      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText = ViewFinder.findViewById(id, rootView);
      if (noDataText == null) {
        break missingId;
      }

      // A wrong root type raises ClassCastException only after the eleven lookups above succeed.
      // The lookups for todayTv and touchBlocker follow the cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.todayTv;
      AppCompatTextView todayTv = ViewFinder.findViewById(id, rootView);
      if (todayTv == null) {
        break missingId;
      }

      id = ResourceIds.touchBlocker;
      FrameLayout touchBlocker = ViewFinder.findViewById(id, rootView);
      if (touchBlocker == null) {
        break missingId;
      }

      // The cast root fills the first and the eleventh parameters, making rootView and rootLayout
      // one object.
      return new FragmentMedicineBinding(rootLayout, blurView, calendarImg,
          containerScroll, emptyViewNew, homeAddNew, listMedTime, medHomeTime, medHomeWeek,
          noDataGroup, rootLayout, todayTv, touchBlocker);
    }
    // id still names the failed lookup, because every lookup assigns it first; for example, a
    // layout missing only touchBlocker reports touchBlocker's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
