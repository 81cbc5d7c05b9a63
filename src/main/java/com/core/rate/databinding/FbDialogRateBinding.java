/*
 * Binds the rating-dialog layout. The inflate overloads inflate LayoutIds.fb_dialog_rate and pass
 * its root to bind, which looks up fourteen child views by their ViewIds entries in a fixed order.
 * A missing child ends the lookup and raises a NullPointerException naming that id; bind builds
 * the object only when all of them are present. The resulting binding exposes the
 * LinearLayoutCompat root and the lnTitle FrameLayout.
 */
package com.core.rate.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class FbDialogRateBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the view with id ViewIds.lnTitle, which bind requires to be non-null.
   */
  @NonNull
  public final FrameLayout lnTitle;

  public FbDialogRateBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout lnTitle) {
    this.rootView = rootView;
    this.lnTitle = lnTitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the call returns the layout root itself and parent only
    // contributes layout params. parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(LayoutIds.fb_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDialogRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every id in this block must be present under the root, whether or not the binding stores it.
    // A null result at any step breaks to the throw below, with id naming that step.
    missingId: {
      id = ViewIds.ivEndStar1;
      AppCompatImageView ivEndStar1 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivEndStar1 == null) {
        break missingId;
      }

      id = ViewIds.ivHand;
      AppCompatImageView ivHand = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivHand == null) {
        break missingId;
      }

      id = ViewIds.ivSmile;
      AppCompatImageView ivSmile = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivSmile == null) {
        break missingId;
      }

      id = ViewIds.ivStar1;
      AppCompatImageView ivStar1 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivStar1 == null) {
        break missingId;
      }

      id = ViewIds.ivStar2;
      AppCompatImageView ivStar2 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivStar2 == null) {
        break missingId;
      }

      id = ViewIds.ivStar3;
      AppCompatImageView ivStar3 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivStar3 == null) {
        break missingId;
      }

      id = ViewIds.ivStar4;
      AppCompatImageView ivStar4 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivStar4 == null) {
        break missingId;
      }

      id = ViewIds.ivStar5;
      AppCompatImageView ivStar5 = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivStar5 == null) {
        break missingId;
      }

      id = ViewIds.lnStar;
      ConstraintLayout lnStar = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (lnStar == null) {
        break missingId;
      }

      // lnTitle is checked tenth, after the image and star views, so an error about an earlier id
      // can hide the fact that lnTitle is also absent.
      id = ViewIds.lnTitle;
      FrameLayout lnTitle = (FrameLayout) ViewFinder.find(id, rootView);
      if (lnTitle == null) {
        break missingId;
      }

      id = ViewIds.lottieStar;
      LottieAnimationView lottieStar = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (lottieStar == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvReview;
      AppCompatTextView tvReview = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvReview == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The root cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FbDialogRateBinding((LinearLayoutCompat) rootView, lnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
