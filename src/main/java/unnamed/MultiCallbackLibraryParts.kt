/*
 * A callback object whose behavior depends on kind; target is cast to whatever type that kind
 * needs. For window insets it sets a top padding of the inset plus 58dp on a list (kind 0) or a
 * scroll view (other kinds), or passes new insets to listeners (kind 11). Activity results mark
 * the reminder screens. execute runs event-store database jobs: delete old events (15), read
 * dropped-event metrics (14), clear them (13), or for any other kind collect and reschedule
 * delivery contexts. The remaining methods forward to library helpers, and a target of the wrong
 * type throws ClassCastException.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import androidx.core.widget.NestedScrollView
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.CheckableImageButton
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import okhttp3.internal._UtilJvmKt
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView
import java.util.concurrent.CountDownLatch
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.EventListener

/**
 * The parts of MultiCallback that no code of the app reaches (MultiCallback is made only with
 * kinds 2 and 10, as the pressure and sugar tabs' insets listener): Firebase Crashlytics' deferred
 * remote-config hook and session task, okhttp's event-listener factory, the event transport's
 * store clean-up, metrics and rescheduling steps, Material's end-icon content description, a task
 * completion forwarder, the window-insets dispatcher (kind 11), and app code of another version:
 * the insets of a med-tracker list (kind 0) and of a water tab with a scroll container (last kind),
 * and the activity-result handling of kinds 3, 4 and the last kind (the reminder screens handle
 * their results themselves). Their classes and members do not exist here. Moved here whole from
 * MultiCallback; this file stays out of the build (README).
 */
