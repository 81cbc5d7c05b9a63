/*
 * Binds the reminder popup layout to typed view fields so callers reach each control through a
 * field instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by resource id in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name; otherwise it passes the found views
 * to the constructor. The fields cover the time picker, per-day checkboxes with their labels, the
 * recurrence controls, the ad containers and the popup's own buttons and title. All of them are
 * final and set once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Instances come from bind or the constructor; bind throws before constructing if any lookup
 * fails, so a binding it returns never has a null field.
 */
public final class PopupReminderBinding implements ViewBinding {
  /**
   * Top-level layout of the inflated tree, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type cannot produce a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addReminderBtn;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * Filled from the fragmentCreatealarmTimePicker id, whose name differs from the field name.
   */
  @NonNull
  public final TimePicker alarmTimePicker;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final ConstraintLayout container;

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

  @NonNull
  public final AppCompatTextView createAlarmRecurring;

  /**
   * Filled from the exit resource id.
   */
  @NonNull
  public final AppCompatImageView exitIcon;

  @NonNull
  public final AppCompatCheckBox fragmentCreateAlarmRecurring;

  /**
   * Typed only as View, so bind does no cast and accepts any view class under this id.
   */
  @NonNull
  public final View fragmentCreateAlarmRecurringClick;

  /**
   * Same object as rootView: bind assigns it from the cast root, so the two fields always refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titlePopup;

  /**
   * Parameter order differs from field declaration order: root is third, and the picker and ad
   * views come near the end. bind passes arguments in exactly this order, so a new view must be
   * added at the same position in both places. Nothing is checked for null here; that guarantee
   * comes from bind.
   */
  public PopupReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addReminderBtn, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatCheckBox createAlarmDayCheckFri,
      @NonNull AppCompatCheckBox createAlarmDayCheckMon,
      @NonNull AppCompatCheckBox createAlarmDayCheckSat,
      @NonNull AppCompatCheckBox createAlarmDayCheckSun,
      @NonNull AppCompatCheckBox createAlarmDayCheckThur,
      @NonNull AppCompatCheckBox createAlarmDayCheckTue,
      @NonNull AppCompatCheckBox createAlarmDayCheckWed, @NonNull AppCompatTextView createAlarmDayTvFri,
      @NonNull AppCompatTextView createAlarmDayTvMon, @NonNull AppCompatTextView createAlarmDayTvSat,
      @NonNull AppCompatTextView createAlarmDayTvSun, @NonNull AppCompatTextView createAlarmDayTvThur,
      @NonNull AppCompatTextView createAlarmDayTvTue, @NonNull AppCompatTextView createAlarmDayTvWed,
      @NonNull AppCompatTextView createAlarmRecurring, @NonNull AppCompatImageView exitIcon,
      @NonNull AppCompatCheckBox fragmentCreateAlarmRecurring,
      @NonNull View fragmentCreateAlarmRecurringClick,
      @NonNull TimePicker alarmTimePicker, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeLayout, @NonNull AppCompatTextView titlePopup) {
    this.rootView = rootView;
    this.addReminderBtn = addReminderBtn;
    this.container = container;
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
    this.exitIcon = exitIcon;
    this.fragmentCreateAlarmRecurring = fragmentCreateAlarmRecurring;
    this.fragmentCreateAlarmRecurringClick = fragmentCreateAlarmRecurringClick;
    this.root = root;
    this.alarmTimePicker = alarmTimePicker;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.titlePopup = titlePopup;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create layout params for the root, so the root's layout
   * width and height attributes take effect only once it is added to a container.
   */
  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving the root detached, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.popup_reminder, parent, false);
    // attachToParent true requires a non-null parent, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout containing every required
   * id.
   */
  @NonNull
  public static PopupReminderBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw
    // below; only a complete set of views reaches the constructor. Because lookups run in this
    // order, the first absent view in the order is reported: with both container and exit missing,
    // the message names container.
    missingId: {
      id = ResourceIds.addReminderBtn;
      // Each result is cast to the field's type, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      LinearLayoutCompat addReminderBtn = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (addReminderBtn == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so a root of the wrong type fails
      // with ClassCastException here, not with the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ResourceIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.createAlarmDay;
      ConstraintLayout layout_create_alarm_day = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout_create_alarm_day == null) {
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

      id = ResourceIds.exit;
      AppCompatImageView exitIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exitIcon == null) {
        break missingId;
      }

      id = ResourceIds.fragmentCreateAlarmRecurring;
      AppCompatCheckBox fragmentCreateAlarmRecurring = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (fragmentCreateAlarmRecurring == null) {
        break missingId;
      }

      id = ResourceIds.fragmentCreateAlarmRecurringClick;
      View fragmentCreateAlarmRecurringClick = ViewFinder.findChildViewById(id, rootView);
      if (fragmentCreateAlarmRecurringClick == null) {
        break missingId;
      }

      id = ResourceIds.fragmentCreatealarmTimePicker;
      TimePicker alarmTimePicker = (TimePicker) ViewFinder.findChildViewById(id, rootView);
      if (alarmTimePicker == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeLayout = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = ResourceIds.pickTime;
      ConstraintLayout layout_create_alarm = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout_create_alarm == null) {
        break missingId;
      }

      id = ResourceIds.titlePopup;
      AppCompatTextView titlePopup = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titlePopup == null) {
        break missingId;
      }

      id = ResourceIds.viewRepeat;
      ConstraintLayout layout_repeat = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout_repeat == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast again and is the same
      // object as root.
      return new PopupReminderBinding((ConstraintLayout) rootView, addReminderBtn, root, container,
          createAlarmDayCheckFri, createAlarmDayCheckMon, createAlarmDayCheckSat,
          createAlarmDayCheckSun, createAlarmDayCheckThur, createAlarmDayCheckTue,
          createAlarmDayCheckWed, createAlarmDayTvFri, createAlarmDayTvMon, createAlarmDayTvSat,
          createAlarmDayTvSun, createAlarmDayTvThur, createAlarmDayTvTue, createAlarmDayTvWed,
          createAlarmRecurring, exitIcon, fragmentCreateAlarmRecurring,
          fragmentCreateAlarmRecurringClick, alarmTimePicker, adsLayout, bannerNativeLayout,
          titlePopup);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that lacks a view this binding requires ends here, with the resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
