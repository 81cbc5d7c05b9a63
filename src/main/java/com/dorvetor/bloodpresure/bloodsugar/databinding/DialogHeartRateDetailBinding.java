/*
 * Binds the dialog_heart_rate_detail layout, including two nested layouts that get their own
 * binding objects for the exercise and resting graphs. inflate builds the view tree and passes its
 * root to bind. bind walks thirteen child IDs in a fixed order; each must be present, and the
 * first missing one ends the walk with a NullPointerException naming it. Six of the found items
 * become fields, two of them nested bindings, while the rest are only checked. The root is stored
 * twice, as rootView and rootContent.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogHeartRateDetailBinding implements ViewBinding {

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView pickerPulse;

  /**
   * Binding for the nested exercise graph, built by bind from the view found under
   * recordGraphExercise.
   */
  @NonNull
  public final ViewGraphHeartRateExerciseBinding recordGraphExercise;

  @NonNull
  public final ViewGraphHeartRateRestingBinding recordGraphResting;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final AppCompatTextView recordTimeDayTv;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the inflated root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  public DialogHeartRateDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView, @NonNull ConstraintLayout rootContent, @NonNull AppCompatTextView pickerPulse, @NonNull ViewGraphHeartRateExerciseBinding recordGraphExercise, @NonNull ViewGraphHeartRateRestingBinding recordGraphResting, @NonNull AppCompatTextView recordGraphTitle, @NonNull AppCompatTextView recordTimeDayTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootContent = rootContent;
    this.pickerPulse = pickerPulse;
    this.recordGraphExercise = recordGraphExercise;
    this.recordGraphResting = recordGraphResting;
    this.recordGraphTitle = recordGraphTitle;
    this.recordTimeDayTv = recordTimeDayTv;
  }

  @Override // unnamed.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogHeartRateDetailBinding bind(@NonNull View view) {
    int id = ResourceIds.blurView;
    BlurView blurView = (BlurView) ViewFinder.findView(id, view);
    if (blurView != null) {
      // Cast right after the first check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout rootContent = (ConstraintLayout) view;
      // dialogContentDialog, pickerHeartRateImg and pickerHeartRateValue are only presence checks;
      // none of them is kept.
      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findView(id, view);
      if (dialogContentDialog != null) {
        id = ResourceIds.pickerHeartRateImg;
        LottieAnimationView pickerHeartRateImg = (LottieAnimationView) ViewFinder.findView(id, view);
        if (pickerHeartRateImg != null) {
          id = ResourceIds.pickerHeartRateValue;
          AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findView(id, view);
          if (pickerHeartRateValue != null) {
            id = ResourceIds.pickerPulse;
            AppCompatTextView pickerPulse = (AppCompatTextView) ViewFinder.findView(id, view);
            if (pickerPulse != null) {
              id = ResourceIds.recordGraph;
              ConstraintLayout recordGraph = (ConstraintLayout) ViewFinder.findView(id, view);
              if (recordGraph != null) {
                id = ResourceIds.recordGraphExercise;
                // Looked up as a plain View because it is handed to the nested binding's bind
                // rather than stored directly.
                View recordGraphExerciseView = ViewFinder.findView(id, view);
                if (recordGraphExerciseView != null) {
                  // The sub-view is bound at once, before the later lookups, so the nested binding
                  // is built even if a later ID turns out to be missing and this method throws.
                  ViewGraphHeartRateExerciseBinding recordGraphExercise = ViewGraphHeartRateExerciseBinding.bind(recordGraphExerciseView);
                  id = ResourceIds.recordGraphMain;
                  ConstraintLayout recordGraphMain = (ConstraintLayout) ViewFinder.findView(id, view);
                  if (recordGraphMain != null) {
                    id = ResourceIds.recordGraphResting;
                    View recordGraphRestingView = ViewFinder.findView(id, view);
                    if (recordGraphRestingView != null) {
                      ViewGraphHeartRateRestingBinding recordGraphResting = ViewGraphHeartRateRestingBinding.bind(recordGraphRestingView);
                      id = ResourceIds.recordGraphTitle;
                      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findView(id, view);
                      if (recordGraphTitle != null) {
                        // recordPul and recordTimeDay gate the result without being stored; of
                        // this group, only recordTimeDayTv becomes a field.
                        id = ResourceIds.recordPul;
                        ConstraintLayout recordPul = (ConstraintLayout) ViewFinder.findView(id, view);
                        if (recordPul != null) {
                          id = ResourceIds.recordTimeDay;
                          ConstraintLayout recordTimeDay = (ConstraintLayout) ViewFinder.findView(id, view);
                          if (recordTimeDay != null) {
                            id = ResourceIds.recordTimeDayTv;
                            AppCompatTextView recordTimeDayTv = (AppCompatTextView) ViewFinder.findView(id, view);
                            if (recordTimeDayTv != null) {
                              // rootContent is passed for both the root and the content parameter;
                              // it is the same object as view.
                              return new DialogHeartRateDetailBinding(rootContent, blurView, rootContent, pickerPulse, recordGraphExercise, recordGraphResting, recordGraphTitle, recordTimeDayTv);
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
    // Example: if recordGraphMain is missing, id was last set to ResourceIds.recordGraphMain, so
    // that name appears in the message, and the exercise binding built just before is thrown away.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogHeartRateDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogHeartRateDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout parameters without attaching;
    // attachToParent true then attaches through addView, which needs a non-null viewGroup.
    View view = layoutInflater.inflate(LayoutIds.dialog_heart_rate_detail, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
