/*
 * Holds typed references to the views of the add-medicine screen layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree and pass its root to bind, or calls bind directly on a tree that
 * already exists. bind finds each required child by resource id and throws if any is absent. It
 * then hands the found views to the constructor, which only stores them in final fields. getRoot
 * returns the top view for the caller to set as content or add to a container.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

/**
 * Instances do not change after construction: the constructor sets every field exactly once, so a
 * binding reflects the tree it was made from and must be rebuilt if that tree is replaced.
 */
public final class ActivityAddNewMedicineBinding implements ViewBinding {
    /**
     * rootLayout is the view passed to bind, cast to ConstraintLayout; a root of any other type
     * makes bind fail with a ClassCastException before any field is set.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * contentLayout comes from the same root cast as rootLayout, not from a child lookup, so both
     * fields refer to one object and changes made through either apply to the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * containerTimeLayout is bound from the child with id containerTime; it is typed
     * LinearLayoutCompat, so the layout must declare that id on a view of that class or the cast
     * in bind throws.
     */
    @NonNull
    public final LinearLayoutCompat containerTimeLayout;

    /**
     * The seven day check boxes come from the createAlarmDayCheck ids, and the seven labels below
     * them come from the matching createAlarmDayTv ids; bind requires all fourteen, so removing
     * one day from the layout breaks binding of the whole screen.
     */
    @NonNull
    public final AppCompatCheckBox alarmDayFriCheck;

    @NonNull
    public final AppCompatCheckBox alarmDayMonCheck;

    @NonNull
    public final AppCompatCheckBox alarmDaySatCheck;

    @NonNull
    public final AppCompatCheckBox alarmDaySunCheck;

    @NonNull
    public final AppCompatCheckBox alarmDayThurCheck;

    @NonNull
    public final AppCompatCheckBox alarmDayTueCheck;

    @NonNull
    public final AppCompatCheckBox alarmDayWedCheck;

    @NonNull
    public final AppCompatTextView alarmDayFriLabel;

    @NonNull
    public final AppCompatTextView alarmDayMonLabel;

    @NonNull
    public final AppCompatTextView alarmDaySatLabel;

    @NonNull
    public final AppCompatTextView alarmDaySunLabel;

    @NonNull
    public final AppCompatTextView alarmDayThurLabel;

    @NonNull
    public final AppCompatTextView alarmDayTueLabel;

    @NonNull
    public final AppCompatTextView alarmDayWedLabel;

    /**
     * recurringCheck is bound from fragmentCreateAlarmRecurring and recurringClickView from
     * fragmentCreateAlarmRecurringClick; the latter is kept as a plain View, so a view of any
     * class in the layout satisfies it.
     */
    @NonNull
    public final AppCompatCheckBox recurringCheck;

    @NonNull
    public final View recurringClickView;

    /**
     * headerBinding is not a view but a nested binding made by ViewHeaderBinding.bind on the child
     * with id headerView, so header widgets are reached through it rather than directly.
     */
    @NonNull
    public final ViewHeaderBinding headerBinding;

    /**
     * adsLayout (id layout_ads) and bannerNativeLayout (id layout_banner_native) are both
     * required; BannerNativeContainerLayout comes from the ads library, so the layout must use
     * that class for the cast to succeed.
     */
    @NonNull
    public final FrameLayout adsLayout;

    @NonNull
    public final BannerNativeContainerLayout bannerNativeLayout;

    /**
     * dateEndLabel and dateStartLabel come from viewDateEndTv and viewDateStartTv; the title views
     * next to them are checked in bind but not stored, so they cannot be reached through this
     * binding.
     */
    @NonNull
    public final ConstraintLayout dateEndLayout;

    @NonNull
    public final AppCompatTextView dateEndLabel;

    @NonNull
    public final ConstraintLayout dateStartLayout;

    @NonNull
    public final AppCompatTextView dateStartLabel;

    /**
     * noteCountLabel is bound from viewNoteCount and noteEditText from viewNoteEdit.
     */
    @NonNull
    public final AppCompatTextView noteCountLabel;

    @NonNull
    public final AppCompatEditText noteEditText;

