// Stand-in for Play Billing's internal null check (the billing library is not served here): only the
// member the app calls. zzc returns the value, or throws with the message when it is null.
package com.google.android.gms.internal.play_billing

object zzbl {
    @JvmStatic
    fun <T> zzc(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
}
