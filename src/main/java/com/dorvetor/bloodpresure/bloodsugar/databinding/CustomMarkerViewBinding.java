/*
 * Binds the chart marker layout but keeps only its ConstraintLayout root. bind still requires
 * imgRect, tvContent and tvContentText to exist and throws, naming the first one that is absent,
 * so these lookups act as a check of the layout. Only the root is passed to the constructor.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomMarkerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.imgRect;
      AppCompatImageView imgRect = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgRect == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout fails with a
      // ClassCastException after the imgRect check but before tvContent is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.tvContent;
      // tvContent is cast to ConstraintLayout, not to a text view. A view of another type under
      // this id throws a ClassCastException instead of the missing-view error.
      ConstraintLayout tvContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tvContentText;
      AppCompatTextView tvContentText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContentText == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding(rootLayout);
    }
    // id still holds the lookup that returned null, and it is resolved to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
