/*
 * Wraps the feedback layout's view tree so callers reach its submit button, text field, back image
 * and four category labels through typed final fields. Either inflate overload loads the layout
 * and passes the result to bind. bind resolves each child ID under the root in a fixed order and
 * builds the instance only when all of them are found. The first ID not found stops the search and
 * is reported in a NullPointerException that names that resource.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetor.bloodpresure.bloodsugar.widget.NewConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FeedbackLibViewBinding implements ViewBinding {
  @NonNull
  public final NewConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editFeedback;

  @NonNull
  public final AppCompatImageView imageBackFeedback;

  /**
   * Same object as rootView, because bind passes the one cast root into both positions.
   */
  @NonNull
  public final NewConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBug;

  @NonNull
  public final AppCompatTextView tvCrash;

  @NonNull
  public final AppCompatTextView tvFeatureQuality;

  @NonNull
  public final AppCompatTextView tvOthers;

  public FeedbackLibViewBinding(@NonNull NewConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText editFeedback,
      @NonNull AppCompatImageView imageBackFeedback, @NonNull NewConstraintLayout root,
      @NonNull AppCompatTextView tvBug, @NonNull AppCompatTextView tvCrash,
      @NonNull AppCompatTextView tvFeatureQuality, @NonNull AppCompatTextView tvOthers) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editFeedback = editFeedback;
    this.imageBackFeedback = imageBackFeedback;
    this.root = root;
    this.tvBug = tvBug;
    this.tvCrash = tvCrash;
    this.tvFeatureQuality = tvFeatureQuality;
    this.tvOthers = tvOthers;
  }

  @Override
  public final View getRoot() {
    // Returns the view that bind received, which is the top-level NewConstraintLayout of the
    // layout.
    return rootView;
  }

  @NonNull
  public static FeedbackLibViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLibViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachment here is always
    // false; addView below attaches only on request. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.feedback_lib_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLibViewBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so after a break it names the first view that was not found.
    int id;
    // Each lookup runs in sequence, and a null result breaks out of this labeled block, so the
    // order decides which ID is reported when several are absent. A child of the wrong type fails
    // the cast with ClassCastException instead of taking the missing-ID path.
    missingId: {
      id = ResourceIds.btnSubmit;
      AppCompatTextView btnSubmit = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.editFeedback;
      AppCompatEditText editFeedback = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (editFeedback == null) {
        break missingId;
      }

      id = ResourceIds.imageBackFeedback;
      AppCompatImageView imageBackFeedback = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imageBackFeedback == null) {
        break missingId;
      }

      // imageFeedback, like tvMessageFeedback and tvTitleMode below, must be present for binding
      // to succeed but is not kept in any field.
      id = ResourceIds.imageFeedback;
      AppCompatImageView imageFeedback = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imageFeedback == null) {
        break missingId;
      }

      // Cast without a lookup, so the passed view must itself be a NewConstraintLayout or bind
      // throws ClassCastException.
      NewConstraintLayout root = (NewConstraintLayout) rootView;

      id = ResourceIds.tvBug;
      AppCompatTextView tvBug = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvBug == null) {
        break missingId;
      }

      id = ResourceIds.tvCrash;
      AppCompatTextView tvCrash = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvCrash == null) {
        break missingId;
      }

      id = ResourceIds.tvFeatureQuality;
      AppCompatTextView tvFeatureQuality = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvFeatureQuality == null) {
        break missingId;
      }

      id = ResourceIds.tvMessageFeedback;
      AppCompatTextView tvMessageFeedback = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvMessageFeedback == null) {
        break missingId;
      }

      id = ResourceIds.tvOthers;
      AppCompatTextView tvOthers = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvOthers == null) {
        break missingId;
      }

      id = ResourceIds.tvTitleMode;
      AppCompatTextView tvTitleMode = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvTitleMode == null) {
        break missingId;
      }

      return new FeedbackLibViewBinding((NewConstraintLayout) rootView, btnSubmit, editFeedback,
          imageBackFeedback, root, tvBug, tvCrash, tvFeatureQuality, tvOthers);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
