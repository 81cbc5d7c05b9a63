/*
 * Collects static helpers for an Android app's alarm reminders: notification building,
 * PendingIntent factories, exact-alarm scheduling, toasts, dialog window insets, parcel and
 * reflection checks, and okio stream and file-walk utilities, next to an abstract set of position
 * and slope queries that subclasses supply. Alarm control runs createAlarm, then scheduleAlarm,
 * which turns the alarm's minute of day and day mask into a delay in seconds, then
 * setExactAlarmClock, which registers the broadcast PendingIntent from buildAlarmBroadcastIntent;
 * cancelAlarm rebuilds that same PendingIntent to remove it. The notification builders fill
 * RemoteViews layouts whose click targets come from the PendingIntent factories, keyed either by
 * alarm.id or by the shared request code 9996. State outside the calls comes from
 * MainApplication.instance, the lazily created AlarmDatabase singleton, AppPreferences and the
 * EventBusHub default bus.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.constraintlayout.core.widgets.Guideline
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.receiver.AlarmReceiver
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo8
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo9
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.flow.MutableSharedFlow as BufferedSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.sequences.SequenceScope

import okio.BufferedSink as BufferedByteSink
import okio.FileSystem
import okio.Path as FilePath
import okio.BufferedSource as BufferedByteSource
import okio.Sink as ByteSink
import okio.Sink as StreamSink
import okio.Source as ByteSource
import okio.Source as StreamSource
import okio.buffer
import okio.sink
import okio.source
import org.xmlpull.v1.XmlPullParser

/**
 * Subclasses supply the abstract queries; the companion object's helpers are static and need no
 * instance.
 */
abstract class AppUtils {

    /**
     * Returns one value for the parameter t, where fillPos and fillPosFloat write into an array
     * the caller passes in.
     */
    abstract fun getPos(t: Double): Double

    abstract fun fillPos(t: Double, v: DoubleArray)

    abstract fun fillPosFloat(t: Double, v: FloatArray)

    /**
     * Returns one value for t, where fillSlope writes its results into the caller's array.
     */
    abstract fun getSlope(t: Double): Double

    abstract fun fillSlope(t: Double, v: DoubleArray)

    abstract fun getTimePoints(): DoubleArray

    /**
     * Returns an AppUtils, so configure calls can be chained on the result.
     */
    abstract fun configure(name: String, block: Function1<*, *>): AppUtils

    abstract fun value(): Any?

