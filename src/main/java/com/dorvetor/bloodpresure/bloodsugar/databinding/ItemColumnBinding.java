/*
 * Holds typed references to the views of the item_column layout, so callers can reach the day,
 * year, sys and dia labels and the line images without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds each required child by ID and fails fast
 * if one is absent; bind can also be called directly on a view inflated elsewhere. The resulting
 * object is immutable: every field is final and set once in the constructor, and getRoot returns
 * the same top-level layout that bind received.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class ItemColumnBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView columnDay;
    @NonNull
    public final TextView columnDia;
    @NonNull
    public final ConstraintLayout columnLine;
    @NonNull
    public final AppCompatImageView columnLineBg;
    @NonNull
    public final AppCompatImageView columnLineColor;
    @NonNull
    public final TextView columnSys;
    @NonNull
    public final TextView columnYear;

    /**
     * Arguments are positional, and four of them are TextViews, so a swapped pair still compiles;
     * bind passes them in the order root, day, dia, line, line background, line color, sys, year.
     */
    public ItemColumnBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.columnDay = textView;
        this.columnDia = textView2;
        this.columnLine = constraintLayout2;
        this.columnLineBg = appCompatImageView;
        this.columnLineColor = appCompatImageView2;
        this.columnSys = textView3;
        this.columnYear = textView4;
    }

    @NonNull
    public static ItemColumnBinding bind(@NonNull View required) {
        // n always holds the ID of the most recent lookup, so when any check fails, control falls
        // through to the throw with n naming that first missing view; e.g. if columnDay and
        // columnDia resolve but columnLine does not, the message names columnLine.
        int n = ResourceIds.columnDay;
        TextView textView2 = (TextView)ViewFinder.findChildView(n, required);
        if (textView2 != null) {
            n = ResourceIds.columnDia;
            TextView textView3 = (TextView)ViewFinder.findChildView(n, required);
            if (textView3 != null) {
                n = ResourceIds.columnLine;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildView(n, required);
                if (constraintLayout != null) {
                    n = ResourceIds.columnLineBg;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildView(n, required);
                    if (appCompatImageView != null) {
                        n = ResourceIds.columnLineColor;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                        if (appCompatImageView2 != null) {
                            n = ResourceIds.columnSys;
                            TextView textView4 = (TextView)ViewFinder.findChildView(n, required);
                            if (textView4 != null) {
                                n = ResourceIds.columnYear;
                                TextView textView5 = (TextView)ViewFinder.findChildView(n, required);
                                if (textView5 != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children are found, so a root of another type raises
                                    // ClassCastException here rather than the missing-view error.
                                    return new ItemColumnBinding((ConstraintLayout)required, textView2, textView3, constraintLayout, appCompatImageView, appCompatImageView2, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form, so the message identifies the
        // ID by name rather than by its number.
        String resourceName = required.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemColumnBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false because inflate would otherwise return the parent, and
        // bind would then search and cast the wrong view; the parent still supplies layout params
        // for the root.
        View view = layoutInflater.inflate(LayoutIds.item_column, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true with a null viewGroup fails here with
            // NullPointerException.
            viewGroup.addView(view);
        }
        return ItemColumnBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
