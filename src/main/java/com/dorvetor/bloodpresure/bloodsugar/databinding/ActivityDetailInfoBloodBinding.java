/*
 * Exposes the views of the activity_detail_info_blood layout as public final fields of a
 * ViewBinding. The header and recommend sub-views become child bindings, alongside seven detail
 * text views, an info2Detail1More text view, header texts 2 through 7, the two ad containers and a
 * NestedScrollView. bind checks each required id under the root in a fixed order and builds the
 * child bindings as it goes. On the first id not found, it throws a NullPointerException naming
 * that resource. Both inflate overloads inflate the layout and pass its root to bind.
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
import androidx.core.widget.NestedScrollView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityDetailInfoBloodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child binding built in bind from the view under headerView; the header's views are reached
   * through it rather than from this root.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final AppCompatTextView info2Detail1More;

  @NonNull
  public final AppCompatTextView info2Detail1Tx;

  @NonNull
  public final AppCompatTextView info2Detail2Tx;

  @NonNull
  public final AppCompatTextView info2Detail3Tx;

  @NonNull
  public final AppCompatTextView info2Detail4Tx;

  @NonNull
  public final AppCompatTextView info2Detail5Tx;

  @NonNull
  public final AppCompatTextView info2Detail6Tx;

  @NonNull
  public final AppCompatTextView info2Detail7Tx;

  /**
   * The header texts start at 2: the view under info2_header_1 is checked in bind, but no field
   * keeps it.
   */
  @NonNull
  public final AppCompatTextView info2Header2;

  @NonNull
  public final AppCompatTextView info2Header3;

  @NonNull
  public final AppCompatTextView info2Header4;

  @NonNull
  public final AppCompatTextView info2Header5;

  @NonNull
  public final AppCompatTextView info2Header6;

  @NonNull
  public final AppCompatTextView info2Header7;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the child binding made from the view under recommendView, not the view itself, despite
   * the name.
   */
  @NonNull
  public final ViewRecommendBinding recommendView;

  /**
   * Sets the fields as given, with no checks, since bind is what guarantees non-null views.
   * Fourteen parameters share AppCompatTextView, so a reordered call still compiles while wiring
   * texts to the wrong fields.
   */
  public ActivityDetailInfoBloodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding header, @NonNull AppCompatTextView info2Detail1More,
      @NonNull AppCompatTextView info2Detail1Tx, @NonNull AppCompatTextView info2Detail2Tx,
      @NonNull AppCompatTextView info2Detail3Tx, @NonNull AppCompatTextView info2Detail4Tx,
      @NonNull AppCompatTextView info2Detail5Tx, @NonNull AppCompatTextView info2Detail6Tx,
      @NonNull AppCompatTextView info2Detail7Tx, @NonNull AppCompatTextView info2Header2,
      @NonNull AppCompatTextView info2Header3, @NonNull AppCompatTextView info2Header4,
      @NonNull AppCompatTextView info2Header5, @NonNull AppCompatTextView info2Header6,
      @NonNull AppCompatTextView info2Header7, @NonNull FrameLayout layoutAds,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewRecommendBinding recommendView) {
    this.rootView = rootView;
    this.header = header;
    this.info2Detail1More = info2Detail1More;
    this.info2Detail1Tx = info2Detail1Tx;
    this.info2Detail2Tx = info2Detail2Tx;
    this.info2Detail3Tx = info2Detail3Tx;
    this.info2Detail4Tx = info2Detail4Tx;
    this.info2Detail5Tx = info2Detail5Tx;
    this.info2Detail6Tx = info2Detail6Tx;
    this.info2Detail7Tx = info2Detail7Tx;
    this.info2Header2 = info2Header2;
    this.info2Header3 = info2Header3;
    this.info2Header4 = info2Header4;
    this.info2Header5 = info2Header5;
    this.info2Header6 = info2Header6;
    this.info2Header7 = info2Header7;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.nestedScrollView = nestedScrollView;
    this.recommendView = recommendView;
  }

  /**
   * Returns the root view that bind cast and stored.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInfoBloodBinding bind(@NonNull View rootView) {
    // The id of every lookup is kept so that a missing view can be reported by name below.
    int id;
    // A null lookup breaks out of this labeled block to the error code, while a complete set
    // returns from inside, so that code runs only for a missing view.
    missingId: {
      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The header binding is built first, before any other lookup, so a missing header view is
      // the first failure reported.
      ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);

      // Only presence is checked for info2_detail_1, as for info2_header_1 and infoImg below. No
      // field keeps these views, but a layout lacking one cannot be bound.
      id = ResourceIds.info2_detail_1;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_1_more;
      AppCompatTextView info2Detail1More = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail1More == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_1_tx;
      AppCompatTextView info2Detail1Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail1Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_2_tx;
      AppCompatTextView info2Detail2Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail2Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_3_tx;
      AppCompatTextView info2Detail3Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail3Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_4_tx;
      AppCompatTextView info2Detail4Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail4Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_5_tx;
      AppCompatTextView info2Detail5Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail5Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_6_tx;
      AppCompatTextView info2Detail6Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail6Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_detail_7_tx;
      AppCompatTextView info2Detail7Tx = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Detail7Tx == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_1;
      if ((AppCompatTextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_2;
      AppCompatTextView info2Header2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header2 == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_3;
      AppCompatTextView info2Header3 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header3 == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_4;
      AppCompatTextView info2Header4 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header4 == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_5;
      AppCompatTextView info2Header5 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header5 == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_6;
      AppCompatTextView info2Header6 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header6 == null) {
        break missingId;
      }

      id = ResourceIds.info2_header_7;
      AppCompatTextView info2Header7 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (info2Header7 == null) {
        break missingId;
      }

      // The root is cast only after the header and all text lookups succeed. A root of another
      // type therefore fails with ClassCastException only once those views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ResourceIds.infoImg;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, rootView) == null) {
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

      id = ResourceIds.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The recommend view is looked up last, so its child binding is built only after every other
      // view is confirmed.
      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding recommend = ViewRecommendBinding.bind(recommendView);

      // Arguments follow the constructor order exactly. For example, info2Header2 is the eleventh:
      // it comes after root, header, info2Detail1More and the seven detail texts.
      return new ActivityDetailInfoBloodBinding(root, header, info2Detail1More,
          info2Detail1Tx, info2Detail2Tx, info2Detail3Tx, info2Detail4Tx, info2Detail5Tx,
          info2Detail6Tx, info2Detail7Tx, info2Header2, info2Header3, info2Header4, info2Header5,
          info2Header6, info2Header7, layoutAds, layoutBannerNative, nestedScrollView,
          recommend);
    }
    // id still holds the lookup that failed; for example, nestedScrollView if every earlier view
    // was found. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDetailInfoBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInfoBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind always receives that root. When attachToParent is true, the root is added
    // by hand, so parent must not be null then.
    View root = inflater.inflate(LayoutIds.activity_detail_info_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
