/*
 * Binds a mode-selection layout: a root ConstraintLayout, six LinearLayoutCompat entries held as
 * modeBmi through modeWater, and a title text view. The layout is inflated through inflate, or an
 * existing view is passed to bind, and bind confirms that every expected child exists before it
 * builds the object. A returned instance therefore holds non-null views in final fields. If any
 * lookup fails, bind throws, naming the missing id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentHomeModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the same root for rootView and rootLayout, so when built through bind both fields
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each mode field is the container found under the id of the same name; its matching text view
   * with the Tv suffix is checked in bind but not kept.
   */
  @NonNull
  public final LinearLayoutCompat modeBmi;

  @NonNull
  public final LinearLayoutCompat modeHeartRate;

  @NonNull
  public final LinearLayoutCompat modeMed;

  @NonNull
  public final LinearLayoutCompat modePressure;

  @NonNull
  public final LinearLayoutCompat modeSugar;

  @NonNull
  public final LinearLayoutCompat modeWater;

  /**
   * Holds the view found under txtDialogTitle, so the field name and the id name differ.
   */
  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Assigns the arguments without validation; passing different objects for rootView and
   * rootLayout is possible only when this constructor is called directly.
   */
  public FragmentHomeModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat modeBmi,
      @NonNull LinearLayoutCompat modeHeartRate, @NonNull LinearLayoutCompat modeMed,
      @NonNull LinearLayoutCompat modePressure, @NonNull LinearLayoutCompat modeSugar,
      @NonNull LinearLayoutCompat modeWater, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.modeBmi = modeBmi;
    this.modeHeartRate = modeHeartRate;
    this.modeMed = modeMed;
    this.modePressure = modePressure;
    this.modeSugar = modeSugar;
    this.modeWater = modeWater;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; adding it to
    // parent is a separate step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.fragment_home_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that cannot be found, or ClassCastException if
   * a view has another type than its cast expects.
   */
  @NonNull
  public static FragmentHomeModeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves id set to the lookup that just failed; falling through to the return is the
    // only way out of the block without an exception.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // contentView is only checked for presence and never stored.
      id = ResourceIds.contentView;
      LinearLayoutCompat contentView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = ResourceIds.modeBmi;
      LinearLayoutCompat modeBmi = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modeBmi == null) {
        break missingId;
      }

      id = ResourceIds.modeBmiTv;
      AppCompatTextView modeBmiTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modeBmiTv == null) {
        break missingId;
      }

      id = ResourceIds.modeHeartRate;
      LinearLayoutCompat modeHeartRate = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modeHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.modeHeartRateTv;
      AppCompatTextView modeHeartRateTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modeHeartRateTv == null) {
        break missingId;
      }

      id = ResourceIds.modeMed;
      LinearLayoutCompat modeMed = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modeMed == null) {
        break missingId;
      }

      id = ResourceIds.modeMedTv;
      AppCompatTextView modeMedTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modeMedTv == null) {
        break missingId;
      }

      id = ResourceIds.modePressure;
      LinearLayoutCompat modePressure = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modePressure == null) {
        break missingId;
      }

      id = ResourceIds.modePressureTv;
      AppCompatTextView modePressureTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modePressureTv == null) {
        break missingId;
      }

      id = ResourceIds.modeSugar;
      LinearLayoutCompat modeSugar = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modeSugar == null) {
        break missingId;
      }

      id = ResourceIds.modeSugarTv;
      AppCompatTextView modeSugarTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modeSugarTv == null) {
        break missingId;
      }

      id = ResourceIds.modeWater;
      LinearLayoutCompat modeWater = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (modeWater == null) {
        break missingId;
      }

      id = ResourceIds.modeWaterTv;
      AppCompatTextView modeWaterTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (modeWaterTv == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // root fills both root parameters; of the thirteen children found, seven are dropped and six
      // containers plus the title are kept.
      return new FragmentHomeModeBinding(root, root, modeBmi, modeHeartRate,
          modeMed, modePressure, modeSugar, modeWater, txtDialogTitle);
    }
    // getResourceName renders the failing id as a readable name, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
