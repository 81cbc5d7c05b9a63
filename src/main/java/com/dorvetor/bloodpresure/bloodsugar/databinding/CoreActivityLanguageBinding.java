/*
 * Binds the core_activity_language layout, whose root must be a LinearLayoutCompat, and exposes
 * seven of its child views as final fields next to the root. inflate builds the view tree and
 * hands it to bind, and bind looks up eight ids in a fixed order, constructing the binding only
 * when every lookup returns non-null. Callers that already hold an inflated view can call bind
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView languageApply;

  @NonNull
  public final LottieAnimationView languageApplyAnim;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final LinearLayoutCompat lnApplyLoading;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Stores the views exactly as given without checking them; bind is the path that checks each one
   * for null first.
   */
  public CoreActivityLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView languageApply,
      @NonNull LottieAnimationView languageApplyAnim, @NonNull FrameLayout layoutAds,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull LinearLayoutCompat lnApplyLoading, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.languageApply = languageApply;
    this.languageApplyAnim = languageApplyAnim;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.lnApplyLoading = lnApplyLoading;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout parameters, then adds the root by
   * hand when attachToParent is true; that branch needs a non-null parent or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CoreActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.core_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // header must be present for bind to succeed, yet it is not passed to the constructor and
      // has no field.
      id = ResourceIds.header;
      ConstraintLayout header = ViewFinder.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.languageApply;
      AppCompatTextView languageApply = ViewFinder.findChildViewById(id, rootView);
      if (languageApply == null) {
        break missingId;
      }

      id = ResourceIds.languageApplyAnim;
      LottieAnimationView languageApplyAnim = ViewFinder.findChildViewById(id, rootView);
      if (languageApplyAnim == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.lnApplyLoading;
      LinearLayoutCompat lnApplyLoading = ViewFinder.findChildViewById(id, rootView);
      if (lnApplyLoading == null) {
        break missingId;
      }

      id = ResourceIds.rvLanguage;
      RecyclerView rvLanguage = ViewFinder.findChildViewById(id, rootView);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type passes all eight lookups before failing
      // with a ClassCastException.
      return new CoreActivityLanguageBinding((LinearLayoutCompat) rootView, imgBack, languageApply,
          languageApplyAnim, layoutAds, layoutBannerNative, lnApplyLoading, rvLanguage);
    }
    // id holds whichever lookup broke out; for example, a layout lacking both rvLanguage and
    // imgBack reports imgBack, because imgBack is checked second and rvLanguage last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
