/*
 * Binds the views of the layout_popup_note layout to typed final fields. Both inflate overloads
 * inflate layout_popup_note and pass its root to bind. bind looks up a long list of required
 * children by id in the order written and throws, naming the first one missing. Only some of the
 * views found are kept: the root, the blur view, the dialog content, ten tag option containers,
 * two arm and three body position text views, and the cancel and save views. The other text views,
 * images and scroll views are checked for presence only. Constructor parameters carry the lookup
 * names while the fields carry option names, so each field's source is noted where it is declared.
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

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class LayoutPopupNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ResourceIds.blurView and checked first, so a layout lacking it fails before any
   * other lookup.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Set by bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintOutScreenDialog;

  /**
   * Found under ResourceIds.dialogContentDialog.
   */
  @NonNull
  public final ConstraintLayout dialogContentDialog;

  /**
   * tagOption6, 7, 8, 9 and 10 hold the containers found under exerciseExercise, exerciseWalking,
   * exerciseRunning, exerciseJumping and exerciseSwimming. They are declared in the order 6, 9, 8,
   * 10, 7 to match the constructor's exercise, jumping, running, swimming, walking parameters.
   */
  @NonNull
  public final ConstraintLayout tagOption6;

  @NonNull
  public final ConstraintLayout tagOption9;

  @NonNull
  public final ConstraintLayout tagOption8;

  @NonNull
  public final ConstraintLayout tagOption10;

  @NonNull
  public final ConstraintLayout tagOption7;

  /**
   * Option 1 is bound to the recordArmLeft view and option 2 to recordArmRight.
   */
  @NonNull
  public final AppCompatTextView measureArmOption1;

  @NonNull
  public final AppCompatTextView measureArmOption2;

  /**
   * Body position options 1, 2 and 3 come from recordBodyStand, recordBodySitting and
   * recordBodySupine. Declaration order follows the constructor, which lists sitting first.
   */
  @NonNull
  public final AppCompatTextView bodyPositionOption2;

  @NonNull
  public final AppCompatTextView bodyPositionOption1;

  @NonNull
  public final AppCompatTextView bodyPositionOption3;

  /**
   * tagOption1 to tagOption5 come from restResting, restSit, restStanding, restGetup and
   * restMeditate respectively. They are declared 4, 5, 1, 2, 3 to follow the constructor's
   * alphabetical parameter order.
   */
  @NonNull
  public final ConstraintLayout tagOption4;

  @NonNull
  public final ConstraintLayout tagOption5;

  @NonNull
  public final ConstraintLayout tagOption1;

  @NonNull
  public final ConstraintLayout tagOption2;

  @NonNull
  public final ConstraintLayout tagOption3;

  /**
   * Bound to the image found under ResourceIds.tagExit.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * Bound to the text view found under ResourceIds.tvOk.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Parameters are named after the ids bind looks up but are assigned to differently named fields.
   * A positional argument therefore lands in the field at the same position, not in the one its
   * name suggests: for example, the fifth argument, exercise, becomes tagOption6.
   */
  public LayoutPopupNoteBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout dialogContent,
      @NonNull ConstraintLayout exercise, @NonNull ConstraintLayout exerciseJumping,
      @NonNull ConstraintLayout exerciseRunning, @NonNull ConstraintLayout exerciseSwimming,
      @NonNull ConstraintLayout exerciseWalking, @NonNull AppCompatTextView recordArmLeft,
      @NonNull AppCompatTextView recordArmRight, @NonNull AppCompatTextView recordBodySitting,
      @NonNull AppCompatTextView recordBodyStand, @NonNull AppCompatTextView recordBodySupine,
      @NonNull ConstraintLayout restGetup, @NonNull ConstraintLayout restMeditate,
      @NonNull ConstraintLayout restResting, @NonNull ConstraintLayout restSit,
      @NonNull ConstraintLayout restStanding, @NonNull AppCompatImageView tagExit,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.constraintOutScreenDialog = container;
    this.dialogContentDialog = dialogContent;
    this.tagOption6 = exercise;
    this.tagOption9 = exerciseJumping;
    this.tagOption8 = exerciseRunning;
    this.tagOption10 = exerciseSwimming;
    this.tagOption7 = exerciseWalking;
    this.measureArmOption1 = recordArmLeft;
    this.measureArmOption2 = recordArmRight;
    this.bodyPositionOption2 = recordBodySitting;
    this.bodyPositionOption1 = recordBodyStand;
    this.bodyPositionOption3 = recordBodySupine;
    this.tagOption4 = restGetup;
    this.tagOption5 = restMeditate;
    this.tagOption1 = restResting;
    this.tagOption2 = restSit;
    this.tagOption3 = restStanding;
    this.btnCancel = tagExit;
    this.btnSave = tvOk;
  }

  /**
   * For an instance built by bind, the returned root is also constraintOutScreenDialog.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attaching happens separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_popup_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNoteBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the failing id, so the
    // code after the block can report it. Reaching the return means every required view was found.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type makes this cast throw
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }

      // Like the other titles, images and labels below, this view must be present, but it is not
      // passed to the constructor.
      id = ResourceIds.excerciseTitle;
      AppCompatTextView excerciseTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (excerciseTitle == null) {
        break missingId;
      }

      id = ResourceIds.exerciseExercise;
      ConstraintLayout exerciseExercise = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (exerciseExercise == null) {
        break missingId;
      }

      // Each option container is followed by its image and label lookups. All three are required,
      // but only the container is kept.
      id = ResourceIds.exerciseExerciseImg;
      AppCompatImageView exerciseExerciseImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseExerciseImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseExerciseTv;
      AppCompatTextView exerciseExerciseTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseExerciseTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumping;
      ConstraintLayout exerciseJumping = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (exerciseJumping == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumpingImg;
      AppCompatImageView exerciseJumpingImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseJumpingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseJumpingTv;
      AppCompatTextView exerciseJumpingTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseJumpingTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunning;
      ConstraintLayout exerciseRunning = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (exerciseRunning == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunningImg;
      AppCompatImageView exerciseRunningImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseRunningImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseRunningTv;
      AppCompatTextView exerciseRunningTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseRunningTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimming;
      ConstraintLayout exerciseSwimming = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (exerciseSwimming == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimmingImg;
      AppCompatImageView exerciseSwimmingImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseSwimmingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseSwimmingTv;
      AppCompatTextView exerciseSwimmingTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseSwimmingTv == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalking;
      ConstraintLayout exerciseWalking = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (exerciseWalking == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalkingImg;
      AppCompatImageView exerciseWalkingImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseWalkingImg == null) {
        break missingId;
      }

      id = ResourceIds.exerciseWalkingTv;
      AppCompatTextView exerciseWalkingTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (exerciseWalkingTv == null) {
        break missingId;
      }

      // pressureHeader is required in this layout too, though nothing here keeps it.
      id = ResourceIds.pressureHeader;
      AppCompatTextView pressureHeader = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pressureHeader == null) {
        break missingId;
      }

      // recordArm and recordBody must exist, but only the left/right and stand/sitting/supine text
      // views looked up after them are kept.
      id = ResourceIds.recordArm;
      AppCompatTextView recordArm = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordArm == null) {
        break missingId;
      }

      id = ResourceIds.recordArmLeft;
      AppCompatTextView recordArmLeft = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordArmLeft == null) {
        break missingId;
      }

      id = ResourceIds.recordArmRight;
      AppCompatTextView recordArmRight = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordArmRight == null) {
        break missingId;
      }

      id = ResourceIds.recordBody;
      AppCompatTextView recordBody = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordBody == null) {
        break missingId;
      }

      id = ResourceIds.recordBodySitting;
      AppCompatTextView recordBodySitting = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordBodySitting == null) {
        break missingId;
      }

      id = ResourceIds.recordBodyStand;
      AppCompatTextView recordBodyStand = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordBodyStand == null) {
        break missingId;
      }

      id = ResourceIds.recordBodySupine;
      AppCompatTextView recordBodySupine = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordBodySupine == null) {
        break missingId;
      }

      // The rest option groups follow the same container, image, label pattern as the exercise
      // groups above.
      id = ResourceIds.restGetup;
      ConstraintLayout restGetup = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restGetup == null) {
        break missingId;
      }

      id = ResourceIds.restGetupImg;
      AppCompatImageView restGetupImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (restGetupImg == null) {
        break missingId;
      }

      id = ResourceIds.restGetupTv;
      AppCompatTextView restGetupTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restGetupTv == null) {
        break missingId;
      }

      id = ResourceIds.restMeditate;
      ConstraintLayout restMeditate = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restMeditate == null) {
        break missingId;
      }

      id = ResourceIds.restMeditateImg;
      AppCompatImageView restMeditateImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (restMeditateImg == null) {
        break missingId;
      }

      id = ResourceIds.restMeditateTv;
      AppCompatTextView restMeditateTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restMeditateTv == null) {
        break missingId;
      }

      id = ResourceIds.restResting;
      ConstraintLayout restResting = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restResting == null) {
        break missingId;
      }

      id = ResourceIds.restRestingImg;
      AppCompatImageView restRestingImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (restRestingImg == null) {
        break missingId;
      }

      id = ResourceIds.restRestingTv;
      AppCompatTextView restRestingTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restRestingTv == null) {
        break missingId;
      }

      id = ResourceIds.restSit;
      ConstraintLayout restSit = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restSit == null) {
        break missingId;
      }

      id = ResourceIds.restSitImg;
      AppCompatImageView restSitImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (restSitImg == null) {
        break missingId;
      }

      id = ResourceIds.restSitTv;
      AppCompatTextView restSitTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restSitTv == null) {
        break missingId;
      }

      id = ResourceIds.restStanding;
      ConstraintLayout restStanding = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (restStanding == null) {
        break missingId;
      }

      id = ResourceIds.restStandingImg;
      AppCompatImageView restStandingImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (restStandingImg == null) {
        break missingId;
      }

      id = ResourceIds.restStandingTv;
      AppCompatTextView restStandingTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restStandingTv == null) {
        break missingId;
      }

      id = ResourceIds.restingTitle;
      AppCompatTextView restingTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (restingTitle == null) {
        break missingId;
      }

      // tagExit and tvOk become btnCancel and btnSave, the last two constructor arguments.
      id = ResourceIds.tagExit;
      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (tagExit == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The four scroll views are checked last. A missing one still fails the whole bind after
      // every earlier view was found.
      id = ResourceIds.viewArm;
      HorizontalScrollView viewArm = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (viewArm == null) {
        break missingId;
      }

      id = ResourceIds.viewExercise;
      HorizontalScrollView viewExercise = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (viewExercise == null) {
        break missingId;
      }

      id = ResourceIds.viewResting;
      HorizontalScrollView viewResting = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (viewResting == null) {
        break missingId;
      }

      id = ResourceIds.viewState;
      HorizontalScrollView viewState = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (viewState == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as the container argument that fills
      // constraintOutScreenDialog.
      return new LayoutPopupNoteBinding(container, blurView, container,
          dialogContent, exerciseExercise, exerciseJumping, exerciseRunning, exerciseSwimming,
          exerciseWalking, recordArmLeft, recordArmRight, recordBodySitting, recordBodyStand,
          recordBodySupine, restGetup, restMeditate, restResting, restSit, restStanding, tagExit,
          tvOk);
    }
    // Checks run top to bottom, so if both tagExit and viewArm are absent, the message names
    // tagExit, the first one reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
