// Stand-in for Firebase (not served here): only the members the app calls.
// Analytics sends nothing anywhere: events are written to the log and kept in memory.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
    enum class ConsentStatus { GRANTED, DENIED }

    /** The last events logged in this process, newest last. */
    val events = mutableListOf<Pair<String, Bundle?>>()
    var consent: Map<ConsentType, ConsentStatus> = emptyMap()
        private set

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent $name $params")
        synchronized(events) {
            events += name to params
            // Caps the list at 200, oldest out; the SDK keeps no such list.
            if (events.size > 200) events.removeAt(0)
        }
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent = consentSettings.toMap()
    }

    companion object {
        internal val instance by lazy { FirebaseAnalytics() }
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
