/*
 * One class plays many unrelated roles: each constructor sets kind and fills the untyped slots
 * primary and secondary, and each member casts them back to the types its own role needs. Only
 * getValue, setValue and accept branch on kind. Every other member relies on being called on an
 * instance built for its role, and a wrong pairing ends in ClassCastException or
 * NullPointerException. Some roles keep shared mutable state in a slot, such as a concurrent cache
 * map, a scratch Rect, a lock object or a callback list, and their threading and overlap rules
 * follow from that state.
 */
package unnamed

/*
 * The parts of MultiRoleAdapter that no code of the app reaches, out of the build (README). The
 * app builds MultiRoleAdapter only as kind 9 (BloodPressureViewModel.loadData(range) hands its
 * accept the loaded user data); that class, with kind 9's branch of accept moved out of this
 * file, is in MultiRoleAdapterApp.kt. Left here whole: copies of library internals (serializer
 * cache, Rx flat-map mapper, billing product builder, ViewPager insets, work manager token and
 * stop calls, a Hilt context supplier, FragmentManager lifecycle dispatch, extended floating
 * action button sizes, messenger and sparse-array helpers) and app code of another version that
 * nothing reachable constructs (the pro-lifetime and string preference delegates, the sync view
 * model branch of accept, the consent failure listener). Their interfaces, classes and members
 * do not exist here.
 */

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseIntArray
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType

/**
 * Multi-purpose holder; [kind] selects which role the two slots [primary] and [secondary] play.
 */
