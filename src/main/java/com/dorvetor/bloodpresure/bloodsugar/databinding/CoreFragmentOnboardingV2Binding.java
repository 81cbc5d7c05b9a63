/*
 * Binds the second onboarding layout: a RelativeLayout root with four detail images, a fade
 * tutorial layout and its bottom view, an introduction image, a content layout, an onboarding
 * detail layout, a next label of type OutlineTextView and two title texts. inflate creates the
 * view tree from core_fragment_onboarding_v2 and hands it to bind. bind checks the twelve required
 * children in a fixed order and either builds the binding or throws on the first one that is
 * absent. rootView and rootLayout refer to the same RelativeLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.OutlineTextView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreFragmentOnboardingV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView detailImage1;

  @NonNull
  public final AppCompatImageView detailImage2;

  @NonNull
  public final AppCompatImageView detailImage3;

  @NonNull
  public final AppCompatImageView detailImage4;

  @NonNull
  public final ConstraintLayout fadeTutorialLayout;

  /**
   * Typed as a plain View, so bind stores it without a cast and accepts any view class under this
   * id.
   */
  @NonNull
  public final View fadeTutorialBottom;

  @NonNull
  public final AppCompatImageView introductionImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ConstraintLayout onboardDetailLayout;

  @NonNull
  public final OutlineTextView nextText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleText2;

  /**
   * Arguments are stored in the order the fields are declared. bind passes the same root object
   * for both rootView and rootLayout.
   */
  public CoreFragmentOnboardingV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView detailImage1, @NonNull AppCompatImageView detailImage2,
      @NonNull AppCompatImageView detailImage3, @NonNull AppCompatImageView detailImage4,
      @NonNull ConstraintLayout fadeTutorialLayout, @NonNull View fadeTutorialBottom,
      @NonNull AppCompatImageView introductionImage,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ConstraintLayout onboardDetailLayout,
      @NonNull OutlineTextView nextText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleText2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.detailImage1 = detailImage1;
    this.detailImage2 = detailImage2;
    this.detailImage3 = detailImage3;
    this.detailImage4 = detailImage4;
    this.fadeTutorialLayout = fadeTutorialLayout;
    this.fadeTutorialBottom = fadeTutorialBottom;
    this.introductionImage = introductionImage;
    this.contentLayout = contentLayout;
    this.onboardDetailLayout = onboardDetailLayout;
    this.nextText = nextText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to make layout parameters during inflation. Attaching happens through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CoreFragmentOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.core_fragment_onboarding_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentOnboardingV2Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a RelativeLayout fails here with a
    // ClassCastException before any missing-view check runs.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // id is reassigned before each lookup so that it always names the view being searched for when
    // a break lands below. For example, if detail1 through detail4 and fadeTutorial are found but
    // fadeTutorialBottom is not, the message names fadeTutorialBottom, and the views after it are
    // never looked up.
    missingId: {
      id = ResourceIds.detail1;
      AppCompatImageView detailImage1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (detailImage1 == null) {
        break missingId;
      }

      id = ResourceIds.detail2;
      AppCompatImageView detailImage2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (detailImage2 == null) {
        break missingId;
      }

      id = ResourceIds.detail3;
      AppCompatImageView detailImage3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (detailImage3 == null) {
        break missingId;
      }

      id = ResourceIds.detail4;
      AppCompatImageView detailImage4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (detailImage4 == null) {
        break missingId;
      }

      id = ResourceIds.fadeTutorial;
      ConstraintLayout fadeTutorialLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (fadeTutorialLayout == null) {
        break missingId;
      }

      id = ResourceIds.fadeTutorialBottom;
      // This is the only lookup without a cast, which matches the View field type.
      View fadeTutorialBottom = ViewFinder.findChildViewById(id, rootView);
      if (fadeTutorialBottom == null) {
        break missingId;
      }

      id = ResourceIds.iv_introduction;
      AppCompatImageView introductionImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (introductionImage == null) {
        break missingId;
      }

      id = ResourceIds.layoutContent;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.onboardDetail;
      ConstraintLayout onboardDetailLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (onboardDetailLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvNext;
      // A view of another class under tvNext fails with a ClassCastException and does not take the
      // missing-view path.
      OutlineTextView nextText = (OutlineTextView) ViewFinder.findChildViewById(id, rootView);
      if (nextText == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle2;
      AppCompatTextView titleText2 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new CoreFragmentOnboardingV2Binding(rootLayout, rootLayout, detailImage1,
          detailImage2, detailImage3, detailImage4, fadeTutorialLayout, fadeTutorialBottom,
          introductionImage, contentLayout, onboardDetailLayout, nextText, titleText,
          titleText2);
    }
    // The id left by the failed lookup is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
