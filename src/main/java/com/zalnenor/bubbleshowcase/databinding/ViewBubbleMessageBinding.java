/*
 * Binds the showcase bubble message layout. bind checks that both image views, the text container
 * and both text views exist, then keeps only the ConstraintLayout root. Both inflate overloads
 * pass their inflated view to bind, which throws naming the first ID whose lookup returned null.
 */
package com.zalnenor.bubbleshowcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BubbleIds;
import unnamed.BubbleLayouts;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ViewBubbleMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewBubbleMessageBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewBubbleMessageBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. If layoutTexts is missing, the message names
        // layoutTexts and the text views are not checked.
        int id = BubbleIds.imageViewShowCase;
        if (((ImageView) ViewFinder.find(id, view)) != null) {
            id = BubbleIds.imageViewShowCaseClose;
            if (((ImageView) ViewFinder.find(id, view)) != null) {
                id = BubbleIds.layoutTexts;
                if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                    // The cast comes after three successful lookups, so a non-ConstraintLayout
                    // root throws ClassCastException only once those views exist.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = BubbleIds.textViewShowCaseText;
                    if (((TextView) ViewFinder.find(id, view)) != null) {
                        id = BubbleIds.textViewShowCaseTitle;
                        if (((TextView) ViewFinder.find(id, view)) != null) {
                            return new ViewBubbleMessageBinding(constraintLayout);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the ID into its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply, with attaching left to
        // the flag below.
        View inflate = layoutInflater.inflate(BubbleLayouts.view_bubble_message, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
