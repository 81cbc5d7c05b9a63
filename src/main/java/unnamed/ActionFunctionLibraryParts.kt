package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView
import com.google.android.gms.internal.consent_sdk.zza
import java.util.concurrent.Executors
import kotlin.time.AbstractLongTimeSource
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection

/**
 * The kinds of ActionFunction that are copies of library internals (okhttp, kotlin.time, the
 * consent SDK, the prime date picker's day list and bottom sheet, kotlinx.serialization's
 * descriptors, an executor delegate) and that no code of the app constructs. Moved here whole
 * from ActionFunction; this file stays out of the build (README).
 */
object ActionFunctionLibraryParts {
    fun invoke(owner: Any?, kind: Int): Any? = when (kind) {
        14 -> ConnectPlan.b(owner as Handshake)
        0 -> AbstractLongTimeSource.a(owner as AbstractLongTimeSource)
        16 -> Handshake.a(owner as () -> Any?)
        4 -> zza.zza(
            (owner as AdmobManager).context
        ).zzb()

        7 -> {
            val adapter = owner as DayPickerAdapter
            val diffCallback = adapter.diffCallback
            val updateCallback = AdapterUpdateCallback(adapter, 3)
            // The shared background executor is created on first use.
            synchronized(DiffExecutorHolder.lock) {
                // The null check is made under the lock, so concurrent callers create only one
                // two-thread pool.
                if (DiffExecutorHolder.executor == null) {
                    DiffExecutorHolder.executor = Executors.newFixedThreadPool(2)
                }
            }
            // Every differ built by this kind shares that same pool.
            ListDiffer(updateCallback, DifferConfig(3, DiffExecutorHolder.executor, diffCallback))
        }
        24 -> {
            AppUtils.buildSerialDescriptor(
                "kotlin.Unit",
                ObjectKind.INSTANCE,
                emptyArray<SerialDescriptorBase>(),
                DescriptorBuilderLambda(owner as ObjectValueSerializer, 19)
            )
        }
        27 -> {
            val serializer = owner as PolymorphicValueSerializer
            ContextualDescriptor(
                AppUtils.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKindHolder.INSTANCE,
                    emptyArray<SerialDescriptorBase>(),
                    DescriptorBuilderLambda(serializer, 26)
                ),
                serializer.baseClass
            )
        }
        25 -> Executor2Delegate(owner as Executor2)
        21 -> {
            val adapter = DayPickerAdapter()
            val picker = owner as DayPickerLayout
            adapter.listener = DayPickerListener(picker, 1)

            val touchControllableRecyclerView = picker.host.findViewById<TouchControllableRecyclerView>(ViewIds.recyclerView)
            // The last argument reverses the layout for right-to-left pickers, so days start from
            // the right edge.
            touchControllableRecyclerView.layoutManager = LinearLayoutManager(touchControllableRecyclerView.context, RecyclerView.HORIZONTAL, picker.direction == PickerDirection.RTL)
            touchControllableRecyclerView.adapter = adapter
            touchControllableRecyclerView.setNestedScrollingEnabled(false)
            // Scrolling is made 2.5 times the library's base speed.
            touchControllableRecyclerView.`setSpeedFactor$library_release`(2.5F)
            val context = picker.host.context
            val divider = ItemDivider(context)
            val drawable = context.getDrawable(DrawableIds.shape_rectangle_4)
            // If the drawable cannot be loaded, the divider keeps its own default.
            if (drawable != null) {
                divider.drawable = drawable
            }
            touchControllableRecyclerView.f(divider)

            adapter
        }
        18 -> Http2Connection.n(owner as Http2Connection)
        else -> {
            (owner as DatePickerBottomSheet2).dismiss()
            Unit
        }
    }
}
