/*
 * Binds a placeholder version of a native ad template whose root is a ShimmerFrameLayout. Only the
 * icon container, the call-to-action frame and the media view are kept as fields. inflate creates
 * a separate root, optionally adds it to a parent, and then binds that root. bind requires ten ids
 * to be present, not only the three it stores, and throws naming the first one that is absent.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

public final class GntMediumCtaBottomTemplateViewShimmerBinding implements ViewBinding {
    /**
     * bind casts its root argument to ShimmerFrameLayout, so a layout whose top view is another
     * type fails with ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final FrameLayout containerIcon;

    @NonNull
    public final FrameLayout layoutCta;

    /**
     * Declared as a plain View and stored without a cast, so the layout may use any view class
     * under the media_view id.
     */
    @NonNull
    public final View mediaView;

    /**
     * Stores the four references without checks; non-null values are guaranteed only when the
     * binding comes from bind.
     */
    public GntMediumCtaBottomTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta,
            @NonNull View mediaView) {
        this.rootView = rootView;
        this.containerIcon = containerIcon;
        this.layoutCta = layoutCta;
        this.mediaView = mediaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Besides the three stored views, the text views and other views looked up here must exist, so
     * the layout must keep every id in this chain even though the binding does not expose those
     * views.
     */
    @NonNull
    public static GntMediumCtaBottomTemplateViewShimmerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a failed lookup leaves it naming the missing view for
        // the message after the labeled block.
        int id;
        missingId: {
            id = Ids.ad_notification_view;
            // The class casts still apply to views that are not stored. A view of the wrong type
            // under any of these ids throws ClassCastException.
            MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (adNotificationView != null) {
                id = Ids.background;
                RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                if (background != null) {
                    id = Ids.body;
                    MaterialTextView body = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                    if (body != null) {
                        id = Ids.containerIcon;
                        FrameLayout containerIcon = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                        if (containerIcon != null) {
                            id = Ids.cta;
                            MaterialTextView cta = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                            if (cta != null) {
                                id = Ids.icon;
                                AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                if (icon != null) {
                                    id = Ids.layout_cta;
                                    FrameLayout layoutCta = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (layoutCta != null) {
                                        id = Ids.media_view;
                                        // No cast on this lookup, matching the View-typed field.
                                        View mediaView = ViewFinder.findChildViewById(id, rootView);
                                        if (mediaView != null) {
                                            // The root cast happens before the final lookup. A
                                            // root of the wrong type throws here even if the
                                            // primary view is present.
                                            ShimmerFrameLayout nativeAdViewShimmer = (ShimmerFrameLayout) rootView;
                                            id = Ids.primary;
                                            MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
                                            if (primary != null) {
                                                // Reached only when all required ids were found; the
                                                // other looked-up views are discarded once this
                                                // binding is returned.
                                                return new GntMediumCtaBottomTemplateViewShimmerBinding(nativeAdViewShimmer, containerIcon, layoutCta, mediaView);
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
        // Converts the failed id into its package:type/entry resource name. getResourceName throws
        // Resources.NotFoundException if the value is not a resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent until a caller
     * adds it to one.
     */
    @NonNull
    public static GntMediumCtaBottomTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent, because addView is then called on parent
     * directly.
     */
    @NonNull
    public static GntMediumCtaBottomTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false lets the inflater create layout parameters
        // suited to parent without attaching, so the template's own root is returned.
        View root = inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_bottom_template_view_shimmer, parent, false);
        if (attachToParent) parent.addView(root);
        // Binds the inflated root rather than parent, so all lookups are confined to this
        // template.
        return bind(root);
    }
}
