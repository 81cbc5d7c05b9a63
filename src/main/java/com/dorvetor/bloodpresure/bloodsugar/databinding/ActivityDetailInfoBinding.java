/*
 * Binds the activity_detail_info layout. bind finds each required child under the given root,
 * wraps the header and recommend sub-views in their own bindings, and builds an instance whose
 * public final fields expose the views. The inflate overloads inflate the layout and go through
 * bind. The first id not found ends binding with a NullPointerException naming that resource.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the constructor's parameters: detail1 lands here, header1 in
   * header1Text, infoImg in infoImage, layoutBannerNative in bannerNativeLayout and recommendView
   * in recommend.
   */
  @NonNull
  public final AppCompatTextView detail1Text;

  @NonNull
  public final AppCompatTextView header1Text;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final ShapeableImageView infoImage;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  /**
   * Child binding over the view found under recommendView, made in bind, so the recommend views
   * are reached through it.
   */
  @NonNull
  public final ViewRecommendBinding recommend;

  /**
   * No null checks are done here, because bind supplies only found views. detail1 and header1
   * share a type, so swapped arguments would compile and mislabel the fields.
   */
  public ActivityDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail1, @NonNull AppCompatTextView header1,
      @NonNull ViewHeaderBinding header, @NonNull ShapeableImageView infoImg,
      @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull ViewRecommendBinding recommendView) {
    this.rootView = rootView;
    this.detail1Text = detail1;
    this.header1Text = header1;
    this.header = header;
    this.infoImage = infoImg;
    this.layoutAds = layoutAds;
    this.bannerNativeLayout = layoutBannerNative;
    this.recommend = recommendView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInfoBinding bind(@NonNull View rootView) {
    // The id of every lookup is kept so that a missing view can be reported by name below.
    int id;
    // Each lookup sets id before its test, so a break leaves id naming the missing view for the
    // message after the block.
    missingId: {
      id = ResourceIds.detail_1;
      AppCompatTextView detail1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (detail1 == null) {
        break missingId;
      }

      id = ResourceIds.header_1;
      AppCompatTextView header1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (header1 == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The header view is wrapped before later lookups, so the header binding is built only when
      // the header view itself exists.
      ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);

      // Cast after the header lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ResourceIds.infoImg;
      ShapeableImageView infoImg = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
      if (infoImg == null) {
        break missingId;
      }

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

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding recommend = ViewRecommendBinding.bind(recommendView);

      // Reached only when every lookup succeeded; root fills rootView.
      return new ActivityDetailInfoBinding(root, detail1, header1, header,
          infoImg, layoutAds, layoutBannerNative, recommend);
    }
    // Runs only after a break. If only recommendView is absent, for example, the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Adding the root
    // by hand when asked requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
