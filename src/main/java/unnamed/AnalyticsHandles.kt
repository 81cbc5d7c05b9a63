/*
 * Two extension properties on ContextUtils. Both ignore the receiver and return the shared
 * Firebase Analytics instance.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** The analytics instance the app's event helpers log to. */
val ContextUtils.firebaseAnalytics: FirebaseAnalytics? get() = Firebase.analytics
val ContextUtils.analytics: FirebaseAnalytics? get() = Firebase.analytics
