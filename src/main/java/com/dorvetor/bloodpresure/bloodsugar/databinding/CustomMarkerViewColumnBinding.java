/*
 * Binds the column chart marker layout: a ConstraintLayout root, a rect image, a content
 * ConstraintLayout and a content text. bind also requires imgMore and checks it first, but the
 * binding keeps only the other three children and the root. A missing child makes bind throw with
 * that child's resource name.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CustomMarkerViewColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rectImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The parameter order differs from the field order: rectImage, contentText, rootView,
   * contentLayout. The two ConstraintLayout parameters sit next to each other, so swapping them
   * would still compile, and callers must keep this order.
   */
  public CustomMarkerViewColumnBinding(@NonNull AppCompatImageView rectImage,
      @NonNull AppCompatTextView contentText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.rectImage = rectImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_marker_view_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewColumnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgMore, imgRect, tvContent, tvContentText, and each sets id first.
    // If imgMore is absent, id equals imgMore at the throw and none of the later views are
    // searched for.
    missingId: {
      id = ResourceIds.imgMore;
      AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = ResourceIds.imgRect;
      AppCompatImageView rectImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (rectImage == null) {
        break missingId;
      }

      // The root cast comes after imgMore and imgRect are found. A root of another type fails here
      // with a ClassCastException before tvContent is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.tvContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvContentText;
      AppCompatTextView contentText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the order of the fields.
      return new CustomMarkerViewColumnBinding(rectImage, contentText, rootLayout,
          contentLayout);
    }
    // Resolves the id of the failed lookup to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
