/*
 * Wraps an inflated fragment_tag layout and keeps typed references to its views, so callers do not
 * repeat id lookups. Control enters through either inflate method, which inflates the layout and
 * hands the root to bind. bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up each required child by id, and throws as soon as one is absent. Otherwise it
 * passes the root and the found views to the constructor, which only stores them. Every field is
 * final and set once, so a binding never changes after it is built.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.ViewFinder;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. The public fields
 * expose five exercise containers, five rest containers, the confirm text, the close image, the
 * content container and the root.
 */
public final class FragmentTagBinding implements ViewBinding {
  /**
   * The inflated root itself. bind stores the same object again as rootContainer, so these two
   * fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogConfirmYes;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout exerciseExercise;

  @NonNull
  public final ConstraintLayout exerciseJumping;

  @NonNull
  public final ConstraintLayout exerciseRunning;

  @NonNull
  public final ConstraintLayout exerciseSwimming;

  @NonNull
  public final ConstraintLayout exerciseWalking;

  @NonNull
  public final ConstraintLayout restGetup;

  @NonNull
  public final ConstraintLayout restMeditate;

  @NonNull
  public final ConstraintLayout restResting;

  @NonNull
  public final ConstraintLayout restSit;

  @NonNull
  public final ConstraintLayout restStanding;

  @NonNull
  public final AppCompatImageView tagExit;

  /**
   * Not found by id: bind casts the root view to ConstraintLayout and stores it here, so it is
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Only stores its arguments and checks nothing; the non-null guarantee comes from bind.
   * rootContainer is the third parameter, right after btnDialogConfirmYes, though its field is
   * assigned last, so a positional caller must follow the parameter list rather than the field
   * order.
   */
  public FragmentTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogConfirmYes, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout exerciseExercise, @NonNull ConstraintLayout exerciseJumping,
      @NonNull ConstraintLayout exerciseRunning, @NonNull ConstraintLayout exerciseSwimming,
      @NonNull ConstraintLayout exerciseWalking, @NonNull ConstraintLayout restGetup,
      @NonNull ConstraintLayout restMeditate, @NonNull ConstraintLayout restResting,
      @NonNull ConstraintLayout restSit, @NonNull ConstraintLayout restStanding,
      @NonNull AppCompatImageView tagExit) {
    this.rootView = rootView;
    this.btnDialogConfirmYes = btnDialogConfirmYes;
    this.contentView = contentView;
    this.exerciseExercise = exerciseExercise;
    this.exerciseJumping = exerciseJumping;
    this.exerciseRunning = exerciseRunning;
    this.exerciseSwimming = exerciseSwimming;
    this.exerciseWalking = exerciseWalking;
    this.restGetup = restGetup;
    this.restMeditate = restMeditate;
    this.restResting = restResting;
    this.restSit = restSit;
    this.restStanding = restStanding;
    this.tagExit = tagExit;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that bind received, which is also rootContainer.
    return rootView;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root gets no layout params derived from a container
    // and is attached nowhere, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without attaching. This way the returned view is always the layout root rather than
    // the parent, which is what bind needs. Attaching happens in one place just below.
    View root = inflater.inflate(ResourceIds2.fragment_tag, parent, false);
    // When attachToParent is true the parent is dereferenced, so a true flag needs a non-null
    // parent even though the parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: if every lookup succeeds, control falls through to the constructor call at
    // its end. Any break skips that call and lands on the error path, with id still holding the id
    // that failed.
    missingId: {
      // Each step assigns id before its lookup, which is what lets the error path name the failing
      // view. A step that looked up a view without first updating id would report the previous
      // step's id instead.
      id = ResourceIds.btnDialogConfirmYes;
      // The cast is not checked against the layout. If a view with this id exists but has another
      // class, a ClassCastException is thrown instead of the missing-view error.
      AppCompatTextView btnDialogConfirmYes = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (btnDialogConfirmYes == null) {
        break missingId;
      }

      // The root is not searched for, it is cast directly. A root that is not a ConstraintLayout
      // fails here with ClassCastException, and this step leaves id unchanged.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // excerciseTitle must exist but is not passed to the constructor and gets no field. The same
      // holds for every Img and Tv view below, and for restingTitle, txtDialogTitle and both
      // scroll views.
      id = ResourceIds.excerciseTitle;
      AppCompatTextView excerciseTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (excerciseTitle == null) {
        break missingId;
      }

      // Each of the five exercise entries is checked in the same order: the container first, then
      // its Img view, then its Tv view. Only the container reaches the binding.
      id = ResourceIds.exerciseExercise;
      ConstraintLayout exerciseExercise = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (exerciseExercise == null) {
        break missingId;
      }

      id = ResourceIds.exerciseExerciseImg;
      AppCompatImageView exerciseExerciseImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exerciseExerciseImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseExerciseTv;
      AppCompatTextView exerciseExerciseTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (exerciseExerciseTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumping;
      ConstraintLayout exerciseJumping = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (exerciseJumping == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumpingImg;
      AppCompatImageView exerciseJumpingImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exerciseJumpingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumpingTv;
      AppCompatTextView exerciseJumpingTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (exerciseJumpingTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunning;
      ConstraintLayout exerciseRunning = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (exerciseRunning == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunningImg;
      AppCompatImageView exerciseRunningImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exerciseRunningImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunningTv;
      AppCompatTextView exerciseRunningTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (exerciseRunningTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimming;
      ConstraintLayout exerciseSwimming = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (exerciseSwimming == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimmingImg;
      AppCompatImageView exerciseSwimmingImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exerciseSwimmingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimmingTv;
      AppCompatTextView exerciseSwimmingTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (exerciseSwimmingTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalking;
      ConstraintLayout exerciseWalking = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (exerciseWalking == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalkingImg;
      AppCompatImageView exerciseWalkingImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exerciseWalkingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalkingTv;
      AppCompatTextView exerciseWalkingTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (exerciseWalkingTv == null) {
        break missingId;
      }

      // The five rest entries repeat the container, image, text order of the exercise entries, and
      // again only the containers are stored.
      id = ResourceIds.restGetup;
      ConstraintLayout restGetup = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (restGetup == null) {
        break missingId;
      }

      id = ResourceIds.restGetupImg;
      AppCompatImageView restGetupImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (restGetupImg == null) {
        break missingId;
      }

      id = ResourceIds.restGetupTv;
      AppCompatTextView restGetupTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restGetupTv == null) {
        break missingId;
      }

      id = ResourceIds.restMeditate;
      ConstraintLayout restMeditate = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (restMeditate == null) {
        break missingId;
      }

      id = ResourceIds.restMeditateImg;
      AppCompatImageView restMeditateImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (restMeditateImg == null) {
        break missingId;
      }

      id = ResourceIds.restMeditateTv;
      AppCompatTextView restMeditateTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restMeditateTv == null) {
        break missingId;
      }

      id = ResourceIds.restResting;
      ConstraintLayout restResting = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (restResting == null) {
        break missingId;
      }

      id = ResourceIds.restRestingImg;
      AppCompatImageView restRestingImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (restRestingImg == null) {
        break missingId;
      }

      id = ResourceIds.restRestingTv;
      AppCompatTextView restRestingTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restRestingTv == null) {
        break missingId;
      }

      id = ResourceIds.restSit;
      ConstraintLayout restSit = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (restSit == null) {
        break missingId;
      }

      id = ResourceIds.restSitImg;
      AppCompatImageView restSitImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (restSitImg == null) {
        break missingId;
      }

      id = ResourceIds.restSitTv;
      AppCompatTextView restSitTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restSitTv == null) {
        break missingId;
      }

      id = ResourceIds.restStanding;
      ConstraintLayout restStanding = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (restStanding == null) {
        break missingId;
      }

      id = ResourceIds.restStandingImg;
      AppCompatImageView restStandingImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (restStandingImg == null) {
        break missingId;
      }

      id = ResourceIds.restStandingTv;
      AppCompatTextView restStandingTv = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restStandingTv == null) {
        break missingId;
      }

      id = ResourceIds.restingTitle;
      AppCompatTextView restingTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (restingTitle == null) {
        break missingId;
      }

      id = ResourceIds.tagExit;
      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (tagExit == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The two HorizontalScrollView lookups come last. If one of them and an earlier view are
      // both missing, the earlier view's id is the one reported.
      id = ResourceIds.viewExercise;
      HorizontalScrollView viewExercise = (HorizontalScrollView) ViewFinder.findChild(id, rootView);
      if (viewExercise == null) {
        break missingId;
      }

      id = ResourceIds.viewResting;
      HorizontalScrollView viewResting = (HorizontalScrollView) ViewFinder.findChild(id, rootView);
      if (viewResting == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, as rootView and
      // as rootContainer. The arguments follow the constructor's parameter order, not the order of
      // the lookups.
      return new FragmentTagBinding((ConstraintLayout) rootView, btnDialogConfirmYes,
          rootContainer, contentView, exerciseExercise, exerciseJumping, exerciseRunning,
          exerciseSwimming, exerciseWalking, restGetup, restMeditate, restResting, restSit,
          restStanding, tagExit);
    }
    // Worked example: if restSit is missing, the block breaks with id equal to
    // ResourceIds.restSit. getResourceName turns that integer into the resource's full name, and
    // the message ends with it. getResourceName itself throws Resources.NotFoundException for an
    // id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException for a layout that lacks a required view; nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
