/*
 * Wraps the inflated activity_create_reminder_water layout in a ViewBinding whose public final
 * fields hold its views, so callers reach them without doing their own lookups. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and hand its root to bind. bind
 * looks up each required id under that root in a fixed order and stops at the first one that is
 * not found, reporting it by resource name. When every view is found, bind builds the binding
 * through the constructor. The fields are set once and are never reassigned.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityCreateReminderWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addReminderBtn;

  @NonNull
  public final AppCompatImageView addReminderImg;

  @NonNull
  public final AppCompatTextView addReminderTv;

  @NonNull
  public final TimePicker fragmentCreatealarmTimePicker;

  /**
   * Child binding built in bind from the view found under headerView, so the header's own views
   * are reached through it rather than from this root.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final AppCompatTextView tagNumber;

  @NonNull
  public final AppCompatEditText tagPick;

  /**
   * Stores the views as given, with no null checks; bind is the path that supplies only views it
   * found. A direct caller must keep that rule and the argument order, since addReminderTv and
   * tagNumber share a type and a swap would still compile.
   */
  public ActivityCreateReminderWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addReminderBtn, @NonNull AppCompatImageView addReminderImg,
      @NonNull AppCompatTextView addReminderTv, @NonNull TimePicker fragmentCreatealarmTimePicker,
      @NonNull ViewHeaderBinding header, @NonNull FrameLayout layoutAds,
      @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull AppCompatTextView tagNumber,
      @NonNull AppCompatEditText tagPick) {
    this.rootView = rootView;
    this.addReminderBtn = addReminderBtn;
    this.addReminderImg = addReminderImg;
    this.addReminderTv = addReminderTv;
    this.fragmentCreatealarmTimePicker = fragmentCreatealarmTimePicker;
    this.header = header;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.tagNumber = tagNumber;
    this.tagPick = tagPick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReminderWaterBinding bind(@NonNull View rootView) {
    // The id of every lookup is kept so that a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it, while a full
    // set of views returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = ResourceIds.addReminderBtn;
      LinearLayoutCompat addReminderBtn = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (addReminderBtn == null) {
        break missingId;
      }

      id = ResourceIds.addReminderImg;
      AppCompatImageView addReminderImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (addReminderImg == null) {
        break missingId;
      }

      id = ResourceIds.addReminderTv;
      AppCompatTextView addReminderTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addReminderTv == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point, while a missing earlier view is
      // reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // This view, and the ones under pickTime and tagTitle, are only checked for presence: no
      // field keeps them, but a layout lacking one cannot be bound.
      id = ResourceIds.dialogContentDialogCreateAlarm;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.fragmentCreatealarmTimePicker;
      TimePicker fragmentCreatealarmTimePicker = (TimePicker) ViewFinder.findChildViewById(id, rootView);
      if (fragmentCreatealarmTimePicker == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);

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

      id = ResourceIds.pickTime;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.tagNumber;
      AppCompatTextView tagNumber = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tagNumber == null) {
        break missingId;
      }

      id = ResourceIds.tagPick;
      AppCompatEditText tagPick = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (tagPick == null) {
        break missingId;
      }

      id = ResourceIds.tagTitle;
      if ((AppCompatTextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // The argument order must follow the constructor's: root fills rootView and tagPick comes
      // last.
      return new ActivityCreateReminderWaterBinding(root, addReminderBtn,
          addReminderImg, addReminderTv, fragmentCreatealarmTimePicker, header, layoutAds,
          layoutBannerNative, tagNumber, tagPick);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example,
    // tagTitle if all the others were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCreateReminderWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateReminderWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind receives that root. The root is added by hand only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_create_reminder_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
