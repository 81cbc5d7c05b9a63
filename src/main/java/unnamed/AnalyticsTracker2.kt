/*
 * Sends named events to Firebase Analytics with empty parameters; logEvent is an alias of
 * trackEvent.
 */
package unnamed

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsTracker2 {
    /**
     * Resolved on the first event, not at construction.
     */
    val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy { Firebase.analytics }

    fun trackEvent(eventName: String) {
        firebaseAnalytics.value.logEvent(eventName, Bundle())
    }

    fun logEvent(eventName: String) = trackEvent(eventName)
}
