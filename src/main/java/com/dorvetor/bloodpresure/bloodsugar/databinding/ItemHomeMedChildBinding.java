/*
 * Binds the item_home_med_child layout to its two text views. bind casts the root to
 * ConstraintLayout first, then checks itemMedicineName, itemMedicineNum and unitImg in that order,
 * throwing a NullPointerException with the resource name of the first one missing. inflate builds
 * the layout and routes it through bind.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeMedChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMedicineName;

  @NonNull
  public final AppCompatTextView itemMedicineNum;

  public ItemHomeMedChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMedicineName, @NonNull AppCompatTextView itemMedicineNum) {
    this.rootView = rootView;
    this.itemMedicineName = itemMedicineName;
    this.itemMedicineNum = itemMedicineNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below performs the attachment, so bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(ResourceIds2.item_home_med_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMedChildBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException before
    // any view ID is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ResourceIds.itemMedicineName;
      AppCompatTextView itemMedicineName = ViewFinder.findView(id, rootView);
      if (itemMedicineName == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineNum;
      AppCompatTextView itemMedicineNum = ViewFinder.findView(id, rootView);
      if (itemMedicineNum == null) {
        break missingId;
      }

      id = ResourceIds.unitImg;
      AppCompatImageView unitImg = ViewFinder.findView(id, rootView);
      if (unitImg == null) {
        break missingId;
      }

      return new ItemHomeMedChildBinding(rootLayout, itemMedicineName,
          itemMedicineNum);
    }
    // The break skips every later assignment, so if itemMedicineNum is missing, id still equals
    // ResourceIds.itemMedicineNum here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
