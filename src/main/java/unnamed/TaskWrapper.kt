/*
 * TaskWrapper keeps two untyped slots, first and second, whose contents depend on the constructor
 * that ran, and each method casts them to the types that one constructor set up. Calling a method
 * on an instance built for another kind therefore fails with ClassCastException. One set of
 * methods runs a linked node queue: offer appends at the producer reference in first, and poll
 * advances the consumer reference in second. A second set keeps a synchronized head and tail list
 * of PendingItem. Others log billing records built from the properties in first through the
 * BaseValueWriter in second, or act as a Boolean preference delegate, query work tags, create
 * documents, copy padding for insets, and apply sync results to view models.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjj
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzju
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzke
import com.google.android.gms.internal.play_billing.zzkg
import com.google.android.gms.internal.play_billing.zzko
import com.google.android.gms.internal.play_billing.zzkw
import com.google.android.gms.internal.play_billing.zzld
import com.google.android.gms.internal.play_billing.zzlg

import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

// Multi-purpose holder; what it does depends on [kind].
@Suppress("UNCHECKED_CAST")
class TaskWrapper : SerializerLookup, ValueConsumer, ValueMapper, LinkedValueQueue,
    ReadWriteProperty<Any, Boolean>, InsetsApplyListener, SharedComponent {

    /**
     * Fixed at construction, kind picks the branch in the one-argument constructor, accept and
     * toString; every other method ignores it and relies only on what first and second hold.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a different object for each kind, such as the producer reference, the list head, the
     * billing properties, the Context, the EditText or the database; methods that replace it, such
     * as dequeue and logEventWithCode, change state for all later calls.
     */
    @JvmField
    var first: Any? = null

    /**
     * Partner of first, such as the consumer reference, the list tail, the BaseValueWriter, the
     * parent Uri or the cached SerializerClassValue.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Both references start at one shared empty node, so isEmpty is true and poll returns
            // null until offer adds a node after it.
            11 -> {
                val producerNode = AtomicReference<TaskNode>()
                this.first = producerNode
                val consumerNode = AtomicReference<TaskNode>()
                this.second = consumerNode
                val node = TaskNode()
                consumerNode.lazySet(node)
                producerNode.getAndSet(node)
            }
            // The MultiTypeHandler is given the same ContextProvider that is stored in first, so
            // the two slots share one provider.
            18 -> {
                val provider = ContextProvider(20)
                this.first = provider
                this.second = MultiTypeHandler(provider, 19)
            }
            else -> {
                this.first = Rect()
                this.second = Rect()
            }
        }
    }

    /**
     * General form used when the caller already has both slot values; createFile and fromTreeUri
     * use it with kind 16, a Context and a document Uri.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The row goes into second and first stays null, so toString for kind 13 skips the nine
     * strength values until first is set to a ConstraintVariable.
     */
    constructor(row: GoalRow) {
        this.kind = 13
        this.second = row
    }

    constructor(context: Context) {
        this.kind = 4
        this.first = ArrayList<Any?>()
        // Only the application context is kept, so this wrapper does not keep the passed context
        // itself reachable.
        this.second = context.applicationContext
    }

    /**
     * Kind 19 is the billing logger: first holds the shared properties that are attached to every
     * record, and second holds the writer that sends records.
     */
    constructor(context: Context, properties: zzkg) {
        this.kind = 19
        val writer = BaseValueWriter()
        try {
            TransportRuntimeHolder.initialize(context)
            writer.transport = TransportRuntimeHolder.getInstance()
                .newFactory(TransportDestinations.defaultDestination)
                .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), BillingEventTransformer(0))
        } catch (e: Throwable) {
            // A failure to set up the transport is recorded on the writer instead of being thrown,
            // so building the logger always completes.
            writer.failed = true
        }
        this.second = writer
        this.first = properties
    }

    constructor(editText: EditText) {
        this.kind = 5
        this.first = editText
        val watcher = EmojiInputWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking means only one shared factory is created, even when several
        // EditTexts are built at once on different threads.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers,
                        // and a lookup failure leaves watcherClass unset.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false, WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    // The factory is published whether or not the class lookup worked.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way gets the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.first = database
        // The adapter is built on the same database that first holds, so both slots refer to one
        // WorkDatabase_Impl.
        this.second = TagInsertAdapter(database, 6)
        SharedStatement(database, 19)
    }

    constructor(compute: Function1<*, *>) {
        this.kind = 3
        this.first = compute
        // The compute function in first and the per-class cache in second are what get uses.
        this.second = SerializerClassValue()
    }

    /**
     * The cached entry is used while its soft reference still holds it; once it is cleared or was
     * never set, the holder's getOrCompute gets a lambda that captures this wrapper and the
     * requested class.
     */
    override fun get(key: KClass<*>): ClassSerializer {
        val holder = (this.second as SerializerClassValue).get(key.java) as SoftValueHolder
        val cached = holder.softReference.get()
        return ((cached ?: holder.getOrCompute(IndexedLambda(1, this, key))) as SerializerEntry).serializer
    }

    override fun accept(value: Any?) {
        when (this.kind) {
            // The user data is pushed first, then the BMI list, either filtered by the optional
            // range in second or unfiltered.
            7 -> {
                val model = value as UserDataModel
                val viewModel = this.first as WaterViewModel
                viewModel.userDataLiveData.update(model)
                val bmiData = model.bmiData
                val bmiLiveData = viewModel.bmiLiveData
                val range = this.second as RangeDayPicker?
                if (range != null) {
                    val filtered = ArrayList<BmiModel>()
                    for (item in bmiData) {
                        // Both bounds are strict: with start 100 and end 200, timeTest 100 and 200
                        // are dropped and 150 is kept.
                        if (item.timeTest > range.start && item.timeTest < range.end) {
                            filtered.add(item)
                        }
                    }
                    val sorted = filtered.sortedWith(IndexedComparator(25))
                    bmiLiveData.update(ArrayList(sorted))
                } else {
                    val sorted = bmiData.sortedWith(IndexedComparator(26))
                    bmiLiveData.update(ArrayList(sorted))
                }
            }
            else -> {
                val model = value as AppModel
                val viewModel = this.first as MainViewModel
                val bloodSize = model.blood.size
                val sugarSize = model.sugar.size
                val userSize = model.user.size
                val userData = viewModel.userDataLive
                val bloodCheck: Int? = (userData.current() as UserDataModel?)?.currentProfile?.listBlood?.size
                val sugarCheck: Int? = (userData.current() as UserDataModel?)?.currentProfile?.listSugar?.size
                Log.e(
                    "appdev_sync",
                    TextJoiner.joinValues(bloodSize, sugarSize, "size merged = ", "_", "_").append(userSize)
                        .append(" - Check: ").append(bloodCheck).append("_").append(sugarCheck).toString()
                )
                val current = userData.current() as UserDataModel?
                val onResult = this.second as Function1<Any?, Any?>
                val users = current?.userModel
                // Only a present, empty user list counts as a first sync: the sync time is stored,
                // the callback gets true, and the incoming users are copied in. A null current
                // model or a non-empty list goes to the save path instead.
                if (users != null && users.size == 0) {
                    viewModel.setSyncTime(Calendar.getInstance().timeInMillis)
                    onResult.invoke(true)
                    (userData.current() as UserDataModel?)?.userModel = model.user
                } else {
                    (userData.current() as UserDataModel?)?.userModel = model.user
                    val bloodList = ArrayList<BloodModel>()
                    val sugarList = ArrayList<SugarModel>()
                    // With no current model the assignment above is skipped, so an empty list is
                    // used here instead.
                    val userList = (userData.current() as UserDataModel?)?.userModel ?: ArrayList()
                    // The saved model always has empty blood and sugar lists and carries only the
                    // user list.
                    val merged = AppModel(bloodList, sugarList, userList)
                    val repository = viewModel.repository
                    val snapshot = merged.copy()
                    val single = SingleTask.fromCallable(IndexedCallable(13, snapshot, repository))
                    // The save runs on the view model's scheduler and its result comes back on the
                    // main thread; the success and error handlers both receive onResult, and the
                    // subscription is registered with the view model.
                    viewModel.addDisposable(
                        single.subscribeOn(viewModel.scheduler).observeOn(MainSchedulers.mainThread())
                            .subscribe(ResultConsumer(12, viewModel, onResult), ErrorHandler(onResult, 26))
                    )
                }
                // The same mutated object is passed back to update after either branch, and then
                // the data is refreshed.
                userData.update(userData.current())
                viewModel.refreshData()
            }
        }
    }

    /**
     * Pairs the value with the current time in the TimeUnit stored in first, using that same unit
     * for both the reading and the result.
     */
    override fun apply(value: Any?): Any {
        val unit = this.first as TimeUnit
        val time = TaskScheduler.now(unit)
        return TimedValue(value, time, unit)
    }

    /**
     * Needs a Context in first and a parent document Uri in second; a thrown exception or a null
     * Uri both give null, and success gives a new kind 16 wrapper for the new document.
     */
    fun createFile(displayName: String): TaskWrapper? {
        val context = this.first as Context
        val parent = this.second as Uri
        var uri: Uri? = null
        try {
            uri = DocumentsContract.createDocument(context.contentResolver, parent, "text/*", displayName)
        } catch (e: Exception) {
            // creation failed, no file is returned
        }
        return if (uri != null) TaskWrapper(16, context, uri) else null
    }

    override fun clear() {
        // Each pass polls once, and the loop stops when poll returns null or when the queue is
        // empty right after a poll.
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * The invariant is that head (first) and tail (second) are both null or both set; appending
     * links the new item after the current tail.
     */
    @Synchronized
    fun enqueue(item: PendingItem) {
        val tail = this.second as PendingItem?
        if (tail != null) {
            tail.next = item
            this.second = item
        } else {
            if (this.first as PendingItem? != null) {
                // A head without a tail means the invariant was broken somewhere else, so this
                // fails loudly instead of losing items.
                throw IllegalStateException("Head present, but no tail")
            }
            this.second = item
            this.first = item
        }
        (this as Object).notifyAll()
    }

    /**
     * Needs kind 0, with the WorkDatabase_Impl in first; the query returns each distinct tag once
     * for the given id, and an unknown id returns an empty list.
     */
    fun getTagsForWorkSpecId(id: String): ArrayList<String?> {
        val statement = RoomSqlStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.bindString(1, id)
        val database: WorkDatabase = this.first as WorkDatabase_Impl
        database.b()
        val cursor = DbQueries.query(database, statement)
        try {
            // The list is sized to the cursor's row count, since one row is added per tag.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // A fresh copy of the initial padding is passed each time, so the listener can change it
        // without altering the stored initial values in second.
        val padding = ViewPadding()
        val initial = this.second as ViewPadding
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return (this.first as PaddingInsetsListener).onApplyWindowInsets(view, insets, padding)
    }

    // Reads the "pro by year" flag from the preferences.
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        val defaultValue = false
        var result: Any? = defaultValue
        // The type is fixed to Boolean, so only the Boolean branch runs, and a missing key reads
        // as false.
        val type: KClass<*> = Boolean::class
        val store = this.first as PreferenceStore
        if (type == String::class) {
            val preferences = store.preferences as SharedPreferences
            result = preferences.getString("CORE_KEY_IS_PRO_BY_YEAR", result as String)
        } else if (type == Boolean::class) {
            val preferences = store.preferences as SharedPreferences
            result = preferences.getBoolean("CORE_KEY_IS_PRO_BY_YEAR", defaultValue)
        } else if (type == Float::class) {
            val preferences = store.preferences as SharedPreferences
            result = preferences.getFloat("CORE_KEY_IS_PRO_BY_YEAR", result as Float)
        } else if (type == Int::class) {
            val preferences = store.preferences as SharedPreferences
            result = preferences.getInt("CORE_KEY_IS_PRO_BY_YEAR", result as Int)
        } else if (type == Long::class) {
            val preferences = store.preferences as SharedPreferences
            result = preferences.getLong("CORE_KEY_IS_PRO_BY_YEAR", result as Long)
        } else if (type == Double::class) {
            val string = (store.preferences as SharedPreferences).getString("CORE_KEY_IS_PRO_BY_YEAR", null)
            val parsed = string?.toDoubleOrNull()
            result = parsed ?: (result as Double)
        } else {
            val string = (store.preferences as SharedPreferences).getString("CORE_KEY_IS_PRO_BY_YEAR", null)
            if (string != null) {
                val parsed = (store.converter as JsonConverter).fromJson(Boolean::class.javaObjectType, string)
                if (parsed != null) {
                    result = parsed
                }
            }
        }
        // Every branch that runs leaves a Boolean here, so the cast holds.
        return result as Boolean
    }

    /**
     * Takes the head without waiting and returns null when the list is empty.
     */
    @Synchronized
    fun dequeue(): PendingItem? {
        val head = this.first as PendingItem?
        if (head != null) {
            this.first = head.next
            // Removing the last item clears the tail too, so head and tail become null together.
            if (this.first == null) {
                this.second = null
            }
        }
        return head
    }

    override fun isEmpty(): Boolean {
        // The queue is empty when the consumer reference and the producer reference point to the
        // same node.
        return (this.second as AtomicReference<*>).get() === (this.first as AtomicReference<*>).get()
    }

    fun logEvent(event: zzjl) {
        try {
            // The stored properties go out unchanged, and any failure is logged instead of thrown.
            sendEvent(event, this.first as zzkg)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithCode(event: zzjl, code: Int, timestamp: Long) {
        try {
            val builder = (this.first as zzkg).zzq() as zzke
            builder.zzc(code)
            var properties = builder.zzi() as zzkg
            // The response code is written back into first, so every later event from this logger
            // carries it as well.
            this.first = properties
            // A timestamp of 0 means no override; a non-zero one is applied only to this event's
            // copy of the properties, not to first.
            if (timestamp != 0L) {
                val timedBuilder = properties.zzq() as zzke
                timedBuilder.zze(timestamp)
                properties = timedBuilder.zzi() as zzkg
            }
            sendEvent(event, properties)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithFlag(event: zzjl, timestamp: Long, flag: Boolean) {
        try {
            // The flag is set on a rebuilt copy of the event's detail, and first is left
            // unchanged.
            val eventBuilder = event.zzq() as zzjj
            val detailBuilder = event.zze().zzq() as zzko
            detailBuilder.zza(flag)
            eventBuilder.zzd(detailBuilder)
            val updated = eventBuilder.zzi() as zzjl
            val properties: zzkg
            if (timestamp == 0L) {
                properties = this.first as zzkg
            } else {
                val builder = (this.first as zzkg).zzq() as zzke
                builder.zze(timestamp)
                properties = builder.zzi() as zzkg
            }
            sendEvent(updated, properties)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithCodeAndFlag(event: zzjl, code: Int, timestamp: Long, flag: Boolean) {
        try {
            val codeBuilder = (this.first as zzkg).zzq() as zzke
            codeBuilder.zzc(code)
            // As in logEventWithCode, the code is kept in first for all later events, while the
            // flag and the timestamp apply to this event only.
            this.first = codeBuilder.zzi() as zzkg
            val eventBuilder = event.zzq() as zzjj
            val detailBuilder = event.zze().zzq() as zzko
            detailBuilder.zza(flag)
            eventBuilder.zzd(detailBuilder)
            val updated = eventBuilder.zzi() as zzjl
            val properties: zzkg
            if (timestamp == 0L) {
                properties = this.first as zzkg
            } else {
                val builder = (this.first as zzkg).zzq() as zzke
                builder.zze(timestamp)
                properties = builder.zzi() as zzkg
            }
            sendEvent(updated, properties)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logBillingResultUpdate(result: BillingOutcome?, timestamp: Long) {
        try {
            val details = zzkd.zza()
            details.zze(4)
            details.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION)
            // A null result leaves the result section out of the details, and the record still
            // goes out.
            if (result != null) {
                val resultBuilder = zzju.zza()
                resultBuilder.zzp(result.responseCode)
                resultBuilder.zzb(result.debugMessage)
                details.zzb(resultBuilder)
            }
            val logBuilder = zzkw.zza()
            val properties: zzkg
            if (timestamp == 0L) {
                properties = this.first as zzkg
            } else {
                val builder = (this.first as zzkg).zzq() as zzke
                builder.zze(timestamp)
                properties = builder.zzi() as zzkg
            }
            logBuilder.zzp(properties)
            logBuilder.zzd(details)
            val log = logBuilder.zzi() as zzkw
            (this.second as BaseValueWriter).write(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logBroadcastEvent(event: zzld) {
        try {
            val logBuilder = zzkw.zza()
            // The stored properties are attached exactly as they are, with no timestamp override.
            logBuilder.zzp(this.first as zzkg)
            val details = zzkd.zza()
            details.zzc("ProxyBillingBroadcastReceiver")
            details.zze(2)
            details.zzd(event)
            logBuilder.zzd(details)
            val log = logBuilder.zzi() as zzkw
            (this.second as BaseValueWriter).write(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    override fun offer(value: Any?): Boolean {
        // Null is rejected, so a null returned from poll can only mean that the queue is empty.
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = TaskNode()
        node.value = value
        ((this.first as AtomicReference<TaskNode>).getAndSet(node) as TaskNode).lazySet(node)
        return true
    }

    fun logLibraryEvent(event: zzlg) {
        try {
            val writer = this.second as BaseValueWriter
            val logBuilder = zzkw.zza()
            logBuilder.zzp(this.first as zzkg)
            logBuilder.zzq(event)
            writer.write(logBuilder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The consumer reference always points at a node that already has no value; the next value
     * sits in its successor, which then takes over that role.
     */
    override fun poll(): Any? {
        val consumerNode = this.second as AtomicReference<TaskNode>
        val current = consumerNode.get() as TaskNode
        val next = current.get() as TaskNode?
        if (next != null) {
            val value = next.value
            // The value is cleared so the node that becomes the new head does not keep the element
            // reachable.
            next.value = null
            consumerNode.lazySet(next)
            current.lazySet(null)
            return value
        }
        // When the producer has already moved past this node but the link is not yet visible, the
        // loop spins until the link appears, instead of wrongly reporting an empty queue.
        if (current !== (this.first as AtomicReference<TaskNode>).get()) {
            var following: TaskNode?
            do {
                following = current.get() as TaskNode?
            } while (following == null)
            val value = following.value
            following.value = null
            consumerNode.lazySet(following)
            current.lazySet(null)
            return value
        }
        return null
    }

    fun sendEvent(event: zzjl?, properties: zzkg?) {
        // A null event is dropped silently; null properties are passed on to the builder
        // unchanged.
        if (event == null) {
            return
        }
        try {
            val logBuilder = zzkw.zza()
            logBuilder.zzp(properties)
            logBuilder.zza(event)
            val log = logBuilder.zzi() as zzkw
            (this.second as BaseValueWriter).write(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same path as sendEvent, except the event goes into the record's other event field.
     */
    fun sendSecondaryEvent(event: zzjp?, properties: zzkg?) {
        if (event == null) {
            return
        }
        try {
            val logBuilder = zzkw.zza()
            logBuilder.zzp(properties)
            logBuilder.zzb(event)
            (this.second as BaseValueWriter).write(logBuilder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val store = this.first as PreferenceStore
        val editor = (store.preferences as SharedPreferences).edit()
        val stored: Any? = value
        // A Boolean value always takes the putBoolean branch, so the stored key holds a boolean
        // that getValue reads back.
        if (stored is String) {
            editor.putString("CORE_KEY_IS_PRO_BY_YEAR", stored)
        } else if (stored is Boolean) {
            editor.putBoolean("CORE_KEY_IS_PRO_BY_YEAR", stored)
        } else if (stored is Float) {
            editor.putFloat("CORE_KEY_IS_PRO_BY_YEAR", stored.toFloat())
        } else if (stored is Int) {
            editor.putInt("CORE_KEY_IS_PRO_BY_YEAR", stored.toInt())
        } else if (stored is Long) {
            editor.putLong("CORE_KEY_IS_PRO_BY_YEAR", stored.toLong())
        } else if (stored is Double) {
            editor.putString("CORE_KEY_IS_PRO_BY_YEAR", stored.toDouble().toString())
        } else if (stored == null) {
            editor.remove("CORE_KEY_IS_PRO_BY_YEAR")
        } else {
            editor.putString("CORE_KEY_IS_PRO_BY_YEAR", (store.converter as JsonConverter).toJson(stored))
        }
        // The write is applied asynchronously, and afterwards the holder in second posts its
        // current state.
        editor.apply()
        val holder = this.second as ProStateHolder
        holder.state.post(holder.currentState())
    }

    override fun toString(): String {
        return when (this.kind) {
            13 -> {
                val variable = this.first as ConstraintVariable?
                var text = "[ "
                if (variable != null) {
                    // Exactly nine strength values are printed, each followed by a space.
                    for (i in 0 until 9) {
                        text = TextStarter.startWith(text)
                            .append((this.first as ConstraintVariable).strengthVector[i]).append(" ").toString()
                    }
                }
                TextConcat.concat(text, "] ").append(this.first as ConstraintVariable?).toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromTreeUri(context: Context, uri: Uri): TaskWrapper {
            return TaskWrapper(
                16, context,
                DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
            )
        }

        // Encodes each name as a quoted, escaped JSON string and keeps its bytes without the leading quote.
        @JvmStatic
        fun optionsOf(vararg values: String): TaskWrapper {
            try {
                val byteStrings = arrayOfNulls<ByteChunk>(values.size)
                val buffer = JsonByteBuffer()
                for (i in values.indices) {
                    val value = values[i]
                    val replacements = JsonStringEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = value[j]
                        val replacement: String
                        // Characters below the table limit are replaced only when the table has an
                        // entry for them; all other characters are copied later in runs.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, value)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, value)
                    }
                    buffer.writeByte(34)
                    // Reading all remaining bytes empties the buffer, so the next name starts from
                    // an empty buffer.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                // The names are cloned so later changes to the caller's array do not affect the
                // result.
                val names = values.clone()
                val optionsCount = OptionsDefaults.count
                return TaskWrapper(9, names, CalendarFactory.createOptions(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
