/*
 * Binds the core_fragment_onboarding layout, whose root is a RelativeLayout, and exposes twelve
 * child views plus the root under two names. inflate creates the tree and passes it to bind; bind
 * casts the root first, then resolves thirteen ids in order, stopping at the first absent one with
 * a NullPointerException that names it. Twelve of those views become fields, while
 * layout_indicator is only checked, so a binding returned by bind holds a non-null reference in
 * every field.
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

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.DotIndicator;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreFragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatImageView detail1;

  @NonNull
  public final AppCompatImageView detail2;

  @NonNull
  public final AppCompatImageView detail3;

  @NonNull
  public final AppCompatImageView detail4;

  @NonNull
  public final DotIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout fadeTutorial;

  @NonNull
  public final View fadeTutorialBottom;

  @NonNull
  public final AppCompatImageView ivIntroduction;

  @NonNull
  public final ConstraintLayout onboardDetail;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Takes rootView and layout separately even though bind supplies the same object for both;
   * nothing here checks that they match or that any argument is non-null.
   */
  public CoreFragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull AppCompatImageView detail1,
      @NonNull AppCompatImageView detail2, @NonNull AppCompatImageView detail3,
      @NonNull AppCompatImageView detail4, @NonNull DotIndicator dotsIndicator,
      @NonNull ConstraintLayout fadeTutorial, @NonNull View fadeTutorialBottom,
      @NonNull AppCompatImageView ivIntroduction, @NonNull ConstraintLayout onboardDetail,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.layout = layout;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.detail4 = detail4;
    this.dotsIndicator = dotsIndicator;
    this.fadeTutorial = fadeTutorial;
    this.fadeTutorialBottom = fadeTutorialBottom;
    this.ivIntroduction = ivIntroduction;
    this.onboardDetail = onboardDetail;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only provides layout parameters, and addView attaches
   * afterwards, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CoreFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.core_fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails at once with
      // ClassCastException, before any missing-view message could be built.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The four detail lookups run first, so an absent detail view is reported ahead of any later
      // missing id.
      id = ResourceIds.detail1;
      AppCompatImageView detail1 = ViewFinder.findChildViewById(id, rootView);
      if (detail1 == null) {
        break missingId;
      }

      id = ResourceIds.detail2;
      AppCompatImageView detail2 = ViewFinder.findChildViewById(id, rootView);
      if (detail2 == null) {
        break missingId;
      }

      id = ResourceIds.detail3;
      AppCompatImageView detail3 = ViewFinder.findChildViewById(id, rootView);
      if (detail3 == null) {
        break missingId;
      }

      id = ResourceIds.detail4;
      AppCompatImageView detail4 = ViewFinder.findChildViewById(id, rootView);
      if (detail4 == null) {
        break missingId;
      }

      id = ResourceIds.dotsIndicator;
      DotIndicator dotsIndicator = ViewFinder.findChildViewById(id, rootView);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.fadeTutorial;
      ConstraintLayout fadeTutorial = ViewFinder.findChildViewById(id, rootView);
      if (fadeTutorial == null) {
        break missingId;
      }

      // Declared as a plain View, the only required entry here not narrowed to a specific widget
      // class.
      id = ResourceIds.fadeTutorialBottom;
      View fadeTutorialBottom = ViewFinder.findChildViewById(id, rootView);
      if (fadeTutorialBottom == null) {
        break missingId;
      }

      id = ResourceIds.iv_introduction;
      AppCompatImageView ivIntroduction = ViewFinder.findChildViewById(id, rootView);
      if (ivIntroduction == null) {
        break missingId;
      }

      // layout_indicator must exist for bind to return, but the found view is dropped and has no
      // field.
      id = ResourceIds.layout_indicator;
      LinearLayoutCompat layoutIndicator = ViewFinder.findChildViewById(id, rootView);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = ResourceIds.onboardDetail;
      ConstraintLayout onboardDetail = ViewFinder.findChildViewById(id, rootView);
      if (onboardDetail == null) {
        break missingId;
      }

      id = ResourceIds.tvNext;
      AppCompatTextView tvNext = ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle2;
      AppCompatTextView tvTitle2 = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new CoreFragmentOnboardingBinding(layout, layout, detail1, detail2,
          detail3, detail4, dotsIndicator, fadeTutorial, fadeTutorialBottom, ivIntroduction,
          onboardDetail, tvNext, tvTitle, tvTitle2);
    }
    // Example: a layout missing only tvTitle2 runs all twelve earlier lookups before breaking out,
    // and the message then names tvTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
