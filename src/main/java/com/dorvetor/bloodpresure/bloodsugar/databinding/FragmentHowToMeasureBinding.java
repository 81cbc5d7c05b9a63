/*
 * Binds a measuring-instructions layout whose instance exposes only its root ConstraintLayout,
 * held twice, and one text view used as okButton. inflate creates the view hierarchy and then
 * calls bind, and bind can also take a view that is already inflated. bind demands that twelve
 * child ids be present, each cast to an expected type, before it constructs the object. A failed
 * lookup ends in a NullPointerException naming that id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentHowToMeasureBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView when created by bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Taken from the child with id howToOke; it is typed as a plain TextView, not the AppCompat
   * subclass.
   */
  @NonNull
  public final TextView okButton;

  public FragmentHowToMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds2.fragment_how_to_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views found by id are cast to the type this layout is expected to use, so a different type
   * raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentHowToMeasureBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // contentView here is cast to ConstraintLayout, and it is required only to exist, never
      // kept.
      id = ResourceIds.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      // The detail texts, their images, the image row, the text block, the tip and the title below
      // are all required, but the instance keeps none of them.
      id = ResourceIds.howToDetail1;
      TextView howToDetail1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail1 == null) {
        break missingId;
      }

      id = ResourceIds.howToDetail1Img;
      AppCompatImageView howToDetail1Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail1Img == null) {
        break missingId;
      }

      id = ResourceIds.howToDetail2;
      TextView howToDetail2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail2 == null) {
        break missingId;
      }

      id = ResourceIds.howToDetail2Img;
      AppCompatImageView howToDetail2Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail2Img == null) {
        break missingId;
      }

      id = ResourceIds.howToDetail3;
      TextView howToDetail3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail3 == null) {
        break missingId;
      }

      id = ResourceIds.howToDetail3Img;
      AppCompatImageView howToDetail3Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (howToDetail3Img == null) {
        break missingId;
      }

      id = ResourceIds.howToImg;
      LinearLayoutCompat howToImg = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (howToImg == null) {
        break missingId;
      }

      id = ResourceIds.howToOke;
      TextView howToOke = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (howToOke == null) {
        break missingId;
      }

      id = ResourceIds.howToText;
      ConstraintLayout howToText = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (howToText == null) {
        break missingId;
      }

      id = ResourceIds.measureTip1;
      TextView measureTip1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (measureTip1 == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogTitle;
      AppCompatTextView txtDialogTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Of the twelve lookups only howToOke survives, as okButton; root fills both root fields.
      return new FragmentHowToMeasureBinding(root, root, howToOke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
