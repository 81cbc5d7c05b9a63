/*
 * Binds the activity_measure layout: the inflate overloads build the view tree from
 * LayoutIds.activity_measure and hand its root to bind. bind resolves every required child by its
 * ResourceIds entry, in a fixed sequence, and builds the binding only if every lookup succeeds.
 * Some views are only checked for presence and are not kept in any field. The root is cast to
 * ConstraintLayout and exposed twice, as rootView and as contentLayout. The first absent view in
 * the sequence decides the error: bind throws a NullPointerException carrying that view's resource
 * name, and views after it are never examined.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final LottieAnimationView animDoingView;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView heartRateLastValue;

  @NonNull
  public final AppCompatImageView howToMeasure;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout measureBottomMeasuring;

  @NonNull
  public final ConstraintLayout measureBottomPause;

  @NonNull
  public final LottieAnimationView measureBottomPauseAnim;

  @NonNull
  public final ConstraintLayout measureDoing;

  @NonNull
  public final LinearLayoutCompat measureMainBlack;

  @NonNull
  public final ConstraintLayout measureProgress;

  @NonNull
  public final AppCompatTextView measureText;

  @NonNull
  public final AppCompatTextView measureText1;

  @NonNull
  public final FrameLayout measureValue;

  @NonNull
  public final TextureView texture;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final LottieAnimationView viewMeasureTop;

  /**
   * The parameters do not follow the field order: animDoingView, circularProgressBar and
   * contentLayout come before adsLayout, which is eighth. With this many same-typed views, for
   * example the several ConstraintLayouts and AppCompatTextViews, a swapped positional argument
   * still compiles, so keep call sites aligned with this list.
   */
  public ActivityMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDoingView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView heartRateLastValue, @NonNull AppCompatImageView howToMeasure,
      @NonNull AppCompatImageView imgBack, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull ConstraintLayout measureBottomMeasuring,
      @NonNull ConstraintLayout measureBottomPause,
      @NonNull LottieAnimationView measureBottomPauseAnim,
      @NonNull ConstraintLayout measureDoing, @NonNull LinearLayoutCompat measureMainBlack,
      @NonNull ConstraintLayout measureProgress, @NonNull AppCompatTextView measureText,
      @NonNull AppCompatTextView measureText1, @NonNull FrameLayout measureValue,
      @NonNull TextureView texture, @NonNull AppCompatTextView tvScreen,
      @NonNull LottieAnimationView viewMeasureTop) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.animDoingView = animDoingView;
    this.bannerNativeContainer = bannerNativeContainer;
    this.circularProgressBar = circularProgressBar;
    this.contentLayout = contentLayout;
    this.heartRateLastValue = heartRateLastValue;
    this.howToMeasure = howToMeasure;
    this.imgBack = imgBack;
    this.measureBottomMeasuring = measureBottomMeasuring;
    this.measureBottomPause = measureBottomPause;
    this.measureBottomPauseAnim = measureBottomPauseAnim;
    this.measureDoing = measureDoing;
    this.measureMainBlack = measureMainBlack;
    this.measureProgress = measureProgress;
    this.measureText = measureText;
    this.measureText1 = measureText1;
    this.measureValue = measureValue;
    this.texture = texture;
    this.tvScreen = tvScreen;
    this.viewMeasureTop = viewMeasureTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked for, happens by hand. A true
    // attachToParent with a null parent throws from addView before bind runs.
    View root = inflater.inflate(LayoutIds.activity_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the failure path after the block can report which
    // view was missing.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is reported: only the first absent
      // one in this sequence is named.
      id = ResourceIds.animDoingView;
      LottieAnimationView animDoingView = (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (animDoingView == null) {
        break missingId;
      }

      // blackHeart is required: bind throws if it is absent, yet no field keeps it, and the local
      // name ivHeart does not appear elsewhere in the binding.
      id = ResourceIds.blackHeart;
      AppCompatImageView ivHeart = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivHeart == null) {
        break missingId;
      }

      id = ResourceIds.circularProgressBar;
      CircularProgressBar circularProgressBar =
          (CircularProgressBar) ViewFinder.findView(id, rootView);
      if (circularProgressBar == null) {
        break missingId;
      }

      // The cast sits after three lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only if animDoingView, blackHeart and circularProgressBar were all
      // found. Otherwise the missing-view error fires first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // headerView must be present for bind to succeed, but the binding exposes no field for it.
      id = ResourceIds.headerView;
      ConstraintLayout headerView = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.heartRateLastValue;
      AppCompatTextView heartRateLastValue = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (heartRateLastValue == null) {
        break missingId;
      }

      id = ResourceIds.howToMeasure;
      AppCompatImageView howToMeasure = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (howToMeasure == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      // The ad container and the banner holder are looked up by the shared IDs layout_ads and
      // layout_banner_native rather than by their field names.
      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findView(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer =
          (BannerNativeContainerLayout) ViewFinder.findView(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      // measureBottom is checked for presence only. The binding instead stores
      // measureBottomMeasuring and measureBottomPause, which are looked up right after it.
      id = ResourceIds.measureBottom;
      ConstraintLayout measureBottom = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (measureBottom == null) {
        break missingId;
      }

      id = ResourceIds.measureBottomMeasuring;
      ConstraintLayout measureBottomMeasuring =
          (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (measureBottomMeasuring == null) {
        break missingId;
      }

      id = ResourceIds.measureBottomPause;
      ConstraintLayout measureBottomPause = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (measureBottomPause == null) {
        break missingId;
      }

      id = ResourceIds.measureBottomPauseAnim;
      LottieAnimationView measureBottomPauseAnim =
          (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (measureBottomPauseAnim == null) {
        break missingId;
      }

      id = ResourceIds.measureDoing;
      ConstraintLayout measureDoing = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (measureDoing == null) {
        break missingId;
      }

      id = ResourceIds.measureMainBlack;
      LinearLayoutCompat measureMainBlack = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (measureMainBlack == null) {
        break missingId;
      }

      id = ResourceIds.measureProgress;
      ConstraintLayout measureProgress = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (measureProgress == null) {
        break missingId;
      }

      id = ResourceIds.measureText;
      AppCompatTextView measureText = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (measureText == null) {
        break missingId;
      }

      id = ResourceIds.measureText1;
      AppCompatTextView measureText1 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (measureText1 == null) {
        break missingId;
      }

      id = ResourceIds.measureValue;
      FrameLayout measureValue = (FrameLayout) ViewFinder.findView(id, rootView);
      if (measureValue == null) {
        break missingId;
      }

      // texture must resolve to a TextureView. The cast on this line throws ClassCastException if
      // the view with this ID has another type.
      id = ResourceIds.texture;
      TextureView texture = (TextureView) ViewFinder.findView(id, rootView);
      if (texture == null) {
        break missingId;
      }

      id = ResourceIds.tvScreen;
      AppCompatTextView tvScreen = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvScreen == null) {
        break missingId;
      }

      id = ResourceIds.viewMeasureTop;
      LottieAnimationView viewMeasureTop = (LottieAnimationView) ViewFinder.findView(id, rootView);
      if (viewMeasureTop == null) {
        break missingId;
      }

      // The root layout is also exposed as the content layout.
      return new ActivityMeasureBinding(contentLayout, animDoingView, circularProgressBar,
          contentLayout, heartRateLastValue, howToMeasure, imgBack, adsLayout,
          bannerNativeContainer, measureBottomMeasuring, measureBottomPause,
          measureBottomPauseAnim, measureDoing, measureMainBlack, measureProgress, measureText,
          measureText1, measureValue, texture, tvScreen, viewMeasureTop);
    }
    // Example: a layout lacking both texture and tvScreen leaves the block with id equal to
    // ResourceIds.texture, so the message names texture alone, and tvScreen and viewMeasureTop are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not as a dedicated type, so code that
    // recovers from a bad layout has to catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
