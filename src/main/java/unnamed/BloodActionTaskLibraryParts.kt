// Parts of BloodActionTask kept out of the build (listed in build/excluded.txt): four imports and
// the run() kinds 1-4, 6, 11, 14-17, 20, 22, 23, 25 and 26. They are copies of library internals
// (Firebase messaging, remote config and Crashlytics, transport scheduling, Material button, WorkManager,
// fragment operations, emoji fonts, web views); no code builds a BloodActionTask of these kinds.
package unnamed

// imports
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
// run(): when (kind) branches
            1 -> {
                val downloader = target as ImageDownload
                val url = data as TaskCompletionSource<*>
                ImageDownload.a(downloader, url)
            }

            2 -> {
                val errorMessage = target as String
                val errorCallback = data as Function2<*, *, *>
                CallbackRelay.deliverBi(errorMessage, errorCallback)
            }

            3 -> {
                val token = target as String
                val onSuccess = data as Function1<*, *>
                CallbackRelay.deliver(token, onSuccess)
            }

            4 -> {
                val service = target as JobInfoSchedulerService
                val params = data as JobParameters
                // Passing false reports the job as finished with no reschedule.
                service.jobFinished(params, false)
            }

            6 -> {
                val button = target as MaterialButton
                val action = data as Runnable
                with(button) {
                    // The action runs before the layout params are restored and before the layout
                    // request.
                    action.run()
                    // layoutParams is restored from z only once. z is cleared afterwards, so later
                    // runs only request a layout.
                    z?.let {
                        layoutParams = it
                        z = null
                        w = -2.1474836E9f
                    }
                    requestLayout()
                }
            }

            11 -> {
                val innerScope = target as lf0
                val workId = data as IH0
                // Each listener is called with false while the lock on k is held.
                synchronized(innerScope.k) {
                    for (listener in innerScope.j as ArrayList<zz>) {
                        listener.a(workId, false)
                    }
                }
            }

            14 -> {
                val serialExecutor = target as PostSetupRunnable
                val postIfNeededRunnable = data as Ref.ObjectRef<Runnable>
                synchronized(serialExecutor.lock) {
                    // This finishes only if the runnable held in the ref is still the pending one.
                    // If another has replaced it, the call changes nothing.
                    if (serialExecutor.pendingRunnable === postIfNeededRunnable.element) {
                        serialExecutor.isDone = true
                        serialExecutor.pendingRunnable = null
                        serialExecutor.finish()
                    }
                    Unit
                }
            }

            15 -> {
                val instance = target as pf0
                val result = data as ConfigUpdate
                `RemoteConfigKt$configUpdates$1$registration$1`.a(instance, result)
            }

            16 -> {
                val receiver = target as cm0
                receiver.onFontRetrieved(data as Typeface)
            }

            17 -> {
                val controller = target as androidx.fragment.app.D
                val operation = data as androidx.fragment.app.C
                // The operation is dropped from both b and c.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }

            20 -> {
                val l = target as DelayedLaunchScheduler
                val token = data as Token
                l.scheduler.schedule(token, 3)
            }

            22 -> {
                val analytics = target as AnalyticsTracker
                val reportMessage = data as String
                AnalyticsTracker.onMessage(analytics, reportMessage)
            }

            23 -> {
                val instance = target as UserMetadata
                val roDeviceMode = data as List<*>
                UserMetadata.b(instance, roDeviceMode)
            }

            25 -> {
                val config = target as ViewTagAnimator
                val configViews = data as Array<View>
                val repeats = config.startTagKey
                // A key of -1 skips that step. Start tags get System.nanoTime(). Clearing runs
                // afterwards, so if both keys are equal the tag ends up null.
                if (repeats != -1) {
                    for (view in configViews) view.setTag(config.startTagKey, System.nanoTime())
                }
                if (config.clearTagKey != -1) {
                    for (view in configViews) view.setTag(config.clearTagKey, null)
                }
            }

            26 -> {
                val helper = target as WebViewHelper
                val webView = data as WebView
                WebViewHelper.setUp(helper, webView)
            }

