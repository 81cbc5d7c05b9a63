/*
 * Turns the terms screen's inflated layout into a typed holder for the views that screen uses.
 * Both inflate overloads build the view tree and pass its root to bind. bind requires nine ids,
 * checked in a fixed order, before it builds the holder, but keeps only the back image and three
 * text views alongside the root.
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

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvTerms1;

  @NonNull
  public final AppCompatTextView tvTerms2;

  @NonNull
  public final AppCompatTextView tvTermsName;

  /**
   * bind passes only views it has already checked against null, and no field changes after
   * construction.
   */
  public ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView tvTerms1,
      @NonNull AppCompatTextView tvTerms2, @NonNull AppCompatTextView tvTermsName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTermsName = tvTermsName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters; when
   * attachToParent is true the attach happens here and parent must not be null.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the id whose lookup came back null.
    missingId: {
      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = PL0.p(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.policyHeader;
      ConstraintLayout policyHeader = PL0.p(id, rootView);
      if (policyHeader == null) {
        break missingId;
      }

      id = ResourceIds.tvScreen;
      AppCompatTextView tvScreen = PL0.p(id, rootView);
      if (tvScreen == null) {
        break missingId;
      }

      id = ResourceIds.tvTerms1;
      AppCompatTextView tvTerms1 = PL0.p(id, rootView);
      if (tvTerms1 == null) {
        break missingId;
      }

      id = ResourceIds.tvTerms2;
      AppCompatTextView tvTerms2 = PL0.p(id, rootView);
      if (tvTerms2 == null) {
        break missingId;
      }

      id = ResourceIds.tvTerms3;
      AppCompatTextView tvTerms3 = PL0.p(id, rootView);
      if (tvTerms3 == null) {
        break missingId;
      }

      id = ResourceIds.tvTerms4;
      AppCompatTextView tvTerms4 = PL0.p(id, rootView);
      if (tvTerms4 == null) {
        break missingId;
      }

      id = ResourceIds.tvTerms6;
      AppCompatTextView tvTerms6 = PL0.p(id, rootView);
      if (tvTerms6 == null) {
        break missingId;
      }

      id = ResourceIds.tvTermsName;
      AppCompatTextView tvTermsName = PL0.p(id, rootView);
      if (tvTermsName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it runs after all nine lookups,
      // so a missing id is reported before a wrong root type.
      return new ActivityTermsBinding((ConstraintLayout) rootView, imgBack, tvTerms1, tvTerms2,
          tvTermsName);
    }
    // Example: if tvScreen is the first to come back null, the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
