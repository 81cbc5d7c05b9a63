/*
 * Provides a single class that implements many interfaces with fixed or trivial behaviour, where
 * the kind passed to the constructor selects what accept, apply, test and toString do. Most of the
 * other overrides do nothing, return their receiver, or return a constant. The companion holds two
 * nullable instance slots and a suspend helper. That helper takes an exclusive lock on a whole
 * file and retries with backoff when the lock call reports a would-be deadlock.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import com.github.mikephil.charting.data.Entry
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileLock
import java.util.logging.Level
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class NoOpHelper(val kind: Int) : yv0, eb0, GG, Fd0, S0, Wm, Uo, Gd0, BU, Vd {

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: NoOpHelper? = null

        @JvmField
        var instance: NoOpHelper? = null

        /** Locks the whole file, retrying with a doubling delay while the lock would deadlock. */
        @JvmStatic
        suspend fun lockWithRetry(lockFileStream: FileOutputStream): FileLock {
            // The waits run 10, 20, 40 and so on up to 40960 ms, which is 13 waits and about 81.9
            // s in all. Doubling then gives 81920, which ends the loop, and one last attempt
            // follows whose exception is not caught.
            var retryDelay = 10L
            while (retryDelay <= 60000L) {
                try {
                    return lockFileStream.channel.lock(0L, Long.MAX_VALUE, /* shared= */ false)
                } catch (e: IOException) {
                    // Any other IOException, including one with a null message, is rethrown at
                    // once without retrying.
                    if (e.message?.contains("Resource deadlock would occur") != true) {
                        throw e
                    }
                    delay(retryDelay)
                    retryDelay *= 2
                }
            }
            return lockFileStream.channel.lock(0L, Long.MAX_VALUE, /* shared= */ false)
        }
    }

    private fun discard(value: Any?) {}

    /**
     * Unpacks the configuration by casts: the name may be null, but the callback and context casts
     * are non-null and throw if the fields are missing or of another type.
     */
    override fun a(configuration: Eh): zv0 {
        val name = configuration.d as String?
        val callback = configuration.e as xv0
        val context = configuration.c as Context
        return KF(context, name, callback, configuration.a, configuration.b)
    }

    /**
     * Kind 13 ignores its input. Any other kind wraps the value as a Throwable in kb0 with a fixed
     * message and passes it to vr.F, using a new NullPointerException as the cause when the value
     * is null.
     */
    override fun accept(o: Any?) {
        when (kind) {
            13 -> {}
            else -> {
                val e = o as Throwable?
                vr.F(
                    kb0(
                        "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $e",
                        e ?: NullPointerException()
                    )
                )
            }
        }
    }

    /**
     * Kinds 4 to 10 expect an array of kind - 1 elements, for example kind 4 needs 3 and kind 10
     * needs 9. A wrong size throws IllegalArgumentException. Every other kind returns its input
     * unchanged.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            in 4..10 -> {
                val array = o as Array<*>
                val expectedSize = kind - 1
                if (array.size != expectedSize) {
                    throw IllegalArgumentException("Array of size $expectedSize expected but got ${array.size}")
                }
                // No combining function is set for these kinds
                throw NullPointerException()
            }

            else -> return o
        }
    }

    /**
     * The flag is ignored and the same instance is returned.
     */
    override fun b(z: Boolean): Vd {
        return this
    }

    /**
     * Shows the ListPreference's selected entry, or the library's not_set string when that entry
     * is null or empty. Any other Preference type fails the cast.
     */
    override fun c(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(R.string.not_set)
        }
        return listPreference.entry
    }

    override fun d() {}

    override fun destroy() {}

    override fun e(e: Entry, h: UI) {}

    /**
     * Both the message and the stack trace go to standard output, prefixed with the level.
     */
    override fun f(level: Level, s: String?, e: Throwable) {
        println("[$level] $s")
        e.printStackTrace(System.out)
    }

    override fun g(level: Level, s: String?) {
        println("[$level] $s")
    }

    override fun h(canvas: Canvas): Boolean {
        return true
    }

    fun scaleFor(value: Float): Float {
        return 1.0f
    }

    override fun run() {}

    /**
     * Kind 11 throws, kind 14 rejects everything, and every other kind accepts everything.
     */
    override fun test(o: Any?): Boolean {
        return when (kind) {
            11 -> throw NullPointerException()
            14 -> false
            else -> true
        }
    }

    /**
     * Only kinds 12, 13 and 15 have names; the rest use Object's default form.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "EmptyAction"
            13 -> "EmptyConsumer"
            15 -> "IdentityFunction"
            else -> super.toString()
        }
    }
}
