/*
 * Binds the ten views of a native ad template variant to typed fields, giving callers direct
 * references to fill in. inflate merges the template's views into a given parent and then calls
 * bind on that parent. bind resolves each required id in turn and builds the binding only when all
 * ten are found. On the first miss, bind throws with the missing id's resource name. The
 * constructor only stores the references, and getRoot exposes the root that was bound.
 */
package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

public final class GntFullCtaTopTemplateViewBinding implements ViewBinding {
    /**
     * After inflate this holds the caller's parent container, since the template's views are added
     * to it rather than returned as a separate tree.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialTextView adNotificationView;

    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final FrameLayout containerIcon;

    @NonNull
    public final MaterialTextView ctaText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout layoutCta;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MaterialTextView primaryText;

    /**
     * Assigns the references without validation. A caller who constructs the binding directly
     * instead of using bind must supply all eleven views, because nothing here rejects null.
     */
    public GntFullCtaTopTemplateViewBinding(@NonNull View rootView,
            @NonNull MaterialTextView adNotificationView, @NonNull RelativeLayout background,
            @NonNull MaterialTextView bodyText, @NonNull FrameLayout containerIcon,
            @NonNull MaterialTextView ctaText, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout layoutCta, @NonNull MediaView mediaView,
            @NonNull NativeAdView nativeAdView, @NonNull MaterialTextView primaryText) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.bodyText = bodyText;
        this.containerIcon = containerIcon;
        this.ctaText = ctaText;
        this.icon = icon;
        this.layoutCta = layoutCta;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primaryText = primaryText;
    }

    /**
     * Returns the root handed to bind, which for bindings made by inflate is the parent passed to
     * inflate, not the template's own top view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntFullCtaTopTemplateViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labeled block can report
        // which view stopped the chain.
        int id;
        // Every failed check falls through to the end of this block, and the only way out with a
        // result is the return inside the innermost check.
        missingId: {
            id = Ids.ad_notification_view;
            // A view found under this id but of another class causes ClassCastException at this
            // cast, bypassing the missing-view message below.
            MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (adNotificationView != null) {
                id = Ids.background;
                RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                if (background != null) {
                    id = Ids.body;
                    MaterialTextView bodyText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                    if (bodyText != null) {
                        // The lookup order matters only for reporting. With several ids missing,
                        // the earliest one in this sequence is the one named in the exception.
                        id = Ids.containerIcon;
                        FrameLayout containerIcon = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                        if (containerIcon != null) {
                            id = Ids.cta;
                            MaterialTextView ctaText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                            if (ctaText != null) {
                                id = Ids.icon;
                                AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                if (icon != null) {
                                    id = Ids.layout_cta;
                                    FrameLayout layoutCta = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (layoutCta != null) {
                                        id = Ids.media_view;
                                        MediaView mediaView = (MediaView) ViewFinder.findChildViewById(id, rootView);
                                        if (mediaView != null) {
                                            id = Ids.native_ad_view;
                                            NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(id, rootView);
                                            if (nativeAdView != null) {
                                                id = Ids.primary;
                                                MaterialTextView primaryText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                                if (primaryText != null) {
                                                    // All ten lookups succeeded, so every argument is
                                                    // non-null at this point.
                                                    return new GntFullCtaTopTemplateViewBinding(rootView, adNotificationView, background, bodyText, containerIcon, ctaText, icon, layoutCta, mediaView, nativeAdView, primaryText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last attempted id into its package:type/entry resource name. The call
        // throws Resources.NotFoundException instead if the integer is not a resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GntFullCtaTopTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly with the parameter name, because the @NonNull
        // annotation alone does nothing at run time.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate with a non-null root attaches the inflated views to parent and
        // returns parent itself.
        inflater.inflate(NativeAdLayoutIds.gnt_full_cta_top_template_view, parent);
        // The binding therefore wraps parent. Repeating this call on the same parent adds the
        // template's views a second time.
        return bind(parent);
    }
}
