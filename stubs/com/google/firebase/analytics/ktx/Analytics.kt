// Stand-in for Firebase (not served here): only the members the app calls.
// The older extension for the same analytics instance.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = com.google.firebase.Firebase.analytics
