/*
 * Holds typed references to the views of the item_home_water layout so callers can reach them
 * without looking them up again. Either inflate overload builds the tree from
 * LayoutIds.item_home_water and hands its root to bind. bind looks up the required children by id
 * in a fixed order and throws, naming the first one that is absent. bind also demands
 * homeHighlight and homeTop, yet keeps only the date, unit and value text views. The same root
 * ConstraintLayout fills both rootLayout and rootContainer.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeWaterBinding implements ViewBinding {
    public final AppCompatTextView homeDate;

    public final AppCompatTextView homeWaterUnit;

    public final AppCompatTextView homeWaterValue;

    public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here as well as to rootLayout, so both fields name one view and a
     * change made through either shows in the other.
     */
    public final ConstraintLayout rootContainer;

    public ItemHomeWaterBinding(ConstraintLayout rootLayout, ConstraintLayout rootContainer,
            AppCompatTextView homeDate, AppCompatTextView homeWaterUnit,
            AppCompatTextView homeWaterValue) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.homeDate = homeDate;
        this.homeWaterUnit = homeWaterUnit;
        this.homeWaterValue = homeWaterValue;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHomeWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no parent layout params for the root, so the
        // root element's layout_ attributes from the XML are not applied until a parent supplies
        // its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params. Attaching is
        // done by the addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_home_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWaterBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = ResourceIds.homeDate;
            AppCompatTextView homeDate = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (homeDate == null) {
                break missingId;
            }
            // homeHighlight and homeTop are checked for presence only, and their references are
            // dropped once the block ends.
            id = ResourceIds.homeHighlight;
            ShapeableImageView homeHighlight = (ShapeableImageView) ViewFinder.findView(id, rootView);
            if (homeHighlight == null) {
                break missingId;
            }
            id = ResourceIds.homeTop;
            ConstraintLayout homeTop = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (homeTop == null) {
                break missingId;
            }
            id = ResourceIds.homeWaterUnit;
            AppCompatTextView homeWaterUnit = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (homeWaterUnit == null) {
                break missingId;
            }
            id = ResourceIds.homeWaterValue;
            AppCompatTextView homeWaterValue = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (homeWaterValue == null) {
                break missingId;
            }
            return new ItemHomeWaterBinding(rootLayout, rootLayout, homeDate,
                    homeWaterUnit, homeWaterValue);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
