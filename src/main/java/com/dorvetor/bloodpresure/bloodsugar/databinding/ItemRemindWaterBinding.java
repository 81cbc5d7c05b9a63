/*
 * Binds the item_remind_water row layout, keeping two delete image views, a more button, an on/off
 * checkbox with its separate click view, tag and time text views, and the root. The inflate
 * overloads build the tree from LayoutIds.item_remind_water and give its root to bind. bind checks
 * eight ids in order and throws with the resource name of the first one that is absent. It holds
 * no image or clDay view and shares no type with ItemRemindBinding beyond ViewBinding, so code
 * that fills both kinds of row handles each class on its own.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemRemindWaterBinding implements ViewBinding {
    public final ImageView ivDeleteAlarm;

    public final ImageView ivDeleteAlarmLeft;

    public final AppCompatImageView moreBtn;

    public final AppCompatCheckBox scOnOffRemind;

    /**
     * Typed as a plain View, so any widget under scOnOffRemindClick passes bind; only its presence
     * is enforced.
     */
    public final View scOnOffRemindClick;

    public final AppCompatTextView tvTag;

    public final AppCompatTextView tvTime;

    public final ConstraintLayout rootLayout;

    /**
     * After the root, the parameters follow bind's lookup order, skipping frameLayoutConstraint,
     * which is not stored.
     */
    public ItemRemindWaterBinding(ConstraintLayout rootLayout, ImageView ivDeleteAlarm,
            ImageView ivDeleteAlarmLeft, AppCompatImageView moreBtn,
            AppCompatCheckBox scOnOffRemind, View scOnOffRemindClick, AppCompatTextView tvTag,
            AppCompatTextView tvTime) {
        this.rootLayout = rootLayout;
        this.ivDeleteAlarm = ivDeleteAlarm;
        this.ivDeleteAlarmLeft = ivDeleteAlarmLeft;
        this.moreBtn = moreBtn;
        this.scOnOffRemind = scOnOffRemind;
        this.scOnOffRemindClick = scOnOffRemindClick;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRemindWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemindWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is the separate addView, which
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_remind_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemindWaterBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {

            // Here frameLayoutConstraint must be a ConstraintLayout, whereas ItemRemindBinding
            // casts the same id to FrameLayout. It is checked for presence and then dropped.
            id = ResourceIds.frameLayoutConstraint;
            ConstraintLayout frameLayoutConstraint = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (frameLayoutConstraint == null) {
                break missingId;
            }
            id = ResourceIds.ivDeleteAlarm;
            ImageView ivDeleteAlarm = (ImageView) ViewFinder.findView(id, rootView);
            if (ivDeleteAlarm == null) {
                break missingId;
            }
            id = ResourceIds.ivDeleteAlarmLeft;
            ImageView ivDeleteAlarmLeft = (ImageView) ViewFinder.findView(id, rootView);
            if (ivDeleteAlarmLeft == null) {
                break missingId;
            }
            id = ResourceIds.moreBtn;
            AppCompatImageView moreBtn = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (moreBtn == null) {
                break missingId;
            }
            id = ResourceIds.scOnOffRemind;
            AppCompatCheckBox scOnOffRemind = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
            if (scOnOffRemind == null) {
                break missingId;
            }
            id = ResourceIds.scOnOffRemindClick;
            View scOnOffRemindClick = ViewFinder.findView(id, rootView);
            if (scOnOffRemindClick == null) {
                break missingId;
            }
            id = ResourceIds.tvTag;
            AppCompatTextView tvTag = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvTag == null) {
                break missingId;
            }
            id = ResourceIds.tvTime;
            AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvTime == null) {
                break missingId;
            }
            // The root cast comes after all eight lookups, so a missing child is reported before a
            // wrong root type.
            return new ItemRemindWaterBinding((ConstraintLayout) rootView, ivDeleteAlarm, ivDeleteAlarmLeft, moreBtn, scOnOffRemind, scOnOffRemindClick, tvTag, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
