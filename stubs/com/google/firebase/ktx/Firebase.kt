// Stand-in for Firebase (not served here): only the members the app calls.
// The older entry object that the service extensions hang on.
package com.google.firebase.ktx

object Firebase
