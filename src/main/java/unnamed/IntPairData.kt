/*
 * Builds a NetworkRequest from arrays of capability and transport codes and wraps it in a holder
 * that also allows null.
 */
package unnamed

import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * A stored network requirement: the request rebuilt from its capability and transport codes.
 */
class IntPairData(val networkRequest: NetworkRequest?)

/** The request with these transports and the given [capabilities]. */
@RequiresApi(Build.VERSION_CODES.P)
fun IntArray.zipPairs(capabilities: IntArray): IntPairData {
    val builder = NetworkRequest.Builder()
    /**
     * Capabilities are added before transports, and an empty array adds nothing of its kind.
     */
    capabilities.forEach { builder.addCapability(it) }
    forEach { builder.addTransportType(it) }
    return IntPairData(builder.build())
}
