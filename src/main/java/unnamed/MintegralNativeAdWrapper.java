/*
 * Connects a Mintegral bid native ad to an AdMob mediation adapter by registering and
 * unregistering the views it displays in. trackViews copies the asset view map, removes two keys,
 * sets this adapter as listener on the first MBMediaView found inside the first MediaView, then
 * registers the root view and the remaining asset views with bidHandler under adTag. untrackView
 * unregisters the views returned by collectViews. Neither method registers or unregisters anything
 * while bidHandler is null.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.MBBidNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MintegralNativeAdWrapper extends BaseNativeAdAdapter {
    public MBBidNativeHandler bidHandler;

    public MintegralNativeAdWrapper(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public final void trackViews(View view, Map map, Map nonClickableViews) {
        // Copying keeps the caller's map intact when the two keys are removed.
        HashMap hashMap = new HashMap(map);
        hashMap.remove("3011");
        hashMap.remove("3012");
        // The list follows HashMap iteration order, so asset views have no fixed order.
        ArrayList arrayList = new ArrayList(hashMap.values());
        int i = 0;
        while (true) {
            if (i >= arrayList.size()) {
                break;
            }
            View assetView = (View) arrayList.get(i);
            // The outer loop ends at the first MediaView, whether or not it contains an
            // MBMediaView.
            if (assetView instanceof MediaView) {
                MediaView mediaView = (MediaView) assetView;
                int childIndex = 0;
                while (true) {
                    if (childIndex >= mediaView.getChildCount()) {
                        break;
                    }
                    View childAt = mediaView.getChildAt(childIndex);
                    // The child search stops at the first MBMediaView child.
                    if (childAt instanceof MBMediaView) {
                        ((MBMediaView) childAt).setOnMediaViewListener(this);
                        break;
                    }
                    childIndex++;
                }
                // Only the first media view is inspected
                break;
            } else {
                i++;
            }
        }
        // The full asset list is registered even when no MBMediaView was found.
        MBBidNativeHandler mBBidNativeHandler = this.bidHandler;
        if (mBBidNativeHandler != null) {
            mBBidNativeHandler.registerView(view, arrayList, this.adTag);
        }
    }

    @Override
    public final void untrackView(View view) {
        MBBidNativeHandler mBBidNativeHandler = this.bidHandler;
        if (mBBidNativeHandler != null) {
            mBBidNativeHandler.unregisterView(view, BaseNativeAdAdapter.collectViews(view), this.adTag);
        }
    }
}
