/*
 * Binds an information layout whose instance exposes the root ConstraintLayout, a header title, a
 * back image, two ad containers and a RecyclerView list. inflate creates the view tree and hands
 * its root to bind, which looks up six children in a fixed order. Five of them are kept, and the
 * header container is only required to exist. The first missing id stops bind with a
 * NullPointerException that carries its resource name.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentInforHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under headerName; the other fields come from imgBack, layout_ads, layout_banner_native
   * and listInfo in that order.
   */
  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final RecyclerView infoList;

  /**
   * Stores the arguments unchecked; non-null views are guaranteed only when the object comes from
   * bind.
   */
  public FragmentInforHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerName, @NonNull ImageView backImage,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.backImage = backImage;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInforHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInforHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, then added to parent on
    // request, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.fragment_infor_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-ConstraintLayout root or a wrongly typed child, and
   * NullPointerException for the first absent one.
   */
  @NonNull
  public static FragmentInforHeartRateBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // header must be present but is not stored in the binding.
      id = ResourceIds.header;
      ConstraintLayout header = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.headerName;
      AppCompatTextView headerName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (headerName == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      ImageView imgBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      // The banner container is cast to its own class, so a plain layout under this id fails with
      // ClassCastException.
      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative =
          (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.listInfo;
      RecyclerView listInfo = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listInfo == null) {
        break missingId;
      }

      // The two ad containers come from ids written with underscores, while the other ids use
      // camel case.
      return new FragmentInforHeartRateBinding(root, headerName, imgBack,
          layoutAds, layoutBannerNative, listInfo);
    }
    // getResourceName converts the failing id into a name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
