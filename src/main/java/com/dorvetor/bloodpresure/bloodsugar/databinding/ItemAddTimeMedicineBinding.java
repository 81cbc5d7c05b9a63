/*
 * Gives typed access to the views of one item_add_time_medicine row, rooted at a
 * LinearLayoutCompat. inflate inflates the layout and forwards the root to bind. bind resolves the
 * required ids in a fixed order and returns a binding only when all are found. The first missing
 * id ends the lookup with a NullPointerException carrying its resource name; viewTimeTitle is
 * among the required ids but has no field.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemAddTimeMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A nested LinearLayoutCompat found by id, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayoutCompat containerMed;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatTextView itemTimeAddMedicine;

  @NonNull
  public final View itemTimeLine;

  @NonNull
  public final AppCompatImageView itemTimeMinus;

  @NonNull
  public final AppCompatImageView viewTimePlus;

  /**
   * Stores the given views without checks; bind supplies them only after each has been found.
   */
  public ItemAddTimeMedicineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerMed, @NonNull AppCompatTextView itemTime,
      @NonNull AppCompatTextView itemTimeAddMedicine, @NonNull View itemTimeLine,
      @NonNull AppCompatImageView itemTimeMinus, @NonNull AppCompatImageView viewTimePlus) {
    this.rootView = rootView;
    this.containerMed = containerMed;
    this.itemTime = itemTime;
    this.itemTimeAddMedicine = itemTimeAddMedicine;
    this.itemTimeLine = itemTimeLine;
    this.itemTimeMinus = itemTimeMinus;
    this.viewTimePlus = viewTimePlus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTimeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTimeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only provides layout params; when attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds2.item_add_time_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTimeMedicineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.containerMed;
      LinearLayoutCompat containerMed = ViewFinder.find(id, rootView);
      if (containerMed == null) {
        break missingId;
      }

      id = ResourceIds.itemTime;
      AppCompatTextView itemTime = ViewFinder.find(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      id = ResourceIds.itemTimeAddMedicine;
      AppCompatTextView itemTimeAddMedicine = ViewFinder.find(id, rootView);
      if (itemTimeAddMedicine == null) {
        break missingId;
      }

      id = ResourceIds.itemTimeLine;
      View itemTimeLine = ViewFinder.find(id, rootView);
      if (itemTimeLine == null) {
        break missingId;
      }

      id = ResourceIds.itemTimeMinus;
      AppCompatImageView itemTimeMinus = ViewFinder.find(id, rootView);
      if (itemTimeMinus == null) {
        break missingId;
      }

      id = ResourceIds.viewTimePlus;
      AppCompatImageView viewTimePlus = ViewFinder.find(id, rootView);
      if (viewTimePlus == null) {
        break missingId;
      }

      // viewTimeTitle is required but not passed to the constructor, so removing it from the
      // layout makes bind throw even though the binding exposes no field for it.
      id = ResourceIds.viewTimeTitle;
      AppCompatTextView viewTimeTitle = ViewFinder.find(id, rootView);
      if (viewTimeTitle == null) {
        break missingId;
      }

      return new ItemAddTimeMedicineBinding((LinearLayoutCompat) rootView, containerMed, itemTime,
          itemTimeAddMedicine, itemTimeLine, itemTimeMinus, viewTimePlus);
    }
    // id holds the lookup that failed; for example, if containerMed resolves and itemTime does
    // not, the message names itemTime and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
