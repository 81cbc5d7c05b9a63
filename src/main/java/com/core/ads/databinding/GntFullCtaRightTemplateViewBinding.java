/*
 * Binds the views of one native ad template layout to typed fields, so callers can fill in ad
 * content without repeated id lookups. inflate adds the template's views directly into a
 * caller-supplied parent and then passes that parent to bind. bind looks up ten child views by id
 * in a fixed order and stops at the first lookup that returns null. If every lookup succeeds, bind
 * passes the views to the constructor, which only stores them. Otherwise bind throws an exception
 * naming the missing id, and the resulting object holds nothing but these final references.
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

public final class GntFullCtaRightTemplateViewBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the parent container that was passed in, not a
     * freshly inflated view, because the template's views are merged straight into that parent.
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

    public GntFullCtaRightTemplateViewBinding(@NonNull View rootView,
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
     * Returns whatever bind received as its root; after inflate that is the caller's own
     * container, so adding this root elsewhere would move the whole container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntFullCtaRightTemplateViewBinding bind(@NonNull View rootView) {
        // Before each lookup, id is overwritten with the id about to be searched, so when a lookup
        // yields null and control leaves the labeled block, id names exactly the view that was
        // absent.
        int id;
        // Each lookup runs only after the previous one succeeded. For example, if both body and
        // cta are absent, the chain stops at body and only body is reported.
        missingId: {
            id = Ids.ad_notification_view;
            // The cast assumes the layout declares a MaterialTextView under this id; a view of
            // another type raises ClassCastException here instead of the missing-view error, and
            // the same holds for every later cast.
            MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (adNotificationView != null) {
                id = Ids.background;
                RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                if (background != null) {
                    id = Ids.body;
                    MaterialTextView bodyText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                    if (bodyText != null) {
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
                                                    // Reached only when all ten lookups returned
                                                    // non-null views, which is what lets the
                                                    // constructor's @NonNull contract hold.
                                                    return new GntFullCtaRightTemplateViewBinding(rootView, adNotificationView, background, bodyText, containerIcon, ctaText, icon, layoutCta, mediaView, nativeAdView, primaryText);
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
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and it throws Resources.NotFoundException if the number is not a valid resource
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GntFullCtaRightTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so this check makes a null parent
        // fail with the parameter name before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        // Because the root is non-null, this two-argument inflate attaches the template's views to
        // parent and returns parent, so there is no separate inflated view to keep.
        inflater.inflate(NativeAdLayoutIds.gnt_full_cta_right_template_view, parent);
        // bind searches under parent, so the binding's root is the parent itself; calling inflate
        // twice on one parent adds a second set of template views to it.
        return bind(parent);
    }
}
