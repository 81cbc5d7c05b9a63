/*
 * Gives typed access to the four views of one item_add_one_medicine row: an image view, two edit
 * texts and a text view under a ConstraintLayout root. inflate creates the layout and passes its
 * root to bind. bind checks each required id in order and builds the instance only when all
 * resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemAddOneMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMedicineMinus;

  @NonNull
  public final AppCompatEditText itemMedicineName;

  @NonNull
  public final AppCompatEditText itemMedicineUnitNum;

  @NonNull
  public final AppCompatTextView itemMedicineUnitType;

  /**
   * Plain field assignment with no validation; bind is the path that checks the views exist before
   * calling this.
   */
  public ItemAddOneMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemMedicineMinus, @NonNull AppCompatEditText itemMedicineName,
      @NonNull AppCompatEditText itemMedicineUnitNum,
      @NonNull AppCompatTextView itemMedicineUnitType) {
    this.rootView = rootView;
    this.itemMedicineMinus = itemMedicineMinus;
    this.itemMedicineName = itemMedicineName;
    this.itemMedicineUnitNum = itemMedicineUnitNum;
    this.itemMedicineUnitType = itemMedicineUnitType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOneMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOneMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.item_add_one_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOneMedicineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.itemMedicineMinus;
      AppCompatImageView itemMedicineMinus = ViewFinder.find(id, rootView);
      if (itemMedicineMinus == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineName;
      AppCompatEditText itemMedicineName = ViewFinder.find(id, rootView);
      if (itemMedicineName == null) {
        break missingId;
      }

      // itemMedicineUnit must be present but is not stored in the binding, so deleting it from the
      // layout makes bind throw although no field uses it.
      id = ResourceIds.itemMedicineUnit;
      ConstraintLayout itemMedicineUnit = ViewFinder.find(id, rootView);
      if (itemMedicineUnit == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineUnitNum;
      AppCompatEditText itemMedicineUnitNum = ViewFinder.find(id, rootView);
      if (itemMedicineUnitNum == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineUnitType;
      AppCompatTextView itemMedicineUnitType = ViewFinder.find(id, rootView);
      if (itemMedicineUnitType == null) {
        break missingId;
      }

      return new ItemAddOneMedicineBinding((ConstraintLayout) rootView, itemMedicineMinus,
          itemMedicineName, itemMedicineUnitNum, itemMedicineUnitType);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // itemMedicineMinus and itemMedicineName resolve but itemMedicineUnit does not, the message
    // names itemMedicineUnit and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
