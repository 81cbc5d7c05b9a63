/*
 * Binds the reminder-creation layout. It exposes a time picker, seven check boxes and seven text
 * views whose names carry weekday suffixes, a recurring check box with a separate click target,
 * description and tag edit fields with their number texts, an add button, an included header and
 * two ad containers. bind walks thirty-four ids in a fixed order and throws a NullPointerException
 * naming the first one whose lookup returns null. Only after all lookups succeed does it call the
 * constructor. The header is found as a plain view and handed to ViewHeaderBinding.bind, so this
 * binding nests another. Both inflate overloads inflate activity_create_reminder and end in bind.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.IdResources;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Keeps twenty-eight views, root included, plus one nested binding. Six more ids are required by
 * bind but have no field: createAlarmDay, descriptionTitle, dialogContentDialogCreateAlarm,
 * pickTime, tagTitle and viewRepeat.
 */
public final class ActivityCreateReminderBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat addReminderBtn;

    @NonNull
    public final AppCompatImageView addReminderImg;

    @NonNull
    public final AppCompatTextView addReminderTv;

    /**
     * The day check boxes and day text views are fourteen separate fields with no array or
     * collection, so code that handles every day must name each one. Fields, constructor
     * parameters and lookups all run Fri, Mon, Sat, Sun, Thur, Tue, Wed, which is alphabetical
     * rather than weekday order.
     */
    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckFri;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckMon;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckSat;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckSun;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckThur;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckTue;

    @NonNull
    public final AppCompatCheckBox createAlarmDayCheckWed;

    @NonNull
    public final AppCompatTextView createAlarmDayTvFri;

    @NonNull
    public final AppCompatTextView createAlarmDayTvMon;

    @NonNull
    public final AppCompatTextView createAlarmDayTvSat;

    @NonNull
    public final AppCompatTextView createAlarmDayTvSun;

    @NonNull
    public final AppCompatTextView createAlarmDayTvThur;

    @NonNull
    public final AppCompatTextView createAlarmDayTvTue;

    @NonNull
    public final AppCompatTextView createAlarmDayTvWed;

    /**
     * This is a text view, distinct from the check box fragmentCreateAlarmRecurring below despite
     * the similar name.
     */
    @NonNull
    public final AppCompatTextView createAlarmRecurring;

    @NonNull
    public final AppCompatTextView descriptionNumber;

    @NonNull
    public final AppCompatEditText descriptionReminder;

    @NonNull
    public final AppCompatCheckBox fragmentCreateAlarmRecurring;

    /**
     * Declared as a plain View, so bind applies no cast to it and any view class under that id is
     * accepted.
     */
    @NonNull
    public final View fragmentCreateAlarmRecurringClick;

    /**
     * Filled from the id constant fragmentCreatealarmTimePicker, whose letter case differs from
     * this field's name.
     */
    @NonNull
    public final TimePicker fragmentCreateAlarmTimePicker;

    /**
     * A nested binding rather than a view. bind builds it from the view found under the headerView
     * id, so the header's own children are reached through this field.
     */
    @NonNull
    public final ViewHeaderBinding headerView;

    /**
     * layoutAds and layoutBannerNative are both required by bind, so a layout without either ad
     * container cannot be bound by this class.
     */
    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;

    /**
     * The view passed to bind, cast rather than looked up, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tagNumber;

    @NonNull
    public final AppCompatEditText tagPick;

    /**
     * Twenty-nine positional parameters, many of the same type. bind passes its locals in exactly
     * this order, and reordering either side still compiles while wiring the wrong views to
     * fields.
     */
    public ActivityCreateReminderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat addReminderBtn, @NonNull AppCompatImageView addReminderImg, @NonNull AppCompatTextView addReminderTv, @NonNull AppCompatCheckBox createAlarmDayCheckFri, @NonNull AppCompatCheckBox createAlarmDayCheckMon, @NonNull AppCompatCheckBox createAlarmDayCheckSat, @NonNull AppCompatCheckBox createAlarmDayCheckSun, @NonNull AppCompatCheckBox createAlarmDayCheckThur, @NonNull AppCompatCheckBox createAlarmDayCheckTue, @NonNull AppCompatCheckBox createAlarmDayCheckWed, @NonNull AppCompatTextView createAlarmDayTvFri, @NonNull AppCompatTextView createAlarmDayTvMon, @NonNull AppCompatTextView createAlarmDayTvSat, @NonNull AppCompatTextView createAlarmDayTvSun, @NonNull AppCompatTextView createAlarmDayTvThur, @NonNull AppCompatTextView createAlarmDayTvTue, @NonNull AppCompatTextView createAlarmDayTvWed, @NonNull AppCompatTextView createAlarmRecurring, @NonNull AppCompatTextView descriptionNumber, @NonNull AppCompatEditText descriptionReminder, @NonNull AppCompatCheckBox fragmentCreateAlarmRecurring, @NonNull View fragmentCreateAlarmRecurringClick, @NonNull TimePicker fragmentCreateAlarmTimePicker, @NonNull ViewHeaderBinding headerView, @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull AppCompatTextView tagNumber, @NonNull AppCompatEditText tagPick) {
        this.root = rootView;
        this.addReminderBtn = addReminderBtn;
        this.addReminderImg = addReminderImg;
        this.addReminderTv = addReminderTv;
        this.createAlarmDayCheckFri = createAlarmDayCheckFri;
        this.createAlarmDayCheckMon = createAlarmDayCheckMon;
        this.createAlarmDayCheckSat = createAlarmDayCheckSat;
        this.createAlarmDayCheckSun = createAlarmDayCheckSun;
        this.createAlarmDayCheckThur = createAlarmDayCheckThur;
        this.createAlarmDayCheckTue = createAlarmDayCheckTue;
        this.createAlarmDayCheckWed = createAlarmDayCheckWed;
        this.createAlarmDayTvFri = createAlarmDayTvFri;
        this.createAlarmDayTvMon = createAlarmDayTvMon;
        this.createAlarmDayTvSat = createAlarmDayTvSat;
        this.createAlarmDayTvSun = createAlarmDayTvSun;
        this.createAlarmDayTvThur = createAlarmDayTvThur;
        this.createAlarmDayTvTue = createAlarmDayTvTue;
        this.createAlarmDayTvWed = createAlarmDayTvWed;
        this.createAlarmRecurring = createAlarmRecurring;
        this.descriptionNumber = descriptionNumber;
        this.descriptionReminder = descriptionReminder;
        this.fragmentCreateAlarmRecurring = fragmentCreateAlarmRecurring;
        this.fragmentCreateAlarmRecurringClick = fragmentCreateAlarmRecurringClick;
        this.fragmentCreateAlarmTimePicker = fragmentCreateAlarmTimePicker;
        this.headerView = headerView;
        this.layoutAds = layoutAds;
        this.layoutBannerNative = layoutBannerNative;
        this.tagNumber = tagNumber;
        this.tagPick = tagPick;
    }

    @NonNull
    public static ActivityCreateReminderBinding bind(@NonNull View rootView) {
        // viewId is reassigned ahead of every lookup, so at the throw it names the id whose lookup
        // returned null and stopped the descent. Example: if the three add-reminder views are
        // found but createAlarmDay is missing, control leaves the nest with viewId equal to
        // IdResources.createAlarmDay, and no later id is examined.
        int viewId = IdResources.addReminderBtn;
        LinearLayoutCompat addReminderBtn = (LinearLayoutCompat) ViewFinder.findView(viewId, rootView);
        if (addReminderBtn != null) {
            viewId = IdResources.addReminderImg;
            AppCompatImageView addReminderImg = (AppCompatImageView) ViewFinder.findView(viewId, rootView);
            if (addReminderImg != null) {
                viewId = IdResources.addReminderTv;
                AppCompatTextView addReminderTv = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                if (addReminderTv != null) {
                    // The root is cast only after the first three lookups succeed. A missing
                    // addReminderBtn, addReminderImg or addReminderTv is therefore reported before
                    // a root that is not a ConstraintLayout can raise ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    viewId = IdResources.createAlarmDay;
                    // createAlarmDay must exist as a ConstraintLayout but is only null-tested, and
                    // its reference is dropped. Like every cast here, a view of another class
                    // under this id throws ClassCastException instead of the missing-view
                    // exception.
                    if (((ConstraintLayout) ViewFinder.findView(viewId, rootView)) != null) {
                        // The local names checkFri through tvWed feed the constructor
                        // positionally, so each must stay matched to the parameter with the same
                        // day suffix.
                        viewId = IdResources.createAlarmDayCheckFri;
                        AppCompatCheckBox checkFri = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                        if (checkFri != null) {
                            viewId = IdResources.createAlarmDayCheckMon;
                            AppCompatCheckBox checkMon = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                            if (checkMon != null) {
                                viewId = IdResources.createAlarmDayCheckSat;
                                AppCompatCheckBox checkSat = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                if (checkSat != null) {
                                    viewId = IdResources.createAlarmDayCheckSun;
                                    AppCompatCheckBox checkSun = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                    if (checkSun != null) {
                                        viewId = IdResources.createAlarmDayCheckThur;
                                        AppCompatCheckBox checkThur = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                        if (checkThur != null) {
                                            viewId = IdResources.createAlarmDayCheckTue;
                                            AppCompatCheckBox checkTue = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                            if (checkTue != null) {
                                                viewId = IdResources.createAlarmDayCheckWed;
                                                AppCompatCheckBox checkWed = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                                if (checkWed != null) {
                                                    viewId = IdResources.createAlarmDayTvFri;
                                                    AppCompatTextView tvFri = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                    if (tvFri != null) {
                                                        viewId = IdResources.createAlarmDayTvMon;
                                                        AppCompatTextView tvMon = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                        if (tvMon != null) {
                                                            viewId = IdResources.createAlarmDayTvSat;
                                                            AppCompatTextView tvSat = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                            if (tvSat != null) {
                                                                viewId = IdResources.createAlarmDayTvSun;
                                                                AppCompatTextView tvSun = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                if (tvSun != null) {
                                                                    viewId = IdResources.createAlarmDayTvThur;
                                                                    AppCompatTextView tvThur = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                    if (tvThur != null) {
                                                                        viewId = IdResources.createAlarmDayTvTue;
                                                                        AppCompatTextView tvTue = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                        if (tvTue != null) {
                                                                            viewId = IdResources.createAlarmDayTvWed;
                                                                            AppCompatTextView tvWed = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                            if (tvWed != null) {
                                                                                viewId = IdResources.createAlarmRecurring;
                                                                                AppCompatTextView createAlarmRecurring = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                                if (createAlarmRecurring != null) {
                                                                                    viewId = IdResources.descriptionNumber;
                                                                                    AppCompatTextView descriptionNumber = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                                    if (descriptionNumber != null) {
                                                                                        viewId = IdResources.descriptionReminder;
                                                                                        AppCompatEditText descriptionReminder = (AppCompatEditText) ViewFinder.findView(viewId, rootView);
                                                                                        if (descriptionReminder != null) {
                                                                                            // descriptionTitle and
                                                                                            // dialogContentDialogCreateAlarm are required but
                                                                                            // only null-tested. Their absence aborts bind even
                                                                                            // though nothing stores them.
                                                                                            viewId = IdResources.descriptionTitle;
                                                                                            if (((AppCompatTextView) ViewFinder.findView(viewId, rootView)) != null) {
                                                                                                viewId = IdResources.dialogContentDialogCreateAlarm;
                                                                                                if (((ConstraintLayout) ViewFinder.findView(viewId, rootView)) != null) {
                                                                                                    viewId = IdResources.fragmentCreateAlarmRecurring;
                                                                                                    AppCompatCheckBox recurringCheck = (AppCompatCheckBox) ViewFinder.findView(viewId, rootView);
                                                                                                    if (recurringCheck != null) {
                                                                                                        viewId = IdResources.fragmentCreateAlarmRecurringClick;
                                                                                                        // There is no cast here, matching the View-typed
                                                                                                        // field, so only absence can fail this step.
                                                                                                        View recurringClick = ViewFinder.findView(viewId, rootView);
                                                                                                        if (recurringClick != null) {
                                                                                                            viewId = IdResources.fragmentCreatealarmTimePicker;
                                                                                                            TimePicker timePicker = (TimePicker) ViewFinder.findView(viewId, rootView);
                                                                                                            if (timePicker != null) {
                                                                                                                viewId = IdResources.headerView;
                                                                                                                View headerView = ViewFinder.findView(viewId, rootView);
                                                                                                                if (headerView != null) {
                                                                                                                    // ViewHeaderBinding.bind runs before layout_ads and
                                                                                                                    // the remaining ids are checked. Any exception it
                                                                                                                    // raises propagates from this point, and the later
                                                                                                                    // lookups never happen.
                                                                                                                    ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);
                                                                                                                    viewId = IdResources.layout_ads;
                                                                                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(viewId, rootView);
                                                                                                                    if (frameLayout != null) {
                                                                                                                        viewId = IdResources.layout_banner_native;
                                                                                                                        BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout) ViewFinder.findView(viewId, rootView);
                                                                                                                        if (bannerNativeContainerLayout != null) {
                                                                                                                            // pickTime must exist as a ConstraintLayout. It is
                                                                                                                            // null-tested and then dropped.
                                                                                                                            viewId = IdResources.pickTime;
                                                                                                                            if (((ConstraintLayout) ViewFinder.findView(viewId, rootView)) != null) {
                                                                                                                                viewId = IdResources.tagNumber;
                                                                                                                                AppCompatTextView tagNumber = (AppCompatTextView) ViewFinder.findView(viewId, rootView);
                                                                                                                                if (tagNumber != null) {
                                                                                                                                    viewId = IdResources.tagPick;
                                                                                                                                    AppCompatEditText tagPick = (AppCompatEditText) ViewFinder.findView(viewId, rootView);
                                                                                                                                    if (tagPick != null) {
                                                                                                                                        // tagTitle and then viewRepeat are the last required
                                                                                                                                        // ids. Neither is kept, and construction happens
                                                                                                                                        // only after viewRepeat passes.
                                                                                                                                        viewId = IdResources.tagTitle;
                                                                                                                                        if (((AppCompatTextView) ViewFinder.findView(viewId, rootView)) != null) {
                                                                                                                                            viewId = IdResources.viewRepeat;
                                                                                                                                            if (((ConstraintLayout) ViewFinder.findView(viewId, rootView)) != null) {
                                                                                                                                                // Reached only when all thirty-four lookups returned
                                                                                                                                                // views. constraintLayout, the cast root, becomes
                                                                                                                                                // the root field.
                                                                                                                                                return new ActivityCreateReminderBinding(constraintLayout, addReminderBtn, addReminderImg, addReminderTv, checkFri, checkMon, checkSat, checkSun, checkThur, checkTue, checkWed, tvFri, tvMon, tvSat, tvSun, tvThur, tvTue, tvWed, createAlarmRecurring, descriptionNumber, descriptionReminder, recurringCheck, recurringClick, timePicker, headerBinding, frameLayout, bannerNativeContainerLayout, tagNumber, tagPick);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. getResourceName turns viewId into a readable name
        // for the message, and it throws Resources.NotFoundException itself if viewId is not a
        // valid resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so bind receives the layout's own root rather
        // than the parent, while the parent argument still lets the inflater create matching
        // layout params. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View view = inflater.inflate(LayoutResources.activity_create_reminder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the view is attached, so if bind throws, the parent still holds the
        // added view.
        return bind(view);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
