/*
 * Shows an app-open splash ad inside the current activity, using handler's splash handler and a
 * bid token. The context given to showAd must be an Activity.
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

class e00(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : MediationAppOpenAdBase(configuration, callback) {
    /**
     * Must be set before showAd is called, because showAd reads it with !!.
     */
    var bidToken: String? = null

    override fun showAd(context: Context) {
        // A non-Activity context makes this cast throw ClassCastException.
        val activity = context as Activity
        // When handler is null, nothing is added or shown.
        handler?.let { splashAd ->
            val view = RelativeLayout(activity)
            val mContainer =
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            // A new empty RelativeLayout is attached over the activity's content root, and the
            // splash is shown in it.
            mContainer.addView(view)
            // A null token throws NullPointerException here, after the layout has already been
            // added.
            val token = bidToken!!
            (splashAd.splashHandler as MBSplashHandler?)?.show(view, token)
        }
    }
}
