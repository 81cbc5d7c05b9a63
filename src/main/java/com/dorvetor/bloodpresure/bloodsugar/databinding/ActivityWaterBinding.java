/*
 * Binds the water screen's layout, whose root is a ConstraintLayout, to eighteen typed fields.
 * These include the wave and label views, the plus and minus images, and the value and total text
 * views. Both inflate overloads build the tree from activity_water and pass its root to bind. bind
 * casts the root, then looks up thirty-two ids in a fixed order and breaks out at the first null,
 * so the exception names that one id. On success it keeps seventeen of those views plus the root.
 * The other ids, such as waterBottom or the title and image views, must still be present or
 * binding fails.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.LabelView;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.WaveView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

/**
 * Instances come from bind, or from the public constructor with views the caller supplies. The
 * fields are final, so the same view objects stay in place for the life of the binding.
 */
public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final LinearLayoutCompat noDataGroup;

  @NonNull
  public final AppCompatImageView reminderHome;

  @NonNull
  public final AppCompatTextView seeAllHeartRate;

  /**
   * Filled from the view with id waterDaily, not from an id named waterDailyLayout.
   */
  @NonNull
  public final ConstraintLayout waterDailyLayout;

  @NonNull
  public final AppCompatTextView waterDailyValue;

  @NonNull
  public final AppCompatTextView waterLastValue;

  @NonNull
  public final AppCompatImageView waterMinus;

  @NonNull
  public final AppCompatTextView waterNumberValue;

  @NonNull
  public final AppCompatImageView waterPlus;

  @NonNull
  public final AppCompatTextView waterTotal;

  @NonNull
  public final AppCompatImageView waterValue;

  @NonNull
  public final AppCompatTextView waterValueTv;

  @NonNull
  public final WaveView waveView;

  /**
   * Parameter order is positional and must match the argument list in bind; swapping two
   * same-typed views, for example waterMinus and waterPlus, would still compile.
   */
  public ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LabelView labelView,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull LinearLayoutCompat noDataGroup, @NonNull AppCompatImageView reminderHome,
      @NonNull AppCompatTextView seeAllHeartRate, @NonNull ConstraintLayout waterDailyLayout,
      @NonNull AppCompatTextView waterDailyValue, @NonNull AppCompatTextView waterLastValue,
      @NonNull AppCompatImageView waterMinus, @NonNull AppCompatTextView waterNumberValue,
      @NonNull AppCompatImageView waterPlus, @NonNull AppCompatTextView waterTotal,
      @NonNull AppCompatImageView waterValue, @NonNull AppCompatTextView waterValueTv,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.labelView = labelView;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.noDataGroup = noDataGroup;
    this.reminderHome = reminderHome;
    this.seeAllHeartRate = seeAllHeartRate;
    this.waterDailyLayout = waterDailyLayout;
    this.waterDailyValue = waterDailyValue;
    this.waterLastValue = waterLastValue;
    this.waterMinus = waterMinus;
    this.waterNumberValue = waterNumberValue;
    this.waterPlus = waterPlus;
    this.waterTotal = waterTotal;
    this.waterValue = waterValue;
    this.waterValueTv = waterValueTv;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding root, which lets the attachToParent branch
    // add it exactly once.
    View root = inflater.inflate(LayoutIds.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent; a root that is not a
   * ConstraintLayout fails earlier with ClassCastException.
   */
  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type is reported ahead of every missing id.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Each failed check leaves the block with id set to the failing id; the success path never
    // reaches the code after the block.
    missingId: {
      // guideHome is checked first, so if it and waveView are both missing, only guideHome is
      // named.
      id = ResourceIds.guideHome;
      AppCompatImageView guideHome = PL0.p(id, rootView);
      if (guideHome == null) {
        break missingId;
      }

      id = ResourceIds.homeDay;
      AppCompatTextView homeDay = PL0.p(id, rootView);
      if (homeDay == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      ConstraintLayout homeTitle = PL0.p(id, rootView);
      if (homeTitle == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = PL0.p(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.labelView;
      LabelView labelView = PL0.p(id, rootView);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = PL0.p(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = PL0.p(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.noDataGroup;
      LinearLayoutCompat noDataGroup = PL0.p(id, rootView);
      if (noDataGroup == null) {
        break missingId;
      }

      id = ResourceIds.noDataText2;
      AppCompatTextView noDataText2 = PL0.p(id, rootView);
      if (noDataText2 == null) {
        break missingId;
      }

      id = ResourceIds.reminderHome;
      AppCompatImageView reminderHome = PL0.p(id, rootView);
      if (reminderHome == null) {
        break missingId;
      }

      id = ResourceIds.seeAllHeartRate;
      AppCompatTextView seeAllHeartRate = PL0.p(id, rootView);
      if (seeAllHeartRate == null) {
        break missingId;
      }

      // waterBottom must resolve for binding to succeed even though no field keeps it; waterLast,
      // waterNumber and waterTop follow the same rule.
      id = ResourceIds.waterBottom;
      ConstraintLayout waterBottom = PL0.p(id, rootView);
      if (waterBottom == null) {
        break missingId;
      }

      // The view found here is stored as waterDailyLayout.
      id = ResourceIds.waterDaily;
      ConstraintLayout waterDaily = PL0.p(id, rootView);
      if (waterDaily == null) {
        break missingId;
      }

      id = ResourceIds.waterDailyEdit;
      AppCompatImageView waterDailyEdit = PL0.p(id, rootView);
      if (waterDailyEdit == null) {
        break missingId;
      }

      id = ResourceIds.waterDailyImg;
      AppCompatImageView waterDailyImg = PL0.p(id, rootView);
      if (waterDailyImg == null) {
        break missingId;
      }

      id = ResourceIds.waterDailyTitle;
      AppCompatTextView waterDailyTitle = PL0.p(id, rootView);
      if (waterDailyTitle == null) {
        break missingId;
      }

      id = ResourceIds.waterDailyValue;
      AppCompatTextView waterDailyValue = PL0.p(id, rootView);
      if (waterDailyValue == null) {
        break missingId;
      }

      id = ResourceIds.waterLast;
      ConstraintLayout waterLast = PL0.p(id, rootView);
      if (waterLast == null) {
        break missingId;
      }

      id = ResourceIds.waterLastImg;
      AppCompatImageView waterLastImg = PL0.p(id, rootView);
      if (waterLastImg == null) {
        break missingId;
      }

      id = ResourceIds.waterLastTitle;
      AppCompatTextView waterLastTitle = PL0.p(id, rootView);
      if (waterLastTitle == null) {
        break missingId;
      }

      id = ResourceIds.waterLastValue;
      AppCompatTextView waterLastValue = PL0.p(id, rootView);
      if (waterLastValue == null) {
        break missingId;
      }

      id = ResourceIds.waterMinus;
      AppCompatImageView waterMinus = PL0.p(id, rootView);
      if (waterMinus == null) {
        break missingId;
      }

      id = ResourceIds.waterNumber;
      ConstraintLayout waterNumber = PL0.p(id, rootView);
      if (waterNumber == null) {
        break missingId;
      }

      id = ResourceIds.waterNumberImg;
      AppCompatImageView waterNumberImg = PL0.p(id, rootView);
      if (waterNumberImg == null) {
        break missingId;
      }

      id = ResourceIds.waterNumberTitle;
      AppCompatTextView waterNumberTitle = PL0.p(id, rootView);
      if (waterNumberTitle == null) {
        break missingId;
      }

      id = ResourceIds.waterNumberValue;
      AppCompatTextView waterNumberValue = PL0.p(id, rootView);
      if (waterNumberValue == null) {
        break missingId;
      }

      id = ResourceIds.waterPlus;
      AppCompatImageView waterPlus = PL0.p(id, rootView);
      if (waterPlus == null) {
        break missingId;
      }

      id = ResourceIds.waterTop;
      LinearLayoutCompat waterTop = PL0.p(id, rootView);
      if (waterTop == null) {
        break missingId;
      }

      id = ResourceIds.waterTotal;
      AppCompatTextView waterTotal = PL0.p(id, rootView);
      if (waterTotal == null) {
        break missingId;
      }

      id = ResourceIds.waterValue;
      AppCompatImageView waterValue = PL0.p(id, rootView);
      if (waterValue == null) {
        break missingId;
      }

      id = ResourceIds.waterValueTv;
      AppCompatTextView waterValueTv = PL0.p(id, rootView);
      if (waterValueTv == null) {
        break missingId;
      }

      // Last of the thirty-two checks; once it passes, every earlier one has passed too.
      id = ResourceIds.waveView;
      WaveView waveView = PL0.p(id, rootView);
      if (waveView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The first is rootLayout, which was cast at
      // the top, not rootView.
      return new ActivityWaterBinding(rootLayout, imgBack, labelView, layoutAds,
          layoutBannerNative, noDataGroup, reminderHome, seeAllHeartRate, waterDaily,
          waterDailyValue, waterLastValue, waterMinus, waterNumberValue, waterPlus, waterTotal,
          waterValue, waterValueTv, waveView);
    }
    // Example: a layout lacking waterTotal passes the first twenty-eight checks and stops at it,
    // so the message carries waterTotal's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
