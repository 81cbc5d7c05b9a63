/*
 * Keeps typed references to the views of the fragment_user layout: two edit fields, two gender
 * containers with their images, the exit image, the firstBtn text and the root. The inflate
 * methods inflate the layout and delegate to bind. bind checks each required child by id in turn
 * and throws, naming the first absent one. Otherwise it builds the binding through the
 * constructor, which only stores the references.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.ViewFinder;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText ageEdit;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatTextView firstBtn;

  @NonNull
  public final ConstraintLayout genderFemale;

  @NonNull
  public final AppCompatImageView genderFemaleImg;

  @NonNull
  public final ConstraintLayout genderMale;

  @NonNull
  public final AppCompatImageView genderMaleImg;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root to it, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatEditText viewNameEdit;

  /**
   * rootContainer is the ninth parameter, just before viewNameEdit. Callers passing arguments by
   * position must match this list.
   */
  public FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText ageEdit,
      @NonNull AppCompatImageView exit, @NonNull AppCompatTextView firstBtn,
      @NonNull ConstraintLayout genderFemale, @NonNull AppCompatImageView genderFemaleImg,
      @NonNull ConstraintLayout genderMale, @NonNull AppCompatImageView genderMaleImg,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatEditText viewNameEdit) {
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    this.exit = exit;
    this.firstBtn = firstBtn;
    this.genderFemale = genderFemale;
    this.genderFemaleImg = genderFemaleImg;
    this.genderMale = genderMale;
    this.genderMaleImg = genderMaleImg;
    this.rootContainer = rootContainer;
    this.viewNameEdit = viewNameEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.ageEdit;
      AppCompatEditText ageEdit = (AppCompatEditText) ViewFinder.findChild(id, rootView);
      if (ageEdit == null) {
        break missingId;
      }

      // A child with id container must exist but is not stored. This lookup does not feed
      // rootContainer, which is taken from the root further down.
      id = ResourceIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.exit;
      AppCompatImageView exit = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (exit == null) {
        break missingId;
      }

      id = ResourceIds.firstBtn;
      AppCompatTextView firstBtn = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (firstBtn == null) {
        break missingId;
      }

      id = ResourceIds.genderFemale;
      ConstraintLayout genderFemale = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (genderFemale == null) {
        break missingId;
      }

      id = ResourceIds.genderFemaleImg;
      AppCompatImageView genderFemaleImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (genderFemaleImg == null) {
        break missingId;
      }

      // The two name text views, title, viewAge, viewAgeTitle, viewGender, viewName and
      // viewNameTitle are required in the same way but get no field.
      id = ResourceIds.genderFemaleName;
      AppCompatTextView genderFemaleName = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (genderFemaleName == null) {
        break missingId;
      }

      id = ResourceIds.genderMale;
      ConstraintLayout genderMale = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (genderMale == null) {
        break missingId;
      }

      id = ResourceIds.genderMaleImg;
      AppCompatImageView genderMaleImg = (AppCompatImageView) ViewFinder.findChild(id, rootView);
      if (genderMaleImg == null) {
        break missingId;
      }

      id = ResourceIds.genderMaleName;
      AppCompatTextView genderMaleName = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (genderMaleName == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.viewAge;
      ConstraintLayout viewAge = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (viewAge == null) {
        break missingId;
      }

      id = ResourceIds.viewAgeTitle;
      AppCompatTextView viewAgeTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (viewAgeTitle == null) {
        break missingId;
      }

      // The root cast sits between the viewAgeTitle and viewGender lookups. It changes no id, and
      // for a root that is not a ConstraintLayout it throws ClassCastException before viewGender
      // is ever checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.viewGender;
      ConstraintLayout viewGender = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (viewGender == null) {
        break missingId;
      }

      id = ResourceIds.viewName;
      ConstraintLayout viewName = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (viewName == null) {
        break missingId;
      }

      id = ResourceIds.viewNameEdit;
      AppCompatEditText viewNameEdit = (AppCompatEditText) ViewFinder.findChild(id, rootView);
      if (viewNameEdit == null) {
        break missingId;
      }

      id = ResourceIds.viewNameTitle;
      AppCompatTextView viewNameTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
      if (viewNameTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root is passed both as rootView and
      // as rootContainer.
      return new FragmentUserBinding((ConstraintLayout) rootView, ageEdit, exit, firstBtn,
          genderFemale, genderFemaleImg, genderMale, genderMaleImg, rootContainer, viewNameEdit);
    }
    // Example: if viewNameEdit is missing and all earlier views are present, id holds
    // ResourceIds.viewNameEdit, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
