package unnamed

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsTracker2 {
    /**
     * Resolved on the first event, not at construction; events carry an empty parameter bundle.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    fun trackEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, Bundle())
    }
}
