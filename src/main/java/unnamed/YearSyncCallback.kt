/*
 * Acts as the callback for two unrelated flows that share four untyped fields: an upload of health
 * data one year at a time, and a billing override lookup. Each constructor fills components,
 * params, sink and index with different types. Each callback method casts them back to the types
 * its own flow expects, so an instance works only with the methods that match the constructor that
 * built it. The upload flow moves forward through accept, and the billing flow goes through zza on
 * failure and zzb on success.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.SparseIntArray
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzdd
import com.google.android.gms.internal.play_billing.zzjs
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponseByYear
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeoutException

class YearSyncCallback : ResultConsumer<Any?>, zzdd<Any?> {
    var components: Any?
    val params: Any?
    val sink: Any?
    val index: Int

    companion object {
        @JvmField
        var syncThread: HandlerThread? = null

        @JvmField
        var syncHandler: Handler? = null
    }

    constructor() {
        // The no-argument form sets up nine empty SparseIntArray slots, an empty list, a factory
        // bound to this instance, and index 1.
        components = arrayOfNulls<SparseIntArray>(9)
        params = ArrayList<Any?>()
        sink = SyncCallbackFactory(this)
        index = 1
    }

    constructor(index: Int, sink: String?, components: ArrayList<*>?, params: ArrayList<*>?) {
        this.index = index
        this.sink = sink
        this.components = components
        this.params = params
    }

    // Year upload step: index of the year, owning view model, years list and completion callback
    constructor(index: Int, params: HealthViewModel, components: ArrayList<*>, sink: (Boolean) -> Unit) {
        this.index = index
        this.components = components
        this.params = params
        this.sink = sink
    }

    // Billing override lookup: reporter, response code, result consumer and fallback action
    constructor(sink: BillingEventReporter?, index: Int, components: ValueConsumer?, params: Runnable?) {
        this.index = index
        this.components = components
        this.params = params
        // Throws NullPointerException if the reporter is null; by then the other fields have
        // already been set.
        Objects.requireNonNull(sink)
        this.sink = sink
    }

    constructor(components: ActionNode?, params: ActionNode?, sink: ActionNode?, index: Int) {
        this.components = components
        this.params = params
        this.sink = sink
        this.index = index
    }

    override fun accept(value: Any?) {
        val result = value as NetworkResponseByYear
        val data = result.data

        Log.e("jdoe_sync", "pushDataByYear = " + data?.total + " ")

        val years = components as ArrayList<*>
        // Uploads are chained one year at a time. With three years, index 0 queues 1, index 1
        // queues 2, and index 2 records the sync time and reports true.
        val lastIndex = years.size - 1
        @Suppress("UNCHECKED_CAST")
        val onDone = sink as (Boolean) -> Unit
        val viewModel = params as HealthViewModel

        if (index == lastIndex) {
            viewModel.setLastSyncTime(Calendar.getInstance().timeInMillis)
            onDone.invoke(true)
            return
        }
        HealthViewModel.uploadYearData(index + 1, viewModel, years, onDone)
    }

    override fun zza(throwable: Throwable) {
        val reporter = sink as BillingEventReporter
        // Timeouts and other failures are logged with different reasons, and both then run the
        // fallback Runnable held in params.
        if (throwable is TimeoutException) {
            reporter.logResult(
                28, BillingOverrideUtils.serviceError,
                zzjs.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT
            )
            zzc.zzo("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable)
        } else {
            reporter.logResult(
                28, BillingOverrideUtils.serviceError,
                zzjs.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            )
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", throwable)
        }

        (params as Runnable).run()
    }

    override fun zzb(value: Any?) {
        val result = value as Int
        // Only a positive result counts as an override. Zero or a negative value skips the logging
        // and runs the fallback instead.
        if (result > 0) {
            val reporter = sink as BillingEventReporter
            val response = BillingOverrideUtils.resultOf(result, "Billing override value was set by a license tester.")

            // Here index holds the response code given to the billing constructor.
            reporter.logResult(
                index, response,
                zzjs.LICENSE_TESTER_BILLING_OVERRIDE
            )

            (components as ValueConsumer).accept(response)
            return
        }

        (params as Runnable).run()
    }

}
