/*
 * Holds a handler on the main looper that is asynchronous where the platform allows, built once
 * when the object is first initialized.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerUtils {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building the handler leaves this null instead of failing object
     * initialization.
     */
    private val defaultDispatcher: CoroutineContextHolder? = kotlin.runCatching {
        CoroutineContextHolder(createHandler(Looper.getMainLooper()), false)
    }.getOrNull()

    // Creates an asynchronous handler, through reflection so that it works on every API level.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return handler as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java,
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor the result is an ordinary handler, so its messages
            // are not asynchronous.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
