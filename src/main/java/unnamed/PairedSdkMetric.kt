package unnamed

import com.vungle.ads.internal.protos.Sdk

/**
 * Metric that holds a first and a second value.
 */
abstract class PairedSdkMetric(
    metricType: Sdk.SDKMetric.b,
) : SdkMetricEvent(metricType) {
    /**
     * Both values start null and may stay unset independently.
     */
    var valueFirst: Long? = null
    var valueSecond: Long? = null
}
