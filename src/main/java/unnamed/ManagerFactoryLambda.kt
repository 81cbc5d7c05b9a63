/*
 * Builds an ad-services wrapper from the stored context: mode 0 a measurement wrapper, any other
 * mode a topics adapter with flag 0 or 1. The invoke argument is unused.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context

class ManagerFactoryLambda(private val context: Context, private val mode: Int) : (Context) -> Any {
	override fun invoke(it: Context): Any = when (mode) {
		0 -> MeasurementManagerWrapper(MeasurementManager.get(context))
		1 -> TopicsRequestAdapter(TopicsManager.get(context), 0)
		else -> TopicsRequestAdapter(TopicsManager.get(context), 1)
	}
}
