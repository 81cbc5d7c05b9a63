/*
 * Wraps the item_column_heart_rate layout in an object whose final fields point at its day, year
 * and sys labels and its two line images. An instance comes from inflate followed by bind on the
 * inflated root, or from bind called directly on an existing view. bind resolves five children in
 * order and throws NullPointerException naming the first one absent, so a returned binding never
 * holds a missing view. getRoot hands back the top ConstraintLayout.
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

public final class ItemColumnHeartRateBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView columnDay;
    @NonNull
    public final AppCompatImageView columnLine;
    @NonNull
    public final AppCompatImageView columnLineCycle;
    @NonNull
    public final TextView columnSys;
    @NonNull
    public final TextView columnYear;

    public ItemColumnHeartRateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.columnDay = textView;
        this.columnLine = appCompatImageView;
        this.columnLineCycle = appCompatImageView2;
        this.columnSys = textView2;
        this.columnYear = textView3;
    }

    @NonNull
    public static ItemColumnHeartRateBinding bind(@NonNull View required) {
        // Each step reassigns n before the lookup; if, say, columnSys is absent, n equals
        // ResourceIds.columnSys when control leaves the nested checks, and that is the ID
        // reported.
        int n = ResourceIds.columnDay;
        TextView textView2 = (TextView)ViewFinder.findChildView(n, required);
        if (textView2 != null) {
            n = ResourceIds.columnLine;
            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildView(n, required);
            if (appCompatImageView != null) {
                n = ResourceIds.columnLineCycle;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                if (appCompatImageView2 != null) {
                    n = ResourceIds.columnSys;
                    TextView textView3 = (TextView)ViewFinder.findChildView(n, required);
                    if (textView3 != null) {
                        n = ResourceIds.columnYear;
                        TextView textView4 = (TextView)ViewFinder.findChildView(n, required);
                        if (textView4 != null) {
                            return new ItemColumnHeartRateBinding((ConstraintLayout)required, textView2, appCompatImageView, appCompatImageView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the resource's package:type/entry name.
        String resourceName = required.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemColumnHeartRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
        // against a container, so the caller gets a view without parent-derived layout params.
        return ItemColumnHeartRateBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemColumnHeartRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.item_column_heart_rate, viewGroup, false);
        if (attachToParent) {
            // A caller that passes attachToParent as true must also pass a non-null viewGroup, or
            // this call throws NullPointerException.
            viewGroup.addView(view);
        }
        return ItemColumnHeartRateBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
