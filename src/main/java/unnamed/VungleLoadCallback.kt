/*
 * Rewarded-placement load listener for VungleMediationAdapter. On error it logs, then reports the
 * AdError through the object VungleMediationAdapter.b returns. On load it passes a new
 * RewardedPlacementAd to VungleMediationAdapter.f and then works on the object from c: it sets the
 * adapter as listener, sets the user id when present and starts loading.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError

class VungleLoadCallback(
        val adapter: VungleMediationAdapter,
        val context: Context,
        val placementId: String
    ) : AdLoadListener {

        override fun onError(adError: AdError) {
            Log.w(VungleMediationAdapter.TAG, adError.toString())
            VungleMediationAdapter.b(adapter).onFailure(adError)
        }

        override fun loadAd() {
            // The ad config comes from the adapter and goes into the new RewardedPlacementAd with
            // this context and placement id.
            val adConfig = VungleMediationAdapter.a(adapter)
            VungleMediationAdapter.f(adapter, RewardedPlacementAd(context, placementId, adConfig))
            VungleMediationAdapter.c(adapter).setAdListener(adapter)
            // TextUtils.isEmpty treats null like an empty string, so setUserId runs only when the
            // value from d has characters.
            if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
                VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
            }
            // Loading starts last, after the listener and user id have been set, with null as the
            // argument.
            VungleMediationAdapter.c(adapter).load(null)
        }
    }
