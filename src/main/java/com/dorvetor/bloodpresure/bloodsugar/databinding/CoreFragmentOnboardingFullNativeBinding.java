/*
 * Wraps an inflated onboarding layout that holds a close image, an ads frame and a banner-native
 * container, and gives typed references to each. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first child it cannot find. The root is stored twice, as rootView for getRoot and as
 * rootLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreFragmentOnboardingFullNativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  public CoreFragmentOnboardingFullNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentOnboardingFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so it can make matching layout parameters, and it never
   * attaches the view itself. When attachToParent is true, addView adds the root, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static CoreFragmentOnboardingFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.core_fragment_onboarding_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentOnboardingFullNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the search and breaks out of this block on a null
    // result. For example, if ivClose is found but layout_ads is not, id still holds layout_ads at
    // the throw below, so the message names that view.
    missingId: {
      id = ResourceIds.ivClose;
      AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer =
          (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      // The cast comes after all three lookups. A root of another type passes the missing-view
      // checks and only then fails with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CoreFragmentOnboardingFullNativeBinding(rootLayout, closeImage,
          adsLayout, bannerNativeContainer, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
