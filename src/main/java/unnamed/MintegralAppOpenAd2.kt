/*
 * Shows a loaded Mintegral splash ad as an app open ad. It attaches a new container to the
 * activity's content view and passes that container to the splash handler.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MintegralAppOpenAd2(
    mediationAdConfiguration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) :
    MediationAppOpenAdBase(mediationAdConfiguration, callback) {

    override fun showAd(context: Context) {

        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity

        val bannerView = mBannerAd
        if (bannerView == null) {
            return
        }

        val mbBannerContainer = RelativeLayout(activity)
        val decorView = activity.window.decorView
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // The container is added before the target is checked, so it stays in the layout even when
        // there is no splash handler.
        contentView.addView(mbBannerContainer)

        ((bannerView.target) as MBSplashHandler?)?.show(mbBannerContainer)

    }

}
