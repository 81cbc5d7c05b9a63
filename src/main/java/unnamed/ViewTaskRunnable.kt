/*
 * A single Runnable carries a task type and four untyped slots. When run, it casts the slots to
 * the types the chosen branch needs and calls that branch. The branches set up a horizontal blood
 * chart on three screens, copy files or report a copy error, schedule a transport event, or cancel
 * and reschedule work. Others forward to Crashlytics user metadata or load configuration. The
 * caller must put matching objects in matching slots, since a mismatch throws ClassCastException
 * only when run, not when built.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.WorkDatabase
import androidx.work.Configuration as WorkConfig
import androidx.work.impl.Scheduler as WorkScheduler
import androidx.work.impl.Schedulers as SchedulerUtils
import androidx.work.impl.model.WorkGenerationalId as WorkId
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import java.io.File
import java.util.ArrayList
import java.util.logging.Logger
import kotlin.jvm.internal.Ref

/**
 * The payload slot usually holds the main object or receiver of a branch, and the other three
 * slots fill the remaining arguments.
 */
class ViewTaskRunnable(
    val taskType: Int,
    val payload: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : Runnable {

    /**
     * This builds a type-5 task. The File goes into payload, while the other values fill the slots
     * in the order that reportError takes them.
     */
    constructor(firstArg: ApiError, secondArg: TaskCallback, thirdArg: TransferContext, payload: File) : this(
        5, payload, firstArg, secondArg, thirdArg
    )

    override fun run() {
        // Any type not listed falls to the else branch, so an unknown type runs a config load
        // rather than being ignored.
        when (taskType) {

            // ── Case 0 ────────────────────────────────────────────────────────────
            0 -> {
                // The slot order differs from the call: the file sits in payload and the outer
                // task sits in firstArg.
                val outer: FileStore.Task    = firstArg as FileStore.Task
                val suffix: File             = payload as File
                val rawData: TaskCallback    = secondArg as TaskCallback
                val store: FileStore         = thirdArg as FileStore
                FileStore.Task.execute(suffix, outer, rawData, store)
            }

            // ── Case 1 ────────────────────────────────────────────────────────────
            1 -> {
                val context: BackendContext     = firstArg  as BackendContext
                // The backend name is read outside the try, so a failure here escapes run instead
                // of reaching the callback.
                val backendName: String         = context.backendName
                val backend: ScheduleCallback   = secondArg as ScheduleCallback
                val finalEvent: EventData       = thirdArg  as EventData
                val self: EventScheduler        = payload as EventScheduler

                val log: Logger                 = EventScheduler.LOGGER
                try {
                    // An unregistered name is not thrown. It is logged and passed to the callback
                    // as an IllegalArgumentException, and nothing is persisted.
                    val transportBackend: Backend? = self.backendRegistry.get(backendName)
                    if (transportBackend == null) {
                        val msg = "Transport backend '" + backendName + "' is not registered"
                        log.warning(msg)
                        backend.onScheduled(IllegalArgumentException(msg))
                    } else {
                        // A registered backend of any other class throws ClassCastException here,
                        // which the catch below logs and reports.
                        val encodedEvent: EventData = (transportBackend as DefaultBackend).prepareEvent(finalEvent)
                        val backend2: Guard = self.guard
                        // The prepared event is persisted by a task run under the guard's lock.
                        // The callback gets null only after runLocked returns without throwing.
                        val onComplete = PersistEventTask(self, context, encodedEvent, 8)
                        (backend2 as LockingGuard).runLocked(onComplete)
                        backend.onScheduled(null)
                    }
                } catch (e: Exception) {
                    val msg = "Error scheduling event " + e.message
                    log.warning(msg)
                    // Failures inside the try are logged with their message and then passed to the
                    // callback.
                    backend.onScheduled(e)
                }
            }

            // ── Case 2 ────────────────────────────────────────────────────────────
            2 -> {
                val REQUEST_CODE: Int = DonePressureActivity.REQUEST_CODE
                val activity: DonePressureActivity = payload as DonePressureActivity
                val activityRef: DonePressureActivity = firstArg as DonePressureActivity
                // Both bounds are copied out of their refs once, so later changes to the refs do
                // not reach this adapter.
                val graphMaxValue: Float = (secondArg as Ref.FloatRef).element
                val graphMinValue: Float = (thirdArg as Ref.FloatRef).element

                // A null binding counts as height 0. The chart gets the background height minus
                // 40dp; for example, 600px at density 2 gives 600 − 80 = 520px.
                val chartHeight: Float = (activity.binding as ActivityDonePressureBinding?)?.backgroundColumnChart?.height?.toFloat() ?: 0f
                val chartAdapter = BloodChartAdapter(
                    activityRef,
                    chartHeight - 40.0f * activityRef.resources.displayMetrics.density,
                    graphMinValue,
                    graphMaxValue
                )
                // The adapter is stored on the activity before the data check below, which reads
                // it back through graphRenderer.
                activity.graphRenderer = chartAdapter
                (activity.binding as ActivityDonePressureBinding?)?.let { b: ActivityDonePressureBinding ->
                    b.chartColumn.setAdapter(chartAdapter)
                }

                // RTL-aware layout manager
                val orientation = activityRef.resources.configuration.layoutDirection

                (activity.binding as ActivityDonePressureBinding?)?.let { b: ActivityDonePressureBinding ->
                    b.chartColumn.setLayoutManager(
                        LinearLayoutManager(
                            activityRef,
                            0,
                            orientation == 1
                        )
                    )
                }
                (activity.binding as ActivityDonePressureBinding?)?.let { b: ActivityDonePressureBinding ->
                    ChartViewUtils.setupChart(
                        b.chartColumn
                    )
                }

                // Readings are loaded only when the view model holds some and the new adapter
                // holds none. The value is read again before updateGraph rather than reused.
                val chartDataValue: UserDataModel? = activity.viewModel.userData.getValue() as UserDataModel?
                val initialData: ArrayList<BloodModel> = chartDataValue?.bloodPressureData ?: ArrayList()
                if (initialData.size > 0) {
                    val currentAdapter: BloodChartAdapter? = activity.graphRenderer
                    val currentDataSize: Int = if (currentAdapter != null) currentAdapter.itemBloods.size ?: 0 else 0
                    if (currentDataSize == 0) {
                        val freshModel: UserDataModel? = activity.viewModel.userData.getValue() as UserDataModel?
                        val freshData: ArrayList<BloodModel> = freshModel?.bloodPressureData ?: ArrayList()
                        activity.updateGraph(freshData)
                    }
                }

                (activity.binding as ActivityDonePressureBinding?)?.let { b: ActivityDonePressureBinding ->
                    b.chartColumn.addOnItemTouchListener(
                        RecyclerItemTouchListener(
                            activity,
                            DonePressureColumnClick(activity, activityRef)
                        )
                    )
                }
                (activity.binding as ActivityDonePressureBinding?)?.let { b: ActivityDonePressureBinding ->
                    b.chartColumn.addOnScrollListener(
                        ChartScrollHandler(
                            activity,
                            2
                        )
                    )
                }
            }

            // ── Case 3 ────────────────────────────────────────────────────────────
            3 -> {
                // This runs the same chart setup as type 2, but with a non-null binding, no
                // initial data load and the adapter stored in activity.adapter.
                val activity: FullScreenColumnPressureActivity = payload as FullScreenColumnPressureActivity
                val activityRef: FullScreenColumnPressureActivity = firstArg as FullScreenColumnPressureActivity
                val initialMaxValue: Float = (secondArg as Ref.FloatRef).element
                val initialMinValue: Float = (thirdArg as Ref.FloatRef).element

                // The height comes from a view that has already been measured; before layout it is
                // 0.
                val chartHeight: Float = activity.binding.backgroundColumnChart.height.toFloat()
                val chartAdapter = BloodChartAdapter(
                    activityRef,
                    chartHeight - 40.0f * activityRef.resources.displayMetrics.density,
                    initialMinValue,
                    initialMaxValue
                )
                activity.adapter = chartAdapter
                activity.binding.chartColumn.setAdapter(chartAdapter)

                val orientation = activityRef.resources.configuration.layoutDirection
                // An orientation of 0 makes the list horizontal. Reverse layout is on when the
                // layout direction is right-to-left (1), so the first bar starts on the right.
                activity.binding.chartColumn.setLayoutManager(LinearLayoutManager(activityRef, 0, orientation == 1))
                ChartViewUtils.setupChart(activity.binding.chartColumn)

                activity.binding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(activity, PressureColumnItemListener(activity, activityRef)))
                activity.binding.chartColumn.addOnScrollListener(ChartScrollHandler(activity, 6))
            }

            // ── Case 4 ────────────────────────────────────────────────────────────
            4 -> FileCopier.Operations.copyFiles(
                payload   as File,
                firstArg  as File,
                secondArg as TransferContext,
                thirdArg  as File
            )

            // ── Case 5 ────────────────────────────────────────────────────────────
            5 -> FileCopier.Operations.reportError(
                firstArg  as ApiError,
                secondArg as TaskCallback,
                thirdArg  as TransferContext,
                payload   as File
            )

            // ── Case 6 ────────────────────────────────────────────────────────────
            6 -> {
                // This is the fragment version of the chart setup. It measures the chart view
                // itself, attaches an empty view and takes its readings from the home view model.
                val fragment: PressureFragment = payload as PressureFragment
                val host: FragmentActivity     = firstArg as FragmentActivity
                val initialMax: Float          = (secondArg as Ref.FloatRef).element
                val initialMin: Float          = (thirdArg as Ref.FloatRef).element

                // This uses the same height rule as the activity branches, minus 40dp.
                val chartHeight: Float = (fragment.binding as FragmentPressureBinding).chart.height.toFloat()
                val chartAdapter: BloodChartAdapter = BloodChartAdapter(
                    host,
                    chartHeight - 40.0f * host.resources.displayMetrics.density,
                    initialMin,
                    initialMax
                )
                // The list's adapter is read back from fragment.renderer, so it shows whatever the
                // fragment holds at that moment.
                fragment.renderer = chartAdapter
                (fragment.binding as FragmentPressureBinding).chartColumn.adapter = fragment.renderer

                val orientation = host.resources.configuration.layoutDirection
                val rtl = orientation == 1
                (fragment.binding as FragmentPressureBinding).chartColumn
                    .layoutManager = LinearLayoutManager(host, 0, rtl)

                ChartViewUtils.setupChart((fragment.binding as FragmentPressureBinding).chartColumn)
                (fragment.binding as FragmentPressureBinding).chartColumn
                    .setEmptyView((fragment.binding as FragmentPressureBinding).emptyViewNewLayout)

                // Populate initial data when the adapter is still empty
                if (fragment.homeViewModel.getBloodPressureData().size > 0) {
                    val currentAdapter: BloodChartAdapter? = fragment.renderer
                    val currentDataSize = if (currentAdapter != null) currentAdapter.itemBloods.size ?: 0 else 0
                    if (currentDataSize == 0) {
                        // Once the readings are loaded, stopScroll halts any scroll that is
                        // already under way.
                        fragment.updateRangeLines(fragment.homeViewModel.getBloodPressureData())
                        (fragment.binding as FragmentPressureBinding).chartColumn.stopScroll()
                    }
                }

                (fragment.binding as FragmentPressureBinding).chartColumn
                    .addOnItemTouchListener(RecyclerItemTouchListener(host, PressureItemBinder(fragment, host)))
                (fragment.binding as FragmentPressureBinding).chartColumn
                    .addOnScrollListener(ChartScrollHandler(fragment, 11))
            }

            // ── Case 7 ────────────────────────────────────────────────────────────
            7 -> {
                // Each scheduler cancels the work by its spec id before the same list is passed to
                // Schedulers.schedule. An empty list skips the cancelling, but scheduling still
                // runs.
                val list: List<WorkScheduler> = payload as List<WorkScheduler>
                for (scheduler in list) {
                    scheduler.cancel((firstArg as WorkId).workSpecId)
                }
                SchedulerUtils.schedule(
                    secondArg as WorkConfig,
                    thirdArg  as WorkDatabase,
                    list
                )
            }

            // ── Case 8 ────────────────────────────────────────────────────────────
            8 -> com.google.firebase.crashlytics.internal.metadata.UserMetadata.c(
                payload   as UserMetadata,
                firstArg  as String,
                secondArg as Map<*, *>,
                thirdArg  as List<*>
            )

            // ── Default ───────────────────────────────────────────────────────────
            else -> run {
                // This branch is reached for any taskType other than 0 to 8.
                val loader: ConfigLoader = secondArg as ConfigLoader
                ConfigLoader.load(payload as Context, firstArg as String, loader, thirdArg as Lazy<*>)
            }
        }
    }
}
