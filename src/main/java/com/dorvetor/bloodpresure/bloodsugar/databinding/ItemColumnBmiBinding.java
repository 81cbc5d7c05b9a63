/*
 * Binds the views of the item_column_bmi layout (day and year labels, a sys label and two line
 * images) into final fields for direct access. The inflate overloads build the tree from that
 * layout and pass its root to bind, which looks up the five children in a fixed order and throws
 * if any is missing; bind can also be used alone on views inflated by other means. getRoot returns
 * the ConstraintLayout that bind was given.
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

public final class ItemColumnBmiBinding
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

    public ItemColumnBmiBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.columnDay = textView;
        this.columnLine = appCompatImageView;
        this.columnLineCycle = appCompatImageView2;
        this.columnSys = textView2;
        this.columnYear = textView3;
    }

    @NonNull
    public static ItemColumnBmiBinding bind(@NonNull View required) {
        // Lookups run day, line, line cycle, sys, year; n is updated before each one, so the throw
        // below reports the first ID that came back null, e.g. columnLineCycle when only day and
        // line are present.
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
                            // The root is cast to ConstraintLayout only on this success path, so
                            // any other root type fails with ClassCastException after all lookups
                            // succeed.
                            return new ItemColumnBmiBinding((ConstraintLayout)required, textView2, appCompatImageView, appCompatImageView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        String resourceName = required.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemColumnBmiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemColumnBmiBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemColumnBmiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // is what bind needs; the parent still supplies layout params for that root.
        View view = layoutInflater.inflate(LayoutIds.item_column_bmi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemColumnBmiBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
