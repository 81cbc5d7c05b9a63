/*
 * Holds network listening, capabilities, availability and blocked status; toString prints them
 * under a CurrentNetwork label with is-prefixed names.
 */
package unnamed

import android.net.NetworkCapabilities

data class CurrentNetworkState(
  val listening: Boolean,
  val networkCapabilities: NetworkCapabilities?,
  val available: Boolean,
  val blocked: Boolean
) {
  override fun toString(): String {
    return "CurrentNetwork(" +
        "isListening=$listening, " +
        "networkCapabilities=$networkCapabilities, " +
        "isAvailable=$available, " +
        "isBlocked=$blocked)"
  }
}
