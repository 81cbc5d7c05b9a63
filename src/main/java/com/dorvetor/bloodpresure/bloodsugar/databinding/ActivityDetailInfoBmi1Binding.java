/*
 * Wraps one inflated screen layout so callers reach eight of its views, two of them nested
 * bindings, through final fields instead of repeated lookups. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree that
 * is already inflated. bind checks each required child by id in a fixed order. It throws on the
 * first one missing, and builds the object only if every check passes. Once built, the instance is
 * never changed, and getRoot returns the ConstraintLayout root.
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

/**
 * The fields are all set once in the constructor and never reassigned, so a binding stays tied to
 * the single view tree that bind received.
 */
public final class ActivityDetailInfoBmi1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * detail_3 is the only detail text kept as a field. bind also requires detail_1 and detail_2 to
   * exist but does not store them.
   */
  @NonNull
  public final AppCompatTextView detail3Text;

  @NonNull
  public final AppCompatTextView header1Text;

  /**
   * This is a nested binding built from the view with id headerView, so the header's children are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final ShapeableImageView infoImage;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  /**
   * This is a nested binding built from the view with id recommendView, the same way as
   * headerBinding.
   */
  @NonNull
  public final ViewRecommendBinding recommendBinding;

  public ActivityDetailInfoBmi1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail3Text, @NonNull AppCompatTextView header1Text,
      @NonNull ViewHeaderBinding headerBinding, @NonNull ShapeableImageView infoImage,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull ViewRecommendBinding recommendBinding) {
    this.rootView = rootView;
    this.detail3Text = detail3Text;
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
  public static ActivityDetailInfoBmi1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInfoBmi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attachToRoot is false so the inflater can still build layout params
    // for the root. Attaching is then done separately by addView. When attachToParent is true,
    // parent must not be null, or the addView call fails with NullPointerException.
    View root = inflater.inflate(ResourceIds2.activity_detail_info_bmi_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every result from inflate goes through the same checks as a direct bind call, so a layout
    // missing a required view fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInfoBmi1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. The return at the end of the block is the only way out that succeeds.
    missingId: {
      id = ResourceIds.detail_1;
      // A null result counts as the view being absent from rootView's tree.
      AppCompatTextView detail1Text = ViewFinder.findChildViewById(id, rootView);
      if (detail1Text == null) {
        break missingId;
      }

      id = ResourceIds.detail_2;
      ConstraintLayout detail2Text = ViewFinder.findChildViewById(id, rootView);
      if (detail2Text == null) {
        break missingId;
      }

      id = ResourceIds.detail_3;
      AppCompatTextView detail3Text = ViewFinder.findChildViewById(id, rootView);
      if (detail3Text == null) {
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
      // The nested binding is built only after headerView is known to exist, so it is never given
      // null.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      // Each of the idi, phanLoai and who series must be present in full. If any one is missing
      // the bind fails, even though none of them becomes a field.
      id = ResourceIds.idi;
      AppCompatTextView idi = ViewFinder.findChildViewById(id, rootView);
      if (idi == null) {
        break missingId;
      }

      id = ResourceIds.idi1;
      AppCompatTextView idi1 = ViewFinder.findChildViewById(id, rootView);
      if (idi1 == null) {
        break missingId;
      }

      id = ResourceIds.idi2;
      AppCompatTextView idi2 = ViewFinder.findChildViewById(id, rootView);
      if (idi2 == null) {
        break missingId;
      }

      id = ResourceIds.idi3;
      AppCompatTextView idi3 = ViewFinder.findChildViewById(id, rootView);
      if (idi3 == null) {
        break missingId;
      }

      id = ResourceIds.idi4;
      AppCompatTextView idi4 = ViewFinder.findChildViewById(id, rootView);
      if (idi4 == null) {
        break missingId;
      }

      id = ResourceIds.idi5;
      AppCompatTextView idi5 = ViewFinder.findChildViewById(id, rootView);
      if (idi5 == null) {
        break missingId;
      }

      id = ResourceIds.idi6;
      AppCompatTextView idi6 = ViewFinder.findChildViewById(id, rootView);
      if (idi6 == null) {
        break missingId;
      }

      id = ResourceIds.idi7;
      AppCompatTextView idi7 = ViewFinder.findChildViewById(id, rootView);
      if (idi7 == null) {
        break missingId;
      }

      id = ResourceIds.idi8;
      AppCompatTextView idi8 = ViewFinder.findChildViewById(id, rootView);
      if (idi8 == null) {
        break missingId;
      }

      // A plain Java cast. If the root is not a ConstraintLayout, it throws ClassCastException
      // here rather than the missing-view exception, and only after every lookup above has passed.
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

      id = ResourceIds.phanLoai;
      AppCompatTextView phanLoai = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai1;
      AppCompatTextView phanLoai1 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai1 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai2;
      AppCompatTextView phanLoai2 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai2 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai3;
      AppCompatTextView phanLoai3 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai3 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai4;
      AppCompatTextView phanLoai4 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai4 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai5;
      AppCompatTextView phanLoai5 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai5 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai6;
      AppCompatTextView phanLoai6 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai6 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai7;
      AppCompatTextView phanLoai7 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai7 == null) {
        break missingId;
      }

      id = ResourceIds.phanLoai8;
      AppCompatTextView phanLoai8 = ViewFinder.findChildViewById(id, rootView);
      if (phanLoai8 == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      // Like the header, the recommend section gets its own binding only once its view has been
      // found.
      ViewRecommendBinding recommendBinding = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.who;
      AppCompatTextView who = ViewFinder.findChildViewById(id, rootView);
      if (who == null) {
        break missingId;
      }

      id = ResourceIds.who1;
      AppCompatTextView who1 = ViewFinder.findChildViewById(id, rootView);
      if (who1 == null) {
        break missingId;
      }

      id = ResourceIds.who2;
      AppCompatTextView who2 = ViewFinder.findChildViewById(id, rootView);
      if (who2 == null) {
        break missingId;
      }

      id = ResourceIds.who3;
      AppCompatTextView who3 = ViewFinder.findChildViewById(id, rootView);
      if (who3 == null) {
        break missingId;
      }

      id = ResourceIds.who4;
      AppCompatTextView who4 = ViewFinder.findChildViewById(id, rootView);
      if (who4 == null) {
        break missingId;
      }

      id = ResourceIds.who5;
      AppCompatTextView who5 = ViewFinder.findChildViewById(id, rootView);
      if (who5 == null) {
        break missingId;
      }

      id = ResourceIds.who6;
      AppCompatTextView who6 = ViewFinder.findChildViewById(id, rootView);
      if (who6 == null) {
        break missingId;
      }

      id = ResourceIds.who7;
      AppCompatTextView who7 = ViewFinder.findChildViewById(id, rootView);
      if (who7 == null) {
        break missingId;
      }

      id = ResourceIds.who8;
      AppCompatTextView who8 = ViewFinder.findChildViewById(id, rootView);
      if (who8 == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. rootLayout is rootView after the
      // cast, so getRoot later returns the same object that was passed in.
      return new ActivityDetailInfoBmi1Binding(rootLayout, detail3Text,
          header1Text, headerBinding, infoImage, adsLayout, bannerNativeContainer,
          recommendBinding);
    }
    // Example: if detail_1 is present but detail_2 is not, the break leaves id equal to
    // ResourceIds.detail_2. The message then ends with that id's full resource name, so the first
    // missing view in check order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
