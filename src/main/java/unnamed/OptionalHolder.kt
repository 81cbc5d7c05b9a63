package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.lang.reflect.Proxy
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** Shared holder for several small adapters; [type] selects which behaviour the members use. */
open class OptionalHolder : ValueConsumer<Any?>, ViewCommand, ReadWriteProperty<Any, Any?>, ValueSupplier,
    ResultCallback, IndexListener, CompleterAttacher, ResultMapper, NodeTransformer, InsetsListener {

    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    /**
     * Type 15 starts from the initial state and type 25 from an empty map. Every other type gets a
     * node provider, the API 26 variant on Android O and later.
     */
    constructor(i: Int) {
        this.type = i
        when (i) {
            15 -> this.target = StateFlows.create(InitialState.instance)
            25 -> this.target = HashMap<Any?, Any?>()
            else -> this.target = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProvider(this)
            }
        }
    }

    /**
     * Leaves target null, so members that cast target fail for this instance.
     */
    constructor(i: Int, z: Boolean) {
        this.type = i
    }

    constructor(pref: SharedPreferences) {
        this.type = 14
        this.target = pref
    }

    /**
     * Only the service is kept; pref is not stored.
     */
    constructor(pref: SharedPreferences, networkSource: AppService) {
        this.type = 20
        this.target = networkSource
    }

    constructor(
        fillColor: ColorStateList?,
        textColor: ColorStateList?,
        strokeColor: ColorStateList?,
        strokeWidth: Int,
        shape: ShapeModel,
        rect: Rect
    ) {
        // Every inset must be non-negative. Only the shape is kept; colors and stroke width are
        // not stored.
        this.type = 10
        DispatcherParams.checkNonNegative(rect.left)
        DispatcherParams.checkNonNegative(rect.top)
        DispatcherParams.checkNonNegative(rect.right)
        DispatcherParams.checkNonNegative(rect.bottom)
        this.target = shape
    }

    constructor(workDatabase: WorkDatabase) {
        this.type = 24
        this.target = workDatabase
    }

    constructor(loader: ClassLoader) {
        this.type = 13
        this.target = loader
    }

    constructor(obj: Any?, i: Int) {
        this.type = i
        this.target = obj
    }

    constructor(z: Boolean) {
        this.type = 6
        this.target = AtomicBoolean(z)
    }

    override fun onIndexSelected(i: Int) {
        when (this.type) {
            // Converts a picker index in tenths before dividing by the factor; i = 55 gives 5.5 /
            // 0.0328084 ≈ 167.6. Any type other than 16 writes the waist scale instead, e.g. i =
            // 100 gives 10 / 0.033814024 ≈ 295.7.
            16 -> BmiDialogHelper.bmiScale = (i / 10.0f) / 0.0328084f
            else -> ViewFinder.waistScale = (i / 10.0f) / 0.033814024f
        }
    }

    /**
     * Behaviour follows type. A wrong obj or target type throws ClassCastException.
     */
    override fun accept(obj: Any?) {
        when (this.type) {
            1 -> {
                val model = obj as ManagerModel
                (this.target as ManagerListViewModel).managerData.publish(model)
            }
            2 -> {
                val model = obj as UserDataModel
                (this.target as AddNewPressureViewModel).userData.publish(model)
            }
            22 -> {
                val mapLoadAllDataPressure = obj as HashMap<*, *>
                (this.target as BloodPressureViewModel).pressureData.publish(mapLoadAllDataPressure)
            }
            23 -> (this.target as ActionTask).run()
            26 -> {
                // A null message is logged as an empty string; the callback always receives false.
                val error = obj as Throwable
                val message = error.message
                Log.e("dev_sync", message ?: "")
                @Suppress("UNCHECKED_CAST")
                (this.target as Function1<Boolean, Any?>).invoke(false)
            }
            else -> {
                val model = obj as ManagerModel
                (this.target as ManagerDetailViewModel).managerData.publish(model)
            }
        }
    }

    override fun apply(): Any? {
        return this.target as ResultRegistry
    }

    override fun negateWrap(un: ValueNode): ValueNode {
        // Constants are returned unchanged; other nodes are wrapped with the negated offset.
        return if (un is ConstantNode) un else OffsetNode(-(this.target as OffsetProvider).getOffset(), un)
    }

    override fun onIndexReset(i: Int) {
        when (this.type) {
            // Shows one decimal in the default locale, e.g. i = 55 gives "5.5", or "5,5" where a
            // comma is the decimal separator.
            16 -> (this.target as DialogBmiHeightBinding).heightText.text = String.format("%.1f", i / 10.0f)
            else -> (this.target as DialogWaterUnitBinding).waterText.text = String.format("%.1f", i / 10.0f)
        }
    }

    override fun onDrawerOpen(view: View): Boolean {
        val drawerLayout = this.target as DrawerLayout
        // Returns false without touching the drawer when DrawerLayout.l rejects the view or h
        // reports 2.
        if (!DrawerLayout.l(view) || drawerLayout.h(view) == 2) {
            return false
        }
        drawerLayout.c(view, true)
        return true
    }

    fun getOptionalItem(i: Int): NodeInfo? {
        return null
    }

    /**
     * Insets are stored only when the layout fits system windows. Layout is requested only when
     * they change, avoiding a pass on every dispatch. System insets are always consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsState): InsetsState {
        val toolbarLayout = this.target as CollapsingToolbarLayout
        val newInsets = if (toolbarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(toolbarLayout.E, newInsets)) {
            toolbarLayout.E = newInsets
            toolbarLayout.requestLayout()
        }
        return insets.impl.consumeSystemInsets()
    }

    override fun getHeight(): Int {
        return (this.target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getPaddingEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).a0
    }

    override fun getPaddingStart(): Int {
        return (this.target as ExtendedFloatingActionButton).W
    }

    /**
     * valueClass is fixed to Long, so only the Long branch runs and an absent "timeShowIntro" key
     * yields 0.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        val defaultValue = 0L
        var result: Any? = defaultValue
        val valueClass: KClass<*> = Long::class
        val store = this.target as PrefStore
        if (valueClass == String::class) {
            val prefs = store.prefs as SharedPreferences
            result = prefs.getString("timeShowIntro", result as String)
        } else if (valueClass == Boolean::class) {
            val prefs = store.prefs as SharedPreferences
            result = prefs.getBoolean("timeShowIntro", result as Boolean)
        } else if (valueClass == Float::class) {
            val prefs = store.prefs as SharedPreferences
            result = prefs.getFloat("timeShowIntro", result as Float)
        } else if (valueClass == Int::class) {
            val prefs = store.prefs as SharedPreferences
            result = prefs.getInt("timeShowIntro", result as Int)
        } else if (valueClass == Long::class) {
            val prefs = store.prefs as SharedPreferences
            result = prefs.getLong("timeShowIntro", defaultValue)
        } else if (valueClass == Double::class) {
            val string = (store.prefs as SharedPreferences).getString("timeShowIntro", null)
            result = string?.toDoubleOrNull() ?: (result as Double)
        } else {
            val string = (store.prefs as SharedPreferences).getString("timeShowIntro", null)
            if (string != null) {
                val decoded = (store.converter as ValueConverter).decode(Long::class.javaObjectType, string)
                if (decoded != null) {
                    result = decoded
                }
            }
        }
        return result as Long
    }

    override fun getWidth(): Int {
        val extendedFloatingActionButton = this.target as ExtendedFloatingActionButton
        // Replaces the current start and end padding with W and a0; e.g. 200 - 16 - 16 + 20 + 24 =
        // 212.
        return extendedFloatingActionButton.measuredWidth - extendedFloatingActionButton.paddingStart -
            extendedFloatingActionButton.paddingEnd + extendedFloatingActionButton.W + extendedFloatingActionButton.a0
    }

    /** Registers [consumer] through a proxy of java.util.function.Consumer, resolved by reflection. */
    fun registerLayoutListener(
        obj: Any,
        clazz: KClass<*>,
        activity: Activity,
        consumer: LayoutConsumer
    ): ListenerRegistration {
        // Consumer is loaded through the stored class loader and implemented by a proxy. The
        // remove method is looked up now so the registration can later remove this same proxy.
        // Missing methods throw from getMethod.
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerHandler(clazz, consumer)
        val proxy = Proxy.newProxyInstance(this.target as ClassLoader, arrayOf(getConsumerClass()), handler)
        args[1] = proxy
        obj.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, getConsumerClass())
            .invoke(obj, *args)
        val removeMethod = obj.javaClass.getMethod("removeWindowLayoutInfoListener", getConsumerClass())
        return ListenerRegistration(removeMethod, obj, proxy)
    }

    fun getOptionalItemAt(i: Int): NodeInfo? {
        return null
    }

    fun getCurrentState(): CacheState {
        return (this.target as FlowCollector2).currentValue() as CacheState
    }

    fun getFloatValue(view: View, name: String): Float {
        val values = this.target as HashMap<*, *>
        // NaN when the view or name is absent or the array is empty; otherwise only the first
        // element is returned.
        if (values.containsKey(view)) {
            val map = values[view] as HashMap<*, *>?
            if (map != null && map.containsKey(name)) {
                val floats = map[name] as FloatArray?
                if (floats != null && floats.size > 0) {
                    return floats[0]
                }
            }
        }
        return Float.NaN
    }

    fun insertTag(record: TaskRecord?, tag: String?) {
        // A null record throws NullPointerException here.
        val entry = TaskTag(record!!, tag)
        (this.target as TaskTagDao).insert(entry)
    }

    fun performAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    /** Replaces the cached state unless it is closed or a failure with a newer or equal version. */
    fun tryUpdate(newState: CacheState) {
        // Compare-and-set loop: if another thread replaces the state between the read and the
        // write, the update is recomputed against the fresher value. A closed state is never
        // replaced. A failure is kept unless the new version is strictly greater, so equal
        // versions keep the old failure.
        var cell: FlowCollector2
        var current: Any?
        var next: CacheState
        do {
            cell = this.target as FlowCollector2
            current = cell.currentValue()
            val state = current as CacheState
            next = when (state) {
                is LoadedState -> newState
                InitialState.instance -> newState
                is FailedState -> if (newState.version > state.version) newState else state
                is ClosedState -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!cell.compareAndSet(current, next))
    }

    fun getConsumerClass(): Class<*> {
        return (this.target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (this.target as CompatDelegate).closeActionMenu(menu)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (this.target as CompatDelegate).window.callback
        // Reports the menu as handled even when the window has no callback.
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * A null value removes the key. Double is stored as a string, matching the parsing in
     * getValue. Unlisted types go through the converter. apply() writes asynchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val store = this.target as PrefStore
        val editor = (store.prefs as SharedPreferences).edit()
        when (value) {
            is String -> editor.putString("timeShowIntro", value)
            is Boolean -> editor.putBoolean("timeShowIntro", value)
            is Float -> editor.putFloat("timeShowIntro", value.toFloat())
            is Int -> editor.putInt("timeShowIntro", value.toInt())
            is Long -> editor.putLong("timeShowIntro", value.toLong())
            is Double -> editor.putString("timeShowIntro", value.toDouble().toString())
            null -> editor.remove("timeShowIntro")
            else -> editor.putString("timeShowIntro", (store.converter as ValueConverter).encode(value))
        }
        editor.apply()
    }

    companion object {
        @JvmStatic
        fun fromStyle(context: Context, i: Int): OptionalHolder {
            // A style id of 0 is rejected. Missing dimensions and resource ids default to 0.
            DispatcherParams.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val typedArray = context.obtainStyledAttributes(i, MaterialStyleable.MaterialCalendarItem)
            val rect = Rect(
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0)
            )
            val fillColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemFillColor)
            val textColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemTextColor)
            val strokeColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemStrokeColor)
            val strokeWidth = typedArray.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shape = ShapeModel.builder(
                context,
                typedArray.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0),
                typedArray.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            ).build()
            // Recycled only after every value, including the shape ids, has been read.
            typedArray.recycle()
            return OptionalHolder(fillColor, textColor, strokeColor, strokeWidth, shape, rect)
        }
    }
}
