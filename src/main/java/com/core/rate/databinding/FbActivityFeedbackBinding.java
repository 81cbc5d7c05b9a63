/*
 * Wraps the inflated feedback-screen layout and holds typed references to its root and fourteen
 * child views. Callers get an instance from either inflate overload, which inflates
 * LayoutIds.fb_activity_feedback and hands the root to bind, or by calling bind on an existing
 * view. bind looks up each child by its ViewIds entry and stops at the first one that is absent,
 * throwing a NullPointerException that names it. It builds the object only after every lookup
 * succeeds, so a binding returned by bind has every child field filled.
 */
package com.core.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.core.baseui.toolbar.CoreToolbarView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class FbActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayoutCompat, so this is that
   * same object, and getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This field and each child field below come from the view whose id has the same name in
   * ViewIds. bind rejects a null lookup for each one, so instances built by bind never hold null
   * here.
   */
  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final AppCompatTextView ivSendFeedback;

  @NonNull
  public final FlexboxLayout matterFlexible;

  @NonNull
  public final LinearLayoutCompat matterLinear;

  @NonNull
  public final CoreToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvBug;

  @NonNull
  public final AppCompatTextView tvBugFl;

  @NonNull
  public final AppCompatTextView tvCrash;

  @NonNull
  public final AppCompatTextView tvCrashFl;

  @NonNull
  public final AppCompatTextView tvFeatureQuality;

  @NonNull
  public final AppCompatTextView tvFeatureQualityFl;

  @NonNull
  public final AppCompatTextView tvOtherFl;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvType;

  public FbActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtFeedback, @NonNull AppCompatTextView ivSendFeedback,
      @NonNull FlexboxLayout matterFlexible, @NonNull LinearLayoutCompat matterLinear,
      @NonNull CoreToolbarView toolbar, @NonNull AppCompatTextView tvBug,
      @NonNull AppCompatTextView tvBugFl, @NonNull AppCompatTextView tvCrash,
      @NonNull AppCompatTextView tvCrashFl, @NonNull AppCompatTextView tvFeatureQuality,
      @NonNull AppCompatTextView tvFeatureQualityFl, @NonNull AppCompatTextView tvOtherFl,
      @NonNull AppCompatTextView tvOthers, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.ivSendFeedback = ivSendFeedback;
    this.matterFlexible = matterFlexible;
    this.matterLinear = matterLinear;
    this.toolbar = toolbar;
    this.tvBug = tvBug;
    this.tvBugFl = tvBugFl;
    this.tvCrash = tvCrash;
    this.tvCrashFl = tvCrashFl;
    this.tvFeatureQuality = tvFeatureQuality;
    this.tvFeatureQualityFl = tvFeatureQualityFl;
    this.tvOtherFl = tvOtherFl;
    this.tvOthers = tvOthers;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FbActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params. Passing true would hand bind the
    // parent instead of the layout root.
    View root = inflater.inflate(LayoutIds.fb_activity_feedback, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the throw below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order. If both tvBugFl and tvType were absent, id would be
      // ViewIds.tvBugFl when the break happens, the message would name tvBugFl, and tvType would
      // never be checked.
      id = ViewIds.edtFeedback;
      AppCompatEditText edtFeedback = (AppCompatEditText) ViewFinder.find(id, rootView);
      if (edtFeedback == null) {
        break missingId;
      }

      id = ViewIds.ivSendFeedback;
      AppCompatTextView ivSendFeedback = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (ivSendFeedback == null) {
        break missingId;
      }

      id = ViewIds.matterFlexible;
      FlexboxLayout matterFlexible = (FlexboxLayout) ViewFinder.find(id, rootView);
      if (matterFlexible == null) {
        break missingId;
      }

      id = ViewIds.matterLinear;
      LinearLayoutCompat matterLinear = (LinearLayoutCompat) ViewFinder.find(id, rootView);
      if (matterLinear == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      CoreToolbarView toolbar = (CoreToolbarView) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvBug;
      AppCompatTextView tvBug = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvBug == null) {
        break missingId;
      }

      id = ViewIds.tvBugFl;
      AppCompatTextView tvBugFl = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvBugFl == null) {
        break missingId;
      }

      id = ViewIds.tvCrash;
      AppCompatTextView tvCrash = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvCrash == null) {
        break missingId;
      }

      id = ViewIds.tvCrashFl;
      AppCompatTextView tvCrashFl = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvCrashFl == null) {
        break missingId;
      }

      id = ViewIds.tvFeatureQuality;
      AppCompatTextView tvFeatureQuality = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvFeatureQuality == null) {
        break missingId;
      }

      id = ViewIds.tvFeatureQualityFl;
      AppCompatTextView tvFeatureQualityFl = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvFeatureQualityFl == null) {
        break missingId;
      }

      id = ViewIds.tvOtherFl;
      AppCompatTextView tvOtherFl = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvOtherFl == null) {
        break missingId;
      }

      id = ViewIds.tvOthers;
      AppCompatTextView tvOthers = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvOthers == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast to LinearLayoutCompat throws
      // ClassCastException if the root is some other view type.
      return new FbActivityFeedbackBinding((LinearLayoutCompat) rootView, edtFeedback,
          ivSendFeedback, matterFlexible, matterLinear, toolbar, tvBug, tvBugFl, tvCrash, tvCrashFl,
          tvFeatureQuality, tvFeatureQualityFl, tvOtherFl, tvOthers, tvType);
    }
    // Turns the numeric id into its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
