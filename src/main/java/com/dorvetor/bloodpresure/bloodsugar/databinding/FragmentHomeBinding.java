/*
 * Binds the home screen's layout: a mode chooser text and icon, guide and reminder icons, and a
 * ViewPager2 found under navHostFragment. inflate creates the tree and passes its root to bind.
 * bind checks six IDs in turn and then casts the root itself to fill the layout field. A missing
 * ID stops bind with a NullPointerException naming it; otherwise all references are fixed in the
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseMode;

  @NonNull
  public final AppCompatImageView chooseModeImg;

  @NonNull
  public final AppCompatImageView guideHome;

  /**
   * Typed as ViewPager2, and bind casts to that class, so the view under navHostFragment must be a
   * ViewPager2 or a subclass.
   */
  @NonNull
  public final ViewPager2 navHostFragment;

  @NonNull
  public final AppCompatImageView reminderHome;

  /**
   * When built by bind, this is the root cast to ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseMode, @NonNull AppCompatImageView chooseModeImg,
      @NonNull AppCompatImageView guideHome, @NonNull ViewPager2 navHostFragment,
      @NonNull AppCompatImageView reminderHome, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.chooseMode = chooseMode;
    this.chooseModeImg = chooseModeImg;
    this.guideHome = guideHome;
    this.navHostFragment = navHostFragment;
    this.reminderHome = reminderHome;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which is what bind needs.
    View root = inflater.inflate(ResourceIds2.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the ID under check, so the message after the block can name whichever view was
    // absent.
    int id;
    missingId: {
      id = ResourceIds.chooseMode;
      AppCompatTextView chooseMode = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (chooseMode == null) {
        break missingId;
      }

      id = ResourceIds.chooseModeImg;
      AppCompatImageView chooseModeImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (chooseModeImg == null) {
        break missingId;
      }

      id = ResourceIds.guideHome;
      AppCompatImageView guideHome = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (guideHome == null) {
        break missingId;
      }

      // The homeTitle container must exist for bind to succeed, although no field keeps it.
      id = ResourceIds.homeTitle;
      ConstraintLayout homeTitle = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeTitle == null) {
        break missingId;
      }

      id = ResourceIds.navHostFragment;
      ViewPager2 navHostFragment = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      id = ResourceIds.reminderHome;
      AppCompatImageView reminderHome = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (reminderHome == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass, so a missing ID is reported before
      // a wrong root type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new FragmentHomeBinding((ConstraintLayout) rootView, chooseMode, chooseModeImg,
          guideHome, navHostFragment, reminderHome, layout);
    }
    // getResourceName gives the readable name for the failed ID; it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
