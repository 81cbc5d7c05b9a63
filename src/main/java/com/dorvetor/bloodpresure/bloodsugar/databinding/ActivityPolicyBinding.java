/*
 * Binds the activity_policy layout: inflate builds it from LayoutIds.activity_policy and bind
 * checks the required children before wrapping the root. Only imgBack and policyDetail are kept.
 * policyHeader and tvScreen are checked for presence and then dropped. The first missing view
 * stops bind with a NullPointerException naming that view's resource.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final WebView policyDetail;

  public ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull WebView policyDetail) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.policyDetail = policyDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand, and a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(LayoutIds.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.policyDetail;
      WebView policyDetail = (WebView) ViewFinder.findView(id, rootView);
      if (policyDetail == null) {
        break missingId;
      }

      // policyHeader and tvScreen are required here even though the constructor takes no parameter
      // for either, so removing them from the layout breaks bind.
      id = ResourceIds.policyHeader;
      ConstraintLayout policyHeader = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (policyHeader == null) {
        break missingId;
      }

      id = ResourceIds.tvScreen;
      AppCompatTextView tvScreen = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvScreen == null) {
        break missingId;
      }

      // Unlike bindings that cast the root before their lookups, this cast happens only after
      // every lookup succeeds. A non-ConstraintLayout root with all children present throws
      // ClassCastException here.
      return new ActivityPolicyBinding((ConstraintLayout) rootView, imgBack, policyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
