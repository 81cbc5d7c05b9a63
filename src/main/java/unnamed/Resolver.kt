/*
 * A single class plays many unrelated roles, and the constructor's kind number picks which one
 * applies: it sets what primary and secondary hold and which branch of the shared override methods
 * runs. Kind 5 memoizes reflective serializer lookups keyed by class and type arguments. Kind 9
 * and the default accept branch feed view-model state, with the default branch paging through
 * network responses before saving. Kind 13 builds a backend-name map once from service metadata.
 * Kind 15 and the default property branch back delegated preferences. Kind 14 acts as a string
 * pair, and the companion builds escaped name lists as kind 11.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType

/**
 * Multi-purpose holder; [kind] selects which of the implemented behaviours applies.
 */
public class Resolver(@JvmField public var kind: Int, @JvmField public var primary: Any?, @JvmField public var secondary: Any?) : ParametrizedCache, ItemConsumer, EntryConsumer, SpanHandler,
    ReadWriteProperty<Any, Any?> {
    /**
     * Kind 14 with both values null is the pair layout that equals, hashCode and toString read as
     * two nullable strings.
     */
    public constructor() : this(14, null, null)

    /**
     * Kind 13 holds the context in primary and leaves secondary null, so getBackendFactory builds
     * its map on the first call.
     */
    public constructor(context: Context?) : this(13, context, null)

    /**
     * Kind 1 keeps the serializer in primary and the named preferences file, opened with mode 0,
     * in secondary; the default getValue and setValue branches read exactly this layout through a
     * nested Resolver.
     */
    public constructor(context: Context, s: String?, gson: JsonSerializer) : this(1, gson, context.getSharedPreferences(s, 0))

    public constructor(database: WorkDatabase_Impl) : this(0, database, DependencyAdapter(database, 0))

    /**
     * The two values go in swapped: o becomes secondary and o1 becomes primary, and z is not
     * stored.
     */
    public constructor(o: Any?, o1: Any?, i: Int, z: Boolean) : this(i, o1, o)

    /**
     * Kind 5 pairs the compute function with a soft-value cache; resolve casts primary and
     * secondary to these two types.
     */
    public constructor(compute: (KClass<*>, ArrayList<*>) -> Any?) : this(5, compute, SoftValueCache())

    public constructor(w: ForegroundController?) : this(18, null, w)

    public constructor(tables: Array<String>, callback: InvalidationCallback?) : this(6, tables, callback)

    /**
     * Looks up a per-class holder, gets or creates its result cache, then memoizes one Result per
     * list of type arguments, so the compute function runs at most once per stored key.
     */
    public override fun resolve(key: KClass<*>, types: ArrayList<*>): Result<Any?> {
        val o = (this.secondary as SoftValueCache).get(key.java)
        val n = o as SoftReferenceHolder
        val o1: Any? = n.reference.get()
        val sc = (o1 ?: n.getOrSet(ResultCacheFactory())) as ResultCache
        val list = ArrayList<Any?>(types.size)
        // Every element is assumed to be a KType; each one is wrapped so the list can serve as a
        // map key.
        for (type in types as ArrayList<KType>) {
            list.add(KTypeWrapper(type))
        }
        val a = sc.entries
        var o2 = a.get(list)
        if (o2 == null) {
            // runCatching also covers the cast to TypeSerializer, so a thrown exception or a wrong
            // return type is stored as a failed Result and returned on later calls instead of
            // being thrown.
            val o3 = runCatching {
                (this.primary as (KClass<*>, ArrayList<*>) -> Any?).invoke(key, types) as TypeSerializer
            }
            // If another caller stored a result first, putIfAbsent returns that one and this
            // call's result is dropped, so all callers share the first stored Result.
            o2 = a.putIfAbsent(list, o3)
            if (o2 == null) {
                o2 = o3
            }
        }
        return o2 as Result<Any?>
    }

    /**
     * Kind 9 publishes user data and a filtered, sorted blood-pressure list; every other kind
     * treats the argument as one page of a paged network response.
     */
    public override fun accept(o: Any) {
        when (this.kind) {
            9 -> {
                val model: UserDataModel = o as UserDataModel
                val b = this.primary as VaterViewModel
                b.userDataLiveData.setValue(model)

                val bloodPressureData = model.bloodPressureData
                val h = b.waterState
                // With a range, only readings strictly inside it are kept: for start 100 and end
                // 200, a timeTest of 100 or 200 is dropped and 150 is kept.
                val c = this.secondary as RangeDayPicker?
                if (c != null) {
                    val list = ArrayList<Any?>()
                    for (o1 in bloodPressureData) {
                        val model1 = o1 as BloodModel
                        if (model1.timeTest > c.start) {
                            if (model1.timeTest < c.end) {
                                list.add(o1)
                            }
                        }
                    }

                    // The filtered and unfiltered paths sort with different comparator arguments,
                    // and each posts a new ArrayList copy of the result.
                    val list1 = list.sortedWith(DateComparator(27))
                    h.setValue(ArrayList(list1))
                } else {
                    val list1 = bloodPressureData.sortedWith(DateComparator(28))
                    h.setValue(ArrayList(list1))
                }

            }
            else -> {
                val response: NetworkResponse = o as NetworkResponse
                val b_1 = this.primary as HealthViewModel
                // Pagination is replaced by the latest page's, while the data lists are appended,
                // so the view model accumulates every page fetched so far.
                b_1.pagedResponse.pagination = response.pagination

                val data = response.data
                if (data != null) {
                    val data_1 = b_1.pagedResponse.data
                    data_1?.addAll(data)
                }

                val data_2 = response.data
                val integer_1: Int? = data_2?.size


                val f = b_1.userData
                var value = f.value
                val user_data = value as UserDataModel?
                val integer_2: Int? = user_data?.currentProfile?.listBlood?.size
                var value_1 = f.value
                val user_data1 = value_1 as UserDataModel?
                val integer_3: Int? = user_data1?.currentProfile?.listSugar?.size
                var value_2 = f.value
                val user_data2 = value_2 as UserDataModel?
                val integer_4: Int? = user_data2?.currentProfile?.listBmi?.size
                val pagination = b_1.pagedResponse.pagination
                val integer_5: Int? = pagination?.totalPage
                val pagination_1 = b_1.pagedResponse.pagination
                val it: Int? = pagination_1?.page
                // Logs the size of this page, the current profile's three list sizes and the
                // pagination state, for sync debugging only.
                val sb =
                    "size call api = " + integer_1 + " - OLD DATA: " + integer_2 + " - " + integer_3 + " - " + integer_4 + " - PAGINATION: total - " + integer_5 + " _ current - " + it
                Log.e("dev_sync", sb)

                val pagination_2 = response.pagination
                val c_1 = this.secondary as (Any?) -> Unit
                // For page 2 of 5 the branch reloads; for page 5 of 5, for totalPage 0, or with no
                // pagination at all (null equals null), control falls through to saving.
                if (pagination_2 == null || pagination_2.totalPage != 0) {
                    val pagination_3 = response.pagination
                    val integer_6: Int? = pagination_3?.page
                    val pagination_4 = response.pagination
                    if (integer_6 != pagination_4?.totalPage) {
                        // more pages remain: fetch the next one before saving
                        b_1.reloadMeasurements(c_1)
                        return
                    }
                }

                // Builds the model to save from the current profile, putting an empty list in
                // place of any list that is missing.
                val response_1 = b_1.pagedResponse
                var value_3 = f.value
                val user_data3 = value_3 as UserDataModel?
                var value_4 = user_data3?.currentProfile
                var listBlood_1 = value_4?.listBlood
                if (listBlood_1 == null) {
                    listBlood_1 = ArrayList<BloodModel>()
                }

                var value_5 = f.value
                val user_data4 = value_5 as UserDataModel?
                var value_6 = user_data4?.currentProfile
                var listSugar_1 = value_6?.listSugar
                if (listSugar_1 == null) {
                    listSugar_1 = ArrayList<SugarModel>()
                }

                var value_7 = f.value
                val user_data5 = value_7 as UserDataModel?
                var userModel = user_data5?.userModel
                if (userModel == null) {
                    userModel = ArrayList<UserModel>()
                }

                val model6 = AppModel(listBlood_1, listSugar_1, userModel)
                val c_2 = b_1.repository
                // The save runs on the view model's scheduler and is observed on the main thread;
                // both the success and error handlers receive the same callback c_1.
                val r = RxSingle.fromCallable(CallableTask(model6, response_1, c_2))
                val disposable = r.subscribeOn(b_1.scheduler).observeOn(MainSchedulers.mainThread()).subscribe(
                    TaskWrapper(10, b_1, c_1),
                    DispatchWrapper(c_1, 23)
                )
                // The subscription is handed to the view model, which keeps it.
                b_1.subscribe(disposable)
            }
        }
    }

    /**
     * Adds one entry built from the same input: secondary maps it to the key and primary to the
     * value, so a repeated key overwrites the earlier value.
     */
    public override fun accept(o: Any?, o1: Any?) {
        (o as MutableMap<Any?, Any?>).put((this.secondary as ObservableMapper).apply(o1), (this.primary as ObservableMapper).apply(o1))
    }

    /**
     * Builds the name-to-class map only when secondary is still null and then keeps it there, so
     * later calls reuse it even when it came out empty.
     */
    public fun getBackendFactory(s: String): CctBackendFactory? {
        if (this.secondary == null) {
            val b = this.primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager = b.getPackageManager()
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                    // serviceInfo.metaData to be filled in.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(b, TransportBackendDiscovery::class.java as Class<*>),
                        128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                    }
                }
            } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            val map: MutableMap<String?, String?>
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = Collections.emptyMap()
            } else {
                val hashMap = HashMap<String?, String?>()
                for (s1 in bundle.keySet()) {
                    val o = bundle.get(s1)
                    // Only string values whose keys start with "backend:" count: a key
                    // "backend:Foo" with value "a, b" maps both a and b to "Foo", with the
                    // 8-character prefix cut off and blank names skipped.
                    if (o is String && s1.startsWith("backend:")) {
                        val split = o.split(",".toRegex())
                        for (s2 in split) {
                            val s3 = s2.trim()
                            if (!s3.isEmpty()) {
                                hashMap.put(s3, s1.substring(8))
                            }
                        }
                    }
                }
                map = hashMap
            }
            this.secondary = map
        }
        // An unknown name returns null without any reflection being done.
        val str: String? = (this.secondary as Map<*, *>).get(s) as String?
        if (str == null) {
            return null
        }
        try {
            // A new instance is created reflectively on every call through the no-argument
            // constructor; each reflection failure caught below is logged and ends in a null
            // return.
            return Class.forName(str).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (classNotFoundException: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $str is not found.", classNotFoundException)
        } catch (illegalAccessException: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $str.", illegalAccessException)
        } catch (instantiationException: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $str.", instantiationException)
        } catch (noSuchMethodException: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $str", noSuchMethodException)
        } catch (invocationTargetException: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $str", invocationTargetException)
        }
        return null
    }

    /**
     * Kind 15 reads an Int whose key comes from the property through secondary, with 0 as the
     * default; other kinds read the one fixed key from the preferences held by the nested Resolver
     * in primary.
     */
    public override operator fun getValue(
        o: Any,
        property: KProperty<*>
    ): Any {
        when (this.kind) {
            15 -> {
                val s = (this.secondary as (KProperty<*>) -> String).invoke(property)
                return java.lang.Integer.valueOf((this.primary as SharedPreferences).getInt(s, 0))
            }
            else -> {
                val b: Any = java.lang.Boolean.FALSE
                var o1: Any? = b
                val orCreateKotlinClass: KClass<*> = Boolean::class
                val b_1 = this.primary as Resolver
                val prefs = b_1.secondary as SharedPreferences
                if (orCreateKotlinClass == String::class) {
                    o1 = prefs.getString("CORE_KEY_IS_PRO_BY_MONTH", o1 as String)
                } else if (orCreateKotlinClass == Boolean::class) {
                    // The stored class is fixed to Boolean, so this branch reads the flag with
                    // false as the default.
                    o1 = prefs.getBoolean("CORE_KEY_IS_PRO_BY_MONTH", b as Boolean)
                } else if (orCreateKotlinClass == Float::class) {
                    o1 = prefs.getFloat("CORE_KEY_IS_PRO_BY_MONTH", o1 as Float)
                } else if (orCreateKotlinClass == Int::class) {
                    o1 = prefs.getInt("CORE_KEY_IS_PRO_BY_MONTH", o1 as Int)
                } else if (orCreateKotlinClass == Long::class) {
                    o1 = prefs.getLong("CORE_KEY_IS_PRO_BY_MONTH", o1 as Long)
                } else if (orCreateKotlinClass == Double::class) {
                    // doubles are stored as strings
                    val string = prefs.getString("CORE_KEY_IS_PRO_BY_MONTH", null)
                    o1 = string?.toDoubleOrNull() ?: (o1 as Double)
                } else {
                    val string = prefs.getString("CORE_KEY_IS_PRO_BY_MONTH", null)
                    if (string != null) {
                        val o2 = (b_1.primary as JsonSerializer).deserialize(Boolean::class.javaObjectType, string)
                        if (o2 != null) {
                            o1 = o2
                        }
                    }
                }
                return o1 as Boolean
            }
        }
    }


    /**
     * Writes mirror getValue: kind 15 stores an Int under the key derived from the property, and
     * any non-Number value fails the cast.
     */
    public override operator fun setValue(
        o: Any,
        property: KProperty<*>,
        o1: Any?
    ) {
        when (this.kind) {
            15 -> {
                val intValue = (o1 as Number).toInt()
                (this.primary as SharedPreferences).edit()
                    .putInt((this.secondary as (KProperty<*>) -> String).invoke(property), intValue)
                    .apply()
            }
            else -> {
                val b = this.primary as Resolver
                val editor = (b.secondary as SharedPreferences).edit()
                when (o1) {
                    is String -> editor.putString("CORE_KEY_IS_PRO_BY_MONTH", o1)
                    is Boolean -> editor.putBoolean("CORE_KEY_IS_PRO_BY_MONTH", o1)
                    is Float -> editor.putFloat("CORE_KEY_IS_PRO_BY_MONTH", o1.toFloat())
                    is Int -> editor.putInt("CORE_KEY_IS_PRO_BY_MONTH", o1.toInt())
                    is Long -> editor.putLong("CORE_KEY_IS_PRO_BY_MONTH", o1.toLong())
                    is Double -> editor.putString("CORE_KEY_IS_PRO_BY_MONTH", o1.toString())
                    // Assigning null deletes the key, so the next read returns the default.
                    null -> editor.remove("CORE_KEY_IS_PRO_BY_MONTH")
                    else -> {
                        // Types not handled above are stored as text through the nested Resolver's
                        // serializer.
                        editor.putString("CORE_KEY_IS_PRO_BY_MONTH", (b.primary as JsonSerializer).serialize(o1))
                    }
                }
                // apply writes asynchronously but updates the in-memory preferences at once, so
                // the state recomputed next already sees the new value.
                editor.apply()
                val c = this.secondary as PurchasePreferences
                // After every write through this branch, the purchase state is recomputed and
                // pushed so observers see the change.
                c.state.update(c.computeState())
            }
        }
    }

    /**
     * Requests with flag bit 4 set are skipped but still report true; otherwise every span is
     * added to one text built from the first char sequence passed in.
     */
    public override fun applySpan(charSequence: CharSequence, i: Int, i1: Int, a: SpanHandlerState): Boolean {
        if ((a.flags and 4) > 0) {
            return true
        }
        if (this.primary == null) {
            // Created lazily, so getPayload returns null until a span has been applied; later
            // calls ignore their charSequence argument.
            this.primary = ModifiableSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val a2 = SpanWrapper(a)
        (this.primary as ModifiableSpannable).setSpan(a2, i, i1, 33)
        return true
    }

    public override fun getPayload(): Any? = this.primary as ModifiableSpannable?

    public fun getDependentWorkIds(s: String): ArrayList<String?>? {
        // A one-argument statement returns the ids of work specs that depend on the given
        // prerequisite id.
        val em = RoomSqlStatement.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        em.bindString(1, s)
        val b: WorkDatabase = this.primary as WorkDatabase_Impl
        b.b()
        val cursor = DbUtil.query(b, em)
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            em.release()
        }
    }

    public override operator fun equals(other: Any?): Boolean {
        return when (this.kind) {
            // Kind 14 equals a ValuePair whose first and second match primary and secondary, with
            // null matching null; other kinds use identity equality.
            14 -> if (other is ValuePair) {
                val a: Any? = other.first
                val b = this.primary as String?
                if (a == b) {
                    val c = this.secondary as String?
                    val b_1: Any? = other.second
                    if (b_1 == c) {
                        true
                    } else false
                } else false
            } else false
            else -> super.equals(other)
        }
    }

    public override fun hashCode(): Int {
        return when (this.kind) {
            14 -> {
                val b = this.primary as String?
                val i = (b?.hashCode() ?: 0)
                val c = this.secondary as String?
                val i_1 = c?.hashCode() ?: 0
                // A null side contributes 0, and two equal strings cancel out to 0 under xor.
                i xor i_1
            }
            else -> super.hashCode()
        }
    }

    public override fun toString(): String {
        return when (this.kind) {
            14 -> {
                // Prints both values with one space between them, for example "Pair{a b}", and
                // null prints as "null".
                return "Pair{" + this.primary as String? + " " + this.secondary as String? + "}"
            }
            else -> super.toString()
        }
    }

    /**
     * The destroy callback runs first; then any pending popup show is removed and the action-mode
     * view fades out to alpha 0, with the listener handling the rest after the animation.
     */
    public fun finishActionMode(a: CompatActionMode?) {
        val b = this.primary as ActionModeWrapper
        val sv = b.wrap(a)
        (b.callback as ActionMode.Callback).onDestroyActionMode(sv)
        val c = this.secondary as ActionBarSupport
        if (c.actionModePopup != null) {
            c.window.decorView.removeCallbacks(c.showPopupRunnable)
        }
        val a_1 = c.actionModeView
        if (a_1 != null) {
            // A running fade is cancelled before the new one is stored, so only one animation
            // drives the view at a time.
            val y = c.fadeAnimation
            y?.cancel()
            val pd = ViewSupport.animate(c.actionModeView)
            pd.alpha(0.0f)
            c.fadeAnimation = pd
            pd.setListener(ActionModeHandler(this, 2))
        }
        // The action mode is cleared before insets are requested and the change is reported.
        c.actionMode = null
        val view = c.subDecor as View
        val a2 = ViewSupport.animators
        view.requestApplyInsets()
        c.onActionModeChanged()
    }

    public fun prepareActionMode(a: CompatActionMode?, z: CompatMenu?): Boolean {
        val view = this.secondary as ActionBarSupport
        val a2 = ViewSupport.animators
        view.subDecor.requestApplyInsets()
        val b = this.primary as ActionModeWrapper
        val sv = b.wrap(a)
        val e = b.menus as SimpleMap
        // Menu wrappers are cached per menu, so repeated prepare calls pass the same wrapper to
        // the callback.
        var menu: Menu? = e.get(z) as Menu?
        if (menu == null) {
            val c = b.context as Context
            menu = MenuWrapper(c, z)
            e.put(z, menu)
        }
        // Returns whatever the wrapped callback reports, which tells the caller whether the menu
        // changed.
        return (b.callback as ActionMode.Callback).onPrepareActionMode(sv, menu)
    }

    /**
     * Result code 0 posts the value on the executor as a success; any other code posts a failure
     * runnable that carries that code.
     */
    public fun dispatch(e: ResultHolder) {
        val b = e.resultCode
        val c = this.secondary as HandlerExecutor
        val b_1 = this.primary as ActivityRecreateCallbacks
        if (b == 0) {
            c.execute(ResultRunnable(6, b_1, e.value))
            return
        }
        c.execute(FailureRunnable(b_1, b, 0))
    }

    public companion object {
        @JvmField
        @Volatile
        public var instance: Resolver? = null

        @JvmField
        public val cache: DefaultHandler = DefaultHandler(25)

        /** Builds quoted, JSON-escaped byte sequences for the given names. */
        @JvmStatic
        public fun create(vararg ss: String?): Resolver {
            try {
                val qfs: Array<ByteSequence?> = arrayOfNulls<ByteSequence>(ss.size)
                val qf1 = DataBuffer()
                var t = 0
                while (t < ss.size) {
                    // A null name makes this cast throw.
                    val s = ss[t] as String
                    val e = JsonEscaping.replacementChars
                    qf1.writeByte(34)
                    val length = s.length
                    var i = 0
                    for (i2 in 0 until length) {
                        val charAt = s[i2]
                        val i3: String?
                        if (charAt.code < 128) {
                            // ASCII characters look up a replacement by code; a null entry means
                            // the character is copied unchanged.
                            i3 = e[charAt.code]
                            if (i3 == null) {
                                continue
                            }
                        } else if (charAt == '\u2028') {
                            i3 = "\\u2028"
                        } else {
                            if (charAt != '\u2029') {
                                continue
                            }
                            i3 = "\\u2029"
                        }
                        if (i < i2) {
                            qf1.writeUtf8Range(i, i2, s)
                        }
                        qf1.writeUtf8(i3 as String)
                        i = i2 + 1
                    }
                    if (i < length) {
                        qf1.writeUtf8Range(i, length, s)
                    }
                    qf1.writeByte(34)
                    // One byte is read off before the rest of the buffer is taken as this name's
                    // sequence; the same buffer serves every name in turn.
                    qf1.readByte()
                    qfs[t] = qf1.readByteSequence(qf1.size)
                    ++t
                }

                val strings = ss.clone() as Array<String>
                val c = OptionsSupport.flags
                // Kind 11 holds a copy of the names in primary and the encoded sequences in
                // secondary, in matching order.
                return Resolver(11, strings, ByteSequenceOptions.of(qfs))
            } catch (iOException: IOException) {
                // IOException is rethrown as AssertionError, so callers of create deal with no
                // checked exception.
                throw AssertionError(iOException)
            }
        }
    }
}
