// Parts of BloodActionTask kept out of the build (listed in build/excluded.txt): four imports and
// the run() kinds 1-4, 6, 11, 14-17, 20, 22, 23, 25 and 26. They are copies of library internals
// (Firebase messaging, remote config and Crashlytics, transport scheduling, Material button, WorkManager,
// fragment operations, emoji fonts, web views); no code builds a BloodActionTask of these kinds.
// Below them, kinds 0, 7, 8, 12 and 13: another version's screens, which nothing builds either.
// Last, kind 21: WorkManager's serial-executor task, built only by SerialExecutor2 (a library copy
// that nothing builds).
package unnamed

// imports
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
// run(): when (kind) branches
            1 -> {
                // Every branch casts target and data to non-null types. A task built with the
                // wrong pair for its kind, or with a null, therefore throws when it runs rather
                // than when it is built.
                val downloader = target as ImageDownload
                val url = data as TaskCompletionSource<*>
                ImageDownload.a(downloader, url)
            }

            2 -> {
                val errorMessage = target as String
                val errorCallback = data as Function2<*, *, *>
                // Kind 2 hands a message to a two-argument callback; kind 3 below uses the
                // one-argument deliver with a token instead.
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
                // Inside with(button), layoutParams, z, w and requestLayout all refer to the
                // button.
                with(button) {
                    // The action runs before the layout params are restored and before the layout
                    // request.
                    action.run()
                    // layoutParams is restored from z only once. z is cleared afterwards, so later
                    // runs only request a layout.
                    z?.let {
                        layoutParams = it
                        z = null
                        // w is reset in the same block as z, so it changes only on the run that
                        // finds z set.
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
                    // The cast checks only that j is an ArrayList; each element is checked as it
                    // is used. A listener that changes j from this thread makes the loop's
                    // iterator throw ConcurrentModificationException, because the lock is
                    // reentrant.
                    for (listener in innerScope.j as ArrayList<zz>) {
                        listener.a(workId, false)
                    }
                }
            }

            14 -> {
                val serialExecutor = target as PostSetupRunnable
                val postIfNeededRunnable = data as Ref.ObjectRef<Runnable>
                // The ref is read under serialExecutor.lock. === compares identity, so an equal
                // but distinct Runnable does not count as pending.
                synchronized(serialExecutor.lock) {
                    // This finishes only if the runnable held in the ref is still the pending one.
                    // If another has replaced it, the call changes nothing.
                    if (serialExecutor.pendingRunnable === postIfNeededRunnable.element) {
                        // isDone and pendingRunnable are set before finish, so finish runs with
                        // the task already marked done and still under the lock.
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
                // The token and the 3 are passed on unchanged; the task only supplies the
                // scheduler.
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
                // repeats holds startTagKey only for the check; the loop reads config.startTagKey
                // again.
                val repeats = config.startTagKey
                // A key of -1 skips that step. Start tags get System.nanoTime(). Clearing runs
                // afterwards, so if both keys are equal the tag ends up null.
                if (repeats != -1) {
                    // System.nanoTime() is read once per view, so later views in the array get
                    // equal or larger values.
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

// run(): kinds 0, 7, 8, 12 and 13, another version's screens (heart-rate chart set-up, medicine
// tracker list, a click guard, profile and user rows); no code builds a BloodActionTask of these kinds.
            0 -> {
                val fragment = target as HeartRateFragment
                val context = data as AppContext
                // Column height is the axis view height minus 40 dp. At density 3.0 that removes
                // 120 px.
                val chartHeight = fragment.binding.axisView.root.height.toFloat() - 40 * 1f * context.resources.displayMetrics.density
                // An axis 600 px tall at that density gives a chart height of 480, while an axis
                // not yet laid out reports 0 and gives -120. helper is stored before being set as
                // the adapter, so the field and the list share one instance.
                fragment.helper = HeartRateChartAdapter(context, chartHeight)
                fragment.binding.chartColumn.adapter = fragment.helper
                val configuration = context.resources.configuration
                val isRtl = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Layout is reversed in RTL so the columns run from the right.
                fragment.binding.chartColumn.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, isRtl)
                AdViewUtils.applyListStyle(fragment.binding.chartColumn)
                // g receives the touch listener that wraps HeartRateItemClick, and h receives the
                // ChartScrollListener.
                fragment.binding.chartColumn.g(
                    ChartItemTouchListener(
                        fragment.activity,
                        HeartRateItemClick(fragment, context)
                    )
                )
                fragment.binding.chartColumn.h(ChartScrollListener(fragment, 10))
            }

            7 -> {
                // data is cast before target, so a bad data fails before the adapter is built and
                // a bad target fails after.
                val context = data as AppContext
                val medTrackerAdapter = MedTrackerAdapter(context)
                val fragment = target as MedTrackerFragment
                fragment.medAdapter = medTrackerAdapter
                fragment.binding.listMedTracker.adapter = fragment.medAdapter
                fragment.binding.listMedTracker.layoutManager = LinearLayoutManager(context)
                AdViewUtils.applyListStyle(fragment.binding.listMedTracker)
                fragment.binding.listMedTracker.setEmptyView(fragment.binding.emptyView)
                // Each callback passes the tapped item on unchanged: edits go to openCreateMed and
                // done taps go to openStatusAfterDone.
                fragment.medAdapter?.onEditClick = {
                    fragment.openCreateMed(it)
                }
                fragment.medAdapter?.onDoneClick = {
                    fragment.openStatusAfterDone(it)
                }
            }

            8 -> {
                val v = data as View
                val fragment = target as ClickGuard
                // The flag is set before re-enabling the view, and a failure to enable is ignored,
                // so the flag is set either way.
                fragment.isReleased = true
                try {
                    v.isEnabled = true
                } catch (e: Exception) {
                }
            }

            12 -> {
                val configuration = (target as ProfileAdapter).context.resources?.configuration
                val holder = data as ProfileViewHolder
                // Gravity uses absolute LEFT or RIGHT chosen from the layout direction. A missing
                // configuration falls back to left.
                if (configuration != null && configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // Both text views are set in either branch, so a recycled holder never keeps
                    // the other direction's gravity.
                    holder.binding.tvTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    holder.binding.tvContent.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                } else {
                    holder.binding.tvTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    holder.binding.tvContent.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                }
            }

            13 -> {
                val configuration = (target as UserFragment).context?.resources?.configuration
                val binding = data as FragmentUserBinding
                // Same rule as the profile rows: RTL aligns right, and anything else, including no
                // context, aligns left.
                if (configuration != null && configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    binding.tvUserName.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    binding.tvUserInfo.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                } else {
                    binding.tvUserName.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    binding.tvUserInfo.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                }
            }

            21 -> {
                val runnable = target as Runnable
                val task = data as SerialExecutor2
                // finally calls runNext even when runnable throws; the exception still propagates
                // once runNext returns.
                try {
                    runnable.run()
                } finally {
                    task.runNext()
                }
            }
