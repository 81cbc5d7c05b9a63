/*
 * Binds the fragment_information layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child through ViewFinder by its ResourceIds
 * entry, then either returns a binding or throws. The binding keeps the ConstraintLayout root,
 * plus the container layout and Num text view of five insight cards: BMI, healthy, heart rate,
 * pressure and sugar. The other children that bind checks must exist, but they are not kept. Every
 * field is final and set once in the constructor, so a binding stays tied to the one view tree it
 * was built from.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Holds eleven final view references that callers read directly. Each one is non-null when the
 * binding comes from bind, because bind only calls the constructor after every lookup has
 * succeeded.
 */
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The cast root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout insightBmiLayout;

  @NonNull
  public final AppCompatTextView insightBmiNum;

  @NonNull
  public final ConstraintLayout insightHealthyLayout;

  @NonNull
  public final AppCompatTextView insightHealthyNum;

  @NonNull
  public final ConstraintLayout insightHeartRateLayout;

  @NonNull
  public final AppCompatTextView insightHeartRateNum;

  @NonNull
  public final ConstraintLayout insightPressureLayout;

  @NonNull
  public final AppCompatTextView insightPressureNum;

  @NonNull
  public final ConstraintLayout insightSugarLayout;

  @NonNull
  public final AppCompatTextView insightSugarNum;

  public FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout insightBmiLayout, @NonNull AppCompatTextView insightBmiNum,
      @NonNull ConstraintLayout insightHealthyLayout,
      @NonNull AppCompatTextView insightHealthyNum,
      @NonNull ConstraintLayout insightHeartRateLayout,
      @NonNull AppCompatTextView insightHeartRateNum,
      @NonNull ConstraintLayout insightPressureLayout,
      @NonNull AppCompatTextView insightPressureNum,
      @NonNull ConstraintLayout insightSugarLayout, @NonNull AppCompatTextView insightSugarNum) {
    this.rootView = rootView;
    this.insightBmiLayout = insightBmiLayout;
    this.insightBmiNum = insightBmiNum;
    this.insightHealthyLayout = insightHealthyLayout;
    this.insightHealthyNum = insightHealthyNum;
    this.insightHeartRateLayout = insightHeartRateLayout;
    this.insightHeartRateNum = insightHeartRateNum;
    this.insightPressureLayout = insightPressureLayout;
    this.insightPressureNum = insightPressureNum;
    this.insightSugarLayout = insightSugarLayout;
    this.insightSugarNum = insightSugarNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null, LayoutInflater uses it only to
    // build matching LayoutParams for the root. Attaching is done by hand below, because inflate
    // with attachToRoot true would return the parent rather than the layout's own root, and bind
    // needs the root.
    View root = inflater.inflate(LayoutIds.fragment_information, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // id holds the ResourceIds value of the lookup in progress. Each step assigns it before
    // searching, so when a lookup returns null and breaks out, id names exactly the view that was
    // not found.
    int id;
    // Labeled block: every break missingId skips the return and lands on the throw after the
    // block. Reaching the return means all 31 checks passed.
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout view = (ConstraintLayout) rootView;
      // infoHeader is required but not kept. The binding has no field for it, yet a layout without
      // it still makes bind throw.
      id = ResourceIds.infoHeader;
      AppCompatTextView infoHeader = ViewFinder.findViewById(id, rootView);
      if (infoHeader == null) {
        break missingId;
      }

      id = ResourceIds.insightBmi;
      ConstraintLayout insightBmi = ViewFinder.findViewById(id, rootView);
      if (insightBmi == null) {
        break missingId;
      }

      // Each card's Btn, Img and Title views are checked in the same way and then dropped. Only
      // the card layout and its Num view reach the constructor.
      id = ResourceIds.insightBmiBtn;
      AppCompatTextView insightBmiBtn = ViewFinder.findViewById(id, rootView);
      if (insightBmiBtn == null) {
        break missingId;
      }

      id = ResourceIds.insightBmiImg;
      AppCompatImageView insightBmiImg = ViewFinder.findViewById(id, rootView);
      if (insightBmiImg == null) {
        break missingId;
      }

      id = ResourceIds.insightBmiNum;
      AppCompatTextView insightBmiNum = ViewFinder.findViewById(id, rootView);
      if (insightBmiNum == null) {
        break missingId;
      }

      id = ResourceIds.insightBmiTitle;
      AppCompatTextView insightBmiTitle = ViewFinder.findViewById(id, rootView);
      if (insightBmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.insightHealthy;
      ConstraintLayout insightHealthy = ViewFinder.findViewById(id, rootView);
      if (insightHealthy == null) {
        break missingId;
      }

      id = ResourceIds.insightHealthyBtn;
      AppCompatTextView insightHealthyBtn = ViewFinder.findViewById(id, rootView);
      if (insightHealthyBtn == null) {
        break missingId;
      }

      id = ResourceIds.insightHealthyImg;
      AppCompatImageView insightHealthyImg = ViewFinder.findViewById(id, rootView);
      if (insightHealthyImg == null) {
        break missingId;
      }

      id = ResourceIds.insightHealthyNum;
      AppCompatTextView insightHealthyNum = ViewFinder.findViewById(id, rootView);
      if (insightHealthyNum == null) {
        break missingId;
      }

      id = ResourceIds.insightHealthyTitle;
      AppCompatTextView insightHealthyTitle = ViewFinder.findViewById(id, rootView);
      if (insightHealthyTitle == null) {
        break missingId;
      }

      id = ResourceIds.insightHeartRate;
      ConstraintLayout insightHeartRate = ViewFinder.findViewById(id, rootView);
      if (insightHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.insightHeartRateBtn;
      AppCompatTextView insightHeartRateBtn = ViewFinder.findViewById(id, rootView);
      if (insightHeartRateBtn == null) {
        break missingId;
      }

      id = ResourceIds.insightHeartRateImg;
      AppCompatImageView insightHeartRateImg = ViewFinder.findViewById(id, rootView);
      if (insightHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.insightHeartRateNum;
      AppCompatTextView insightHeartRateNum = ViewFinder.findViewById(id, rootView);
      if (insightHeartRateNum == null) {
        break missingId;
      }

      id = ResourceIds.insightHeartRateTitle;
      AppCompatTextView insightHeartRateTitle = ViewFinder.findViewById(id, rootView);
      if (insightHeartRateTitle == null) {
        break missingId;
      }

      id = ResourceIds.insightPressure;
      ConstraintLayout insightPressure = ViewFinder.findViewById(id, rootView);
      if (insightPressure == null) {
        break missingId;
      }

      id = ResourceIds.insightPressureBtn;
      AppCompatTextView insightPressureBtn = ViewFinder.findViewById(id, rootView);
      if (insightPressureBtn == null) {
        break missingId;
      }

      id = ResourceIds.insightPressureImg;
      AppCompatImageView insightPressureImg = ViewFinder.findViewById(id, rootView);
      if (insightPressureImg == null) {
        break missingId;
      }

      id = ResourceIds.insightPressureNum;
      AppCompatTextView insightPressureNum = ViewFinder.findViewById(id, rootView);
      if (insightPressureNum == null) {
        break missingId;
      }

      id = ResourceIds.insightPressureTitle;
      AppCompatTextView insightPressureTitle = ViewFinder.findViewById(id, rootView);
      if (insightPressureTitle == null) {
        break missingId;
      }

      id = ResourceIds.insightSugar;
      ConstraintLayout insightSugar = ViewFinder.findViewById(id, rootView);
      if (insightSugar == null) {
        break missingId;
      }

      id = ResourceIds.insightSugarBtn;
      AppCompatTextView insightSugarBtn = ViewFinder.findViewById(id, rootView);
      if (insightSugarBtn == null) {
        break missingId;
      }

      id = ResourceIds.insightSugarImg;
      AppCompatImageView insightSugarImg = ViewFinder.findViewById(id, rootView);
      if (insightSugarImg == null) {
        break missingId;
      }

      id = ResourceIds.insightSugarNum;
      AppCompatTextView insightSugarNum = ViewFinder.findViewById(id, rootView);
      if (insightSugarNum == null) {
        break missingId;
      }

      id = ResourceIds.insightSugarTitle;
      AppCompatTextView insightSugarTitle = ViewFinder.findViewById(id, rootView);
      if (insightSugarTitle == null) {
        break missingId;
      }

      // The five viewTop containers are also required-only; none of them is stored.
      id = ResourceIds.viewTopBmi;
      ConstraintLayout viewTopBmi = ViewFinder.findViewById(id, rootView);
      if (viewTopBmi == null) {
        break missingId;
      }

      id = ResourceIds.viewTopHealthy;
      ConstraintLayout viewTopHealthy = ViewFinder.findViewById(id, rootView);
      if (viewTopHealthy == null) {
        break missingId;
      }

      id = ResourceIds.viewTopHeartRate;
      ConstraintLayout viewTopHeartRate = ViewFinder.findViewById(id, rootView);
      if (viewTopHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.viewTopPressure;
      ConstraintLayout viewTopPressure = ViewFinder.findViewById(id, rootView);
      if (viewTopPressure == null) {
        break missingId;
      }

      id = ResourceIds.viewTopSugar;
      ConstraintLayout viewTopSugar = ViewFinder.findViewById(id, rootView);
      if (viewTopSugar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order: root first, then a layout/Num
      // pair per card. Every pair shares the types ConstraintLayout and AppCompatTextView, so
      // swapping two pairs would compile but wire the wrong views to the fields.
      return new FragmentInformationBinding(view, insightBmi, insightBmiNum,
          insightHealthy, insightHealthyNum, insightHeartRate, insightHeartRateNum, insightPressure,
          insightPressureNum, insightSugar, insightSugarNum);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type covers every failed check; only the resource name in the message tells
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
