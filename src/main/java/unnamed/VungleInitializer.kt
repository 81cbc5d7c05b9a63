/*
 * Runs one shared start-up of the ad SDK and passes its result to every caller. initialize answers
 * at once if the SDK is ready and queues the callback if a start is already under way. Otherwise
 * it applies the child-directed setting from the MobileAds configuration, then starts init with
 * this object as listener. onSuccess or onError notifies all queued callbacks, empties the queue
 * and clears the flag, so a later call can start again.
 */
package unnamed

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import com.vungle.ads.VungleWrapperFramework
import java.util.concurrent.atomic.AtomicBoolean

class VungleInitializer : InitializationListener {
  val isInitializing = AtomicBoolean(false)
  val pendingCallbacks = arrayListOf<AdLoadListener>()

  init {
    // The dots become underscores before the string is passed as the integration name.
    val version =
      "7.5.1.0".replace(".", "_")
    VungleAdsSdk.setIntegrationName(VungleWrapperFramework.admob, version)
  }

  companion object {
    @JvmField
    val instance = VungleInitializer()

    // Any other value leaves the COPPA status untouched
    @JvmStatic
    fun applyCoppaStatus(tagForChildDirectedTreatment: Int) {
      when (tagForChildDirectedTreatment) {
        TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE -> {
          VunglePrivacy.setCOPPAStatus(false)
        }
        TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE -> {
          VunglePrivacy.setCOPPAStatus(true)
        }
      }
    }
  }

  fun initialize(
    appId: String,
    context: Context,
    callback: AdLoadListener,
  ) {
    if (VungleAdsSdk.isInitialized()) {
      callback.onSuccess()
      return
    }

    // getAndSet reads and claims the flag in one step, so only the first caller while idle reaches
    // the init call. Later callers wait in the queue.
    if (isInitializing.getAndSet(true)) {
      pendingCallbacks.add(callback)
      return
    }

    val configuration = MobileAds.getRequestConfiguration()

    applyCoppaStatus(configuration.tagForChildDirectedTreatment)

    VungleAdsSdk.init(context, appId, this)
    pendingCallbacks.add(callback)
  }

  override fun onSuccess() {
    pendingCallbacks.forEach { it.onSuccess() }
    pendingCallbacks.clear()
    isInitializing.set(false)
  }

  override fun onError(vungleError: VungleError) {
    val error: AdError = VungleMediationAdapter.getAdError(vungleError)
    pendingCallbacks.forEach { it.onFailure(error) }
    pendingCallbacks.clear()
    isInitializing.set(false)
  }
}
