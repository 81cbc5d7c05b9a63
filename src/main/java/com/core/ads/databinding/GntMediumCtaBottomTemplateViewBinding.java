/*
 * Binds the ten views of a native ad template to typed fields, so callers can fill in ad content
 * through direct references. inflate adds the template's views into a supplied parent and then
 * binds that parent. bind walks a fixed chain of id lookups, building the binding if all succeed.
 * On the first miss, bind throws with the resource name of that id. Apart from the stored
 * references the binding keeps no state.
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

public final class GntMediumCtaBottomTemplateViewBinding implements ViewBinding {
    /**
     * For a binding made by inflate, this is the parent that received the template's views, not a
     * view created by the inflater.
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
     * A plain store of every reference with no validation. Direct callers take on the non-null
     * guarantee that bind otherwise provides.
     */
    public GntMediumCtaBottomTemplateViewBinding(@NonNull View rootView,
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
     * Returns the root handed to bind. For this class's inflate path that is the caller's parent
     * container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntMediumCtaBottomTemplateViewBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so when the labeled block is exited early the
        // exception can name the exact view that returned null.
        int id;
        // A null from any lookup leaves the block and skips every later lookup. With cta and icon
        // both missing, for example, only cta is reported.
        missingId: {
            id = Ids.ad_notification_view;
            // This cast and the later ones expect the layout to declare these exact classes. A
            // different class throws ClassCastException rather than the missing-view error.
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
                                                    // Runs only after all ten lookups produced non-null
                                                    // views, so the constructor receives no nulls.
                                                    return new GntMediumCtaBottomTemplateViewBinding(rootView, adNotificationView, background, bodyText, containerIcon, ctaText, icon, layoutCta, mediaView, nativeAdView, primaryText);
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
        // getResourceName produces the full package:type/entry name of the failed id. It throws
        // Resources.NotFoundException if the value is not a resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GntMediumCtaBottomTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Makes a null parent fail immediately with the parameter name, because the annotation is
        // not checked at run time.
        if (parent == null) throw new NullPointerException("parent");
        // This two-argument inflate with a non-null root attaches the new views to parent and
        // returns parent, so no separate view comes back.
        inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_bottom_template_view, parent);
        // Binding parent means the lookups search the parent's subtree. Inflating twice into one
        // parent adds a second copy of the template's views.
        return bind(parent);
    }
}
