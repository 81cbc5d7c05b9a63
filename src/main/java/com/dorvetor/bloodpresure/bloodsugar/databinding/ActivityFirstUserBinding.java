/*
 * Binds the first-user layout's views. inflate builds the layout unattached, adds it to the parent
 * when asked and passes it to bind. bind checks each required child in turn and throws with the
 * first missing id's name. contentLayout is never looked up because it is the root itself. The
 * banner shimmer is found as a plain view and wrapped by ShimmerBannerBinding.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.bloodpresure.bloodsugar.R;

import unnamed.ShimmerBannerBinding;

/**
 * Holds the activity_first_user views: name, age and gender entry, the continue button and the
 * banner frame with its shimmer. The root is also the content layout.
 */
public final class ActivityFirstUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText ageEdit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView firstBtn;

  @NonNull
  public final LinearLayoutCompat genderFemale;

  @NonNull
  public final LinearLayoutCompat genderMale;

  @NonNull
  public final FrameLayout newFrameAds;

  @NonNull
  public final ShimmerBannerBinding shimmerViewBanner;

  @NonNull
  public final AppCompatEditText viewNameEdit;

  /**
   * Private, so every instance comes from bind, after each view it takes has been found non-null.
   */
  private ActivityFirstUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText ageEdit, @NonNull AppCompatTextView firstBtn,
      @NonNull LinearLayoutCompat genderFemale, @NonNull LinearLayoutCompat genderMale,
      @NonNull FrameLayout newFrameAds, @NonNull ShimmerBannerBinding shimmerViewBanner,
      @NonNull AppCompatEditText viewNameEdit) {
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    // The root doubles as contentLayout, so the two fields are one object.
    this.contentLayout = rootView;
    this.firstBtn = firstBtn;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.newFrameAds = newFrameAds;
    this.shimmerViewBanner = shimmerViewBanner;
    this.viewNameEdit = viewNameEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind sees the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.ageEdit;
      AppCompatEditText ageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ageEdit == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      AppCompatTextView firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      LinearLayoutCompat genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      LinearLayoutCompat genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.newFrameAds;
      FrameLayout newFrameAds = ViewBindings.findChildViewById(rootView, id);
      if (newFrameAds == null) {
        break missingId;
      }

      id = R.id.shimmerViewBanner;
      // Found as a plain view because it is wrapped by its own binding at construction.
      View shimmerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBanner == null) {
        break missingId;
      }

      id = R.id.viewNameEdit;
      AppCompatEditText viewNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewNameEdit == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityFirstUserBinding((ConstraintLayout) rootView, ageEdit, firstBtn,
          genderFemale, genderMale, newFrameAds, ShimmerBannerBinding.bind(shimmerViewBanner),
          viewNameEdit);
    }
    // Reports the missing id by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
