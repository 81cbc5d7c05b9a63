/*
 * Wraps the rate-app dialog's views in typed final fields so callers can reach them without
 * repeated lookups. Either inflate variant builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, casts it to its expected widget type, and
 * stops at the first one that is absent. The resulting object holds only references to views in
 * that one tree and keeps no other state.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogNewRateAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same ConstraintLayout for this and rootLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRate;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageStar1;

  @NonNull
  public final AppCompatImageView imageStar2;

  @NonNull
  public final AppCompatImageView imageStar3;

  @NonNull
  public final AppCompatImageView imageStar4;

  @NonNull
  public final AppCompatImageView imageStar5;

  @NonNull
  public final AppCompatImageView imageStartNote;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final LottieAnimationView lottieRate;

  @NonNull
  public final ConstraintLayout rateContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Typed only as View because bind takes it from ViewFinder without a cast, so any widget class
   * under this id satisfies it.
   */
  @NonNull
  public final View viewNote;

  /**
   * Assigns the given references as they are, with no lookups or null checks; bind is where each
   * view's presence is verified before this runs.
   */
  public DialogNewRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRate, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageStar1, @NonNull AppCompatImageView imageStar2,
      @NonNull AppCompatImageView imageStar3, @NonNull AppCompatImageView imageStar4,
      @NonNull AppCompatImageView imageStar5, @NonNull AppCompatImageView imageStartNote,
      @NonNull AppCompatImageView imageStatus, @NonNull LottieAnimationView lottieRate,
      @NonNull ConstraintLayout rateContent, @NonNull AppCompatTextView tvMessage,
      @NonNull View viewNote) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.rootLayout = rootLayout;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
    this.imageStartNote = imageStartNote;
    this.imageStatus = imageStatus;
    this.lottieRate = lottieRate;
    this.rateContent = rateContent;
    this.tvMessage = tvMessage;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout parameters while the explicit addView below does the attaching;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_new_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateAppBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so when a lookup fails the exception below names exactly
    // that view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, while the success
    // path returns from inside it, so code past the block runs only on failure.
    missingId: {
      id = ResourceIds.btnRate;
      AppCompatTextView btnRate = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (btnRate == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; this cast, and the one in the constructor call,
      // throw ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Required to exist, yet no field keeps it; a layout without this view fails binding here.
      id = ResourceIds.imageRateHand;
      AppCompatImageView imageRateHand = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageRateHand == null) {
        break missingId;
      }

      id = ResourceIds.imageStar1;
      AppCompatImageView imageStar1 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStar1 == null) {
        break missingId;
      }

      id = ResourceIds.imageStar2;
      AppCompatImageView imageStar2 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStar2 == null) {
        break missingId;
      }

      id = ResourceIds.imageStar3;
      AppCompatImageView imageStar3 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStar3 == null) {
        break missingId;
      }

      id = ResourceIds.imageStar4;
      AppCompatImageView imageStar4 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStar4 == null) {
        break missingId;
      }

      id = ResourceIds.imageStar5;
      AppCompatImageView imageStar5 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStar5 == null) {
        break missingId;
      }

      id = ResourceIds.imageStartNote;
      AppCompatImageView imageStartNote = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStartNote == null) {
        break missingId;
      }

      id = ResourceIds.imageStatus;
      AppCompatImageView imageStatus = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (imageStatus == null) {
        break missingId;
      }

      // Like imageRateHand, the rating bar container must be present but is not exposed through
      // any field.
      id = ResourceIds.llRatingBar;
      LinearLayout llRatingBar = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (llRatingBar == null) {
        break missingId;
      }

      id = ResourceIds.lottieRate;
      LottieAnimationView lottieRate = (LottieAnimationView) ViewFinder.findViewById(id, rootView);
      if (lottieRate == null) {
        break missingId;
      }

      id = ResourceIds.rateContent;
      ConstraintLayout rateContent = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (rateContent == null) {
        break missingId;
      }

      id = ResourceIds.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.viewNote;
      View viewNote = ViewFinder.findViewById(id, rootView);
      if (viewNote == null) {
        break missingId;
      }

      return new DialogNewRateAppBinding((ConstraintLayout) rootView, btnRate, rootLayout,
          imageStar1, imageStar2, imageStar3, imageStar4, imageStar5, imageStartNote, imageStatus,
          lottieRate, rateContent, tvMessage, viewNote);
    }
    // Worked case: if imageStar3 is absent, id still equals ResourceIds.imageStar3, the lookups
    // after it never run, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException that carries the resource name rather than returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
