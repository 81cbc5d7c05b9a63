/*
 * Holds typed references to the views of the item_home layout, so a caller can fill a row without
 * looking views up again. There are two ways in: inflate builds the layout from
 * ResourceIds2.item_home and hands its root to bind, or bind is called directly on a root that is
 * already inflated. bind tries twelve IDs in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID. Only when every lookup succeeds does it build
 * the binding. The fields are final and set once, so a binding always refers to the views of one
 * inflated tree.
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

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ResourceIds.homeArm. Several fields here are named differently from their view IDs
   * (armText for homeArm, dateText for homeDate, sysValueText for homeSysValue), so match fields
   * to the layout by ID, not by name.
   */
  @NonNull
  public final AppCompatTextView armText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView diaValueText;

  @NonNull
  public final ShapeableImageView highlightImage;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView sysText;

  @NonNull
  public final AppCompatTextView sysValueText;

  @NonNull
  public final View homeValueLine;

  @NonNull
  public final AppCompatImageView itemHomeEdit;

  public ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView homeArm,
      @NonNull AppCompatTextView homeDate, @NonNull AppCompatTextView homeDiaValue,
      @NonNull ShapeableImageView homeHighlight, @NonNull AppCompatTextView homeNote,
      @NonNull AppCompatTextView homeState, @NonNull AppCompatTextView homeSys,
      @NonNull AppCompatTextView homeSysValue, @NonNull View homeValueLine,
      @NonNull AppCompatImageView itemHomeEdit) {
    this.rootView = rootView;
    this.armText = homeArm;
    this.dateText = homeDate;
    this.diaValueText = homeDiaValue;
    this.highlightImage = homeHighlight;
    this.noteText = homeNote;
    this.stateText = homeState;
    this.sysText = homeSys;
    this.sysValueText = homeSysValue;
    this.homeValueLine = homeValueLine;
    this.itemHomeEdit = itemHomeEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root gets layout params that match it. Attachment then happens explicitly
    // below, so the view passed to bind is the layout root and not the parent, which inflate
    // returns when it attaches.
    View root = inflater.inflate(ResourceIds2.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // id holds the ID most recently tried, so on an early exit it names exactly the view that was
    // absent. For example, if homeNote is missing, id equals ResourceIds.homeNote when the message
    // is built.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning. The only normal exit
    // is the return at its end, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = ResourceIds.homeArm;
      AppCompatTextView homeArm = ViewFinder.findView(id, rootView);
      if (homeArm == null) {
        break missingId;
      }

      id = ResourceIds.homeDate;
      AppCompatTextView homeDate = ViewFinder.findView(id, rootView);
      if (homeDate == null) {
        break missingId;
      }

      id = ResourceIds.homeDiaValue;
      AppCompatTextView homeDiaValue = ViewFinder.findView(id, rootView);
      if (homeDiaValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHighlight;
      ShapeableImageView homeHighlight = ViewFinder.findView(id, rootView);
      if (homeHighlight == null) {
        break missingId;
      }

      id = ResourceIds.homeHighlightView;
      LinearLayoutCompat homeHighlightView = ViewFinder.findView(id, rootView);
      if (homeHighlightView == null) {
        break missingId;
      }

      id = ResourceIds.homeNote;
      AppCompatTextView homeNote = ViewFinder.findView(id, rootView);
      if (homeNote == null) {
        break missingId;
      }

      id = ResourceIds.homeState;
      AppCompatTextView homeState = ViewFinder.findView(id, rootView);
      if (homeState == null) {
        break missingId;
      }

      id = ResourceIds.homeSys;
      AppCompatTextView homeSys = ViewFinder.findView(id, rootView);
      if (homeSys == null) {
        break missingId;
      }

      id = ResourceIds.homeSysValue;
      AppCompatTextView homeSysValue = ViewFinder.findView(id, rootView);
      if (homeSysValue == null) {
        break missingId;
      }

      id = ResourceIds.homeTop;
      ConstraintLayout homeTop = ViewFinder.findView(id, rootView);
      if (homeTop == null) {
        break missingId;
      }

      id = ResourceIds.homeValueLine;
      View homeValueLine = ViewFinder.findView(id, rootView);
      if (homeValueLine == null) {
        break missingId;
      }

      id = ResourceIds.itemHomeEdit;
      AppCompatImageView itemHomeEdit = ViewFinder.findView(id, rootView);
      if (itemHomeEdit == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the layout root to be a
      // ConstraintLayout. Any other type throws ClassCastException only after all twelve lookups
      // have passed.
      return new ItemHomeBinding((ConstraintLayout) rootView, homeArm, homeDate, homeDiaValue,
          homeHighlight, homeNote, homeState, homeSys, homeSysValue, homeValueLine, itemHomeEdit);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
