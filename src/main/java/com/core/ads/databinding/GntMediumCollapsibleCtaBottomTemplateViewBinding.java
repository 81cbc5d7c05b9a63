/*
 * Binds a native ad template that holds two parallel sets of views, a full set and a smaller set
 * whose fields end in Mini, plus a close-collapse icon and a single media view and native ad view.
 * bind looks up all twenty views by id in a fixed order, stopping at the first id that returns
 * null and reporting it by resource name. When every lookup succeeds, bind casts the root to
 * FrameLayout and passes everything to the constructor, which only stores the references. Unlike
 * inflate methods that merge into a parent, the inflate methods here create a separate root view,
 * bind it, and add it to the parent only on request.
 */
package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

public final class GntMediumCollapsibleCtaBottomTemplateViewBinding implements ViewBinding {
    /**
     * Typed as FrameLayout rather than View because bind casts its root argument. Any layout whose
     * top view is not a FrameLayout fails with ClassCastException even if all child ids resolve.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView adNotificationView;

    /**
     * Each Mini field pairs with the field of the same role in the full set. For example,
     * adNotificationMiniView pairs with adNotificationView, and both must exist for bind to
     * succeed.
     */
    @NonNull
    public final MaterialTextView adNotificationMiniView;

    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final RelativeLayout backgroundMini;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final MaterialTextView bodyMiniText;

    @NonNull
    public final FrameLayout containerIcon;

    @NonNull
    public final FrameLayout containerIconMini;

    @NonNull
    public final MaterialTextView ctaText;

    @NonNull
    public final MaterialTextView ctaMiniText;

    @NonNull
    public final FrameLayout frameButtonMini;

    /**
     * Bound from the id icCloseCollapse and required like the other views, so a layout without it
     * cannot be bound.
     */
    @NonNull
    public final AppCompatImageView closeCollapseIcon;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView iconMini;

    @NonNull
    public final FrameLayout layoutCta;

    @NonNull
    public final FrameLayout layoutCtaMini;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView primaryMiniText;

