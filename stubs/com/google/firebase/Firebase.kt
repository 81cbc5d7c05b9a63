// Stand-in for Firebase (not served here): only the members the app calls.
// The entry object that the service extensions hang on.
package com.google.firebase

object Firebase
