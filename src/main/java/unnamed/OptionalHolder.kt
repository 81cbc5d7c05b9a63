/*
 * Combines several unrelated adapters in one class, where the integer type picks the behaviour and
 * target holds the object that behaviour acts on. Some constructors fix the type (14, 20, 24, 13,
 * 6), others take it from the caller, and the two-argument int constructor leaves target null.
 * accept routes values to view-model publishers or callbacks, and the index callbacks turn a
 * slider index in tenths into display text or a stored scale. getValue and setValue persist the
 * single key "timeShowIntro" through a GsonStore cast from target.
 */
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
open class OptionalHolder : ValueConsumer, ReadWriteProperty<Any, Any?>, IndexListener {

    /**
     * Each when below lists specific types and sends every other value to its else branch, so an
     * unlisted type acts as the default.
     */
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    /**
     * Only type is set here, and the boolean is not used.
     */
    constructor(i: Int, z: Boolean) {
        this.type = i
    }

    constructor(pref: SharedPreferences) {
        this.type = 14
        this.target = pref
    }

    /**
     * The preferences argument is not kept; target holds the network source.
     */
    constructor(pref: SharedPreferences, networkSource: AppService) {
        this.type = 20
        this.target = networkSource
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

    /**
     * The flag is wrapped in an AtomicBoolean so that code holding this object can read and change
     * it.
     */
    constructor(z: Boolean) {
        this.type = 6
        this.target = AtomicBoolean(z)
    }

    override fun onIndexSelected(i: Int) {
        when (this.type) {
            // The index is in tenths. For example, i = 50 gives 5.0, which divided by 0.0328084
            // gives about 152.4. In the else branch, 5.0 / 0.033814024 gives about 147.9.
            16 -> BmiDialogHelper.bmiScale = (i / 10.0f) / 0.0328084f
            else -> ViewFinder.waistScale = (i / 10.0f) / 0.033814024f
        }
    }

    override fun accept(obj: Any?) {
        // Each type expects particular classes for obj and target. A mismatch fails with
        // ClassCastException at the cast.
        when (this.type) {
            1 -> {
                val model = obj as ManagerModel
                (this.target as HealthViewModel).managerData.publish(model)
            }
            2 -> {
                val model = obj as UserDataModel
                (this.target as AddNewPressureViewModel).userData.publish(model)
            }
            22 -> {
                val mapLoadAllDataPressure = obj as HashMap<*, *>
                (this.target as BloodPressureViewModel).pressureData.publish(mapLoadAllDataPressure)
            }
            // obj is ignored, and the held Runnable runs on the calling thread.
            23 -> (this.target as Runnable).run()
            26 -> {
                val error = obj as Throwable
                val message = error.message
                // A null message is logged as an empty string. The callback then always receives
                // false.
                Log.e("dev_sync", message ?: "")
                @Suppress("UNCHECKED_CAST")
                (this.target as Function1<Boolean, Any?>).invoke(false)
            }
            else -> {
                val model = obj as ManagerModel
                (this.target as AddNewPressureViewModel).managerData.publish(model)
            }
        }
    }

    override fun onIndexReset(i: Int) {
        when (this.type) {
            // i = 57 shows "5.7". String.format uses the default locale, so the separator may be a
            // comma.
            16 -> (this.target as DialogBmiHeightBinding).heightText.text = String.format("%.1f", i / 10.0f)
            else -> (this.target as DialogWaterUnitBinding).waterTvText.text = String.format("%.1f", i / 10.0f)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        // With valueClass fixed to Long, the lookup becomes getLong on "timeShowIntro" with a
        // default of 0.
        val defaultValue = 0L
        var result: Any? = defaultValue
        val valueClass: KClass<*> = Long::class
        val store = this.target as GsonStore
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
            // Doubles are stored as strings. A missing or unparseable string keeps the default.
            val string = (store.prefs as SharedPreferences).getString("timeShowIntro", null)
            result = string?.toDoubleOrNull() ?: (result as Double)
        } else {
            // Other types are stored as JSON, and a null decode leaves the default in place.
            val string = (store.prefs as SharedPreferences).getString("timeShowIntro", null)
            if (string != null) {
                val decoded = (store.serializer as JsonSerializer).deserialize(Long::class.javaObjectType, string)
                if (decoded != null) {
                    result = decoded
                }
            }
        }
        return result as Long
    }

    fun getFloatValue(view: View, name: String): Float {
        // target maps each view to a map of names to float arrays.
        val values = this.target as HashMap<*, *>
        if (values.containsKey(view)) {
            val map = values[view] as HashMap<*, *>?
            if (map != null && map.containsKey(name)) {
                val floats = map[name] as FloatArray?
                if (floats != null && floats.size > 0) {
                    return floats[0]
                }
            }
        }
        // NaN is returned whenever the view, the name or a non-empty array is missing.
        return Float.NaN
    }

    fun performAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun getConsumerClass(): Class<*> {
        // The class is loaded by name through the held ClassLoader, which throws
        // ClassNotFoundException if the loader cannot find it.
        return (this.target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val store = this.target as GsonStore
        val editor = (store.prefs as SharedPreferences).edit()
        // This mirrors the getValue encoding: Doubles are written as strings, other objects go
        // through the serializer as JSON, and null removes the key.
        when (value) {
            is String -> editor.putString("timeShowIntro", value)
            is Boolean -> editor.putBoolean("timeShowIntro", value)
            is Float -> editor.putFloat("timeShowIntro", value.toFloat())
            is Int -> editor.putInt("timeShowIntro", value.toInt())
            is Long -> editor.putLong("timeShowIntro", value.toLong())
            is Double -> editor.putString("timeShowIntro", value.toDouble().toString())
            null -> editor.remove("timeShowIntro")
            else -> editor.putString("timeShowIntro", (store.serializer as JsonSerializer).serialize(value))
        }
        // apply commits asynchronously and reports no write failure to the caller.
        editor.apply()
    }
}
