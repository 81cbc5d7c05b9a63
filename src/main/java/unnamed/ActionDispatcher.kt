/*
 * Implements many callback interfaces in one class, and the constructor's kind picks which branch
 * each callback takes. Kind is only read, so an instance behaves the same on every call. Methods
 * that switch on kind match a few specific values and send every other value to their else branch,
 * so an unexpected kind quietly takes the default instead of failing. The failure listener,
 * registrar processor, stream provider, supplier and activity result handler ignore kind.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.activity.result.ActivityResult

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory
import com.bumptech.glide.util.GlideSuppliers
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.vungle.ads.internal.ui.AdActivity

import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared callback implementation; [kind] selects which behaviour an instance provides.
 */
class ActionDispatcher(val kind: Int) :
    PayloadTransformer,
    ActivityResultHandler,
    ComponentRegistrarProcessor,
    InstanceConstructor,
    WindowInsetsListener,
    Continuation<Any?, Any?>,
    ObjectInputStreamProvider,
    LibraryVersionComponent.VersionExtractor<Any>,
    OnFailureListener,
    SuccessContinuation<Any?, Any?>,
    GlideSuppliers.GlideSupplier<Any> {

    /**
     * Kind 17 hands the task to FcmBroadcastProcessor.d and every other kind hands it to c,
     * returning whatever that call returns.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            17 -> {
                FcmBroadcastProcessor.d(task)
            }

            else -> {
                FcmBroadcastProcessor.c(task)
            }
        }
    }

    /**
     * Returns a new empty container on each call: kinds 3 to 10 pick the types below, and any
     * other kind, including 0, gets a TreeMap; for example kind 7 yields a TreeSet, which without
     * a comparator needs mutually comparable elements.
     */
    override fun construct(): Any {
        return when (kind) {
            3 -> {
                ArrayList<Any>()
            }

            4 -> {
                ConcurrentHashMap<Any, Any>()
            }

            5 -> {
                ConcurrentSkipListMap<Any, Any>()
            }

            6 -> {
                LinkedHashSet<Any>()
            }

            7 -> {
                TreeSet<Any>()
            }

            8 -> {
                ArrayDeque<Any>()
            }

            9 -> {
                OrderedTreeMap(true)
            }

            10 -> {
                LinkedHashMap<Any, Any>()
            }

            else -> {
                TreeMap<Any, Any>()
            }
        }
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    /**
     * Returns the registrar's component list as it comes, with no filtering here.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.getComponents()
    }

    /**
     * Kinds 20, 21 and 22 use FirebaseCommonRegistrar.c, b and d, and any other kind uses a; the
     * argument is cast to Context, so a non-Context object throws ClassCastException.
     */
    override fun extract(`object`: Any): String? {
        return when (kind) {
            20 -> {
                FirebaseCommonRegistrar.c(`object` as Context)
            }

            21 -> {
                FirebaseCommonRegistrar.b(`object` as Context)
            }

            22 -> {
                FirebaseCommonRegistrar.d(`object` as Context)
            }

            else -> {
                FirebaseCommonRegistrar.a(`object` as Context)
            }
        }
    }

    override fun provideObjectInputStream(`in`: InputStream?): ObjectInputStream {
        return ObjectStreams.open(`in`)
    }

    /**
     * Kind 25 and the default read the input as a nullable FetchResponse, kind 26 as a nullable
     * ConfigContainer; a mismatched input throws ClassCastException, and the result is cast to
     * Task<Any?> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(to: Any?): Task<Any?> {
        return when (kind) {
            25 -> {
                FirebaseRemoteConfig.g(to as ConfigFetchHandler.FetchResponse?)
            }

            26 -> {
                FirebaseRemoteConfig.d(to as ConfigContainer?)
            }

            else -> {
                FirebaseRemoteConfig.f(to as ConfigFetchHandler.FetchResponse?)
            }
        } as Task<Any?>
    }

    override fun onApplyWindowInsets(v: View, w: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                AdActivity.a(v, w)
            }

            else -> {
                // Other kinds replace the view's padding with the top and bottom of the requested
                // insets, zero the left and right, and return the same insets object.
                val insets = w.impl.getInsets(519)
                v.setPadding(
                    0,
                    insets.top,
                    0,
                    insets.bottom
                )
                w
            }
        }
    }

    /**
     * The cast still throws ClassCastException when the result is not an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        // The launch result is not used.
        result as ActivityResult
    }

    /**
     * Kind 13 passes a nullable CrashlyticsReport to DataTransportCrashlyticsReportSender.a; every
     * other kind needs a non-null PerfMetric, so null throws, and returns its toByteArray bytes.
     */
    override fun apply(to: Any?): Any? {
        when (kind) {
            13 -> {
                to as CrashlyticsReport?
                return DataTransportCrashlyticsReportSender.a(to)
            }

            else -> {
                to as PerfMetric
                return to.toByteArray()
            }
        }
    }

    /**
     * Ignores kind and returns whatever GainmapDecoderWorkaroundStateCalculator.a returns.
     */
    override fun get(): Any {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a()
    }
}
