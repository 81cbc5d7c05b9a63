/*
 * Binds the bottom-style rating layout LayoutIds.fb_dialog_rate_bottom. inflate produces the root
 * and passes it to bind, which checks fifteen child ids from ViewIds in a fixed order. If one is
 * not found, bind throws a NullPointerException that names the first such id. On success it keeps
 * the LinearLayoutCompat root plus the viewLine and viewLineSmile views.
 */
package com.core.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class FbDialogRateBottomBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * viewLine and viewLineSmile are typed as plain View, so a view of any class with those ids
   * satisfies bind without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSmile;

  public FbDialogRateBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull View viewLine,
      @NonNull View viewLineSmile) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewLineSmile = viewLineSmile;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbDialogRateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDialogRateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the layout root and not parent.
    // Attachment happens on the next lines, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fb_dialog_rate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDialogRateBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each of these ids must exist under the root, whether or not its view is stored. The first
    // null lookup breaks out with id set to that id, and the ids after it are never checked.
    missingId: {
      id = ViewIds.imageArrow;
      AppCompatImageView imageArrow = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageArrow == null) {
        break missingId;
      }

      id = ViewIds.imageOval;
      AppCompatImageView imageOval = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageOval == null) {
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

      id = ViewIds.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMessage == null) {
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

      // These last two lookups are the only ones with no cast, so they cannot throw
      // ClassCastException. Each earlier lookup throws it if the view found is not of the expected
      // class.
      id = ViewIds.viewLine;
      View viewLine = ViewFinder.find(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds.viewLineSmile;
      View viewLineSmile = ViewFinder.find(id, rootView);
      if (viewLineSmile == null) {
        break missingId;
      }

      // Reached only once all fifteen ids resolve. The root cast fails with ClassCastException for
      // any other root class.
      return new FbDialogRateBottomBinding((LinearLayoutCompat) rootView, viewLine, viewLineSmile);
    }
    // getResourceName maps the failing id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
