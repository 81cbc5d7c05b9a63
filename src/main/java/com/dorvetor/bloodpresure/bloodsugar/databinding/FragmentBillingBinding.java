/*
 * Binds the billing layout, exposing the billing container, back image, free-trial block with two
 * text lines, note and one-time-purchase texts, and an underlined term text. inflate loads the
 * layout and passes it to bind. bind checks fourteen child IDs in order before building the
 * instance, and the first one absent throws a NullPointerException naming it. Several field names
 * differ from their IDs: for example, imageBack holds the view with ID imgBack, and freeTryLayout
 * holds the ConstraintLayout with ID tvFreeTry.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.widget.UnderLineTextView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingView;

  /**
   * Same object as rootView, because bind casts the given root once and passes it for both. Unlike
   * in the other bindings, it comes after billingView in the constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ConstraintLayout freeTryLayout;

  @NonNull
  public final AppCompatTextView freeTryText1;

  @NonNull
  public final AppCompatTextView freeTryText2;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView oneTimePurchaseText;

  /**
   * Typed as UnderLineTextView, so the view under ID tvTerm must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final UnderLineTextView termText;

  public FragmentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingView, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout freeTryLayout,
      @NonNull AppCompatTextView freeTryText1, @NonNull AppCompatTextView freeTryText2,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView oneTimePurchaseText,
      @NonNull UnderLineTextView termText) {
    this.rootView = rootView;
    this.billingView = billingView;
    this.root = root;
    this.imageBack = imageBack;
    this.freeTryLayout = freeTryLayout;
    this.freeTryText1 = freeTryText1;
    this.freeTryText2 = freeTryText2;
    this.noteText = noteText;
    this.oneTimePurchaseText = oneTimePurchaseText;
    this.termText = termText;
  }

  @Override
  public final View getRoot() {
    // Returns the exact view passed to bind, which is also stored in root.
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(LayoutIds.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the exception can name the first missing view.
    int id;
    missingId: {
      // appName, joinFullExperience, noAdsMore, noAdsTitle, proTv and viewImg must each be present
      // for binding to succeed, but none of them is stored.
      id = ResourceIds.appName;
      AppCompatTextView appName = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (appName == null) {
        break missingId;
      }

      id = ResourceIds.billingView;
      ConstraintLayout billingView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (billingView == null) {
        break missingId;
      }

      // Cast without a lookup, so the passed view itself must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.joinFullExperience;
      AppCompatTextView joinFullExperience = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (joinFullExperience == null) {
        break missingId;
      }

      id = ResourceIds.noAdsMore;
      AppCompatTextView noAdsMore = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (noAdsMore == null) {
        break missingId;
      }

      id = ResourceIds.noAdsTitle;
      AppCompatTextView noAdsTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (noAdsTitle == null) {
        break missingId;
      }

      // The view with ID proTv must be an AppCompatImageView, or the cast throws before the null
      // check.
      id = ResourceIds.proTv;
      AppCompatImageView proTv = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (proTv == null) {
        break missingId;
      }

      id = ResourceIds.tvFreeTry;
      ConstraintLayout tvFreeTry = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (tvFreeTry == null) {
        break missingId;
      }

      id = ResourceIds.tvFreeTry1;
      AppCompatTextView tvFreeTry1 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvFreeTry1 == null) {
        break missingId;
      }

      id = ResourceIds.tvFreeTry2;
      AppCompatTextView tvFreeTry2 = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvFreeTry2 == null) {
        break missingId;
      }

      id = ResourceIds.tvNote;
      AppCompatTextView tvNote = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds.tvOneTimePurchase;
      AppCompatTextView tvOneTimePurchase = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvOneTimePurchase == null) {
        break missingId;
      }

      id = ResourceIds.tvTerm;
      UnderLineTextView tvTerm = (UnderLineTextView) ViewFinder.findChildView(id, rootView);
      if (tvTerm == null) {
        break missingId;
      }

      id = ResourceIds.viewImg;
      LinearLayoutCompat viewImg = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (viewImg == null) {
        break missingId;
      }

      // Arguments map IDs to fields by position: imgBack to imageBack, tvFreeTry to freeTryLayout,
      // tvFreeTry1 and tvFreeTry2 to freeTryText1 and freeTryText2, and tvNote, tvOneTimePurchase
      // and tvTerm to noteText, oneTimePurchaseText and termText.
      return new FragmentBillingBinding((ConstraintLayout) rootView, billingView, root, imgBack,
          tvFreeTry, tvFreeTry1, tvFreeTry2, tvNote, tvOneTimePurchase, tvTerm);
    }
    // Reached only after a break, with id naming the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
