/*
 * Wraps the inflated alarm screen in an object whose final fields hold its text views, a medicine
 * list container and two ad containers, so callers reach them without repeated lookups. Either
 * inflate overload inflates the activity_alarm layout and hands the result to bind. bind looks up
 * thirteen ids in a fixed order, stops at the first lookup that yields null and throws with that
 * id's resource name. Only when every lookup succeeds does it call the constructor. getRoot
 * returns the same root view that bind was given.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.IdResources;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Holds eleven views. bind also requires stopTitle, viewText and viewTime, but no field keeps
 * them.
 */
public final class ActivityAlarmBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView alarmNote;

    @NonNull
    public final AppCompatTextView alarmNoteTitle;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;

    @NonNull
    public final LinearLayoutCompat listMed;

    /**
     * This is the view passed to bind itself, cast rather than looked up, and it is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView skipAlarm;

    @NonNull
    public final AppCompatTextView stopAlarm;

    @NonNull
    public final AppCompatTextView stopDay;

    @NonNull
    public final AppCompatTextView stopDes;

    @NonNull
    public final AppCompatTextView stopHour;

    /**
     * The arguments are positional and seven share the type AppCompatTextView, so a swapped pair
     * still compiles. bind passes them in this parameter order, not in the order the fields are
     * declared.
     */
    public ActivityAlarmBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView alarmNote, @NonNull AppCompatTextView alarmNoteTitle, @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull LinearLayoutCompat listMed, @NonNull AppCompatTextView skipAlarm, @NonNull AppCompatTextView stopAlarm, @NonNull AppCompatTextView stopDay, @NonNull AppCompatTextView stopDes, @NonNull AppCompatTextView stopHour) {
        this.rootLayout = rootLayout;
        this.alarmNote = alarmNote;
        this.alarmNoteTitle = alarmNoteTitle;
        this.layoutAds = layoutAds;
        this.layoutBannerNative = layoutBannerNative;
        this.listMed = listMed;
        this.skipAlarm = skipAlarm;
        this.stopAlarm = stopAlarm;
        this.stopDay = stopDay;
        this.stopDes = stopDes;
        this.stopHour = stopHour;
    }

    @NonNull
    public static ActivityAlarmBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view exception below.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // viewId is reassigned before each lookup, so when a null check fails it still holds the
        // id that produced null, and the final throw reads it. Example: if alarmNote and
        // alarmNoteTitle are found but layout_ads is not, control falls out of the nest with
        // viewId equal to IdResources.layout_ads, and the message names that resource.
        int viewId = IdResources.alarmNote;
        AppCompatTextView alarmNote = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
        if (alarmNote != null) {
            viewId = IdResources.alarmNoteTitle;
            AppCompatTextView alarmNoteTitle = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
            if (alarmNoteTitle != null) {
                viewId = IdResources.layout_ads;
                FrameLayout layoutAds = (FrameLayout) ViewFinder.findView(viewId, rootView);
                if (layoutAds != null) {
                    viewId = IdResources.layout_banner_native;
                    BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findView(viewId, rootView);
                    if (layoutBannerNative != null) {
                        viewId = IdResources.listMed;
                        LinearLayoutCompat listMed = (LinearLayoutCompat) ViewFinder.findView(viewId, rootView);
                        if (listMed != null) {
                            viewId = IdResources.skipAlarm;
                            AppCompatTextView skipAlarm = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                            if (skipAlarm != null) {
                                viewId = IdResources.stopAlarm;
                                AppCompatTextView stopAlarm = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                if (stopAlarm != null) {
                                    viewId = IdResources.stopDay;
                                    AppCompatTextView stopDay = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                    if (stopDay != null) {
                                        viewId = IdResources.stopDes;
                                        AppCompatTextView stopDes = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                        if (stopDes != null) {
                                            viewId = IdResources.stopHour;
                                            AppCompatTextView stopHour = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                            if (stopHour != null) {
                                                // stopTitle, viewText and viewTime must resolve for
                                                // bind to succeed, yet they are only null-tested and
                                                // never reach the constructor.
                                                viewId = IdResources.stopTitle;
                                                AppCompatTextView stopTitle = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                if (stopTitle != null) {
                                                    viewId = IdResources.viewText;
                                                    LinearLayoutCompat viewText = (LinearLayoutCompat) ViewFinder.findView(viewId, rootView);
                                                    if (viewText != null) {
                                                        viewId = IdResources.viewTime;
                                                        LinearLayoutCompat viewTime = (LinearLayoutCompat) ViewFinder.findView(viewId, rootView);
                                                        if (viewTime != null) {
                                                            return new ActivityAlarmBinding(rootLayout, alarmNote, alarmNoteTitle, layoutAds, layoutBannerNative, listMed, skipAlarm, stopAlarm, stopDay, stopDes, stopHour);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns viewId into a
        // readable name, and it throws Resources.NotFoundException itself if viewId is not a valid
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the returned view is the layout's own root
        // rather than the parent. Passing parent still lets the inflater build matching layout
        // params. If attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View view = inflater.inflate(LayoutResources.activity_alarm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(view);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
