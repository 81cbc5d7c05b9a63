/*
 * Logs the named analytics event without parameters; does nothing while firebaseAnalytics is null.
 */
package unnamed

class LogEventLambda(val eventName: String): suspend () -> Unit {
    override suspend operator fun invoke() {
        ContextUtils.firebaseAnalytics?.logEvent(eventName, null)
    }
}
