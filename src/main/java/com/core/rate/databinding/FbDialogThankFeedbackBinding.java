/*
 * Binds the thank-you feedback dialog layout LayoutIds.fb_dialog_thank_feedback. inflate creates
 * the root and calls bind, which requires imageHeader, imageLogoThank and tvOk under it, checked
 * in that order. It throws a NullPointerException naming the first one missing. The binding then
 * exposes only the LinearLayoutCompat root, through rootView and getRoot.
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

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class FbDialogThankFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FbDialogThankFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageHeader, @NonNull AppCompatImageView imageLogoThank,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbDialogThankFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDialogThankFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.fb_dialog_thank_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDialogThankFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With three checks, a layout missing only tvOk passes the first two lookups and breaks at the
    // third, with id equal to ViewIds.tvOk.
    missingId: {
      id = ViewIds.imageHeader;
      AppCompatImageView imageHeader = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageHeader == null) {
        break missingId;
      }

      id = ViewIds.imageLogoThank;
      AppCompatImageView imageLogoThank = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageLogoThank == null) {
        break missingId;
      }

      id = ViewIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new FbDialogThankFeedbackBinding((LinearLayoutCompat) rootView, imageHeader,
          imageLogoThank, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