class MultiRoleAdapter : SizeProvider, Codec, ResultMapper, ItemConsumer, ObservableMapper,
    ReadWriteProperty<Any, Any?>, ConsentFailureListener, DataSupplier {
    /**
     * Set once per instance. The Int constructor tests it for 10, getValue and setValue for 15,
     * and accept for 9, while the typed constructors fix it themselves.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Every kind except 10 calls Choreographer.getInstance(), which throws IllegalStateException
     * on a thread without a Looper, so construct those kinds on a Looper thread.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 10) {
            primary = Choreographer.getInstance()
            secondary = Looper.myLooper()
        } else {
            // Kind 10 holds two SparseIntArrays, and clear2() empties only the first.
            primary = SparseIntArray()
            secondary = SparseIntArray()
        }
    }

    /**
     * Both slots stay null, so only members that read neither slot work for such an instance.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 8 starts with an empty callback list, which the dispatch methods iterate while reading
     * the manager back from primary.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 8
        primary = fragmentManager
        secondary = CopyOnWriteArrayList<LifecycleCallbackEntry>()
    }

    /**
     * Kind 5: getOrCompute calls this function on a cache miss and keeps its results in the
     * class-keyed map, which lives as long as this instance; no member here ever removes entries.
     */
    constructor(compute: (KClass<*>, List<KType>) -> Serializer2?) {
        kind = 5
        primary = compute
        secondary = ConcurrentHashMap<Class<*>, ResultCache>()
    }

    constructor(dependencies: RangeBounds, keys: RangeBounds) {
        kind = 4
        // Requires dependencies.value <= keys.value; equal values are accepted, and a larger first
        // bound throws with no message.
        if (!(dependencies.value <= keys.value)) {
            throw IllegalArgumentException()
        }
        primary = dependencies
        secondary = keys
    }

    /**
     * Kind 0 keeps the database next to a WorkSpecDao created on that same database, so both slots
     * refer to one store.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = WorkSpecDao(database, 3)
    }

    /**
     * The slots take the parameters in reverse order: the holder goes to primary and the button to
     * secondary, matching the casts in getHeight, getWidth and getLayoutParams. Both parameters
     * are nullable, but those members throw if either slot is null.
     */
    constructor(
        fab: ExtendedFloatingActionButton?,
        holder: OptionalHolder?
    ) {
        kind = 7
        primary = holder
        secondary = fab
    }

    constructor(delegate: WorkDao) {
        kind = 18
        primary = delegate
        // This object is the lock for every WorkDao call in removeAll, contains, tokenFor and
        // remove, so all access to the delegate must go through it.
        secondary = Any()
    }

    constructor(request: TransportRequest?) {
        // Kind 21 leaves primary null.
        kind = 21
        secondary = request
    }

    /**
     * Kind 19 keeps the pager whose child pages receive the insets in onApplyWindowInsets; a null
     * pager is stored but makes that method throw.
     */
    constructor(pager: ViewPager?) {
        kind = 19
        // This Rect is scratch space reused by every onApplyWindowInsets call, so those calls must
        // not overlap.
        primary = Rect()
        secondary = pager
    }

    /**
     * Kind 20 pairs the dispatcher that stopWork hands to each StopWorkRunnable with the executor
     * that runs it.
     */
    constructor(processor: ListenerDispatcher, workTaskExecutor: WorkTaskExecutor) {
        kind = 20
        primary = processor
        secondary = workTaskExecutor
    }

    /**
     * Stores both slots without any check, so the caller picks the kind and must supply the types
     * that kind's members cast to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        /**
         * The Boolean delegate path reads and writes only this key, so every property it backs
         * shares one stored value, whatever its name.
         */
        private const val PRO_LIFE_TIME_KEY = "CORE_KEY_IS_PRO_LIFE_TIME"

        /**
         * Counts only complete rows: when columns is positive, a partial row at the end is
         * dropped. For example, 5 items in 2 columns give 2, since the loop ends with current at 1
         * and 1 + 1 > 2 is false. 4 items give 2 as well, and a count of 0 or less gives 0.
         */
        @JvmStatic
        fun countRows(count: Int, columns: Int): Int {
            var total = 0
            var current = 0
            for (i in 0 until count) {
                current++
                if (current == columns) {
                    total++
                    current = 0
                } else if (current > columns) {
                    total++
                    current = 1
                }
            }
            // This only adds a row when columns <= 0, because for positive columns the loop always
            // leaves current below columns.
            if (current + 1 > columns) total++
            return total
        }
    }

    /**
     * Looks up a Result in two levels, first by the key's Java class and then by its wrapped type
     * arguments, and computes and stores it on a miss. Neither level ever evicts, so one entry
     * stays for each distinct class and type list for the life of this instance.
     */
    override fun getOrCompute(key: KClass<*>, types: ArrayList<KType>): Result<Serializer2?> {
        val cacheByClass = secondary as ConcurrentHashMap<Class<*>, ResultCache>
        val javaClass = key.java
        var entry = cacheByClass[javaClass]
        // putIfAbsent makes racing threads share one ResultCache per class; the loser discards its
        // own new entry.
        if (entry == null) {
            entry = ResultCache()
            val putIfAbsent = cacheByClass.putIfAbsent(javaClass, entry)
            if (putIfAbsent != null) {
                entry = putIfAbsent
            }
        }
        // Lookups use lists of KTypeWrapper, so hits depend on the wrapper's equality rather than
        // on KType's own.
        val wrappedTypes = ArrayList<KTypeWrapper>(types.size)
        // The wrapper list is built on every call, hits included, because it is the lookup key for
        // the second level.
        for (kType in types) {
            wrappedTypes.add(KTypeWrapper(kType))
        }
        val results = entry.cache as ConcurrentHashMap<List<KTypeWrapper>, Result<Serializer2?>>
        var cachedValue = results[wrappedTypes]
        // Two threads can both compute on a miss, but putIfAbsent keeps only the first Result and
        // every caller gets that one. runCatching also stores failures, so a failed computation is
        // returned from the cache and never retried.
        if (cachedValue == null) {
            // runCatching catches any Throwable from the compute function, errors included, and
            // wraps it as a failed Result instead of throwing to the caller.
            val computed = runCatching {
                (primary as (KClass<*>, List<KType>) -> Serializer2?).invoke(key, types)
            }
            cachedValue = results.putIfAbsent(wrappedTypes, computed) ?: computed
        }
        return cachedValue
    }

    /**
     * Maps one upstream value to an inner stream: secondary supplies the source. The returned
     * FlatMapStream wraps that source together with a DualSlotHolder of kind 14 that carries
     * primary and the original value.
     */
    override fun apply(value: Any?): Any {
        // A null mapper result is rejected with this message instead of being passed into the
        // stream.
        val apply =
            (secondary as ObservableMapper).apply(value) ?: throw NullPointerException(
                "The mapper returned a null ObservableSource"
            )
        return FlatMapStream(apply as SourceStream, DualSlotHolder(14, primary as DataHost?, value), 3)
    }

    /**
     * Both casts happen at call time, so by then primary must hold the ConsentManager and
     * secondary the ConsentResultListener. The debug log line is written before either cast.
     */
    override fun onConsentInfoUpdateFailure(error: ConsentFormError) {
        // The consent flow is finished before the listener hears false with ConsentOutcome.ERROR,
        // so the listener sees it already closed.
        AppLog.logger.debug("requestConsentInfoUpdate onEuConsentComplete")
        (primary as ConsentManager).finishConsent()
        (secondary as ConsentResultListener).onResult(false, ConsentOutcome.ERROR)
    }

    /**
     * Reads primary as the product id and secondary as the product type; a non-String in either
     * slot throws ClassCastException before any of the messages below. On success the StringPair
     * is built from this holder itself.
     */
    fun build(): StringPair {
        // The checks run in order: a "first_party" type throws before the product id is checked,
        // and a missing id throws before a missing type.
        return if ("first_party" == secondary as String?) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        } else if (primary as String? == null) {
            throw IllegalArgumentException("Product id must be provided.")
        } else if (secondary == null) {
            throw IllegalArgumentException("Product type must be provided.")
        } else StringPair(this)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
        val applied = ViewInsets.onApply(view, insets)
        // Consumed insets are returned at once and never dispatched to the pages.
        if (applied.impl.isConsumed()) {
            return applied
        }
        // The rect starts at the applied insets, so a page can only lower a side below the pager's
        // own value, never raise it.
        val rect = primary as Rect
        rect.left = applied.insetLeft()
        rect.top = applied.insetTop()
        rect.right = applied.insetRight()
        rect.bottom = applied.insetBottom()
        val pager = secondary as ViewPager
        val childCount = pager.childCount
        // Each page gets the full applied insets, and the result keeps the smallest value per
        // side. For example, a top of 48 with pages returning 0 and 48 gives 0. With no pages the
        // insets pass through unchanged.
        for (i in 0 until childCount) {
            // Every page gets the same applied insets, not what an earlier page returned, so pages
            // do not consume insets for one another.
            val childInsets = ViewInsets.dispatchApply(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.insetLeft(), rect.left)
            rect.top = Math.min(childInsets.insetTop(), rect.top)
            rect.right = Math.min(childInsets.insetRight(), rect.right)
            rect.bottom = Math.min(childInsets.insetBottom(), rect.bottom)
        }
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // Kind 15 is a string preference keyed by the function in secondary applied to the
        // property. Any other kind is the Boolean read from the Resolver in primary, whose
        // preferences and converter are cast here on each call.
        return when (kind) {
            15 -> {
                val key = (secondary as (KProperty<*>) -> String).invoke(property)
                // An absent or null string reads as "", never null.
                val string = (primary as SharedPreferences).getString(key, "")
                string ?: ""
            }
            else -> {
                val defaultValue = false
                var result: Any? = defaultValue
                // The type is fixed to Boolean, so only the Boolean branch runs and reads
                // PRO_LIFE_TIME_KEY with false as the default. SharedPreferences throws
                // ClassCastException if that key holds a non-Boolean value.
                val kClass: KClass<*> = Boolean::class
                val store = primary as Resolver
                when (kClass) {
                    String::class -> result = (store.preferences as SharedPreferences).getString(
                        PRO_LIFE_TIME_KEY,
                        result as String
                    )
                    Boolean::class -> result = (store.preferences as SharedPreferences).getBoolean(
                        PRO_LIFE_TIME_KEY,
                        defaultValue
                    )
                    Float::class -> result = (store.preferences as SharedPreferences).getFloat(
                        PRO_LIFE_TIME_KEY,
                        result as Float
                    )
                    Int::class -> result = (store.preferences as SharedPreferences).getInt(
                        PRO_LIFE_TIME_KEY,
                        result as Int
                    )
                    Long::class -> result = (store.preferences as SharedPreferences).getLong(
                        PRO_LIFE_TIME_KEY,
                        result as Long
                    )
                    Double::class -> {
                        val string =
                            (store.preferences as SharedPreferences).getString(PRO_LIFE_TIME_KEY, null)
                        result = string?.toDoubleOrNull() ?: result as Double
                    }
                    else -> {
                        val string =
                            (store.preferences as SharedPreferences).getString(PRO_LIFE_TIME_KEY, null)
                        if (string != null) {
                            // Fall back to the JSON form for types the preferences cannot hold directly
                            val parsed = (store.converter as JsonConverter).fromJson(
                                Boolean::class.javaObjectType,
                                string
                            )
                            if (parsed != null) {
                                result = parsed
                            }
                        }
                    }
                }
                result as Boolean
            }
        }
    }

    /**
     * Kind 15 writes the string under the key the secondary function builds from the property. The
     * other kinds write PRO_LIFE_TIME_KEY through the Resolver and then emit the premium state.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        when (kind) {
            15 -> {
                // A null or non-String value throws here, before anything is written.
                val string = value as String
                (primary as SharedPreferences).edit()
                    .putString((secondary as (KProperty<*>) -> String).invoke(property), string)
                    .apply()
            }
            else -> {
                val store = primary as Resolver
                val editor = (store.preferences as SharedPreferences).edit()
                when (value) {
                    is String -> editor.putString(PRO_LIFE_TIME_KEY, value)
                    is Boolean -> editor.putBoolean(PRO_LIFE_TIME_KEY, value)
                    is Float -> editor.putFloat(PRO_LIFE_TIME_KEY, value)
                    is Int -> editor.putInt(PRO_LIFE_TIME_KEY, value)
                    is Long -> editor.putLong(PRO_LIFE_TIME_KEY, value)
                    is Double -> editor.putString(PRO_LIFE_TIME_KEY, value.toString())
                    // A null value removes the key, so getValue falls back to false. The Boolean
                    // cast below still throws for null.
                    null -> editor.remove(PRO_LIFE_TIME_KEY)
                    else -> editor.putString(
                        PRO_LIFE_TIME_KEY,
                        (store.converter as JsonConverter).toJson(value)
                    )
                }
                // apply() writes to disk in the background but updates the in-memory map at once,
                // so readers of these preferences see the new value before the emit.
                editor.apply()
                // Only Boolean values get past this cast. Any other value has already been written
                // when it throws, and then no premium state is emitted.
                value as Boolean
                // The emitted value comes from isPremium() after the write, not from value itself.
                val purchasePreferences = secondary as PurchasePreferences
                purchasePreferences.premiumState.emit(purchasePreferences.isPremium())
            }
        }
    }

    /**
     * Removes every token the delegate holds for workSpecId while holding the lock in secondary;
     * the returned list comes straight from the delegate.
     */
    fun removeAll(workSpecId: String): List<IdHolder>? {
        // secondary!! throws NullPointerException on an instance without a lock object, such as
        // one from the (kind, unused) constructor, before the delegate is touched.
        synchronized(secondary!!) {
            return (primary as WorkDao).removeAll(workSpecId)
        }
    }

    /**
     * Every kind except 9 treats primary as a SyncViewModel and secondary as the list to map; kind
     * 9 returns without doing anything.
     */
    override fun accept(value: Any) {
        if (kind != 9) {
            // A value that is not a HashMap throws here, before any subscription is made or any
            // state changes.
            val data = value as HashMap<*, *>
            val viewModel = primary as SyncViewModel
            val source = Singles.fromList(secondary as ArrayList<*>)
            // The list is mapped on the view model's work scheduler and delivered on the main
            // scheduler.
            val mapped = MappedSingle(2, source, RxCallbacks.MAPPER).subscribeOn(viewModel.workScheduler)
            // addDisposable receives the subscription returned by subscribe; nothing else in this
            // method holds it.
            viewModel.addDisposable(
                ScheduledSingle(mapped, MainSchedulers.mainThread(), 0).subscribe(
                    ResultConsumer(viewModel, 1),
                    RxCallbacks.ERROR_HANDLER
                )
            )
            // This update runs on the caller's thread right after subscribing, so it is not
            // ordered after the background result.
            viewModel.dataLiveData.update(data)
        } else {
            // Kind 9 (BloodPressureViewModel.loadData(range)) is built: its branch is in MultiRoleAdapterApp.kt.
        }
    }

    /**
     * Builds a ResultObject from a context resolved through the module in primary and whatever the
     * nested supplier in secondary creates, on every call with no caching.
     */
    override fun supply(): Any {
        // The context is resolved before the nested supplier runs.
        val context = ((primary as ContextModule).provider as ContextProvider).context
        val created = (secondary as DataSupplier).supply()
        // A null created value passes the cast, and a non-null one that is not a ProviderResult
        // throws ClassCastException.
        return ResultObject(context, created as ProviderResult?)
    }

    fun contains(id: WorkGenerationalId): Boolean {
        synchronized(secondary!!) {
            // Reads the delegate's tokens map directly instead of calling a method, still under
            // the same lock as removeAll, tokenFor and remove.
            return (primary as WorkDao).tokens.containsKey(id)
        }
    }

    fun tokenFor(id: WorkGenerationalId): IdHolder? {
        synchronized(secondary!!) {
            return (primary as WorkDao).tokenFor(id)
        }
    }

    /**
     * Each call holds the lock only for itself, so a caller that needs tokenFor and remove as one
     * step must hold secondary around both.
     */
    fun remove(id: WorkGenerationalId): IdHolder? {
        synchronized(secondary!!) {
            return (primary as WorkDao).remove(id)
        }
    }

    /**
     * Dispatches one lifecycle event to registered callbacks. The same shape (parent first, then
     * the filter, then the local loop) repeats in every dispatch method below, which differ only
     * in the callback they invoke and the arguments they pass.
     */
    fun dispatchOnFragmentActivityCreated(f: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        // The parent fragment's manager is notified first, with onlyRecursive true, so ancestor
        // callbacks see a child's event only if they were registered as recursive. Local callbacks
        // follow. CopyOnWriteArrayList iterates a snapshot, so callbacks may register or
        // unregister during dispatch.
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentActivityCreated(f, bundle, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentActivityCreated(fragmentManager, f, bundle)
        }
    }

    fun dispatchOnFragmentAttached(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        // Attach events pass the host activity, which is read before any callback runs.
        val activity: FragmentActivity = fragmentManager.x_2.b
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentAttached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentAttached(fragmentManager, f, activity)
        }
    }

    /**
     * A local callback runs only when onlyRecursive is false or its entry is recursive, so a call
     * made with false reaches every registered entry.
     */
    fun dispatchOnFragmentCreated(f: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentCreated(f, bundle, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentCreated(fragmentManager, f, bundle)
        }
    }

    /**
     * Destroy, detach, pause, resume, start, stop and view destroy carry only the manager and the
     * fragment, so callbacks learn the event only from which method is invoked.
     */
    fun dispatchOnFragmentDestroyed(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentDestroyed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentDestroyed(fragmentManager, f)
        }
    }

    fun dispatchOnFragmentDetached(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentDetached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentDetached(fragmentManager, f)
        }
    }

    fun dispatchOnFragmentPaused(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPaused(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentPaused(fragmentManager, f)
        }
    }

    fun dispatchOnFragmentPreAttached(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        // As in dispatchOnFragmentAttached, the activity value is read before the parent dispatch
        // and passed unchanged to every local callback.
        val activity: FragmentActivity = fragmentManager.x_2.b
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPreAttached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentPreAttached(fragmentManager, f, activity)
        }
    }

    /**
     * The same bundle reference goes to the parent dispatch and to each local callback, and it may
     * be null.
     */
    fun dispatchOnFragmentPreCreated(f: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPreCreated(f, bundle, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentPreCreated(fragmentManager, f, bundle)
        }
    }

    fun dispatchOnFragmentResumed(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentResumed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentResumed(fragmentManager, f)
        }
    }

    /**
     * outState is one Bundle shared by the parent dispatch and every local callback, so values a
     * callback puts into it are visible to the callbacks that run after it.
     */
    fun dispatchOnFragmentSaveInstanceState(f: Fragment, outState: Bundle, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentSaveInstanceState(f, outState, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentSaveInstanceState(fragmentManager, f, outState)
        }
    }

    fun dispatchOnFragmentStarted(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentStarted(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentStarted(fragmentManager, f)
        }
    }

    fun dispatchOnFragmentStopped(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentStopped(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentStopped(fragmentManager, f)
        }
    }

    /**
     * The view v is passed to callbacks as given; no check is made that it belongs to f.
     */
    fun dispatchOnFragmentViewCreated(f: Fragment, v: View, bundle: Bundle?, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentViewCreated(f, v, bundle, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentViewCreated(fragmentManager, f, v, bundle)
        }
    }

    fun dispatchOnFragmentViewDestroyed(f: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = primary as FragmentManager
        val parent: Fragment? = fragmentManager.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentViewDestroyed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<LifecycleCallbackEntry>) {
            if (onlyRecursive && !entry.recursive) {
                continue
            }
            entry.callback.onFragmentViewDestroyed(fragmentManager, f)
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // Message.obtain takes a message from the platform's shared pool rather than allocating a
        // new one.
        val aMsg: Message = Message.obtain()
        aMsg.what = what
        // Every message sends arg1 = 1 whatever the caller passes. send() throws RemoteException
        // when the target process is gone.
        aMsg.arg1 = 1
        // The bundle becomes the message data as given, and a null replyTo leaves the receiver no
        // Messenger to answer through.
        aMsg.data = bundle
        aMsg.replyTo = replyTo
        (primary as Messenger).send(aMsg)
    }

    /**
     * Only kind 10 has a SparseIntArray in primary; on any other kind this cast throws
     * ClassCastException.
     */
    fun clear2() {
        (primary as SparseIntArray).clear()
    }

    override fun getHeight(): Int {
        val fab = secondary as ExtendedFloatingActionButton
        val h0: Int = fab.h0
        // The measured-height fallbacks read the holder's target, not the button in secondary, so
        // both slots must be set.
        val target = (primary as OptionalHolder).target as ExtendedFloatingActionButton
        // -1 is MATCH_PARENT: the height is the parent's height minus its vertical padding and
        // this button's vertical margins. For example, 200 - (8 + 8) - (4 + 4) = 176. A parent
        // that is not a View, or whose height is WRAP_CONTENT (-2), falls back to the measured
        // height.
        if (h0 == -1) {
            if (fab.parent !is View) {
                return target.measuredHeight
            }
            val view: View = fab.parent as View
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            if (layoutParams != null && layoutParams.height == -2) {
                return target.measuredHeight
            }
            val paddingTop: Int = view.paddingTop
            val padding: Int = view.paddingBottom + paddingTop
            val layoutParams2: ViewGroup.LayoutParams? = fab.layoutParams
            val i3: Int = if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                layoutParams2.topMargin + layoutParams2.bottomMargin
            } else {
                0
            }
            // The result is returned as is, with no clamp, even when padding and margins exceed
            // the parent's height.
            return view.height - i3 - padding
        }
        // 0 and WRAP_CONTENT use the measured height, and any other stored value is returned as an
        // exact size.
        if (h0 != 0 && h0 != -2) {
            return h0
        }
        return target.measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val h0: Int = (secondary as ExtendedFloatingActionButton).h0
        // The width is always MATCH_PARENT, and a stored height of 0 becomes WRAP_CONTENT.
        return ViewGroup.LayoutParams(-1, if (h0 == 0) -2 else h0)
    }

    /**
     * Both padding getters read the button in secondary on each call, so they follow later changes
     * to it with no caching.
     */
    override fun getPaddingEnd(): Int {
        return (secondary as ExtendedFloatingActionButton).a0
    }

    override fun getPaddingStart(): Int {
        return (secondary as ExtendedFloatingActionButton).W
    }

    override fun getWidth(): Int {
        val fab = secondary as ExtendedFloatingActionButton
        val holder = primary as OptionalHolder
        // Unlike getHeight, this never consults the button's own stored width: whenever the parent
        // is a View that does not wrap its width, the result is derived from the parent.
        return if (fab.parent is View) {
            val view: View = fab.parent as View
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            // The width follows the same rule as the -1 case in getHeight. A parent that is not a
            // View, or one that wraps its content, falls back to the holder's width.
            if (layoutParams != null && layoutParams.width == -2) holder.getWidth() else {
                val paddingLeft: Int = view.paddingLeft
                val padding: Int = view.paddingRight + paddingLeft
                val layoutParams2: ViewGroup.LayoutParams? = fab.layoutParams
                val i3: Int = if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                    layoutParams2.leftMargin + layoutParams2.rightMargin
                } else {
                    0
                }
                // For example, a parent 400 wide with 16 + 16 padding and a button with 8 + 8
                // margins gives 400 - 16 - 32 = 352.
                view.width - i3 - padding
            }
        } else {
            holder.getWidth()
        }
    }

    /**
     * Builds the runnable with false and the given reason and returns once it is queued, so
     * callers cannot rely on the work having stopped.
     */
    fun stopWork(workSpecId: IdHolder, reason: Int) {
        // The stop runs on the work task executor, not on the caller's thread.
        val runnable = StopWorkRunnable(primary as ListenerDispatcher, workSpecId, false, reason)
        (secondary as WorkTaskExecutor).execute(runnable)
    }
}
