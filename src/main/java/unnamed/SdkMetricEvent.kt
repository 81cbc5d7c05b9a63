/*
 * Base for metric events: type, optional meta text, subclass-computed value.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

abstract class SdkMetricEvent(var metricType: Sdk.SDKMetric.b) {
    var meta: String? = null

    abstract fun getValue(): Long
}
