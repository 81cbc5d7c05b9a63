/*
 * Binds the dialog_heart_rate_detail_new layout's views to typed fields. The layout holds four
 * exercise ID groups and three resting ID groups, with point labels for each side plus a tagExit
 * image and a tvOk text. inflate inflates the layout and passes its root to bind. bind performs
 * thirty-five lookups in a fixed order, and the first missing ID ends it with a
 * NullPointerException naming that ID. Thirteen of the found views become fields, while the
 * per-row containers, images and texts are only checked. The root is stored as both rootView and
 * rootContent.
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

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogHeartRateDetailNewBinding implements ViewBinding {

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout dialogContentDialog;

  /**
   * Exposed as a field, while the twelve exercise row views checked before it in bind are not, so
   * callers can reach this block but not the individual rows through the binding.
   */
  @NonNull
  public final ConstraintLayout exerciseBottom;

  /**
   * exercisePoint1 to exercisePoint4 are looked up one after another and passed to the constructor
   * in the same order; swapping two arguments would still compile and would silently swap the
   * labels.
   */
  @NonNull
  public final AppCompatTextView exercisePoint1;

  @NonNull
  public final AppCompatTextView exercisePoint2;

  @NonNull
  public final AppCompatTextView exercisePoint3;

  @NonNull
  public final AppCompatTextView exercisePoint4;

  /**
   * restPoint1 to restPoint3 are stored, while the restPoint1Tx to restPoint3Tx views looked up
   * next to each of them are not.
   */
  @NonNull
  public final AppCompatTextView restPoint1;

  @NonNull
  public final AppCompatTextView restPoint2;

  @NonNull
  public final AppCompatTextView restPoint3;

  @NonNull
  public final ConstraintLayout restingBottom;

  /**
   * Returned by getRoot; bind passes the inflated root here and again as rootContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only image view kept; the seven row images checked in bind (four exercise, three resting)
   * are not exposed.
   */
  @NonNull
  public final AppCompatImageView tagExit;

  /**
   * Found by the last lookup in bind, so reaching it means every earlier ID was present.
   */
  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final ConstraintLayout rootContent;

  public DialogHeartRateDetailNewBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView, @NonNull ConstraintLayout rootContent, @NonNull ConstraintLayout dialogContentDialog, @NonNull ConstraintLayout exerciseBottom, @NonNull AppCompatTextView exercisePoint1, @NonNull AppCompatTextView exercisePoint2, @NonNull AppCompatTextView exercisePoint3, @NonNull AppCompatTextView exercisePoint4, @NonNull AppCompatTextView restPoint1, @NonNull AppCompatTextView restPoint2, @NonNull AppCompatTextView restPoint3, @NonNull ConstraintLayout restingBottom, @NonNull AppCompatImageView tagExit, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootContent = rootContent;
    this.dialogContentDialog = dialogContentDialog;
    this.exerciseBottom = exerciseBottom;
    this.exercisePoint1 = exercisePoint1;
    this.exercisePoint2 = exercisePoint2;
    this.exercisePoint3 = exercisePoint3;
    this.exercisePoint4 = exercisePoint4;
    this.restPoint1 = restPoint1;
    this.restPoint2 = restPoint2;
    this.restPoint3 = restPoint3;
    this.restingBottom = restingBottom;
    this.tagExit = tagExit;
    this.tvOk = tvOk;
  }

  @Override // unnamed.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogHeartRateDetailNewBinding bind(@NonNull View view) {
    // Each step assigns id before its lookup, so id always names the lookup that just ran; because
    // the checks are nested, a failure skips every later check.
    int id = ResourceIds.blurView;
    BlurView blurView = (BlurView) ViewFinder.findView(id, view);
    if (blurView != null) {
      // The root is cast once blurView exists, so a root that is not a ConstraintLayout throws
      // ClassCastException before dialogContentDialog is looked up.
      ConstraintLayout rootContent = (ConstraintLayout) view;
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findView(id, view);
      if (dialogContentDialog != null) {
        // Four exercise groups follow, each checked as a container, an image and a text view; all
        // twelve must be present and none is stored.
        id = ResourceIds.exercise1;
        ConstraintLayout exercise1 = (ConstraintLayout) ViewFinder.findView(id, view);
        if (exercise1 != null) {
          id = ResourceIds.exercise1Img;
          AppCompatImageView exercise1Img = (AppCompatImageView) ViewFinder.findView(id, view);
          if (exercise1Img != null) {
            id = ResourceIds.exercise1Tv;
            AppCompatTextView exercise1Tv = (AppCompatTextView) ViewFinder.findView(id, view);
            if (exercise1Tv != null) {
              id = ResourceIds.exercise2;
              ConstraintLayout exercise2 = (ConstraintLayout) ViewFinder.findView(id, view);
              if (exercise2 != null) {
                id = ResourceIds.exercise2Img;
                AppCompatImageView exercise2Img = (AppCompatImageView) ViewFinder.findView(id, view);
                if (exercise2Img != null) {
                  id = ResourceIds.exercise2Tv;
                  AppCompatTextView exercise2Tv = (AppCompatTextView) ViewFinder.findView(id, view);
                  if (exercise2Tv != null) {
                    id = ResourceIds.exercise3;
                    ConstraintLayout exercise3 = (ConstraintLayout) ViewFinder.findView(id, view);
                    if (exercise3 != null) {
                      id = ResourceIds.exercise3Img;
                      AppCompatImageView exercise3Img = (AppCompatImageView) ViewFinder.findView(id, view);
                      if (exercise3Img != null) {
                        id = ResourceIds.exercise3Tv;
                        AppCompatTextView exercise3Tv = (AppCompatTextView) ViewFinder.findView(id, view);
                        if (exercise3Tv != null) {
                          id = ResourceIds.exercise4;
                          ConstraintLayout exercise4 = (ConstraintLayout) ViewFinder.findView(id, view);
                          if (exercise4 != null) {
                            id = ResourceIds.exercise4Img;
                            AppCompatImageView exercise4Img = (AppCompatImageView) ViewFinder.findView(id, view);
                            if (exercise4Img != null) {
                              id = ResourceIds.exercise4Tv;
                              AppCompatTextView exercise4Tv = (AppCompatTextView) ViewFinder.findView(id, view);
                              if (exercise4Tv != null) {
                                // exerciseBottom and the four point labels after it are the first
                                // exercise views kept as fields.
                                id = ResourceIds.exerciseBottom;
                                ConstraintLayout exerciseBottom = (ConstraintLayout) ViewFinder.findView(id, view);
                                if (exerciseBottom != null) {
                                  id = ResourceIds.exercisePoint1;
                                  AppCompatTextView exercisePoint1 = (AppCompatTextView) ViewFinder.findView(id, view);
                                  if (exercisePoint1 != null) {
                                    id = ResourceIds.exercisePoint2;
                                    AppCompatTextView exercisePoint2 = (AppCompatTextView) ViewFinder.findView(id, view);
                                    if (exercisePoint2 != null) {
                                      id = ResourceIds.exercisePoint3;
                                      AppCompatTextView exercisePoint3 = (AppCompatTextView) ViewFinder.findView(id, view);
                                      if (exercisePoint3 != null) {
                                        id = ResourceIds.exercisePoint4;
                                        AppCompatTextView exercisePoint4 = (AppCompatTextView) ViewFinder.findView(id, view);
                                        if (exercisePoint4 != null) {
                                          // pressureHeader is checked between the exercise and
                                          // resting lookups and then dropped.
                                          id = ResourceIds.pressureHeader;
                                          AppCompatTextView pressureHeader = (AppCompatTextView) ViewFinder.findView(id, view);
                                          if (pressureHeader != null) {
                                            // Rest points alternate with their Tx labels:
                                            // restPoint1 to restPoint3 are kept, while each Tx
                                            // view is only checked.
                                            id = ResourceIds.restPoint1;
                                            AppCompatTextView restPoint1 = (AppCompatTextView) ViewFinder.findView(id, view);
                                            if (restPoint1 != null) {
                                              id = ResourceIds.restPoint1Tx;
                                              AppCompatTextView restPoint1Tx = (AppCompatTextView) ViewFinder.findView(id, view);
                                              if (restPoint1Tx != null) {
                                                id = ResourceIds.restPoint2;
                                                AppCompatTextView restPoint2 = (AppCompatTextView) ViewFinder.findView(id, view);
                                                if (restPoint2 != null) {
                                                  id = ResourceIds.restPoint2Tx;
                                                  AppCompatTextView restPoint2Tx = (AppCompatTextView) ViewFinder.findView(id, view);
                                                  if (restPoint2Tx != null) {
                                                    id = ResourceIds.restPoint3;
                                                    AppCompatTextView restPoint3 = (AppCompatTextView) ViewFinder.findView(id, view);
                                                    if (restPoint3 != null) {
                                                      id = ResourceIds.restPoint3Tx;
                                                      AppCompatTextView restPoint3Tx = (AppCompatTextView) ViewFinder.findView(id, view);
                                                      if (restPoint3Tx != null) {
                                                        // Resting rows get a container and an image lookup
                                                        // but no text lookup, unlike the exercise rows; all
                                                        // six are checked only.
                                                        id = ResourceIds.resting1;
                                                        ConstraintLayout resting1 = (ConstraintLayout) ViewFinder.findView(id, view);
                                                        if (resting1 != null) {
                                                          id = ResourceIds.resting1Img;
                                                          AppCompatImageView resting1Img = (AppCompatImageView) ViewFinder.findView(id, view);
                                                          if (resting1Img != null) {
                                                            id = ResourceIds.resting2;
                                                            ConstraintLayout resting2 = (ConstraintLayout) ViewFinder.findView(id, view);
                                                            if (resting2 != null) {
                                                              id = ResourceIds.resting2Img;
                                                              AppCompatImageView resting2Img = (AppCompatImageView) ViewFinder.findView(id, view);
                                                              if (resting2Img != null) {
                                                                id = ResourceIds.resting3;
                                                                ConstraintLayout resting3 = (ConstraintLayout) ViewFinder.findView(id, view);
                                                                if (resting3 != null) {
                                                                  id = ResourceIds.resting3Img;
                                                                  AppCompatImageView resting3Img = (AppCompatImageView) ViewFinder.findView(id, view);
                                                                  if (resting3Img != null) {
                                                                    // restingBottom, tagExit and tvOk finish the walk
                                                                    // and are all stored.
                                                                    id = ResourceIds.restingBottom;
                                                                    ConstraintLayout restingBottom = (ConstraintLayout) ViewFinder.findView(id, view);
                                                                    if (restingBottom != null) {
                                                                      id = ResourceIds.tagExit;
                                                                      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findView(id, view);
                                                                      if (tagExit != null) {
                                                                        id = ResourceIds.tvOk;
                                                                        AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.findView(id, view);
                                                                        if (tvOk != null) {
                                                                          // rootContent, which is view after the earlier cast,
                                                                          // fills both root parameters; the argument order
                                                                          // must match the constructor's, because many
                                                                          // parameters share a type and a swap would still
                                                                          // compile.
                                                                          return new DialogHeartRateDetailNewBinding(rootContent, blurView, rootContent, dialogContentDialog, exerciseBottom, exercisePoint1, exercisePoint2, exercisePoint3, exercisePoint4, restPoint1, restPoint2, restPoint3, restingBottom, tagExit, tvOk);
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id is the view that could not be found
    String resourceName = view.getResources().getResourceName(id);
    // Example: if resting2Img is missing, the walk stops there with id equal to
    // ResourceIds.resting2Img, and resting3 and everything after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogHeartRateDetailNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it to a dialog or container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogHeartRateDetailNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only on request, and then
    // viewGroup must not be null.
    View view = layoutInflater.inflate(LayoutIds.dialog_heart_rate_detail_new, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    // bind runs after any attaching, so a missing-view failure can leave the inflated view already
    // added to viewGroup.
    return bind(view);
  }
}
