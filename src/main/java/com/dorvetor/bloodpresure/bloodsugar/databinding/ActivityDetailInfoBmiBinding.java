/*
 * Binds a smaller variant of the same kind of screen: a header, an info image, ad containers, a
 * recommendation section and one detail text, each exposed as a final field. inflate creates the
 * tree and passes it to bind. bind looks up each required child in order and builds the instance
 * only when none is missing.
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

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class ActivityDetailInfoBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detail1Text;

  @NonNull
  public final AppCompatTextView header1Text;

  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final ShapeableImageView infoImage;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final ViewRecommendBinding recommendBinding;

  /**
   * The constructor only stores the arguments. All the checking that they exist happens earlier,
   * in bind.
   */
  public ActivityDetailInfoBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail1Text, @NonNull AppCompatTextView header1Text,
      @NonNull ViewHeaderBinding headerBinding, @NonNull ShapeableImageView infoImage,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull ViewRecommendBinding recommendBinding) {
    this.rootView = rootView;
    this.detail1Text = detail1Text;
    this.header1Text = header1Text;
    this.headerBinding = headerBinding;
    this.infoImage = infoImage;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.recommendBinding = recommendBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInfoBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInfoBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for building layout params while attachToRoot stays false. The separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds2.activity_detail_info_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInfoBmiBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, with id set to the id that failed.
    // Only the return inside the block leads to success.
    missingId: {
      id = ResourceIds.detail_1;
      AppCompatTextView detail1Text = ViewFinder.findChildViewById(id, rootView);
      if (detail1Text == null) {
        break missingId;
      }

      id = ResourceIds.header_1;
      AppCompatTextView header1Text = ViewFinder.findChildViewById(id, rootView);
      if (header1Text == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The nested header binding is made only after the header view has been found.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException at this point, before infoImg is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.infoImg;
      ShapeableImageView infoImage = ViewFinder.findChildViewById(id, rootView);
      if (infoImage == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = ViewFinder.findChildViewById(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer = ViewFinder.findChildViewById(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding recommendBinding = ViewRecommendBinding.bind(recommendView);

      return new ActivityDetailInfoBmiBinding(rootLayout, detail1Text,
          header1Text, headerBinding, infoImage, adsLayout, bannerNativeContainer,
          recommendBinding);
    }
    // Example: if the layout lacked infoImg, id would still hold ResourceIds.infoImg here. The
    // exception message then names that resource, not a later one such as layout_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
