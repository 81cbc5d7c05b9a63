/*
 * Binds the date-and-time wheel picker layout. bind looks up ten IDs in a fixed order, covering
 * the seven wheel pickers, the selector and the two dividers. It keeps the root, the selector and
 * the dividers, and throws naming the first ID whose lookup returned null. The wheel pickers are
 * checked for presence and type but not stored. Both inflate overloads go through bind.
 */
package com.github.florent37.singledateandtimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.florent37.singledateandtimepicker.widget.WheelAmPmPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;

import unnamed.PickerIds;
import unnamed.PickerLayouts;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class SingleDayAndTimePickerBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class under dtSelector is accepted.
     */
    public final View dateTimeSelector;
    public final View dividerOne;
    public final View dividerTwo;

    /**
     * Not checked as a FrameLayout until every child lookup has passed.
     */
    public final FrameLayout rootView;

    public SingleDayAndTimePickerBinding(FrameLayout rootView, View dateTimeSelector, View dividerOne, View dividerTwo) {
        this.rootView = rootView;
        this.dateTimeSelector = dateTimeSelector;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @NonNull
    public static SingleDayAndTimePickerBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it names the missing view. If
        // hoursPicker is absent, the message names hoursPicker and minutesPicker onward are never
        // looked up.
        int id = PickerIds.amPmPicker;
        // Each cast fixes the wheel class; a different view class under that ID throws
        // ClassCastException rather than the missing-view message.
        if (((WheelAmPmPicker) ViewFinder.find(id, view)) != null) {
            id = PickerIds.daysOfMonthPicker;
            if (((WheelDayOfMonthPicker) ViewFinder.find(id, view)) != null) {
                id = PickerIds.daysPicker;
                if (((WheelDayPicker) ViewFinder.find(id, view)) != null) {
                    id = PickerIds.dtSelector;
                    View dateTimeSelector = ViewFinder.find(id, view);
                    if (dateTimeSelector != null) {
                        id = PickerIds.hoursPicker;
                        if (((WheelHourPicker) ViewFinder.find(id, view)) != null) {
                            id = PickerIds.minutesPicker;
                            if (((WheelMinutePicker) ViewFinder.find(id, view)) != null) {
                                id = PickerIds.monthPicker;
                                if (((WheelMonthPicker) ViewFinder.find(id, view)) != null) {
                                    id = PickerIds.picker_divider_1;
                                    // The dividers are plain Views, so only their presence is
                                    // checked.
                                    View dividerOne = ViewFinder.find(id, view);
                                    if (dividerOne != null) {
                                        id = PickerIds.picker_divider_2;
                                        View dividerTwo = ViewFinder.find(id, view);
                                        if (dividerTwo != null) {
                                            id = PickerIds.yearPicker;
                                            if (((WheelYearPicker) ViewFinder.find(id, view)) != null) {
                                                // The root cast happens only here, so a root that is
                                                // not a FrameLayout throws ClassCastException after
                                                // all ten IDs were found.
                                                return new SingleDayAndTimePickerBinding((FrameLayout) view, dateTimeSelector, dividerOne, dividerTwo);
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
        // Reached on the first null lookup; getResourceName gives the readable ID for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply, while attaching stays governed by
        // attachToParent.
        View inflate = layoutInflater.inflate(PickerLayouts.single_day_and_time_picker, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
