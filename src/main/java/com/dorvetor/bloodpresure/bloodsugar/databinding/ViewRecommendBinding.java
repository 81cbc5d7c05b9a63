/*
 * Wraps the inflated recommendation layout: a LinearLayoutCompat root holding three
 * ConstraintLayout cards, each with an image and a title text view, which together form the nine
 * public fields. inflate delegates to bind, which also requires three detail text views and a
 * recommendTitle text view to be present. Lookups run card by card (container, detail, image,
 * title) and finish with recommendTitle. The first null aborts with a NullPointerException naming
 * that id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ViewRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The card's image and title fields are looked up relative to the root view, not relative to
   * this container.
   */
  @NonNull
  public final ConstraintLayout recommend1;

  @NonNull
  public final ShapeableImageView recommend1Img;

  @NonNull
  public final AppCompatTextView recommend1Ttitle;

  @NonNull
  public final ConstraintLayout recommend2;

  @NonNull
  public final ShapeableImageView recommend2Img;

  @NonNull
  public final AppCompatTextView recommend2Ttitle;

  @NonNull
  public final ConstraintLayout recommend3;

  @NonNull
  public final ShapeableImageView recommend3Img;

  @NonNull
  public final AppCompatTextView recommend3Ttitle;

  /**
   * Arguments follow card order, container then image then title for cards 1 to 3. Swapping two
   * same-typed arguments still compiles but binds the wrong views.
   */
  public ViewRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout recommend1, @NonNull ShapeableImageView recommend1Img,
      @NonNull AppCompatTextView recommend1Ttitle, @NonNull ConstraintLayout recommend2,
      @NonNull ShapeableImageView recommend2Img, @NonNull AppCompatTextView recommend2Ttitle,
      @NonNull ConstraintLayout recommend3, @NonNull ShapeableImageView recommend3Img,
      @NonNull AppCompatTextView recommend3Ttitle) {
    this.rootView = rootView;
    this.recommend1 = recommend1;
    this.recommend1Img = recommend1Img;
    this.recommend1Ttitle = recommend1Ttitle;
    this.recommend2 = recommend2;
    this.recommend2Img = recommend2Img;
    this.recommend2Ttitle = recommend2Ttitle;
    this.recommend3 = recommend3;
    this.recommend3Img = recommend3Img;
    this.recommend3Ttitle = recommend3Ttitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind must receive; attaching, if
    // asked for, happens next.
    View root = inflater.inflate(LayoutIds.view_recommend, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // On any break, control lands on the throw with id holding the failed lookup. For example, if
    // recommend2Detail and recommend3Img are both absent, card 2 is checked first, so only
    // recommend2Detail appears in the message.
    missingId: {
      id = ResourceIds.recommend1;
      ConstraintLayout recommend1 = (ConstraintLayout) ViewFinder.findChildById(id, rootView);
      if (recommend1 == null) {
        break missingId;
      }

      // Detail views must exist for bind to succeed, even though the constructor takes no detail
      // argument.
      id = ResourceIds.recommend1Detail;
      AppCompatTextView recommend1Detail = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend1Detail == null) {
        break missingId;
      }

      id = ResourceIds.recommend1Img;
      // A view under this id that is not a ShapeableImageView throws ClassCastException here
      // instead of the missing-view error.
      ShapeableImageView recommend1Img = (ShapeableImageView) ViewFinder.findChildById(id, rootView);
      if (recommend1Img == null) {
        break missingId;
      }

      id = ResourceIds.recommend1Ttitle;
      AppCompatTextView recommend1Ttitle = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend1Ttitle == null) {
        break missingId;
      }

      id = ResourceIds.recommend2;
      ConstraintLayout recommend2 = (ConstraintLayout) ViewFinder.findChildById(id, rootView);
      if (recommend2 == null) {
        break missingId;
      }

      id = ResourceIds.recommend2Detail;
      AppCompatTextView recommend2Detail = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend2Detail == null) {
        break missingId;
      }

      id = ResourceIds.recommend2Img;
      ShapeableImageView recommend2Img = (ShapeableImageView) ViewFinder.findChildById(id, rootView);
      if (recommend2Img == null) {
        break missingId;
      }

      id = ResourceIds.recommend2Ttitle;
      AppCompatTextView recommend2Ttitle = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend2Ttitle == null) {
        break missingId;
      }

      id = ResourceIds.recommend3;
      ConstraintLayout recommend3 = (ConstraintLayout) ViewFinder.findChildById(id, rootView);
      if (recommend3 == null) {
        break missingId;
      }

      id = ResourceIds.recommend3Detail;
      AppCompatTextView recommend3Detail = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend3Detail == null) {
        break missingId;
      }

      id = ResourceIds.recommend3Img;
      ShapeableImageView recommend3Img = (ShapeableImageView) ViewFinder.findChildById(id, rootView);
      if (recommend3Img == null) {
        break missingId;
      }

      id = ResourceIds.recommend3Ttitle;
      AppCompatTextView recommend3Ttitle = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommend3Ttitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all twelve card views exist.
      id = ResourceIds.recommendTitle;
      AppCompatTextView recommendTitle = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (recommendTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewRecommendBinding((LinearLayoutCompat) rootView, recommend1, recommend1Img,
          recommend1Ttitle, recommend2, recommend2Img, recommend2Ttitle, recommend3, recommend3Img,
          recommend3Ttitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
