/*
 * Gives typed access to the two text views of one item_alarm_child row under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which looks both ids up in turn and
 * either returns the binding or throws a NullPointerException naming the missing one.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemAlarmChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMedicineName;

  @NonNull
  public final AppCompatTextView itemMedicineNum;

  public ItemAlarmChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAlarmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.item_alarm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.itemMedicineName;
      AppCompatTextView itemMedicineName = ViewFinder.find(id, rootView);
      if (itemMedicineName == null) {
        break missingId;
      }

      id = ResourceIds.itemMedicineNum;
      AppCompatTextView itemMedicineNum = ViewFinder.find(id, rootView);
      if (itemMedicineNum == null) {
        break missingId;
      }

      return new ItemAlarmChildBinding(rootLayout, itemMedicineName, itemMedicineNum);
    }
    // If itemMedicineName resolves but itemMedicineNum does not, id still holds
    // ResourceIds.itemMedicineNum and that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
