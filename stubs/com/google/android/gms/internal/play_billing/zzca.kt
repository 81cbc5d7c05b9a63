// Stand-in for Play Billing's internal immutable list (the billing library is not served here): only
// the members the app calls. zzj copies a list, zzk is the empty list.
package com.google.android.gms.internal.play_billing

object zzca {
    @JvmStatic
    fun <T> zzj(list: Collection<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

    @JvmStatic
    fun <T> zzk(): List<T> = emptyList()
}
