// Stand-in for Firebase (not served here): only the members the app calls.
// Crash logging sends nothing anywhere: messages go to the log.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.w("FirebaseCrashlytics", message)
    }

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", throwable)
    }

    companion object {
        internal val instance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance() = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.instance