    public GntMediumCollapsibleCtaBottomTemplateViewBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView adNotificationView,
            @NonNull MaterialTextView adNotificationMiniView,
            @NonNull RelativeLayout background, @NonNull RelativeLayout backgroundMini,
            @NonNull MaterialTextView bodyText, @NonNull MaterialTextView bodyMiniText,
            @NonNull FrameLayout containerIcon, @NonNull FrameLayout containerIconMini,
            @NonNull MaterialTextView ctaText, @NonNull MaterialTextView ctaMiniText,
            @NonNull FrameLayout frameButtonMini, @NonNull AppCompatImageView closeCollapseIcon,
            @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconMini,
            @NonNull FrameLayout layoutCta, @NonNull FrameLayout layoutCtaMini,
            @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
            @NonNull MaterialTextView primaryText, @NonNull MaterialTextView primaryMiniText) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.adNotificationMiniView = adNotificationMiniView;
        this.background = background;
        this.backgroundMini = backgroundMini;
        this.bodyText = bodyText;
        this.bodyMiniText = bodyMiniText;
        this.containerIcon = containerIcon;
        this.containerIconMini = containerIconMini;
        this.ctaText = ctaText;
        this.ctaMiniText = ctaMiniText;
        this.frameButtonMini = frameButtonMini;
        this.closeCollapseIcon = closeCollapseIcon;
        this.icon = icon;
        this.iconMini = iconMini;
        this.layoutCta = layoutCta;
        this.layoutCtaMini = layoutCtaMini;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primaryText = primaryText;
        this.primaryMiniText = primaryMiniText;
    }

    /**
     * Returns the FrameLayout root. Because inflate does not merge, this is the template's own top
     * view, which is what gets added to the parent when attachToParent is true.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntMediumCollapsibleCtaBottomTemplateViewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failed check it still holds the id that returned
        // null, and the code after the labeled block reports exactly that view.
        int id;
        // Twenty nested checks follow, and each lookup runs only if all earlier ones succeeded.
        // The first null breaks out of the whole chain, leaving the later ids unchecked.
        missingId: {
            id = Ids.ad_notification_view;
            // This cast and every later one assume the layout uses the declared class for the id.
            // A mismatch throws ClassCastException at that line, not the missing-view exception.
            MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (adNotificationView != null) {
                // Lookups alternate between a full view and its Mini counterpart. If both
                // background and backgroundMini were missing, only background would be reported
                // because it comes first.
                id = Ids.ad_notification_viewMini;
                MaterialTextView adNotificationMiniView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                if (adNotificationMiniView != null) {
                    id = Ids.background;
                    RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                    if (background != null) {
                        id = Ids.backgroundMini;
                        RelativeLayout backgroundMini = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                        if (backgroundMini != null) {
                            id = Ids.body;
                            MaterialTextView bodyText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                            if (bodyText != null) {
                                id = Ids.bodyMini;
                                MaterialTextView bodyMiniText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                if (bodyMiniText != null) {
                                    id = Ids.containerIcon;
                                    FrameLayout containerIcon = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (containerIcon != null) {
                                        id = Ids.containerIconMini;
                                        FrameLayout containerIconMini = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                        if (containerIconMini != null) {
                                            id = Ids.cta;
                                            MaterialTextView ctaText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                            if (ctaText != null) {
                                                id = Ids.ctaMini;
                                                MaterialTextView ctaMiniText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                                if (ctaMiniText != null) {
                                                    id = Ids.frameButtonMini;
                                                    FrameLayout frameButtonMini = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                    if (frameButtonMini != null) {
                                                        // The id icCloseCollapse feeds the field
                                                        // closeCollapseIcon, so searching the code for one
                                                        // name will not find the other.
                                                        id = Ids.icCloseCollapse;
                                                        AppCompatImageView closeCollapseIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                        if (closeCollapseIcon != null) {
                                                            id = Ids.icon;
                                                            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                            if (icon != null) {
                                                                id = Ids.iconMini;
                                                                AppCompatImageView iconMini = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                if (iconMini != null) {
                                                                    id = Ids.layout_cta;
                                                                    FrameLayout layoutCta = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (layoutCta != null) {
                                                                        id = Ids.layout_ctaMini;
                                                                        FrameLayout layoutCtaMini = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                                        if (layoutCtaMini != null) {
                                                                            id = Ids.media_view;
                                                                            // There is only one media view and one native ad
                                                                            // view, so the full and Mini sets share them.
                                                                            MediaView mediaView = (MediaView) ViewFinder.findChildViewById(id, rootView);
                                                                            if (mediaView != null) {
                                                                                id = Ids.native_ad_view;
                                                                                NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(id, rootView);
                                                                                if (nativeAdView != null) {
                                                                                    id = Ids.primary;
                                                                                    MaterialTextView primaryText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (primaryText != null) {
                                                                                        id = Ids.primaryMini;
                                                                                        MaterialTextView primaryMiniText = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (primaryMiniText != null) {
                                                                                            // Reached only when all twenty lookups succeeded.
                                                                                            // The root cast here is the last check, so a root
                                                                                            // that is not a FrameLayout still throws after every
                                                                                            // child was found.
                                                                                            return new GntMediumCollapsibleCtaBottomTemplateViewBinding((FrameLayout) rootView, adNotificationView, adNotificationMiniView, background, backgroundMini, bodyText, bodyMiniText, containerIcon, containerIconMini, ctaText, ctaMiniText, frameButtonMini, closeCollapseIcon, icon, iconMini, layoutCta, layoutCtaMini, mediaView, nativeAdView, primaryText, primaryMiniText);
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
        // Resolves the integer id into its package:type/entry resource name for the message. The
        // call throws Resources.NotFoundException if id is not a resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root's layout parameters
     * from the XML are not applied until some container adds the view.
     */
    @NonNull
    public static GntMediumCollapsibleCtaBottomTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static GntMediumCollapsibleCtaBottomTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent while leaving the tree detached, so inflate returns the template's own root.
        View root = inflater.inflate(NativeAdLayoutIds.gnt_medium_collapsible_cta_bottom_template_view, parent, false);
        // Attachment happens only after inflation and before binding. When attachToParent is false
        // the caller must add the root to a container, otherwise the views are never shown.
        if (attachToParent) parent.addView(root);
        // Binds the new root, not parent, so lookups cover only this template's views.
        return bind(root);
    }
}