    companion object {
        // All four constants share the value 0, so code comparing against any one of them matches
        // the other three as well.
        const val MODE_NONE = 0
        const val MODE_DEFAULT = 0
        const val MODE_UNSET = 0
        const val MODE_OFF = 0

        // Builds the medication-style alarm notification: the whole notification, the collapsed
        // row and the expanded row with its add button all open the splash screen through
        // buildAlarmSplashPendingIntent.
        @JvmStatic
        fun buildAlarmNotification(context: Context, alarm: Alarm): Notification {

            // The three PendingIntents built here share the request code alarm.id and equal
            // intents, so the system resolves them to one PendingIntent.
            val pendingIntent: PendingIntent = buildAlarmSplashPendingIntent(context, alarm)
            val collapsedView = RemoteViews(context.packageName, R.layout.collapsed_med_notification)
            collapsedView.setOnClickPendingIntent(
                R.id.notiWater,
                buildAlarmSplashPendingIntent(context, alarm)
            )

            val expandedView = RemoteViews(context.packageName, R.layout.notification_med_expand)
            val expandAction = buildAlarmSplashPendingIntent(context, alarm)
            expandedView.setOnClickPendingIntent(
                R.id.notiWater, expandAction
            )
            expandedView.setOnClickPendingIntent(
                R.id.btnAdd, expandAction
            )

            // On API 26 and later the channel "blood_alarm_channel" must already exist, or the
            // system does not show the notification.
            val notification = NotificationBuilder(context, "blood_alarm_channel")
                .apply {
                    autoCancel = true
                    notification.icon = R.drawable.ic_noti
                    customContentView = collapsedView
                    customBigContentView = expandedView
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    groupPriority = 1
                    priority = 1
                    category = "alarm"
                    setFlag(16, true)
                    contentIntent = pendingIntent
                    group = "blood_alarm_group"
                }
                .build()
            notification.flags = notification.flags
            return notification
        }

        // Read anew from MainApplication.instance on each access, so it is only usable once that
        // instance has been set.
        @JvmStatic
        val mainApplication: MainApplication
            get() = MainApplication.instance

        @JvmStatic
        val applicationContext: Context
            get() = mainApplication.applicationContext

        // Counts minutes since local midnight on the device clock; for example 14:35 gives 14 * 60
        // + 35 = 875. scheduleAlarm compares this with alarm.timeInMinutes.
        @JvmStatic
        fun nowInMinutesFromMidnight(): Int {
            val currentTime = Calendar.getInstance()
            val hours = currentTime[Calendar.HOUR_OF_DAY]
            val currentMinutes = hours * 60 + currentTime[Calendar.MINUTE]
            return currentMinutes
        }

        // Creates the AlarmDatabase on the first call and returns the same object on later calls,
        // ignoring the context those later calls pass.
        @JvmStatic
        fun sharedPpInstance(context: Context): AlarmDatabase {
            // The application context, not the caller's, goes into the database, so an Activity
            // passed in is not kept alive by it.
            val appContext = context.applicationContext
            if (AlarmDatabase.instance == null) {
                AlarmDatabase.instance = AlarmDatabase(appContext)
            }
            return AlarmDatabase.instance!!
        }

        // Renders hours and minutes as "HH:mm" and drops the remaining seconds; the context
        // parameter is not read.
        @JvmStatic
        fun formatTimeSpannable(context: Context, totalSeconds: Int): SpannableString {
            // Hours wrap at 24, so 90061 seconds (25 h 1 min 1 s) becomes "01:01", and 3725
            // seconds becomes "01:02".
            val hours = totalSeconds / 3600 % 24
            val minutes = totalSeconds / 60 % 60
            val seconds = String.format("%02d", minutes)
            return SpannableString(String.format("%02d", hours) + ":" + seconds)
        }

        // Same hours and minutes as formatTimeSpannable, but joined by a spaced colon.
        @JvmStatic
        fun formatTimeDefaultSpannable(context: Context, totalSeconds: Int): SpannableString {
            val hours = totalSeconds / 3600 % 24
            val minutes = totalSeconds / 60 % 60
            val seconds = minutes
            // Every space becomes a non-breaking space, so a TextView does not wrap the text
            // between the hours and the minutes.
            return SpannableString(String.format(Locale.getDefault(), "%02d%s%02d", hours, "   :   ", seconds).replace(" ", "\u00A0"))
        }

        // Returns the attribute id itself, not the resource it resolves to, when the current theme
        // maps the attribute to a resource; otherwise it returns fallback.
        @JvmStatic
        fun resolveAttrOrDefault(context: Context, attr: Int, fallback: Int): Int {
            val value = TypedValue()
            context.theme.resolveAttribute(attr, value, true)
            return if (value.resourceId != 0) attr else fallback
        }

        // Reads a color or color-state attribute only when the XML element sets it in the android
        // namespace; any other case yields a ComplexColor holding 0.
        @JvmStatic
        fun getNamedComplexColor(
            array: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            resId: Int
        ): ComplexColor {
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null) {
                val value = TypedValue()
                // The TypedArray value is read only after the parser confirms that the attribute
                // is present on this element.
                array.getValue(resId, value)
                val type = value.type
                // Plain color integer types
                if (type >= 28 && type <= 31) {
                    return ComplexColor(null, null, value.data)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(resId, 0)
                // Inflation failures are logged and turned into null, so the method falls through
                // to the zero color and never throws from here.
                val color: ComplexColor? = try {
                    ComplexColor.inflate(theme, resources, resourceId)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                if (color != null) {
                    return color
                }
            }
            return ComplexColor(null, null, 0)
        }

        // Falls back to defaultValue when the element lacks the android-namespace attribute,
        // without reading the TypedArray.
        @JvmStatic
        fun getNamedInt(array: TypedArray, parser: XmlPullParser, attrName: String, resId: Int, defaultValue: Int): Int {
            if (!hasAttribute(parser, attrName)) {
                return defaultValue
            }
            return array.getInt(resId, defaultValue)
        }

        // Gives null when the attribute is absent, so callers can tell "unset" apart from a string
        // read from the array.
        @JvmStatic
        fun getNamedString(array: TypedArray, parser: XmlPullParser, attrName: String, resId: Int): String? {
            if (!hasAttribute(parser, attrName)) {
                return null
            }
            return array.getString(resId)
        }

        // Opens CurrentActivity in a fresh task with the screen number nested under "key_bundle"
        // -> "key_current_screen".
        @JvmStatic
        fun buildCurrentScreenPendingIntent(context: Context, screen: Int): PendingIntent {
            val intent = Intent(context, CurrentActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("key_current_screen", screen)
            intent.putExtra("key_bundle", bundle)
            // NEW_TASK with CLEAR_TASK replaces any existing back stack, so CurrentActivity
            // becomes the task's only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The update event is posted when the PendingIntent is built, not when the user taps
            // it.
            EventBusHub.getDefault().post(BusEventUpdate(true))
            // Request code 9996 is shared with the splash and water intents; their target classes
            // differ, so each still gets its own PendingIntent, and FLAG_UPDATE_CURRENT replaces
            // the extras of an earlier one for the same class.
            return PendingIntent.getActivity(
                context, 9996, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Starts SplashActivity in a cleared task; setExactAlarmClock uses it as the alarm clock's
        // show intent, and the info notification falls back to it.
        @JvmStatic
        fun buildSplashPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return PendingIntent.getActivity(
                context, 9996, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Like buildSplashPendingIntent, but keyed by alarm.id instead of 9996; the equal intent
        // still makes alarms share one PendingIntent whenever their ids match.
        @JvmStatic
        fun buildAlarmSplashPendingIntent(context: Context, alarm: Alarm): PendingIntent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return PendingIntent.getActivity(
                context, alarm.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Opens WaterActivity in a cleared task and, like the current-screen intent, posts the
        // update event at build time.
        @JvmStatic
        fun buildWaterPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, WaterActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            EventBusHub.getDefault().post(BusEventUpdate(true))
            return PendingIntent.getActivity(
                context, 9996, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Picks the detail screen for a notification type: types 0 to 5 map to the listed
        // DetailInfo activities, and types 6 to 11 open DetailInfoHeart on a fixed page.
        @JvmStatic
        fun buildDetailPendingIntent(context: Context, alarm: Alarm, type: Int): PendingIntent {
            // Any type outside 0 to 11, including negative ones, falls back to DetailInfo5.
            val intent: Intent = when (type) {
                0 -> Intent(applicationContext, DetailInfo5::class.java)
                1 -> Intent(applicationContext, DetailInfo6::class.java)
                2 -> Intent(applicationContext, DetailInfo8::class.java)
                3 -> Intent(applicationContext, DetailInfo7::class.java)
                4 -> Intent(applicationContext, DetailInfo2::class.java)
                5 -> Intent(applicationContext, DetailInfo9::class.java)
                // Example: type 9 opens DetailInfoHeart with key_detail_page 10, and type 10 opens
                // page 1.
                6 -> detailHeartIntent(4)
                7 -> detailHeartIntent(7)
                8 -> detailHeartIntent(8)
                9 -> detailHeartIntent(10)
                10 -> detailHeartIntent(1)
                11 -> detailHeartIntent(2)
                else -> Intent(applicationContext, DetailInfo5::class.java)
            }
            // The alarm id goes in as an extra and also serves as the request code, so
            // notifications for different alarms keep separate tap targets.
            intent.putExtra("alarm_id", alarm.id)
            return PendingIntent.getActivity(
                context, alarm.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }

        // Puts the page under "key_detail_page" inside a bundle stored as "key_bundle", so the
        // screen reads the nested bundle first.
        private fun detailHeartIntent(page: Int): Intent {
            val intent = Intent(applicationContext, DetailInfoHeart::class.java)
            val bundle = Bundle()
            bundle.putInt("key_detail_page", page)
            intent.putExtra("key_bundle", bundle)
            return intent
        }

        // Opens AddNewPressureActivity with the alarm id; no task flags are added, unlike the
        // splash and screen intents.
        @JvmStatic
        fun buildAddPressurePendingIntent(context: Context, alarm: Alarm): PendingIntent {
            val intent = Intent(context, AddNewPressureActivity::class.java)
            intent.putExtra("alarm_id", alarm.id)
            return PendingIntent.getActivity(
                context, alarm.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // For example ("alarm", "INSERT") gives `room_table_modification_trigger_alarm_INSERT`;
        // the backticks quote it as one SQL identifier.
        @JvmStatic
        fun createTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        // True only when the element carries the attribute in the android namespace; getNamedInt
        // and getNamedString use it as their guard.
        @JvmStatic
        fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
        }

        // Bit 2 of mask chooses the buffer: set gives no extra buffer, clear gives room for one
        // value; replay is always 0 and overflow suspends.
        @JvmStatic
        fun createSharedFlow(mask: Int): BufferedSharedFlow<Any?> {
            // For example mask 2 gives capacity 0, so emit suspends until every subscriber takes
            // the value, while mask 0 lets one value wait in the buffer.
            val extraBufferCapacity = if ((mask and 2) != 0) 0 else 1
            val overflow = OverflowPolicy.SUSPEND
            if (extraBufferCapacity < 0) {
                throw IllegalArgumentException("extraBufferCapacity cannot be negative, but was $extraBufferCapacity")
            }
            val bufferCapacity = if (extraBufferCapacity < 0) Int.MAX_VALUE else extraBufferCapacity
            return BufferedSharedFlow(0, bufferCapacity, overflow)
        }

        // Combines the serial name, the type parameters' content hash, the element descriptors'
        // names and their kinds, each step multiplying by 31.
        @JvmStatic
        fun descriptorHashCode(descriptor: TypeDescriptor, typeParams: Array<TypeDescriptor>): Int {
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            var remaining = descriptor.elementsCount
            var namesHash = 1
            while (remaining > 0) {
                // count - remaining walks the indices upward, from 0 to elementsCount - 1.
                val count = descriptor.elementsCount
                val element = descriptor.getElementDescriptor(count - remaining)
                remaining--
                val name: Any? = element.serialName
                namesHash = namesHash * 31 + name.hashCode()
            }
            // With no elements both loops are skipped, and namesHash and kindsHash each stay at 1.
            var kindRemaining = descriptor.elementsCount
            var kindsHash = 1
            while (kindRemaining > 0) {
                val count = descriptor.elementsCount
                val kind: Any? = descriptor.getElementDescriptor(count - kindRemaining).kind
                kindRemaining--
                kindsHash = kindsHash * 31 + kind.hashCode()
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        // Reads the presence marker that writeNullable writes; any nonzero int means a value
        // follows, which creator reads.
        @JvmStatic
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Hides the navigation bar of a dialog through the controller for the running API level; a
        // dialog without a window throws here, unlike in hideSystemBars.
        @JvmStatic
        fun hideNavigationBar(dialog: Dialog) {
            val window = dialog.window!!
            val decorView = dialog.window!!.decorView
            val keyboard = KeyboardController(decorView)
            val sdk = Build.VERSION.SDK_INT
            // Levels are checked from newest down, so for example API 33 gets the API 30
            // controller and API 28 gets the API 26 one.
            val controller: InsetsControllerCompat = if (sdk >= 35) {
                InsetsControllerApi35(window, keyboard)
            } else if (sdk >= 30) {
                InsetsControllerApi30(window, keyboard)
            } else if (sdk >= 26) {
                InsetsControllerApi26(window, keyboard)
            } else {
                InsetsControllerApi20(window, keyboard)
            }
            // The controller is hidden before the swipe behavior is applied.
            controller.hide(2)
            controller.applySwipeBehavior()
        }

        // Writes 1 and then the object, or just 0 for null; readNullable must read back in the
        // same order.
        @JvmStatic
        fun writeNullable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        // Same controller choice as hideNavigationBar with a wider hide mask; does nothing when
        // the dialog has no window.
        @JvmStatic
        fun hideSystemBars(dialog: Dialog) {
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                val keyboard = KeyboardController(decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: InsetsControllerCompat = if (sdk >= 35) {
                    InsetsControllerApi35(window, keyboard)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window, keyboard)
                } else if (sdk >= 26) {
                    InsetsControllerApi26(window, keyboard)
                } else {
                    InsetsControllerApi20(window, keyboard)
                }
                controller.hide(519)
                controller.applySwipeBehavior()
                // Passes -1, the platform's MATCH_PARENT value, for both width and height, so the
                // dialog window fills the screen.
                window.setLayout(-1, -1)
                // The listener returns the insets unchanged, so the decor view skips its own inset
                // handling and adds no padding for the hidden bars.
                window.decorView.setOnApplyWindowInsetsListener { _, insets -> insets }
            }
        }

        // The array size is a power of two, so masking wraps the index
        @JvmStatic
        fun getMasked(array: Array<Any?>, index: Long): Any? {
            // The Long index is cut to Int before masking; the low bits survive, so the wrap still
            // holds.
            return array[index.toInt() and (array.size - 1)]
        }

        // Goes through the application context, so an Activity context that is already finishing
        // still works.
        @JvmStatic
        fun cancelNotification(context: Context, id: Int) {
            val notificationManager =
                context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id)
        }

        // Writes to the same wrapped slot that getMasked reads; for example, with a size-8 array
        // index 10 lands in slot 10 and 7 = 2.
        @JvmStatic
        fun setMasked(array: Array<Any?>, index: Long, value: Any?) {
            array[index.toInt() and (array.size - 1)] = value
        }

        // Looks Looper up by reflection and invokes the static getMainLooper; any of the four
        // reflection failures leaves the result false.
        @JvmStatic
        fun hasMainLooper(): Boolean {
            var result = false
            try {
                // invoke(null) works because getMainLooper is static; true only when a main looper
                // actually exists.
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    result = true
                }
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return result
        }

        // Wraps the okio Source in a buffered reader; bufferSink does the same for writing.
        @JvmStatic
        fun bufferSource(source: ByteSource): BufferedByteSource {
            return source.buffer()
        }

        @JvmStatic
        fun isPublic(method: Method): Boolean {
            return Modifier.isPublic(method.modifiers)
        }

        @JvmStatic
        fun bufferSink(sink: ByteSink): BufferedByteSink {
            return sink.buffer()
        }

        // Each call makes a new scope on the IO dispatcher and returns no Job, so the work cannot
        // be cancelled or awaited by the caller.
        @JvmStatic
        fun runInBackground(doWork: suspend () -> Unit) {
            CoroutineScope(Dispatchers.IO).launch { doWork() }
        }

        // Runs a non-suspending block on the main dispatcher in its own new scope, which needs the
        // Android main dispatcher to be present.
        @JvmStatic
        fun runOnMainThread(doWork: Function0<*>) {
            CoroutineScope(Dispatchers.Main).launch { doWork() }
        }

        /** Callers' names for runInBackground, with the block as a lambda. */
        @JvmStatic
        fun launchIoWork(doWork: suspend () -> Unit) = runInBackground(doWork)

        // Same as launchIoWork; both forward to runInBackground.
        @JvmStatic
        fun launchIoWorkNoArg(doWork: suspend () -> Unit) = runInBackground(doWork)

        /** The main-thread launcher under the callers' name, for suspending blocks. */
        @JvmStatic
        fun launchMainWork(doWork: suspend () -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { doWork() }
        }

        // With a theme the values are styled through it with no default style; without one, plain
        // resource attributes are read. Either way the caller owns the TypedArray and should
        // recycle it.
        @JvmStatic
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            if (theme == null) {
                return resources.obtainAttributes(set, attrs)
            }
            return theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        // Cancels by rebuilding the broadcast PendingIntent; AlarmManager matches it by request
        // code alarm.id and receiver class, not by extras.
        @JvmStatic
        fun cancelAlarm(context: Context, alarm: Alarm) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(buildAlarmBroadcastIntent(context, alarm))
        }

        // Yields paths into a sequence, each before its children when postorder is false and after
        // them when it is true; visited holds the resolved directories on the current path from
        // the root.
        @JvmStatic
        suspend fun SequenceScope<FilePath>.walkRecursively(
            fileSystem: FileSystem,
            visited: ArrayDeque<FilePath>,
            current: FilePath,
            followSymlinks: Boolean,
            postorder: Boolean
        ) {
            if (!postorder) {
                yield(current)
            }
            // A path that cannot be listed counts as having no children, so it is yielded but not
            // descended into.
            val children = fileSystem.listOrNull(current) ?: emptyList<FilePath>()
            if (children.isNotEmpty()) {
                var node = current
                var hops = 0
                // Follow the symlink chain to its final target
                while (true) {
                    // The cycle check runs at every hop of the chain, so a link back to any
                    // directory on the current path throws.
                    if (followSymlinks && visited.contains(node)) {
                        throw IOException("symlink cycle at $current")
                    }
                    // For example a/link pointing to "../b" resolves against a's parent to b, and
                    // the loop continues from b.
                    val symlinkTarget = fileSystem.metadata(node).symlinkTarget
                    val next = if (symlinkTarget == null) {
                        null
                    } else {
                        node.parent!!.resolve(symlinkTarget, false)
                    }
                    if (next == null) {
                        break
                    }
                    hops++
                    node = next
                }
                // Without followSymlinks, only a path that is not a link (zero hops) is descended
                // into; links are still yielded but not entered.
                if (followSymlinks || hops == 0) {
                    visited.addLast(node)
                    try {
                        for (child in children) {
                            walkRecursively(fileSystem, visited, child, followSymlinks, postorder)
                        }
                    } finally {
                        // Popped in finally, so the stack stays correct even when a child throws
                        // or the sequence stops early.
                        visited.removeLast()
                    }
                }
            }
            if (postorder) {
                yield(current)
            }
        }

        // Converts an alarm into a delay in seconds: days -1 means today, -2 means tomorrow, and
        // any other value is a weekday mask checked over the next eight days.
        @JvmStatic
        fun scheduleAlarm(context: Context, alarm: Alarm) {
            val calendar = Calendar.getInstance()
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            // Example for today: at 10:15:20 an alarm at 10:30 gives 630 - 615 = 15 minutes, so 15
            // * 60 - 20 = 880 seconds, which lands on 10:30:00.
            val currentTimeInMinutes = nowInMinutesFromMidnight()

            Log.d("AlarmScheduler", "t1: " + alarm.timeInMinutes)
            Log.d("AlarmScheduler", "t2: $currentTimeInMinutes")

            // Handle different repeat settings
            when (alarm.days) {
                -1 -> {
                    // Schedule for today
                    val scheduleIn = alarm.timeInMinutes - currentTimeInMinutes
                    setExactAlarmClock(
                        context, alarm, scheduleIn * 60 - calendar[Calendar.SECOND]
                    )
                    SpannableTextHelper.logDebug(scheduleIn, "today: ", "AlarmScheduler")
                    return
                }

                -2 -> {
                    // Schedule for tomorrow
                    val scheduleInTomorrow = alarm.timeInMinutes - currentTimeInMinutes + 1440
                    // Adding 1440 moves the target one day ahead; for example at 22:00 an alarm at
                    // 07:00 gives 420 - 1320 + 1440 = 540 minutes.
                    setExactAlarmClock(
                        context, alarm, scheduleInTomorrow * 60 - calendar[Calendar.SECOND]
                    )
                    SpannableTextHelper.logDebug(scheduleInTomorrow, "tommorrow: ", "AlarmScheduler")
                    return
                }

                else -> {
                    // For specific days of the week
                    for (i in 0..7) {
                        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=0 through Sunday=6,
                        // so bit 0x01 is Monday and 0x40 is Sunday.
                        val dayOfWeek = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7

                        val dayFlags = arrayOf(0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40)

                        if ((alarm.days and dayFlags[dayOfWeek]) != 0) {
                            // On the current day (i = 0) the alarm only fires if its time is still
                            // ahead; from i = 1 on any matching day is taken.
                            if (alarm.timeInMinutes > currentTimeInMinutes || i > 0) {
                                // Example: on Wednesday at 10:00, an alarm at 08:00 with mask 0x05
                                // (Mon and Wed) skips today and matches Monday at i = 5, giving 5
                                // * 1440 - 120 = 7080 minutes.
                                val next = i * 1440 + (alarm.timeInMinutes - currentTimeInMinutes)
                                setExactAlarmClock(
                                    context, alarm, next * 60 - calendar[Calendar.SECOND]
                                )
                                SpannableTextHelper.logDebug(next, "next: ", "AlarmScheduler")
                                return
                            }
                        }
                        // Advancing the calendar moves DAY_OF_WEEK; running i up to 7 reaches the
                        // same weekday next week, and a mask with no bits set schedules nothing.
                        calendar.add(Calendar.DATE, 1)
                    }
                }
            }
        }

        // Turns a delay in seconds into an absolute wall-clock time and registers it as an alarm
        // clock, which shows in the system clock UI.
        @JvmStatic
        fun setExactAlarmClock(context: Context, alarm: Alarm, delaySeconds: Int) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // 1000L makes the product a Long, so large delays do not overflow Int before the
            // current time is added.
            val timeInMillis = delaySeconds * 1000L + System.currentTimeMillis()

            // Exact alarms need the user's permission on Android 12+ (API 31+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without the permission the method returns silently; nothing is scheduled and
                // nothing is reported to the caller.
                if (!alarmManager.canScheduleExactAlarms()) {
                    return
                }
            }

            // Opened when the user taps the alarm clock entry
            val intent = buildSplashPendingIntent(context)

            // The receiver's PendingIntent is keyed by alarm.id, so scheduling the same alarm
            // again replaces its earlier registration.
            val pendingIntent = buildAlarmBroadcastIntent(context, alarm)

            // Set the alarm with the alarm clock view
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(timeInMillis, intent),
                pendingIntent
            )
        }

        // For example ("x", 5) gives "x value: 5".
        @JvmStatic
        fun formatMessage(value: Any, message: String): String {
            return "$message value: $value"
        }

        @JvmStatic
        fun toast(context: Context, content: String) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }

        // Fills the Alarm constructor from the four arguments, with every other field set to the
        // fixed literals shown.
        @JvmStatic
        fun createAlarm(timeInMinutes: Int, type: Int, title: String, description: String): Alarm {
            val alarm = Alarm(
                0, -1L, -1L, -1L,
                timeInMinutes,
                0,
                false,
                1,
                title,
                description,
                0,
                0,
                type
            )
            return alarm
        }

        // okio adapter that turns an OutputStream into a Sink; source below does the reverse for
        // an InputStream.
        @JvmStatic
        fun sink(stream: OutputStream): StreamSink {
            return stream.sink()
        }

        // Builds an ongoing info notification whose title, description and icon come from
        // InfoNameProvider for type.
        @JvmStatic
        fun buildAlarmNotificationInfoName(context: Context, alarm: Alarm, type: Int): Notification {
            // Tapping the body of the notification always goes through the alarm-keyed splash
            // intent, whatever the preference says.
            val intentBack2: PendingIntent = buildAlarmSplashPendingIntent(context, alarm)
            val collapsedView = RemoteViews(context.packageName, R.layout.collapsed_info_notification)
            collapsedView.setTextViewText(R.id.appNotiTitle, InfoNameProvider.getName(type))
            collapsedView.setTextViewText(R.id.appNotiDes, InfoNameProvider.getDes(type))
            collapsedView.setImageViewResource(R.id.appIcon, InfoNameProvider.getImg(type))

            // Once the first-update preference is true, the row opens the type's detail screen;
            // until then it opens the splash screen.
            val tuPendingIntent: PendingIntent = if (AppPreferences.get(context).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", false)) {
                buildDetailPendingIntent(context, alarm, type)
            } else {
                buildSplashPendingIntent(context)
            }
            collapsedView.setOnClickPendingIntent(R.id.notiWater, tuPendingIntent)

            val expandedView = RemoteViews(context.packageName, R.layout.notification_info_expand)

            // The preference is read a second time here, so the collapsed and expanded rows pick
            // the same target only if it does not change in between.
            val expandAction = if (AppPreferences.get(context).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", false)) {
                buildDetailPendingIntent(context, alarm, type)
            } else {
                buildSplashPendingIntent(context)
            }

            expandedView.setTextViewText(R.id.appNotiTitle, InfoNameProvider.getName(type))
            expandedView.setTextViewText(R.id.appNotiDes, InfoNameProvider.getDes(type))
            expandedView.setImageViewResource(R.id.appIcon, InfoNameProvider.getImg(type))
            expandedView.setOnClickPendingIntent(R.id.notiWater, expandAction)
            expandedView.setOnClickPendingIntent(R.id.btnAdd, expandAction)

            val notification = NotificationBuilder(context, "blood_alarm_channel")
                .apply {
                    autoCancel = true
                    notification.icon = R.mipmap.ic_launcher
                    color = context.getColor(R.color.white)
                    // Ongoing with onlyAlertOnce keeps the notification in place and stops later
                    // updates from sounding or vibrating again.
                    isOngoing = true
                    onlyAlertOnce = true
                    customContentView = collapsedView
                    customBigContentView = expandedView
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    groupPriority = 1
                    priority = 1
                    category = "alarm"
                    setFlag(16, true)
                    contentIntent = intentBack2
                    group = "blood_alarm_group"
                }
                .build()
            notification.flags = notification.flags
            return notification
        }

        // For an Activity the toast only shows while it is neither finishing nor destroyed; any
        // other context, including null, goes straight to Toast.
        @JvmStatic
        fun showToastIfAlive(context: Context?, text: String?) {
            if (context is Activity) {
                if (!context.isFinishing && !context.isDestroyed) {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
                return
            }
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }

        // Needs exact class equality, so a method returning a subclass of clazz does not match.
        @JvmStatic
        fun hasReturnType(clazz: Class<*>, method: Method): Boolean {
            return method.returnType.equals(clazz)
        }

        // clazz.java for Int::class gives the primitive int class, so it does not match a method
        // that returns the boxed Integer.
        @JvmStatic
        fun hasReturnKClass(method: Method, clazz: KClass<*>): Boolean {
            return hasReturnType(clazz.java, method)
        }

        @JvmStatic
        fun source(stream: InputStream): StreamSource {
            return stream.source()
        }

        // Shows the toast directly on the main thread, and otherwise posts it to the main looper;
        // any exception is swallowed.
        @JvmStatic
        fun showToastOnMain(context: Context, msg: String) {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showToastIfAlive(context, msg)
                    return
                }
                Handler(Looper.getMainLooper()).post { showToastIfAlive(context, msg) }
            } catch (e: Exception) {
            }
        }

        // The string is resolved on the calling thread before the hop to the main looper.
        @JvmStatic
        fun showToastResOnMain(context: Context, resId: Int) {
            val string = context.getString(resId)
            showToastOnMain(context, string)
        }

        // Matching is exact and case-sensitive, so "Banner" or an empty key gives OtherAdType.
        @JvmStatic
        fun adTypeForKey(key: String): AdType {
            if (key == "banner") {
                return BannerAdType
            }
            if (key == "native") {
                return NativeAdType
            }
            if (key == "interstitial") {
                return InterstitialAdType
            }
            if (key == "rewarded_interstitial") {
                return RewardedInterstitialAdType
            }
            if (key == "rewarded") {
                return RewardedAdType
            }
            if (key == "app_open") {
                return AppOpenAdType
            }
            return OtherAdType
        }

        // Builds the broadcast to AlarmReceiver that setExactAlarmClock registers and cancelAlarm
        // removes; FLAG_UPDATE_CURRENT refreshes the alarm_id extra of an existing one.
        @JvmStatic
        fun buildAlarmBroadcastIntent(context: Context, alarm: Alarm): PendingIntent {
            SpannableTextHelper.logDebug(alarm.timeInMinutes, "timeInMinutes: ", "TAG")
            Log.d("TAG", "id: " + alarm.id)
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("alarm_id", alarm.id)
            return PendingIntent.getBroadcast(
                context, alarm.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Runs a reflection check: true passes through, false logs errorMessage, and the three
        // lookup exceptions are logged with a prefix and give false. Other exceptions reach the
        // caller.
        @JvmStatic
        fun validateReflection(errorMessage: String, block: Function0<Boolean>): Boolean {
            try {
                val result = block.invoke()
                if (!result) {
                    Log.e("ReflectionGuard", errorMessage)
                }
                return result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: $errorMessage")
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $errorMessage")
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $errorMessage")
            }
            return false
        }
    }
}
