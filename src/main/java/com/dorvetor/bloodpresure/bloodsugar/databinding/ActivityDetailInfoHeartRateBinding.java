/*
 * Binds the heart-rate detail layout, exposing its root, one detail text, a header text, a nested
 * header binding, two ad containers and a nested recommendation binding. inflate builds the view
 * tree and always passes it to bind. bind resolves the required children one at a time and stops
 * at the first missing one.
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

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class ActivityDetailInfoHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detail1Text;

  @NonNull
  public final AppCompatTextView header1Text;

  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final ViewRecommendBinding recommendBinding;

  /**
   * The constructor only stores the arguments; bind is where their presence is checked.
   */
  public ActivityDetailInfoHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail1Text, @NonNull AppCompatTextView header1Text,
      @NonNull ViewHeaderBinding headerBinding, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull ViewRecommendBinding recommendBinding) {
    this.rootView = rootView;
    this.detail1Text = detail1Text;
    this.header1Text = header1Text;
    this.headerBinding = headerBinding;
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
  public static ActivityDetailInfoHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInfoHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so that layout params are built without
    // attaching. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds2.activity_detail_info_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInfoHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block, leaving id set to the failed lookup.
    // Reaching the return inside the block means every required view was found.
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
      // The header's own binding is created only after headerView has passed the null check.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new ActivityDetailInfoHeartRateBinding(rootLayout, detail1Text,
          header1Text, headerBinding, adsLayout, bannerNativeContainer, recommendBinding);
    }
    // Example: with header_1 absent, the detail_1 check passes and the header_1 check breaks. The
    // message then ends with the header_1 resource name, the first failure in the check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
