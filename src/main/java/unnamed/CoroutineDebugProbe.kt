/*
 * Holds values built once in the companion: a synthetic stack frame and two class names. Each name
 * lookup falls back to a fixed string if the reflective call throws.
 */
package unnamed

abstract class CoroutineDebugProbe {
    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0

        // Synthetic frame at this location, named after ArtificialFrames
        private val artificialFrame: StackTraceElement = run {
            val exception = Exception()
            val simpleName = ArtificialFrames::class.java.simpleName
            // Index 0 is this initializer's own frame, so the synthetic element carries this
            // file's name and line under the class "_COROUTINE." plus the simple name, with method
            // "_".
            val element = exception.stackTrace[0]
            StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        }

        private val baseContinuationImplClassName: String? = run {
            kotlin.runCatching {
                Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
            }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        }

        private val stdlibStackTraceRecoveryClassName: String? = run {
            kotlin.runCatching {
                CoroutineDebugProbe::class.java.canonicalName
            }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }
    }
}
