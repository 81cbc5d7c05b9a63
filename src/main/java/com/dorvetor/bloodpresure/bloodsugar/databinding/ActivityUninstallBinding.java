/*
 * Binds the uninstall screen's layout to typed fields for its back image, two text views, three
 * constraint blocks and the ad containers. inflate builds the tree and hands its root to bind.
 * bind checks nineteen ids one after another and stops at the first one whose lookup returns null,
 * raising a NullPointerException that names it. If all nineteen are found, bind keeps eight of
 * them plus the root, and ids such as header or the per-block images and titles must exist even
 * though no field holds them.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class ActivityUninstallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id bmi; pressureLayout and sugarLayout likewise come from the ids
   * pressure and sugar.
   */
  @NonNull
  public final ConstraintLayout bmiLayout;

  @NonNull
  public final AppCompatTextView dontUninstallText;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Filled from layout_ads, while bannerNativeLayout comes from layout_banner_native.
   */
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final ConstraintLayout pressureLayout;

  @NonNull
  public final AppCompatTextView stillUninstallText;

  @NonNull
  public final ConstraintLayout sugarLayout;

  public ActivityUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bmiLayout, @NonNull AppCompatTextView dontUninstallText,
      @NonNull AppCompatImageView imgBack, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull ConstraintLayout pressureLayout, @NonNull AppCompatTextView stillUninstallText,
      @NonNull ConstraintLayout sugarLayout) {
    this.rootView = rootView;
    this.bmiLayout = bmiLayout;
    this.dontUninstallText = dontUninstallText;
    this.imgBack = imgBack;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.pressureLayout = pressureLayout;
    this.stillUninstallText = stillUninstallText;
    this.sugarLayout = sugarLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(LayoutIds.activity_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is missing;
      // SugarImg is reported before all the others.
      id = ResourceIds.SugarImg;
      AppCompatImageView sugarImg = PL0.p(id, rootView);
      if (sugarImg == null) {
        break missingId;
      }

      id = ResourceIds.bmi;
      ConstraintLayout bmi = PL0.p(id, rootView);
      if (bmi == null) {
        break missingId;
      }

      id = ResourceIds.bmiImg;
      AppCompatImageView bmiImg = PL0.p(id, rootView);
      if (bmiImg == null) {
        break missingId;
      }

      id = ResourceIds.bmiTitle;
      AppCompatTextView bmiTitle = PL0.p(id, rootView);
      if (bmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.dontUninstall;
      AppCompatTextView dontUninstall = PL0.p(id, rootView);
      if (dontUninstall == null) {
        break missingId;
      }

      id = ResourceIds.header;
      ConstraintLayout header = PL0.p(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.headerDes;
      AppCompatTextView headerDes = PL0.p(id, rootView);
      if (headerDes == null) {
        break missingId;
      }

      id = ResourceIds.headerImg;
      AppCompatImageView headerImg = PL0.p(id, rootView);
      if (headerImg == null) {
        break missingId;
      }

      id = ResourceIds.headerTv;
      AppCompatTextView headerTv = PL0.p(id, rootView);
      if (headerTv == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = PL0.p(id, rootView);
      if (imgBack == null) {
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

      id = ResourceIds.pressure;
      ConstraintLayout pressure = PL0.p(id, rootView);
      if (pressure == null) {
        break missingId;
      }

      id = ResourceIds.pressureImg;
      AppCompatImageView pressureImg = PL0.p(id, rootView);
      if (pressureImg == null) {
        break missingId;
      }

      id = ResourceIds.pressureTitle;
      AppCompatTextView pressureTitle = PL0.p(id, rootView);
      if (pressureTitle == null) {
        break missingId;
      }

      id = ResourceIds.stillUninstall;
      AppCompatTextView stillUninstall = PL0.p(id, rootView);
      if (stillUninstall == null) {
        break missingId;
      }

      id = ResourceIds.sugar;
      ConstraintLayout sugar = PL0.p(id, rootView);
      if (sugar == null) {
        break missingId;
      }

      id = ResourceIds.sugarTitle;
      AppCompatTextView sugarTitle = PL0.p(id, rootView);
      if (sugarTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewHeader;
      ConstraintLayout viewHeader = PL0.p(id, rootView);
      if (viewHeader == null) {
        break missingId;
      }

      // Argument order must match the constructor: bmi becomes bmiLayout, dontUninstall becomes
      // dontUninstallText, and layoutAds becomes adsLayout.
      return new ActivityUninstallBinding((ConstraintLayout) rootView, bmi, dontUninstall, imgBack,
          layoutAds, layoutBannerNative, pressure, stillUninstall, sugar);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