    /**
     * Stores each argument in the field of the same name without lookups or checks, so the
     * correctness of the references rests on the caller, which is normally bind.
     */
    public ActivityAddNewMedicineBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final LinearLayoutCompat containerTimeLayout,
            @NonNull final AppCompatCheckBox alarmDayFriCheck,
            @NonNull final AppCompatCheckBox alarmDayMonCheck,
            @NonNull final AppCompatCheckBox alarmDaySatCheck,
            @NonNull final AppCompatCheckBox alarmDaySunCheck,
            @NonNull final AppCompatCheckBox alarmDayThurCheck,
            @NonNull final AppCompatCheckBox alarmDayTueCheck,
            @NonNull final AppCompatCheckBox alarmDayWedCheck,
            @NonNull final AppCompatTextView alarmDayFriLabel,
            @NonNull final AppCompatTextView alarmDayMonLabel,
            @NonNull final AppCompatTextView alarmDaySatLabel,
            @NonNull final AppCompatTextView alarmDaySunLabel,
            @NonNull final AppCompatTextView alarmDayThurLabel,
            @NonNull final AppCompatTextView alarmDayTueLabel,
            @NonNull final AppCompatTextView alarmDayWedLabel,
            @NonNull final AppCompatCheckBox recurringCheck,
            @NonNull final View recurringClickView,
            @NonNull final ViewHeaderBinding headerBinding,
            @NonNull final FrameLayout adsLayout,
            @NonNull final BannerNativeContainerLayout bannerNativeLayout,
            @NonNull final ConstraintLayout dateEndLayout,
            @NonNull final AppCompatTextView dateEndLabel,
            @NonNull final ConstraintLayout dateStartLayout,
            @NonNull final AppCompatTextView dateStartLabel,
            @NonNull final AppCompatTextView noteCountLabel,
            @NonNull final AppCompatEditText noteEditText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.containerTimeLayout = containerTimeLayout;
        this.alarmDayFriCheck = alarmDayFriCheck;
        this.alarmDayMonCheck = alarmDayMonCheck;
        this.alarmDaySatCheck = alarmDaySatCheck;
        this.alarmDaySunCheck = alarmDaySunCheck;
        this.alarmDayThurCheck = alarmDayThurCheck;
        this.alarmDayTueCheck = alarmDayTueCheck;
        this.alarmDayWedCheck = alarmDayWedCheck;
        this.alarmDayFriLabel = alarmDayFriLabel;
        this.alarmDayMonLabel = alarmDayMonLabel;
        this.alarmDaySatLabel = alarmDaySatLabel;
        this.alarmDaySunLabel = alarmDaySunLabel;
        this.alarmDayThurLabel = alarmDayThurLabel;
        this.alarmDayTueLabel = alarmDayTueLabel;
        this.alarmDayWedLabel = alarmDayWedLabel;
        this.recurringCheck = recurringCheck;
        this.recurringClickView = recurringClickView;
        this.headerBinding = headerBinding;
        this.adsLayout = adsLayout;
        this.bannerNativeLayout = bannerNativeLayout;
        this.dateEndLayout = dateEndLayout;
        this.dateEndLabel = dateEndLabel;
        this.dateStartLayout = dateStartLayout;
        this.dateStartLabel = dateStartLabel;
        this.noteCountLabel = noteCountLabel;
        this.noteEditText = noteEditText;
    }

    /**
     * Satisfies ViewBinding by returning rootLayout, the view bind received; when the binding came
     * from inflate, that is the inflated layout root, not the parent.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut that passes a null parent and no attach, so the root gets no layout params from a
     * container and stays detached until the caller adds it.
     */
    @NonNull
    public static ActivityAddNewMedicineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, even when attachToParent is true,
     * because LayoutInflater returns the parent instead of the new root when it attaches.
     * Inflating first and calling addView afterwards keeps root pointing at the layout's own root,
     * which bind needs. Passing parent still lets the inflater create layout params that fit that
     * container. When attachToParent is true, parent must be non-null, since addView is called on
     * it.
     */
    @NonNull
    public static ActivityAddNewMedicineBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.activity_add_new_medicine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewMedicineBinding bind(@NonNull final View rootView) {
        // Required views are looked up in turn; the first missing one leaves the block and is reported.
        int id;
        // The labeled block is the only success path: reaching its end returns a binding, and
        // every break lands on the error code after it with id still holding the id of the view
        // that was not found. For example, if every view before createAlarmDayCheckMon exists but
        // that one is missing, id equals ResourceIds.createAlarmDayCheckMon when control leaves
        // the block. Because lookups run in this fixed sequence, only the first missing view is
        // reported.
        missingId: {
            // addNewParent is only checked for presence and is never stored, yet its absence still
            // stops binding.
            id = ResourceIds.addNewParent;
            NestedScrollView addNewParent = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
            if (addNewParent == null) {
                break missingId;
            }

            // The root itself serves as contentLayout without a lookup; when the root is not a
            // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.containerTime;
            LinearLayoutCompat containerTime = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (containerTime == null) {
                break missingId;
            }

            // createAlarmDay, like createAlarmRecurring, viewDate, viewNote, viewRepeat, viewTime
            // and the title views, is required to exist but is dropped after the check.
            id = ResourceIds.createAlarmDay;
            ConstraintLayout createAlarmDay = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDay == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckFri;
            AppCompatCheckBox createAlarmDayCheckFri = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckFri == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckMon;
            AppCompatCheckBox createAlarmDayCheckMon = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckMon == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckSat;
            AppCompatCheckBox createAlarmDayCheckSat = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckSat == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckSun;
            AppCompatCheckBox createAlarmDayCheckSun = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckSun == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckThur;
            AppCompatCheckBox createAlarmDayCheckThur = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckThur == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckTue;
            AppCompatCheckBox createAlarmDayCheckTue = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckTue == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayCheckWed;
            AppCompatCheckBox createAlarmDayCheckWed = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayCheckWed == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvFri;
            AppCompatTextView createAlarmDayTvFri = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvFri == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvMon;
            AppCompatTextView createAlarmDayTvMon = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvMon == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvSat;
            AppCompatTextView createAlarmDayTvSat = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvSat == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvSun;
            AppCompatTextView createAlarmDayTvSun = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvSun == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvThur;
            AppCompatTextView createAlarmDayTvThur = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvThur == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvTue;
            AppCompatTextView createAlarmDayTvTue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvTue == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmDayTvWed;
            AppCompatTextView createAlarmDayTvWed = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmDayTvWed == null) {
                break missingId;
            }

            id = ResourceIds.createAlarmRecurring;
            AppCompatTextView createAlarmRecurring = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (createAlarmRecurring == null) {
                break missingId;
            }

            id = ResourceIds.fragmentCreateAlarmRecurring;
            AppCompatCheckBox fragmentCreateAlarmRecurring = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (fragmentCreateAlarmRecurring == null) {
                break missingId;
            }

            id = ResourceIds.fragmentCreateAlarmRecurringClick;
            // Fetched as a plain View with no cast, so only its presence matters.
            View fragmentCreateAlarmRecurringClick = ViewFinder.findChildViewById(id, rootView);
            if (fragmentCreateAlarmRecurringClick == null) {
                break missingId;
            }

            id = ResourceIds.headerView;
            View headerView = ViewFinder.findChildViewById(id, rootView);
            if (headerView == null) {
                break missingId;
            }
            // The nested binding is built right after the header view is found and before the
            // later lookups; ViewHeaderBinding.bind is handed only the header subtree.
            ViewHeaderBinding viewHeaderBinding = ViewHeaderBinding.bind(headerView);

            id = ResourceIds.layout_ads;
            FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutAds == null) {
                break missingId;
            }

            id = ResourceIds.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutBannerNative == null) {
                break missingId;
            }

            id = ResourceIds.viewDate;
            LinearLayoutCompat viewDate = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (viewDate == null) {
                break missingId;
            }

            id = ResourceIds.viewDateEnd;
            ConstraintLayout viewDateEnd = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (viewDateEnd == null) {
                break missingId;
            }

            id = ResourceIds.viewDateEndTitle;
            AppCompatTextView viewDateEndTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewDateEndTitle == null) {
                break missingId;
            }

            id = ResourceIds.viewDateEndTv;
            AppCompatTextView viewDateEndTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewDateEndTv == null) {
                break missingId;
            }

            id = ResourceIds.viewDateStart;
            ConstraintLayout viewDateStart = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (viewDateStart == null) {
                break missingId;
            }

            id = ResourceIds.viewDateStartTitle;
            AppCompatTextView viewDateStartTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewDateStartTitle == null) {
                break missingId;
            }

            id = ResourceIds.viewDateStartTv;
            AppCompatTextView viewDateStartTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewDateStartTv == null) {
                break missingId;
            }

            id = ResourceIds.viewDateTitle;
            AppCompatTextView viewDateTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewDateTitle == null) {
                break missingId;
            }

            id = ResourceIds.viewNote;
            LinearLayoutCompat viewNote = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (viewNote == null) {
                break missingId;
            }

            id = ResourceIds.viewNoteCount;
            AppCompatTextView viewNoteCount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewNoteCount == null) {
                break missingId;
            }

            id = ResourceIds.viewNoteEdit;
            AppCompatEditText viewNoteEdit = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
            if (viewNoteEdit == null) {
                break missingId;
            }

            id = ResourceIds.viewNoteTitle;
            AppCompatTextView viewNoteTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (viewNoteTitle == null) {
                break missingId;
            }

            id = ResourceIds.viewRepeat;
            ConstraintLayout viewRepeat = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (viewRepeat == null) {
                break missingId;
            }

            id = ResourceIds.viewTime;
            LinearLayoutCompat viewTime = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (viewTime == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several adjacent parameters
            // share a type, such as the seven AppCompatCheckBox day boxes, so swapping two would
            // still compile and would bind the wrong view to a field.
            return new ActivityAddNewMedicineBinding((ConstraintLayout) rootView, contentLayout,
                    containerTime, createAlarmDayCheckFri, createAlarmDayCheckMon,
                    createAlarmDayCheckSat, createAlarmDayCheckSun, createAlarmDayCheckThur,
                    createAlarmDayCheckTue, createAlarmDayCheckWed, createAlarmDayTvFri,
                    createAlarmDayTvMon, createAlarmDayTvSat, createAlarmDayTvSun,
                    createAlarmDayTvThur, createAlarmDayTvTue, createAlarmDayTvWed,
                    fragmentCreateAlarmRecurring, fragmentCreateAlarmRecurringClick, viewHeaderBinding,
                    layoutAds, layoutBannerNative, viewDateEnd, viewDateEndTv, viewDateStart,
                    viewDateStartTv, viewNoteCount, viewNoteEdit);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the view. This runs only after a break, and the NullPointerException it builds
        // propagates out of bind and out of both inflate methods.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
