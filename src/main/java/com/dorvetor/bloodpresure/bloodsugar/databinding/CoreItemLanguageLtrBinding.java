/*
 * Binds a language list item laid out left to right: a FrameLayout root holding a checked image, a
 * Lottie animation view and a language text. inflate builds the view tree from
 * core_item_language_ltr and passes it to bind. bind requires all three children and throws,
 * naming the first one it cannot find.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreItemLanguageLtrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkedImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialTextView languageText;

  public CoreItemLanguageLtrBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checkedImage, @NonNull LottieAnimationView lottieView,
      @NonNull MaterialTextView languageText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.lottieView = lottieView;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreItemLanguageLtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters. When attachToParent is true the root is
   * added with addView, so a parent must be given in that case.
   */
  @NonNull
  public static CoreItemLanguageLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.core_item_language_ltr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreItemLanguageLtrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivChecked, lottieView, tvLanguage. If the first two are found but
    // tvLanguage is not, id holds tvLanguage at the throw and the message names it.
    missingId: {
      id = ResourceIds.ivChecked;
      AppCompatImageView checkedImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (checkedImage == null) {
        break missingId;
      }

      id = ResourceIds.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.tvLanguage;
      MaterialTextView languageText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (languageText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a FrameLayout
      // then fails with a ClassCastException rather than a missing-view error.
      return new CoreItemLanguageLtrBinding((FrameLayout) rootView, checkedImage, lottieView,
          languageText);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
