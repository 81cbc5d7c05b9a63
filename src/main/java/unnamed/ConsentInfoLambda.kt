/*
 * Turns the consent-information update into a suspending call that returns whatever value a
 * listener resumes the continuation with.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentInfoLambda(
	private val store: AdmobManager,
	private val activity: BaseSplashActivity<*>,
	private val requestParameters: ConsentRequestParameters,
) {
	suspend operator fun invoke(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
		store.getConsentInformation().requestConsentInfoUpdate(
			activity,
			requestParameters,
			TransportRequest(store, activity, continuation, 2),
			MultiRoleAdapter(1, store, continuation),
		)
	}
}
