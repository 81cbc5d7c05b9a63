package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.vungle.ads.internal.protos.Sdk
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * The kinds of TaskRunnable that are copies of library internals (Firebase crash, config,
 * messaging and performance reporting, the ads SDKs, fragment transitions, emoji font loading,
 * web-view loading, work-manager job dispatch) and that no code of the app constructs. Moved here
 * whole from TaskRunnable; this file stays out of the build (README).
 */
class TaskRunnableLibraryParts(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val taskKind: Int
) : Runnable {

    /**
     * The adapter is not stored. Config becomes target, context becomes payload and callback
     * becomes extra, which is the layout kind 16 reads.
     */
    constructor(
        adapter: MintegralMediationAdapter,
        config: Map<*, *>,
        context: Context,
        callback: InitializationCompleteCallback
    ) : this(config, context, callback, 16)

    /**
     * Script and webView are swapped on purpose: loadPage (kind 22) reads extra as the WebView and
     * payload as the URL string.
     */
    constructor(
        helper: WebViewHelper,
        webView: WebView,
        script: String
    ) : this(helper, script, webView, 22)

    override fun run() {
        when (taskKind) {
            0 -> SdkErrorReporter.report(
                target as Sdk.SDKError.b,
                payload as String,
                extra as ReportSink
            )

            1 -> SessionStarter.start(
                target as SessionHolder,
                payload as SessionStarter,
                extra as SessionCallback
            )

            2 -> ReleaseHelper.Listener.dispatch(
                target as ReleaseHelper,
                payload as SessionHolder,
                extra as ApiError
            )

            3 -> ConfigGetParameterHandler.a(
                target as BiConsumer<String, ConfigContainer>,
                (payload as String), (extra as ConfigContainer)
            )

            4 -> CrashlyticsCore.i(
                target as CrashlyticsCore,
                payload as Throwable,
                extra as Map<String, String>
            )

            5 -> ExceptionReporter.Handler.report(
                target as ExceptionReporter,
                payload as ErrorRecord,
                extra as ErrorDetails
            )

            6 -> {
                val container = target as ViewGroup
                val info = extra as androidx.fragment.app.c
                // The transition on the view is ended before info's callback runs.
                container.endViewTransition(payload as View?)
                info.c.a.c(info)
            }

            7 -> {
                val operation = extra as androidx.fragment.app.g
                val inFragment = (target as androidx.fragment.app.C).c
                val outFragment = (payload as androidx.fragment.app.C).c
                val isPop = operation.o
                val sharedElements = operation.n
                val transitionImpl = FragmentTransitions.platformImpl
                // Pick the fragment whose enter transition callback applies
                if (isPop) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback
            }

            8 -> FragmentTransitionImpl.setEpicenter(
                extra as Rect,
                payload as View
            )

            13 -> with(target as ContextHolder) {
                val initCallback = payload as ActivityUtils
                val executor = extra as ThreadPoolExecutor
                try {
                    val fontProvider =
                        ActivityUtils2.findProvider(appContext)
                            ?: throw RuntimeException(
                                "EmojiCompat font provider not available on this device."
                            )
                    // Run the provider's loading on the given executor.
                    val loader = fontProvider.loader as FontLoader2
                    // The executor is set under the loader's own lock and before load() runs, so
                    // loading picks up this executor.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    fontProvider.loader.load(FontCallback(initCallback, executor))
                } catch (e: Throwable) {
                    initCallback.reportError(e)
                    executor.shutdown()
                }
            }

            14 -> EnhancedIntentService.a(
                target as EnhancedIntentService,
                payload as Intent, extra as TaskCompletionSource<Void>
            )

            16 -> {
                val callback = extra as InitializationCompleteCallback
                val context = payload as Context
                // The Map, Context and callback were placed by the secondary constructor. The
                // adapter itself is never used here.
                MintegralMediationAdapter.b.init(
                    target as Map<String, String>,
                    context,
                    DualSlotHolder(13, context, callback)
                )
            }

            17 -> finishJob()
            18 -> processSession()
            19 -> logGaugeMetric()
            20 -> logTraceMetric()
            21 -> logNetworkMetric()
            22 -> loadPage()
            23 -> postToHandler()
            24 -> forwardJob()
        }
    }

    private fun processSession() {
        SessionManager.a(
            target as SessionManager,
            payload as Context,
            extra as PerfSession
        )
    }

    private fun logGaugeMetric() {
        TransportManager.f(
            target as TransportManager,
            payload as GaugeMetric,
            extra as ApplicationProcessState
        )
    }

    private fun logTraceMetric() {
        TransportManager.c(
            target as TransportManager,
            payload as TraceMetric,
            extra as ApplicationProcessState
        )
    }

    private fun logNetworkMetric() {
        TransportManager.d(
            target as TransportManager,
            payload as NetworkRequestMetric,
            extra as ApplicationProcessState
        )
    }

    private fun loadPage() {
        WebViewHelper.loadUrl(
            target as WebViewHelper,
            extra as WebView,
            payload as String
        )
    }

    private fun postToHandler() {
        val handle = payload as Handler
        WebViewHelper.postToHandler(target as WebViewHelper, handle, extra as WebView)
    }

    private fun forwardJob() {
        // The job is handed to the dispatcher held in primary. This runnable does no work of its
        // own.
        with(target as MultiRoleAdapter) {
            (primary as ListenerDispatcher).enqueue((payload as IdHolder), extra as TransportRequest)
        }
    }

    /**
     * future.get() blocks, so it runs before the lock is taken and other callers are not held up
     * while the work finishes.
     */
    private fun finishJob() {
        with(target as ListenerDispatcher) {
            val pendingResult = payload as FutureHolder
            val job = extra as TraceSession
            // Starts as true, so an interrupted wait or a failed future still reports reschedule =
            // true to the listeners.
            var wasExecuted = true
            try {
                wasExecuted = pendingResult.future.get() as Boolean
            } catch (e: InterruptedException) {
                // Keep the default and reschedule
            } catch (e: ExecutionException) {
                // Keep the default and reschedule
            }
            synchronized(lock) {
                val workId = WorkIdFactory.create(job.id)
                val workSpecId = workId.workSpecId
                // The identity check removes the entry only if it is still this exact job. A newer
                // job stored under the same workSpecId stays in place.
                if (getJob(workSpecId) === job) {
                    removeJob(workSpecId)
                }
                Logger2.get().log(
                    ListenerDispatcher.TAG, ListenerDispatcher::class.java.simpleName
                            + " " + workSpecId
                            + " executed; reschedule = " + wasExecuted
                )


                // Notifying Schedulers
                for (listener in listeners) {
                    listener.onExecuted(workId, wasExecuted)
                }
            }
        }
    }
}