class MultiCallbackLibraryParts(val target: Any, val kind: Int) {
    /**
     * Every branch returns the insets unchanged, so views further down still receive them.
     */
    fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsHolder
    ): WindowInsetsHolder {
        when (kind){
            0 -> {
        val top = insets.impl.typeInsets(1).top
        val fragment = target as MedTrackerFragment
        // The padding goes on the list view itself, not on the fragment's root.
        val list: EmptyRecyclerView = fragment.binding.listMedTracker
        // A detached fragment has a null context, and then only the system inset is applied.
        val context = fragment.context
        // 58dp extra spacing on top of the system inset
        val offset = if (context != null) (58.0f * context.resources.displayMetrics.density).roundToInt() else 0
        // With density 2.0 and a 48 px inset, the padding is 48 + 116 = 164 px.
        AdViewUtils.applyInsetPadding(
            (top + offset),
            list
        )
        return insets
            }
            11 -> {
        val dispatcher = target as InsetsDispatcher
        val visibleBars = insets.impl.typeInsets(519)
        val visibleExtra = insets.impl.typeInsets(64)
        // The visible value merges two inset types; the stable value below is merged the same way
        // from the ignoring-visibility reads.
        val visible = InsetsValues.combine(visibleBars, visibleExtra)
        val stableBars = insets.impl.typeInsetsIgnoringVisibility(519)
        val stableExtra = insets.impl.typeInsetsIgnoringVisibility(64)
        val stable = InsetsValues.combine(stableBars, stableExtra)
        // Listeners are touched only when the visible or stable insets changed, so identical
        // insets cause no refresh.
        if (visible != dispatcher.visibleInsets || stable != dispatcher.stableInsets) {
            // Stored before any listener runs, so the next dispatch compares against these values.
            dispatcher.visibleInsets = visible
            dispatcher.stableInsets = stable
            val listeners = dispatcher.listeners
            // Listeners are updated from last to first.
            var index = listeners.size - 1
            while (index >= 0) {
                // Each entry is cast to InsetsListener, and an entry of another type throws here.
                val listener = listeners[index] as InsetsListener
                listener.visibleInsets = visible
                listener.stableInsets = stable
                // refresh is called only after both values are set on that listener.
                listener.refresh()
                index--
            }
        }
        return insets }
            else -> {
        // Every kind other than 0 and 11 lands here; with density 3.0 and a 72 px inset, the
        // padding is 72 + 174 = 246 px.
        val top = insets.impl.typeInsets(1).top
        val fragment = target as WaterFragment
        val scroll: NestedScrollView = fragment.binding.containerScroll
        val context = fragment.context
        val offset = if (context != null) (58.0f * context.resources.displayMetrics.density).roundToInt() else 0
        AdViewUtils.applyInsetPadding(
            (top + offset),
            scroll
        )
        return insets }
        }
    }

    /**
     * Kind 3 only casts the target and does nothing with the result; a target of another type
     * throws.
     */
    override fun onActivityResult(result: ActivityResult) {
        val result1 = result
        when (kind){
            3 -> {
                target as ResultHost
            }

            // Kind 4 sets resultReceived for every result, cancelled ones included, before
            // checking the code.
            4 -> {
        (target as ReminderActivity).resultReceived = true
        // Any code other than RESULT_OK stops after the flag is set.
        if (result1.resultCode == RESULT_OK) {
            (target as ReminderActivity).handleResultOk()
        }
            }
            else -> {
        (target as ReminderWaterActivity).resultReceived = true
        // The same steps on ReminderWaterActivity for every kind other than 3 and 4.
        if (result1.resultCode == RESULT_OK) {
            (target as ReminderWaterActivity).handleResultOk()
        }

            }

        }

    }

    /**
     * Forwards the target and the deferred provider unchanged.
     */
    override fun handle(provider: Provider<Any>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Returns whatever the helper builds from the target listener and the call.
     */
    override fun create(call: Call): EventListener {
        return _UtilJvmKt.b(target as EventListener, call)
    }

    /**
     * Returns the deleted-row count for kind 15 and the metrics for kind 14; kind 13 and the
     * reschedule path return null.
     */
    override fun execute(): Any? {
        when (kind){
            15 -> {
        val store = (target as CleanableEventStore) as EventStore

        // With time 10_000_000 and max age 3_600_000, the cutoff is 6_400_000. Only rows strictly
        // older are counted and deleted.
        val cutoff = store.clock.time() - store.config.maxEventAgeMs
                // The database is opened before the transaction starts, so if opening fails there
                // is no transaction to end.
                val database: SQLiteDatabase = store.openDatabase()
                database.beginTransaction()
        try {
            // One argument array serves both statements, so the count and the delete use the same
            // cutoff.
            val args = arrayOf(cutoff.toString())
            // Per-transport counts are taken before the delete, inside the same transaction, so
            // they match the rows removed.
            val cursor = database.rawQuery(
                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args
            )
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is the count and column 1 the transport name, as selected; a
                    // transport with no old rows produces no row and so no record.
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvents(
                        count,
                        DropReason.MESSAGE_TOO_OLD, transportName
                    )
                }
            } finally {
                cursor.close()
            }
            // Returns the number of deleted rows. An exception before setTransactionSuccessful
            // makes endTransaction roll the delete back.
            val delete = database.delete("events", "timestamp_ms < ?", args)
            database.setTransactionSuccessful()
            return delete
        } finally {
            database.endTransaction()
        }
            }

            14 -> {
        val store = (target as MetricsStore) as EventStore

        val builder = MetricsBuilder()
        // The builder starts empty, and MultiFunction fills it and the map from each dropped-event
        // row.
        builder.window = null
        builder.entries = ArrayList<Any?>()
        builder.summary = null
        builder.namespace = ""
        // MultiFunction fills this map together with the builder while the cursor is read.
        val map = HashMap<Any?, Any?>()
        val database = store.openDatabase()
        database.beginTransaction()
        return try {
            // Reading and mapping the cursor both happen inside the transaction, which is marked
            // successful only if they return normally.
            val metrics = EventStore.useCursor(
                database.rawQuery(
                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    arrayOf<String>()
                ), MultiFunction(store, map, builder, 15)
            )
            // The cursor result is returned only after the transaction is marked successful.
            database.setTransactionSuccessful()
            metrics

            } finally {
                database.endTransaction()
            }
            }

            13 -> {
        // Reaches the store through the uploader's eventStore.
        val store = (target as MetricsUploader).eventStore as EventStore

        val database = store.openDatabase()
        database.beginTransaction()
        try {
            // Clearing the dropped counts and stamping the upload time commit together, or neither
            // does.
            database.compileStatement("DELETE FROM log_event_dropped").execute()
            // The clock's time is written into the SQL text as a number.
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time()).execute()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Returns null after the transaction has ended.
        return null
            }

            else -> {
            }
        }

        // Kinds other than 13, 14 and 15 fall through to here and reschedule.
        val rescheduler = target as ContextRescheduler

        // Assigned only inside the try; if the query or a row read throws, the exception leaves
        // before any scheduling happens.
        val list: List<DeliveryContext>
        val database: SQLiteDatabase =
            (rescheduler.store as EventStore).openDatabase()
        database.beginTransaction()
            try {
                // Yields each context that still has at least one event, once.
                val cursor: Cursor = database
                    .rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                try {
                    val arrayList: MutableList<DeliveryContext> =
                        ArrayList()
                    while (cursor.moveToNext()) {
                        // A fresh builder per row, so no values carry over from one row to the
                        // next.
                        val builder: DeliveryContextBuilder = DeliveryContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        // The stored priority integer is turned back into a priority through
                        // PriorityCodes.
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                        val string: String? = cursor.getString(3)
                        // Extras are stored as Base64 text, and a null column leaves extras null.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        arrayList.add(builder.build())
                    }
                    // Assigned only after every row has been read; the cursor is closed either
                    // way.
                    list = arrayList
                } finally {
                    cursor.close()
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        // Scheduling runs only after the transaction has ended, using the collected list.
        for (context: DeliveryContext in list) {
            // Every context gets the same two arguments, 1 and false.
            rescheduler.scheduler.schedule(context, 1, false)
        }
        // The reschedule path always returns null.
        return null
    }

    override fun then(task: Task<Any?>): Any? {
        // kind 8 goes to the session coordinator, and every other kind goes to the latch helper.
        return when (kind){
            8 -> {
                // Passes the target coordinator and the task through and returns the helper's
                // result.
                SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            }
            else -> {
                // Any kind other than 8 casts the target to CountDownLatch, which throws for any
                // other type.
                Utils.a(target as CountDownLatch, task)
            }
        }
    }

    override fun applyContentDescription() {
        val layout = target as IconLayout
        // The listener may be null; it is passed on as it is.
        val listener: View.OnLongClickListener? = layout.iconLongClickListener
        val button: CheckableImageButton = layout.iconView
        // The long-click is bound again with the button's current content description.
        IconViews.bindLongClick(button, listener, button.contentDescription)
    }

    override fun onComplete(it: Task<Any?>) {
// Only the success flag is forwarded. The task's result and exception are not passed on.
val successful: Boolean = it.isSuccessful
(target as TaskResultCallback).invoke(successful)
    }
}
