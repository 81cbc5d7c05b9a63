/*
 * Gives typed access to the views of the add-sugar screen layout, including a save control, a date
 * and time picker, a ruler value picker and two pairs of ad containers. inflate builds the tree
 * and passes its root to bind. bind resolves each required child by id, throws on the first one
 * absent and passes what it found to the constructor, which only stores it. Two fields are nested
 * bindings made from subtrees rather than plain views, and getRoot exposes the top view for the
 * caller to attach.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

/**
 * The constructor assigns every field exactly once, so an instance stays tied to the one inflated
 * tree it was bound from.
 */
public final class ActivityAddNewSugarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * saveButton is bound from addNewSave and typed AppCompatTextView, so only text view methods
     * are available on it without a cast.
     */
    @NonNull
    public final AppCompatTextView saveButton;

    /**
     * contentLayout is the root cast to ConstraintLayout, the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * currentSugarLabel is bound from the id curentSugar.
     */
    @NonNull
    public final AppCompatTextView currentSugarLabel;

    /**
     * dateTimePicker is the SingleDateAndTimePicker library widget; the cast in bind requires the
     * layout to declare that class or a subclass under this id.
     */
    @NonNull
    public final SingleDateAndTimePicker dateTimePicker;

    /**
     * headerBinding and graphSugarTopBinding are nested bindings: bind finds headerView and
     * recordGraphSugar as plain Views and passes each one to its binding's bind.
     */
    @NonNull
    public final ViewHeaderBinding headerBinding;

    /**
     * Two ad frames and two banner containers are all required; the second pair uses the _new ids,
     * so both pairs must exist in the layout for binding to succeed.
     */
    @NonNull
    public final FrameLayout adsLayout;

    @NonNull
    public final FrameLayout adsNewLayout;

    @NonNull
    public final BannerNativeContainerLayout bannerNativeLayout;

    @NonNull
    public final BannerNativeContainerLayout bannerNativeNewLayout;

    /**
     * heartRateValueCheck is the check box bound from pickerHeartRateValue.
     */
    @NonNull
    public final AppCompatCheckBox heartRateValueCheck;

    @NonNull
    public final AppCompatTextView profileLabel;

    @NonNull
    public final AppCompatImageView recordGraphCurrentIcon;

    @NonNull
    public final AppCompatTextView recordGraphDetailLabel;

    @NonNull
    public final AppCompatImageView recordGraphMoreIcon;

    @NonNull
    public final ViewGraphSugarTopBinding graphSugarTopBinding;

    @NonNull
    public final AppCompatTextView recordGraphTitleLabel;

    /**
     * sugarRulerPicker is the app's RulerValuePicker widget, found by id sugarRulerPicker;
     * rulerHighlight beside it is checked in bind but not stored.
     */
    @NonNull
    public final RulerValuePicker sugarRulerPicker;

    @NonNull
    public final AppCompatTextView tagLabel;

    /**
     * Stores each argument in the field of the same position with no checks; bind is the usual
     * caller.
     */
    public ActivityAddNewSugarBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatTextView saveButton,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final AppCompatTextView currentSugarLabel,
            @NonNull final SingleDateAndTimePicker dateTimePicker,
            @NonNull final ViewHeaderBinding headerBinding, @NonNull final FrameLayout adsLayout,
            @NonNull final FrameLayout adsNewLayout,
            @NonNull final BannerNativeContainerLayout bannerNativeLayout,
            @NonNull final BannerNativeContainerLayout bannerNativeNewLayout,
            @NonNull final AppCompatCheckBox heartRateValueCheck,
            @NonNull final AppCompatTextView profileLabel,
            @NonNull final AppCompatImageView recordGraphCurrentIcon,
            @NonNull final AppCompatTextView recordGraphDetailLabel,
            @NonNull final AppCompatImageView recordGraphMoreIcon,
            @NonNull final ViewGraphSugarTopBinding graphSugarTopBinding,
            @NonNull final AppCompatTextView recordGraphTitleLabel,
            @NonNull final RulerValuePicker sugarRulerPicker,
            @NonNull final AppCompatTextView tagLabel) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.currentSugarLabel = currentSugarLabel;
        this.dateTimePicker = dateTimePicker;
        this.headerBinding = headerBinding;
        this.adsLayout = adsLayout;
        this.adsNewLayout = adsNewLayout;
        this.bannerNativeLayout = bannerNativeLayout;
        this.bannerNativeNewLayout = bannerNativeNewLayout;
        this.heartRateValueCheck = heartRateValueCheck;
        this.profileLabel = profileLabel;
        this.recordGraphCurrentIcon = recordGraphCurrentIcon;
        this.recordGraphDetailLabel = recordGraphDetailLabel;
        this.recordGraphMoreIcon = recordGraphMoreIcon;
        this.graphSugarTopBinding = graphSugarTopBinding;
        this.recordGraphTitleLabel = recordGraphTitleLabel;
        this.sugarRulerPicker = sugarRulerPicker;
        this.tagLabel = tagLabel;
    }

    /**
     * Returns rootLayout, the view bind received.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * One-argument form passes a null parent and no attach, leaving layout params to whoever adds
     * the root later.
     */
    @NonNull
    public static ActivityAddNewSugarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds root to parent afterwards when asked. This way bind always gets
     * the layout's own root rather than the parent that LayoutInflater returns on attach. parent
     * must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityAddNewSugarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.activity_add_new_sugar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewSugarBinding bind(@NonNull final View rootView) {
        // Required views are looked up in turn; the first missing one leaves the block and is reported.
        int id;
        // Each break leaves id set to the view that was missing. addNewParent, dateTimeTitle,
        // recordData, recordTime and rulerHighlight are required here but not kept. For example, a
        // layout that lacks recordTime but has every view before it fails with id equal to
        // ResourceIds.recordTime, even though no field depends on that view.
        missingId: {
            id = ResourceIds.addNewParent;
            NestedScrollView addNewParent = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
            if (addNewParent == null) {
                break missingId;
            }

            id = ResourceIds.addNewSave;
            AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (addNewSave == null) {
                break missingId;
            }

            // Taken from the root by cast, so a root that is not a ConstraintLayout fails here
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.curentSugar;
            AppCompatTextView curentSugar = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (curentSugar == null) {
                break missingId;
            }

            id = ResourceIds.dateTimePicker;
            SingleDateAndTimePicker dateTimePicker = (SingleDateAndTimePicker) ViewFinder.findChildViewById(id, rootView);
            if (dateTimePicker == null) {
                break missingId;
            }

            id = ResourceIds.dateTimeTitle;
            AppCompatTextView dateTimeTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (dateTimeTitle == null) {
                break missingId;
            }

            id = ResourceIds.headerView;
            View headerView = ViewFinder.findChildViewById(id, rootView);
            if (headerView == null) {
                break missingId;
            }
            ViewHeaderBinding viewHeaderBinding = ViewHeaderBinding.bind(headerView);

            id = ResourceIds.layout_ads;
            FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutAds == null) {
                break missingId;
            }

            id = ResourceIds.layout_ads_new;
            FrameLayout layoutAdsNew = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutAdsNew == null) {
                break missingId;
            }

            id = ResourceIds.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutBannerNative == null) {
                break missingId;
            }

            id = ResourceIds.layout_banner_native_new;
            BannerNativeContainerLayout layoutBannerNativeNew = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutBannerNativeNew == null) {
                break missingId;
            }

            id = ResourceIds.pickerHeartRateValue;
            AppCompatCheckBox pickerHeartRateValue = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (pickerHeartRateValue == null) {
                break missingId;
            }

            id = ResourceIds.profile;
            AppCompatTextView profile = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (profile == null) {
                break missingId;
            }

            id = ResourceIds.recordData;
            ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (recordData == null) {
                break missingId;
            }

            id = ResourceIds.recordGraphCurrent;
            AppCompatImageView recordGraphCurrent = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (recordGraphCurrent == null) {
                break missingId;
            }

            id = ResourceIds.recordGraphDetail;
            AppCompatTextView recordGraphDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (recordGraphDetail == null) {
                break missingId;
            }

            id = ResourceIds.recordGraphMore;
            AppCompatImageView recordGraphMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (recordGraphMore == null) {
                break missingId;
            }

            id = ResourceIds.recordGraphSugar;
            View recordGraphSugar = ViewFinder.findChildViewById(id, rootView);
            if (recordGraphSugar == null) {
                break missingId;
            }
            // Built as soon as recordGraphSugar is found; if ViewGraphSugarTopBinding.bind throws,
            // the later lookups never run.
            ViewGraphSugarTopBinding viewGraphSugarTopBinding = ViewGraphSugarTopBinding.bind(recordGraphSugar);

            id = ResourceIds.recordGraphTitle;
            AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (recordGraphTitle == null) {
                break missingId;
            }

            id = ResourceIds.recordTime;
            ConstraintLayout recordTime = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (recordTime == null) {
                break missingId;
            }

            id = ResourceIds.rulerHighlight;
            AppCompatImageView rulerHighlight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (rulerHighlight == null) {
                break missingId;
            }

            id = ResourceIds.sugarRulerPicker;
            RulerValuePicker sugarRulerPicker = (RulerValuePicker) ViewFinder.findChildViewById(id, rootView);
            if (sugarRulerPicker == null) {
                break missingId;
            }

            id = ResourceIds.tag;
            AppCompatTextView tag = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tag == null) {
                break missingId;
            }

            // Constructor arguments must follow parameter order. Adjacent ones such as the two
            // FrameLayouts and the two banner containers share a type, so a swap would still
            // compile and would bind the wrong view.
            return new ActivityAddNewSugarBinding((ConstraintLayout) rootView, addNewSave,
                    contentLayout, curentSugar, dateTimePicker, viewHeaderBinding, layoutAds,
                    layoutAdsNew, layoutBannerNative, layoutBannerNativeNew, pickerHeartRateValue,
                    profile, recordGraphCurrent, recordGraphDetail, recordGraphMore,
                    viewGraphSugarTopBinding, recordGraphTitle, sugarRulerPicker, tag);
        }
        // Converts the id to its package:type/entry resource name for the exception message; the
        // NullPointerException leaves bind and any inflate call that reached it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
