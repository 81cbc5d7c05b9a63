// Stand-in for Firebase (not served here): only the members the app calls.
// The default app only holds the application context; it is made on first use from the running
// application (the real SDK makes it at start from a content provider).
package com.google.firebase

import android.app.Application
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = default ?: initializeApp(currentApplication())

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application
                ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
