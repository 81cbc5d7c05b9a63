/*
 * Binds the add-pressure layout's views to fields. inflate builds the layout without attaching it,
 * adds it to the parent on request, then hands it to bind. bind looks up each required child by id
 * in a fixed order and wraps the header and graph in their own bindings. The first missing id ends
 * the lookup and is reported by resource name. The root is stored twice, as field a and as field
 * c.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.ViewFinder;

/**
 * Views of the add-pressure layout, under the one-letter names the screen reads them by.
 */
public final class ActivityAddNewBinding implements ViewBinding {
  /** The root. */
  @NonNull
  public final ConstraintLayout a;

  /** The save button. */
  @NonNull
  public final AppCompatTextView b;

  /** The content (the root). */
  @NonNull
  public final ConstraintLayout c;

  /** The date and time. */
  @NonNull
  public final SingleDateAndTimePicker d;

  /** The header. */
  @NonNull
  public final ViewHeaderBinding e;

  /** The ad frame. */
  @NonNull
  public final FrameLayout f;

  /** The second ad frame. */
  @NonNull
  public final FrameLayout g;

  /** The banner. */
  @NonNull
  public final BannerNativeContainerLayout h;

  /** The second banner. */
  @NonNull
  public final BannerNativeContainerLayout i;

  /** The note and tag. */
  @NonNull
  public final AppCompatTextView j;

  /** The diastolic. */
  @NonNull
  public final NumberPicker k;

  /** The pulse. */
  @NonNull
  public final NumberPicker l;

  /** The systolic. */
  @NonNull
  public final NumberPicker m;

  /** The profile. */
  @NonNull
  public final AppCompatTextView n;

  /** The level dot. */
  @NonNull
  public final AppCompatImageView o;

  /** The level detail. */
  @NonNull
  public final AppCompatTextView p;

  /** The level graph. */
  @NonNull
  public final ViewGraphCalBinding q;

  /** The more about the levels. */
  @NonNull
  public final AppCompatImageView r;

  /** The level name. */
  @NonNull
  public final AppCompatTextView s;

  /**
   * Public, so any caller can assemble one from views it already holds; bind passes the root for
   * both a and c.
   */
  public ActivityAddNewBinding(@NonNull ConstraintLayout a,
      @NonNull AppCompatTextView b,
      @NonNull ConstraintLayout c,
      @NonNull SingleDateAndTimePicker d,
      @NonNull ViewHeaderBinding e,
      @NonNull FrameLayout f,
      @NonNull FrameLayout g,
      @NonNull BannerNativeContainerLayout h,
      @NonNull BannerNativeContainerLayout i,
      @NonNull AppCompatTextView j,
      @NonNull NumberPicker k,
      @NonNull NumberPicker l,
      @NonNull NumberPicker m,
      @NonNull AppCompatTextView n,
      @NonNull AppCompatImageView o,
      @NonNull AppCompatTextView p,
      @NonNull ViewGraphCalBinding q,
      @NonNull AppCompatImageView r,
      @NonNull AppCompatTextView s) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  /**
   * Returns field a as a plain View, the same object bind also stores in c.
   */
  @Override
  @NonNull
  public View getRoot() {
    return a;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind always receives the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.activity_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ActivityAddNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    // Any break jumps past the return to the exception below; only a layout with every view
    // present reaches the constructor.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ResourceIds.addNewSave;
      AppCompatTextView b = ViewFinder.findChildViewById(id, rootView);
      if (b == null) {
        break missingId;
      }
      id = ResourceIds.dateTimePicker;
      SingleDateAndTimePicker d = ViewFinder.findChildViewById(id, rootView);
      if (d == null) {
        break missingId;
      }
      id = ResourceIds.headerView;
      // The header is required only as a view; its own binding class then takes over its children.
      View eView = ViewFinder.findChildViewById(id, rootView);
      if (eView == null) {
        break missingId;
      }
      ViewHeaderBinding e = ViewHeaderBinding.bind(eView);
      id = ResourceIds.layout_ads;
      FrameLayout f = ViewFinder.findChildViewById(id, rootView);
      if (f == null) {
        break missingId;
      }
      id = ResourceIds.layout_ads_new;
      FrameLayout g = ViewFinder.findChildViewById(id, rootView);
      if (g == null) {
        break missingId;
      }
      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout h = ViewFinder.findChildViewById(id, rootView);
      if (h == null) {
        break missingId;
      }
      id = ResourceIds.layout_banner_native_new;
      BannerNativeContainerLayout i = ViewFinder.findChildViewById(id, rootView);
      if (i == null) {
        break missingId;
      }
      id = ResourceIds.note;
      AppCompatTextView j = ViewFinder.findChildViewById(id, rootView);
      if (j == null) {
        break missingId;
      }
      id = ResourceIds.pickerDia;
      NumberPicker k = ViewFinder.findChildViewById(id, rootView);
      if (k == null) {
        break missingId;
      }
      id = ResourceIds.pickerPulse;
      NumberPicker l = ViewFinder.findChildViewById(id, rootView);
      if (l == null) {
        break missingId;
      }
      id = ResourceIds.pickerSys;
      NumberPicker m = ViewFinder.findChildViewById(id, rootView);
      if (m == null) {
        break missingId;
      }
      id = ResourceIds.profile;
      AppCompatTextView n = ViewFinder.findChildViewById(id, rootView);
      if (n == null) {
        break missingId;
      }
      id = ResourceIds.recordGraphCurrent;
      AppCompatImageView o = ViewFinder.findChildViewById(id, rootView);
      if (o == null) {
        break missingId;
      }
      id = ResourceIds.recordGraphDetail;
      AppCompatTextView p = ViewFinder.findChildViewById(id, rootView);
      if (p == null) {
        break missingId;
      }
      id = ResourceIds.recordGraph;
      // Like the header, the graph is found as a plain view and wrapped by ViewGraphCalBinding.
      View qView = ViewFinder.findChildViewById(id, rootView);
      if (qView == null) {
        break missingId;
      }
      ViewGraphCalBinding q = ViewGraphCalBinding.bind(qView);
      id = ResourceIds.recordGraphMore;
      AppCompatImageView r = ViewFinder.findChildViewById(id, rootView);
      if (r == null) {
        break missingId;
      }
      id = ResourceIds.recordGraphTitle;
      AppCompatTextView s = ViewFinder.findChildViewById(id, rootView);
      if (s == null) {
        break missingId;
      }
      // The root fills both the first and third slots, so a and c are one object.
      return new ActivityAddNewBinding(root, b, root, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
