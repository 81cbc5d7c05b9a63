// Parts of TaskRunnable kept out of the build (listed in build/excluded.txt): the imports, the two
// constructors and the run() kinds 0-8, 13, 14 and 16-24 with their helper functions. They are
// copies of library internals (Firebase, fragment transitions, emoji fonts, ad mediation, WorkManager,
// web views); no code builds a TaskRunnable of these kinds (the app builds kinds 9-12, and 25).
package unnamed

// imports
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
// imports
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
// imports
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
// imports
import com.vungle.ads.internal.protos.Sdk
// constructors (class TaskRunnable)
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
// run(): when (taskKind) branches
            0 -> SdkErrorReporter.report(
                target as Sdk.SDKError.b,
                payload as String,
                extra as ReportSink
            )

            /**
             * Kinds 0 to 5 and 14 pass target, payload and extra straight to a single call. A
             * field of the wrong type throws ClassCastException before the call is made.
             */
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

            /**
             * Here target is the consumer, and payload and extra are its key and its container.
             */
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

            /**
             * The argument order differs from the field order: extra, the Rect, comes first and
             * payload, the View, comes second.
             */
            8 -> FragmentTransitionImpl.setEpicenter(
                extra as Rect,
                payload as View
            )

            /**
             * with makes appContext resolve on the ContextHolder.
             */
            13 -> with(target as ContextHolder) {
                val initCallback = payload as ActivityUtils
                // The same executor from extra serves both the loader and FontCallback.
                val executor = extra as ThreadPoolExecutor
                try {
                    // A missing provider throws inside the try, so it reaches
                    // initCallback.reportError like any other failure, including a failed
                    // FontLoader2 cast.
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
                    // On success the executor stays running, and FontCallback gets both
                    // initCallback and the executor.
                    fontProvider.loader.load(FontCallback(initCallback, executor))
                } catch (e: Throwable) {
                    initCallback.reportError(e)
                    // After a failure the executor is shut down, so no pool threads are left
                    // behind for a load that never starts.
                    executor.shutdown()
                }
            }

            /**
             * Kind 14 hands the intent and a TaskCompletionSource<Void> to EnhancedIntentService.a
             * along with the instance.
             */
            14 -> EnhancedIntentService.a(
                target as EnhancedIntentService,
                payload as Intent, extra as TaskCompletionSource<Void>
            )

            /**
             * init gets the config map from target and the callback wrapped with the context in a
             * DualSlotHolder, not the bare callback.
             */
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

            /**
             * Kinds 17 to 24 delegate to the private functions below, and each function reads
             * target, payload and extra in its own way.
             */
            17 -> finishJob()
            18 -> processSession()
            19 -> logGaugeMetric()
            20 -> logTraceMetric()
            21 -> logNetworkMetric()
            22 -> loadPage()
            23 -> postToHandler()
            24 -> forwardJob()
// private functions of TaskRunnable

    private fun processSession() {
        SessionManager.a(
            target as SessionManager,
            payload as Context,
            extra as PerfSession
        )
    }

    /**
     * The three metric loggers differ only in the TransportManager method and the payload type.
     * Each passes the process state from extra.
     */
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
        // The WebView from extra goes before the URL string from payload.
        WebViewHelper.loadUrl(
            target as WebViewHelper,
            extra as WebView,
            payload as String
        )
    }

    private fun postToHandler() {
        // Here payload holds the Handler and extra holds the WebView.
        val handle = payload as Handler
        WebViewHelper.postToHandler(target as WebViewHelper, handle, extra as WebView)
    }

    /**
     * target must be a MultiRoleAdapter whose primary is a ListenerDispatcher, or a cast throws.
     */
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
        // target is the dispatcher whose lock, job table and listeners are used below.
        with(target as ListenerDispatcher) {
            val pendingResult = payload as FutureHolder
            // The job's id names the work, and the job's identity is checked before removal.
            val job = extra as TraceSession
            // Starts as true, so an interrupted wait or a failed future still reports reschedule =
            // true to the listeners.
            var wasExecuted = true
            try {
                // A result that is not a Boolean throws here, because only InterruptedException
                // and ExecutionException are caught.
                wasExecuted = pendingResult.future.get() as Boolean
            } catch (e: InterruptedException) {
                // Keep the default and reschedule
            } catch (e: ExecutionException) {
                // Keep the default and reschedule
            }
            // Removal, logging and all listener calls happen under one hold of lock, so other code
            // that synchronizes on it sees none of them or all of them.
            synchronized(lock) {
                // workSpecId comes from the job's id through WorkIdFactory, and it is the same key
                // that getJob and removeJob use.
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
                    // Every listener gets the same workId and flag, in list order. A listener that
                    // throws stops the ones after it.
                    listener.onExecuted(workId, wasExecuted)
                }
            }
        }
    }

// constructor and run() kinds 15 and 25 (class TaskRunnable): the completer of androidx
// concurrent-futures' callback adapter, built only by TaskHandler, itself a library copy.
    /**
     * Kind 25 is not named in run(), so it is handled by the else branch, the same code as kind
     * 15.
     */
    constructor(
        cancelled: AtomicBoolean,
        completer: FutureCompleter,
        block: Function0<*>
    ) : this(cancelled, completer, block, 25)


            15 -> {
                // payload must be the FutureCompleter and extra the block; target is the cancel
                // flag read below.
                val completer = payload as FutureCompleter
                val callable = extra as Function0<*>
                // When the flag is already set, the block is skipped and the completer is left
                // untouched. A thrown error goes to the completer instead of escaping onto the
                // executing thread.
                if (!(target as AtomicBoolean).get()) {
                    // The flag is checked only once. Setting it while the block runs neither stops
                    // the block nor keeps set from being called.
                    try {
                        // Whatever the block returns is passed to set as it is.
                        completer.set(callable.invoke())
                    } catch (t: Throwable) {
                        // Any Throwable, Error included, is passed to setException.
                        completer.setException(t)
                    }
                }
            }

            else -> {
                // Same as kind 15: skip if the flag is set, otherwise complete with the result or
                // the thrown error.
                val completer = payload as FutureCompleter
                // Any kind not named in run(), not just 25, lands in this branch and needs the
                // same payload and extra types.
                val callable = extra as Function0<*>
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.set(callable.invoke())
                    } catch (t: Throwable) {
                        completer.setException(t)
                    }
                }
            }
