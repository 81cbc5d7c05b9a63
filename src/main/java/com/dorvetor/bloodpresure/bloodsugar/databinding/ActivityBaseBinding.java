/*
 * Binds the base screen layout, exposing a blur view used for loading, an inner frame and the root
 * ConstraintLayout. bind requires baseLoadingView, frameLayoutMain and loadingView to resolve, in
 * that order, and otherwise throws naming the first missing id. The inflate overloads inflate
 * activity_base and pass the result to bind.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import unnamed.IdResources;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityBaseBinding implements ViewBinding {

    @NonNull
    public final BlurView baseLoadingView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayoutMain;

    /**
     * Holds the same object as constraintLayout, because bind passes the cast root view for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout root;

    public ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView baseLoadingView, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayoutMain) {
        this.root = rootView;
        this.baseLoadingView = baseLoadingView;
        this.constraintLayout = constraintLayout;
        this.frameLayoutMain = frameLayoutMain;
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // baseLoadingView is checked before the root is cast. If it is missing, the missing-view
        // exception comes first even when the root is not a ConstraintLayout.
        int viewId = IdResources.baseLoadingView;
        BlurView blurView = (BlurView) ViewFinder.findView(viewId, rootView);
        if (blurView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            viewId = IdResources.frameLayoutMain;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(viewId, rootView);
            if (frameLayout != null) {
                // The view under loadingView, cast to LottieAnimationView, must exist but is only
                // tested for null and is not stored.
                viewId = IdResources.loadingView;
                if (((LottieAnimationView) ViewFinder.findView(viewId, rootView)) != null) {
                    return new ActivityBaseBinding(constraintLayout, blurView, constraintLayout, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand when asked. attachToParent set to true with
        // a null parent fails at addView.
        View view = inflater.inflate(LayoutResources.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
