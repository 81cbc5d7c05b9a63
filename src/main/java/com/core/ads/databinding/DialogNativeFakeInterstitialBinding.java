package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

/**
 * A view binding class to manage UI components linked with the corresponding XML layout file.
 * <p>
 * It provides quick and type-safe access to the UI components defined in the XML layout file and
 * ensures that the code interact with these components consistently, minimizing the chance of
 * runtime errors.
 */
public final class DialogNativeFakeInterstitialBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts the given view and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerNativeContainerLayout nativeInterstitial;

  public DialogNativeFakeInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerNativeContainerLayout nativeInterstitial) {
    this.rootView = rootView;
    this.nativeInterstitial = nativeInterstitial;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogNativeFakeInterstitialBinding} from the provided {@link LayoutInflater} ,
   * and if attached to a parent, it is optionally attached.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached if attachToParent is true.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null, and attachToParent is true.
   */
  @NonNull
  public static DialogNativeFakeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below is the only
    // attachment, and it happens only when asked.
    View root = inflater.inflate(NativeAdLayoutIds.dialog_native_fake_interstitial, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link DialogNativeFakeInterstitialBinding} from the provided {@link LayoutInflater} .
   * It internally calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to provide the
   * necessary context for the inflation process.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @return a new  {@link DialogNativeFakeInterstitialBinding} object for the inflated view.
   */
  @NonNull
  public static DialogNativeFakeInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link DialogNativeFakeInterstitialBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link DialogNativeFakeInterstitialBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static DialogNativeFakeInterstitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nativeInterstitial is the only required child. The id is stored first so the error below
      // can name it.
      id = Ids.nativeInterstitial;
      BannerNativeContainerLayout nativeInterstitial =
          (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (nativeInterstitial == null) {
        break missingId;
      }

      // The root cast happens only after the child is found. A missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new DialogNativeFakeInterstitialBinding((ConstraintLayout) rootView,
          nativeInterstitial);
    }
    // Reached only when nativeInterstitial is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
