/*
 * Binds the item_dialog_med_child layout, holding a check icon, medicine name and number labels,
 * and a unit image in final fields. inflate produces the layout and hands its root to bind; bind,
 * which is also usable on existing views, finds the four children by ID and throws on the first
 * absent one. getRoot returns the root ConstraintLayout.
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
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class ItemDialogMedChildBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icCheck;
    @NonNull
    public final AppCompatTextView itemMedicineName;
    @NonNull
    public final AppCompatTextView itemMedicineNum;
    @NonNull
    public final AppCompatImageView unitImg;

    /**
     * The two text views share a type, so swapping the name and number arguments compiles; bind
     * passes name before number.
     */
    public ItemDialogMedChildBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView2) {
        this.root = constraintLayout;
        this.icCheck = appCompatImageView;
        this.itemMedicineName = appCompatTextView;
        this.itemMedicineNum = appCompatTextView2;
        this.unitImg = appCompatImageView2;
    }

    @NonNull
    public static ItemDialogMedChildBinding bind(@NonNull View required) {
        // Unlike the other bindings, this one casts the root first, so a root of the wrong type
        // throws ClassCastException before any child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout)required;
        // Order is icCheck, itemMedicineName, itemMedicineNum, unitImg; e.g. with the name present
        // but the number absent, the failure message reports itemMedicineNum.
        int n = ResourceIds.icCheck;
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildView(n, required);
        if (appCompatImageView != null) {
            n = ResourceIds.itemMedicineName;
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildView(n, required);
            if (appCompatTextView != null) {
                n = ResourceIds.itemMedicineNum;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                if (appCompatTextView2 != null) {
                    n = ResourceIds.unitImg;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                    if (appCompatImageView2 != null) {
                        return new ItemDialogMedChildBinding(constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatImageView2);
                    }
                }
            }
        }
        // getResourceName turns n into its package:type/entry name for the message.
        String resourceName = required.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemDialogMedChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemDialogMedChildBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDialogMedChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.item_dialog_med_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // If bind throws here after attachToParent was true, the inflated row stays in viewGroup,
        // because addView ran first.
        return ItemDialogMedChildBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
