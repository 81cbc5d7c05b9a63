/*
 * Binds the views of the layout_popup_pressure layout to typed final fields. Both inflate
 * overloads inflate that layout and hand its root to bind. bind walks six repeated option groups,
 * each a container with a guideline, an image, a name text and a trailing image, and then the
 * header, exit image and OK text. Every lookup except the six name texts must succeed, or bind
 * throws naming the first missing id. The binding keeps only the root, the blur view, the dialog
 * content, the six option containers and the OK text.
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
import androidx.constraintlayout.widget.Guideline;

import eightbitlab.com.blurview.BlurView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class LayoutPopupPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * Same object as rootView when created by bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under ResourceIds.dialogContentDialog, not under an id named dialogContent.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * pressure1 through pressure6 are the option containers. Their guideline, image and next-image
   * children are verified by bind but not stored.
   */
  @NonNull
  public final ConstraintLayout pressure1;

  @NonNull
  public final ConstraintLayout pressure2;

  @NonNull
  public final ConstraintLayout pressure3;

  @NonNull
  public final ConstraintLayout pressure4;

  @NonNull
  public final ConstraintLayout pressure5;

  @NonNull
  public final ConstraintLayout pressure6;

  /**
   * The exit image is required by bind but has no field, so only the OK text is reachable through
   * this binding.
   */
  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Arguments are stored one-to-one in fields of the same name. bind passes the root for both
   * rootView and container.
   */
  public LayoutPopupPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout dialogContent, @NonNull ConstraintLayout pressure1,
      @NonNull ConstraintLayout pressure2, @NonNull ConstraintLayout pressure3,
      @NonNull ConstraintLayout pressure4, @NonNull ConstraintLayout pressure5,
      @NonNull ConstraintLayout pressure6, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.dialogContent = dialogContent;
    this.pressure1 = pressure1;
    this.pressure2 = pressure2;
    this.pressure3 = pressure3;
    this.pressure4 = pressure4;
    this.pressure5 = pressure5;
    this.pressure6 = pressure6;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_popup_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPressureBinding bind(@NonNull View rootView) {
    // The name views are optional: they are looked up without a null check.
    int id;
    // A failed required lookup breaks out of this labeled block with id still set to that lookup's
    // id, so the lines after the block can name the missing view.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }

      id = ResourceIds.pressure1;
      ConstraintLayout pressure1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure1 == null) {
        break missingId;
      }

      // The guideline must be present even though bind never stores it, so removing it from the
      // layout makes bind throw.
      id = ResourceIds.pressure1Guide;
      Guideline pressure1Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure1Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure1Img;
      AppCompatImageView pressure1Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure1Img == null) {
        break missingId;
      }

      // Nothing dereferences this result, so a layout without this view still binds. A view of
      // another type under this id would still fail the cast.
      AppCompatTextView pressure1Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure1Name, rootView);

      // The next image closes the group. Groups 2 to 6 below repeat the same five lookups in the
      // same order.
      id = ResourceIds.pressure1Next;
      AppCompatImageView pressure1Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure1Next == null) {
        break missingId;
      }

      id = ResourceIds.pressure2;
      ConstraintLayout pressure2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure2 == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Guide;
      Guideline pressure2Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure2Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Img;
      AppCompatImageView pressure2Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure2Img == null) {
        break missingId;
      }

      AppCompatTextView pressure2Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure2Name, rootView);

      id = ResourceIds.pressure2Next;
      AppCompatImageView pressure2Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure2Next == null) {
        break missingId;
      }

      id = ResourceIds.pressure3;
      ConstraintLayout pressure3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure3 == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Guide;
      Guideline pressure3Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure3Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Img;
      AppCompatImageView pressure3Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure3Img == null) {
        break missingId;
      }

      AppCompatTextView pressure3Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure3Name, rootView);

      id = ResourceIds.pressure3Next;
      AppCompatImageView pressure3Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure3Next == null) {
        break missingId;
      }

      id = ResourceIds.pressure4;
      ConstraintLayout pressure4 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure4 == null) {
        break missingId;
      }

      id = ResourceIds.pressure4Guide;
      Guideline pressure4Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure4Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure4Img;
      AppCompatImageView pressure4Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure4Img == null) {
        break missingId;
      }

      AppCompatTextView pressure4Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure4Name, rootView);

      id = ResourceIds.pressure4Next;
      AppCompatImageView pressure4Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure4Next == null) {
        break missingId;
      }

      id = ResourceIds.pressure5;
      ConstraintLayout pressure5 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure5 == null) {
        break missingId;
      }

      id = ResourceIds.pressure5Guide;
      Guideline pressure5Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure5Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure5Img;
      AppCompatImageView pressure5Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure5Img == null) {
        break missingId;
      }

      AppCompatTextView pressure5Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure5Name, rootView);

      id = ResourceIds.pressure5Next;
      AppCompatImageView pressure5Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure5Next == null) {
        break missingId;
      }

      id = ResourceIds.pressure6;
      ConstraintLayout pressure6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pressure6 == null) {
        break missingId;
      }

      id = ResourceIds.pressure6Guide;
      Guideline pressure6Guide = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (pressure6Guide == null) {
        break missingId;
      }

      id = ResourceIds.pressure6Img;
      AppCompatImageView pressure6Img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure6Img == null) {
        break missingId;
      }

      AppCompatTextView pressure6Name =
          (AppCompatTextView) ViewFinder.findChildViewById(ResourceIds.pressure6Name, rootView);

      id = ResourceIds.pressure6Next;
      AppCompatImageView pressure6Next = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (pressure6Next == null) {
        break missingId;
      }

      // After the six groups, the header, exit image and OK text are all required, but only tvOk
      // is passed on.
      id = ResourceIds.pressureHeader;
      AppCompatTextView pressureHeader = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pressureHeader == null) {
        break missingId;
      }

      id = ResourceIds.tagExit;
      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (tagExit == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The six containers are passed in number order, matching the constructor parameters, with
      // the root given for both rootView and container.
      return new LayoutPopupPressureBinding(container, blurView, container,
          dialogContent, pressure1, pressure2, pressure3, pressure4, pressure5, pressure6, tvOk);
    }
    // Example: if pressure4Guide is absent, groups 1 to 3 pass, id holds
    // ResourceIds.pressure4Guide at the break, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
