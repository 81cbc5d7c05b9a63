/*
 * Small bridges for the splash steps: aliases, extensions and helpers that map the steps' calls
 * onto AdmobManager, AppLog and the tracker. In the consent step, the success listener and the
 * failure function both call finishConsentFlow, which offers COMPLETE on the event flow that
 * sharedFlow filters. Each then resumes the waiting coroutine with true or false.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

// What the first commit's splash steps (remote config, consent, splash ad, network sheet) call
// and no file held, written as far as they need it.

typealias ValueCollector = FlowCollector<Any?>
typealias ServiceFlowHolder = AdmobManager

/**
 * Returns the receiver itself, so AppLog.INSTANCE is the same object as AppLog.
 */
val AppLog.INSTANCE: AppLog get() = this

fun AnalyticsTracker2.log(eventName: String) = trackEvent(eventName)

object DelayHelper {
    // A suspending delay, so it ends when the coroutine is cancelled rather than blocking the
    // thread.
    suspend fun delayFor(timeMillis: Long) = delay(timeMillis)
}

/** The remote config fetch as the splash sees it: not read yet, or read. */
sealed class FetchState
object FetchStateIdle : FetchState()
object FetchStateReady : FetchState()

val FetchStateIdle.INSTANCE: FetchStateIdle get() = this

/** The split settings remote config may hand the splash; the config the app ships sets none. */
class VariantRemoteConfig(val firstSetting: String? = null, val secondSetting: String? = null)

/**
 * Ignores the reader and always returns a config with both settings null.
 */
fun RemoteAdConfigReader.variantConfig() = VariantRemoteConfig()

object SplashSplitHelper {
    /** Unset settings leave the splash as it is. */
    fun applyTo(activity: BaseSplashActivity<*>, firstSetting: String?, secondSetting: String?) {}
}

/** The consent step's answers on the ads manager's event flow: a form loads, a form shows, the step is done. */
enum class ConsentFormUiResource { LOADING, SHOWING, COMPLETE }
typealias ConsentForms = ConsentFormUiResource

/** The answer the consent timeout sends: the step counts as done. */
object ConsentFormUiResourceKind {
    val DEFAULT = ConsentFormUiResource.COMPLETE
}

/** The consent answers among the ads manager's events, for the splash. */
val AdmobManager.sharedFlow: Flow<ConsentFormUiResource> get() = eventFlow.filterIsInstance()

/** Ends the consent step: the splash goes on, and the consent timeout then leaves it be. */
fun AdmobManager.finishConsentFlow() {
    // Set before emitting, so the flag is already true when COMPLETE is offered.
    splashContinued = true
    // tryEmit does not suspend; when the flow has no room, it returns false instead of waiting.
    eventFlow.tryEmit(ConsentForms.COMPLETE)
}

/**
 * The consent update's success listener (kind 2). The consent SDK asks for no form here, so the
 * step ends and the waiting caller hears true.
 */
class TransportRequest(
    private val store: AdmobManager,
    private val activity: BaseSplashActivity<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        store.finishConsentFlow()
        // Resuming last means the flag and the event are in place before the caller continues. A
        // continuation may be resumed only once.
        continuation.resume(true)
    }
}

/** The consent update's failure: the step ends and the waiting caller hears false. */
fun consentUpdateFailed(store: AdmobManager, continuation: CancellableContinuation<Any?>, error: FormError) {
    // The failure is only logged, and the step still ends, so the splash goes on.
    AppLog.log("requestConsentInfoUpdate failed: ${error.message}")
    store.finishConsentFlow()
    continuation.resume(false)
}

/** The splash's ways on (kind 6 enters the app, 7 asks for the network), as SplashFlowCollector passes them. */
class SplashCallbackAdapter(private val activity: BaseSplashActivity<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 6 asks for the network, not only 7.
        if (kind == 6) activity.proceedToNext() else activity.showRequireNetwork()
    }
}
