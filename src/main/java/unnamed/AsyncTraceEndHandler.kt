/*
 * Ends an async trace section when called with an optional throwable, first stopping the tracer
 * with the throwable's code if it is a TraceStopException. A section is ended only when tracing is
 * enabled and a method name is present, using the session key's hash as the section cookie. On API
 * 29 and later it uses a helper, and on older versions it makes a reflective call.
 */
package unnamed

import android.os.Build
import android.os.Trace

class AsyncTraceEndHandler(
    private val tracer: Tracer,
    private val traceEnabled: Boolean,
    private val methodName: String?,
    private val session: TraceSession,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is TraceStopException) {
            tracer.stop(throwable.code)
        }
        if (traceEnabled && methodName != null) {
            val hashCode = session.key.hashCode()
            if (Build.VERSION.SDK_INT >= 29) {
                AsyncTraceApi29.endAsyncSection(hashCode, TraceHelper.sectionName(methodName))
            } else {
                val sectionName = TraceHelper.sectionName(methodName)
                // Before API 29 the method is looked up and called by reflection.
                try {
                    // The looked-up method is cached in the shared helper, so later calls skip the
                    // lookup; a failed lookup leaves it null, and the lookup is tried again next
                    // time.
                    if (TraceHelper.asyncTraceEndMethod == null) {
                        TraceHelper.asyncTraceEndMethod = Trace::class.java.getMethod(
                            "asyncTraceEnd",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }
                    TraceHelper.asyncTraceEndMethod!!.invoke(null, TraceHelper.traceTag, sectionName, hashCode)
                } catch (e: Exception) {
                    // Lookup or invocation failures go to the helper instead of propagating.
                    TraceHelper.handleException("asyncTraceEnd", e)
                }
            }
        }
    }
}
