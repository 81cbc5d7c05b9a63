/*
 * Packs several callback roles into one class, with kind selecting the branch and target and
 * payload cast to match it. apply does event-store database work: kind 6 runs a payload statement
 * and then purges events that have 16 or more attempts, recording each transport's count as a
 * failure. Other kinds load a prioritised batch of events and attach their stored metadata.
 * attachCompleter starts work for a future completer either as a coroutine (kind 5) or on an
 * Executor. execute either deletes events by id (kind 8) or records invalid-payload failures. The
 * remaining methods pass task results to static methods of EnhancedIntentService,
 * ConfigFetchHandler and ConfigRealtimeHttpClient, or handle a loaded consent form.
 */
package unnamed

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class TaskHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListFunction<Any, Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, ProviderHandler, Executable, Producer {

    /**
     * An Executor with a no-argument function gives kind 10, which attachCompleter handles in its
     * executor branch.
     */
    constructor(target: Executor, function: Function0<*>) : this(10, target, function)

    /**
     * A CoroutineContext with a two-argument function gives kind 5, the coroutine branch of
     * attachCompleter.
     */
    constructor(target: CoroutineContext, function: Function2<*, *, *>) : this(5, target, function)

    override fun apply(input: Any): Any? = when (kind) {

        6 -> {

            val sql = input as SQLiteDatabase
            val target = target as EventStore
            sql.compileStatement(payload as String).execute()

            // Failures are counted per transport before the matching rows are deleted below, so
            // every purged event is recorded as MAX_RETRIES_REACHED first.
            val countCursor = sql.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
            try {
                while (countCursor.moveToNext()) {
                    val count = countCursor.getInt(0)
                    val transportName = countCursor.getString(1)
                    target.recordFailure(count.toLong(), EventReason.MAX_RETRIES_REACHED, transportName)
                }
            }
            finally { countCursor.close() }

            sql.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
            null

        }

        else -> {

            val sql = input as SQLiteDatabase
            val target = target as EventStore
            val config = target.config
            val request = payload as EventRequest

            // The request's own priority gets the full batch, and other priorities only fill what
            // is left. With a batch size of 100 and 70 events loaded, the next priority is asked
            // for 30. Once the list reaches 100, the loop stops.
            val list = target.loadEvents(sql, request, config.loadBatchSize)
            for (priority in Priority.values()) {
                if (priority != request.priority) {
                    val events = list.size
                    val remaining = config.loadBatchSize - events
                    if (remaining <= 0) { break }
                    list.addAll(target.loadEvents(sql, request.forPriority(priority), remaining))
                }
            }

            val metadatas = HashMap<Long, MutableSet<EventMetadata>>()

            // This builds a selection such as "event_id IN (3,7,9)" from the loaded ids, with
            // commas only between entries.
            val metaBuilder = StringBuilder("event_id IN (")
            repeat(list.size) {
                val event: EventRecord = list[it]
                metaBuilder.append(event.id)
                if (it < list.size - 1) { metaBuilder.append(',') }
            }
            metaBuilder.append(')')

            val metadataCursor = sql.query("event_metadata", arrayOf("event_id", "name", "value"), metaBuilder.toString(), null, null, null, null)

            try {
                while (metadataCursor.moveToNext()) {
                    val eventId = metadataCursor.getLong(0)
                    // Metadata rows are grouped into one set per event id, and the set is created
                    // when that id first appears.
                    val events = metadatas[eventId] ?: HashSet<EventMetadata>().also { metadatas[eventId] = it }
                    events += EventMetadata(metadataCursor.getString(1), metadataCursor.getString(2))
                }
            }
            finally { metadataCursor.close() }

            // Replace each event that has stored metadata with a copy carrying that metadata
            val iterator = list.listIterator()
            while (iterator.hasNext()) {
                val record = iterator.next()
                // Events with no metadata rows keep the record that was loaded.
                if (!metadatas.containsKey(record.id)) { continue }
                val builder = record.transport.newBuilder()
                val id = record.id
                for (m in metadatas[id]!!) {
                    builder.put(m.name, m.value)
                }
                val metadata = builder.build()
                // iterator.set swaps the record in place, so the list keeps its priority order.
                iterator.set(EventRecord(id, record.data, metadata))
            }

            list

        }

    }

    override fun attachCompleter(completer: FutureCompleter): Any? = when (kind) {

        5 -> {

            val context = target as CoroutineContext
            // The context may hold no job, in which case null is passed on to the cancellation
            // action.
            val job = context[JobKey] as CoroutineJob?
            val onCancellation = DelayedAction(job, 4)
            val executor = DirectExecutor.INSTANCE
            // If the completer has a cancellation future, DelayedAction with the job is registered
            // on it through DirectExecutor.INSTANCE.
            completer.cancellationFuture?.addListener(onCancellation, executor)
            val scope = ContextProvider.scopeFor(context)
            val action = ResultCoroutine(payload as Function2<*, *, *>, completer, null)
            // The coroutine receives the payload function and the completer, and the branch
            // returns whatever startCoroutine returns.
            CoroutineBuilders.startCoroutine(scope, null, CoroutineStartMode.DEFAULT, action, 1)

        }

        else -> {

            // The cancellation listener and the TaskRunnable share this flag, which starts false.
            val interruption = AtomicBoolean(false)
            val onCancellation = CancellationRunnable(interruption, 1)
            completer.cancellationFuture?.addListener(onCancellation, DirectExecutor.INSTANCE)
            val delegate = TaskRunnable(interruption, completer, (payload as Function0<*>))
            (target as Executor).execute(delegate)
            // The executor branch returns Unit once the runnable has been handed to the Executor.
            Unit

        }

    }

    override fun execute(): Any? = when (kind) {

        8 -> {

            val store = (target as EventStoreHolder).eventStore as EventStore
            val ids = payload as Iterable<*>
            // If the id collection is empty, no statement is run.
            if (ids.iterator().hasNext()) {
                val statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                store.database().compileStatement(statement).execute()
            }
            null

        }

        else -> {

            val target = target as EventStoreHolder
            val map = payload as HashMap<String, Int>
            // Each entry records a failure under INVALID_PAYLOD for the transport named by the
            // key, using the entry's value as the count.
            map.forEach {

                val remainingAttempts = it.value as Int
                val name = it.key as String

                val store = target.store as EventStore
                store.recordFailure(
                    remainingAttempts.toLong(),
                    EventReason.INVALID_PAYLOD,
                    name)
            }
            null

        }

    }

    override fun onComplete(task: Task<Any?>) {
        // Passes the service, the payload intent and the completed task to
        // EnhancedIntentService.b.
        EnhancedIntentService.b(target as EnhancedIntentService, payload as Intent, task)
    }

    /**
     * Kind 1 passes a Date payload, kind 2 passes a string map, and any other kind passes an
     * HttpURLConnection task. The helper's result becomes the continuation's result.
     */
    override fun then(tTask: Task<Any?>): Any? = when (kind) {

        1 -> {

            ConfigFetchHandler.c(
                target as ConfigFetchHandler,
                payload as Date,
                tTask)

        }

        2 -> {

            ConfigFetchHandler.d(
                target as ConfigFetchHandler,
                payload as HashMap<String, String>,
                tTask)

        }

        else -> {

            ConfigRealtimeHttpClient.a(
                target as ConfigRealtimeHttpClient,
                payload as Task<HttpURLConnection>,
                tTask)

        }

    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        val consent = target as ConsentStore
        // Loading is cleared before the decision, so it is false on both paths.
        consent.loading = false

        val activity = payload as BaseSplashActivity

        // Status 2: the user still has to give consent
        if (consent.consentInformation().consentStatus == 2) {
            // A coroutine with ConsentStoreAction starts before the form is shown, and
            // ConsentDismissCallback handles the form's dismissal.
            val dismissAction = ConsentStoreAction(consent, null)
            CoroutineBuilders.startCoroutine(consent.scope, null, null, dismissAction, 3)
            consentForm.show(activity, ConsentDismissCallback(consent))
        }
        else {
            // When consent is not required, the form is never shown: ads are requested and then
            // the flow proceeds.
            consent.requestAds()
            consent.proceed()
        }
    }

}
