/*
 * Binds the item_med_unit layout, exposing an image view, a text view and the root. inflate builds
 * the tree and delegates to bind. bind casts the root first, then finds unitImg and unitPill, and
 * throws naming the first absent id. The root fills both rootLayout and rootContainer.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemMedUnitBinding implements ViewBinding {
    public final ConstraintLayout rootContainer;

    public final AppCompatImageView unitImg;

    public final AppCompatTextView unitPill;

    public final ConstraintLayout rootLayout;

    /**
     * The parameters list the two children first and the root last, so positional calls must
     * follow this order rather than the order in which the fields are declared.
     */
    public ItemMedUnitBinding(AppCompatImageView unitImg, AppCompatTextView unitPill,
            ConstraintLayout rootLayout, ConstraintLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.unitImg = unitImg;
        this.unitPill = unitPill;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMedUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. The optional attach is the
        // separate addView, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.item_med_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMedUnitBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before the lookups, so a wrong root type throws ClassCastException
            // ahead of any missing-view check.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = ResourceIds.unitImg;
            AppCompatImageView unitImg = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (unitImg == null) {
                break missingId;
            }
            id = ResourceIds.unitPill;
            AppCompatTextView unitPill = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (unitPill == null) {
                break missingId;
            }
            // Handing rootLayout in twice is what makes rootContainer and rootLayout the same
            // view.
            return new ItemMedUnitBinding(unitImg, unitPill, rootLayout, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
