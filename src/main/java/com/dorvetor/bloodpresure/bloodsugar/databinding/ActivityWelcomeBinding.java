/*
 * Binds the welcome screen's layout to a holder for its first button and the two ad containers.
 * inflate builds the tree from activity_welcome, and bind requires five ids in order before
 * building the holder. The first id whose lookup returns null is named in a NullPointerException.
 * welcomeImg and welcomeTitle must be present but are not kept as fields.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstBtn;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  /**
   * Fields are set once here and stay fixed.
   */
  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstBtn, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeLayout) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block sends control to the exception, with id naming the view that was
    // missing.
    missingId: {
      id = ResourceIds.firstBtn;
      AppCompatTextView firstBtn = PL0.p(id, rootView);
      if (firstBtn == null) {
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

      // The cast sits after three checks, so a missing firstBtn or ad container is reported before
      // a wrong root type, but a missing welcomeImg is not.
      ConstraintLayout welcomeConstraintLayout = (ConstraintLayout) rootView;

      id = ResourceIds.welcomeImg;
      AppCompatImageView welcomeImg = PL0.p(id, rootView);
      if (welcomeImg == null) {
        break missingId;
      }

      id = ResourceIds.welcomeTitle;
      AppCompatTextView welcomeTitle = PL0.p(id, rootView);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Only three of the five found views reach the constructor.
      return new ActivityWelcomeBinding(welcomeConstraintLayout, firstBtn, layoutAds,
          layoutBannerNative);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
