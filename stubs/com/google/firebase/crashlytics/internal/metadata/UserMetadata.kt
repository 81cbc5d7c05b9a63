// Stand-in for Firebase Crashlytics' per-session user metadata (not served here): only the member
// the app's copied code calls. Crash reports go nowhere, so there is no session file to write.
package com.google.firebase.crashlytics.internal.metadata

class UserMetadata {
    companion object {
        /** Writes a session's custom keys and rollouts: nothing is kept for a reporter that sends nothing. */
        @JvmStatic
        fun c(metadata: UserMetadata, sessionId: String, keys: Map<*, *>, rollouts: List<*>) {}
    }
}
