/*
 * Gives typed access to the medicine name and amount texts of the item_tracker_med_child layout,
 * whose root is a ConstraintLayout. inflate creates the view, optionally attaches it, then calls
 * bind, which checks each required id in order and throws a NullPointerException naming the first
 * one not found.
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

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ItemTrackerMedChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMedicineName;

  @NonNull
  public final AppCompatTextView itemMedicineNum;

  public ItemTrackerMedChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMedicineName, @NonNull AppCompatTextView itemMedicineNum) {
    this.rootView = rootView;
    this.itemMedicineName = itemMedicineName;
    this.itemMedicineNum = itemMedicineNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerMedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerMedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root; addView
    // below does the attaching so it happens only once.
    View root = inflater.inflate(LayoutIds.item_tracker_med_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerMedChildBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ResourceIds.itemMedicineName;
      AppCompatTextView itemMedicineName = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (itemMedicineName == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineNum;
      AppCompatTextView itemMedicineNum = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (itemMedicineNum == null) {
        break missingId;
      }

      id = ResourceIds.unitImg;
      AppCompatImageView unitImg = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (unitImg == null) {
        break missingId;
      }

      return new ItemTrackerMedChildBinding(rootView_, itemMedicineName,
          itemMedicineNum);
    }
    // Example: a layout lacking itemMedicineNum leaves id as ResourceIds.itemMedicineNum, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
