package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentUserBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The kinds of BloodActionTask that are copies of library internals (Firebase messaging, crash and
 * config reporting, the transport job service, fragment and font internals, web-view setup, tag
 * animation and scheduling helpers) and that no code of the app constructs. Moved here whole from
 * BloodActionTask; this file stays out of the build (README).
 */
class BloodActionTaskLibraryParts(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) : Runnable {
    override fun run() {
        when (kind) {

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
        }
    }
}
