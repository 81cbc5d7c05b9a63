/*
 * Bundles several unrelated interface implementations in one class, and some of them switch on the
 * mode fixed at construction. It builds and runs JavaScript calls into a WebView's omidBridge
 * object and logs values. It maps java.util.logging levels to Android log priorities for messages
 * tagged EventBus, and works out window bounds from a Context. It also reads point values from a
 * token reader and converts a preferences map to and from a serialized proto stream. Only
 * callOmidBridge, accept and c read the mode, and instances hold no mutable state beyond it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.logging.Level

/**
 * This class has many behaviors based on its mode.
 */
class MultiModeHandler(@JvmField val mode: Int) : Wm<Any?>, gC0, Gp0<Any?>, pH0, mf, BU<Any?> {

    /**
     * Ignores both arguments and always yields a mode-6 instance, the one mode not pre-built in
     * the companion.
     */
    constructor(state: MutableLiveData<*>, future: hg) : this(6)

    /**
     * Pre-built shared instances for modes 0 to 5 and 7 to 24, plus two Eb0 instances built with 1
     * and 0.
     */
    companion object {
        @JvmField
        val BOUNDS_MODE_ZERO = MultiModeHandler(0)
        @JvmField
        val BOUNDS_MODE_ONE = MultiModeHandler(1)
        @JvmField
        val LOGGER_MODE_ONE = Eb0(1)
        @JvmField
        val LOGGER_MODE_ZERO = Eb0(0)
        @JvmField
        val BOUNDS_MODE_TWO = MultiModeHandler(2)
        @JvmField
        val BOUNDS_MODE_THREE = MultiModeHandler(3)
        @JvmField
        val BOUNDS_MODE_FOUR = MultiModeHandler(4)
        @JvmField
        val BOUNDS_MODE_FIVE = MultiModeHandler(5)
        @JvmField
        val BOUNDS_MODE_SEVEN = MultiModeHandler(7)
        @JvmField
        val BOUNDS_MODE_EIGHT = MultiModeHandler(8)
        @JvmField
        val BOUNDS_MODE_NINE = MultiModeHandler(9)
        @JvmField
        val BOUNDS_MODE_TEN = MultiModeHandler(10)
        @JvmField
        val BOUNDS_MODE_ELEVEN = MultiModeHandler(11)
        @JvmField
        val BOUNDS_MODE_TWELVE = MultiModeHandler(12)
        @JvmField
        val BOUNDS_MODE_THIRTEEN = MultiModeHandler(13)
        @JvmField
        val BOUNDS_MODE_FOURTEEN = MultiModeHandler(14)
        @JvmField
        val BOUNDS_MODE_FIFTEEN = MultiModeHandler(15)
        @JvmField
        val BOUNDS_MODE_SIXTEEN = MultiModeHandler(16)
        @JvmField
        val BOUNDS_MODE_SEVENTEEN = MultiModeHandler(17)
        @JvmField
        val BOUNDS_MODE_EIGHTEEN = MultiModeHandler(18)
        @JvmField
        val BOUNDS_MODE_NINETEEN = MultiModeHandler(19)
        @JvmField
        val BOUNDS_MODE_TWENTY = MultiModeHandler(20)
        @JvmField
        val BOUNDS_MODE_TWENTY_ONE = MultiModeHandler(21)
        @JvmField
        val BOUNDS_MODE_TWENTY_TWO = MultiModeHandler(22)
        @JvmField
        val BOUNDS_MODE_TWENTY_THREE = MultiModeHandler(23)
        @JvmField
        val BOUNDS_MODE_TWENTY_FOUR = MultiModeHandler(24)

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val intValue: Int = level.intValue()
            return if (intValue < Level.INFO.intValue()) {
                if (intValue < Level.FINE.intValue()) 2 else 3
            } else {
                if (intValue < Level.WARNING.intValue()) 4 else if (intValue < Level.SEVERE.intValue()) 5 else 6
            }
        }

        @JvmStatic
        fun evaluateJs(webView: WebView?, script: String?) {
            if (webView != null && !TextUtils.isEmpty(script)) {
                try {
                    webView.evaluateJavascript(script!!, null)
                } catch (e: IllegalStateException) {
                    webView.loadUrl("javascript: $script")
                }
            }
        }

        @JvmStatic
        fun evaluateJsFallback(webView: WebView?, script: String?) {
            if (webView != null && !TextUtils.isEmpty(script)) {
                try {
                    webView.evaluateJavascript(script!!, null)
                } catch (e: IllegalStateException) {
                    webView.loadUrl("javascript: $script")
                }
            }
        }
    }

    /**
     * Builds a guarded call of the form if(window.omidBridge!==undefined){omidBridge.name(args)}
     * and runs it on the WebView's thread, and a null WebView does nothing. For example, name
     * setState with the arguments "ready", null and 5 gives omidBridge.setState("ready",null,5).
     */
    fun callOmidBridge(webView: WebView?, functionName: String, vararg jsonPayload: Any?) {
        // Mode 23 runs the script through evaluateJs and posts a ScriptRunnable with code 3. Every
        // other mode builds identical script text but uses evaluateJsFallback and code 4.
        when (this.mode) {
            23 -> if (webView != null) {
                val builder: StringBuilder = StringBuilder(128)
                builder.append("if(window.omidBridge!==undefined){omidBridge.")
                builder.append(functionName)
                builder.append("(")
                // Skipped when there are no arguments, so the trailing-comma trim below cannot cut
                // off the opening parenthesis, leaving name().
                if (jsonPayload.isNotEmpty()) {
                    for (obj: Any? in jsonPayload) {
                        if (obj == null) {
                            builder.append("null")
                        } else if (obj is String) {
                            val str: String = obj as String
                            // A string starting with { is treated as a JSON object and inserted
                            // unquoted, while other strings are wrapped in double quotes as they
                            // are.
                            if (!str.startsWith("{")) {
                                builder.append('"')
                                builder.append(str)
                                builder.append('"')
                            } else {
                                builder.append(str)
                            }
                        } else {
                            // Non-string values are inserted in their toString form, such as 5 or
                            // true.
                            builder.append(obj)
                        }
                        builder.append(",")
                    }
                    // Drops the comma appended after the last argument.
                    builder.setLength(builder.length - 1)
                }
                builder.append(")}")
                val scriptSnippet: String = builder.toString()
                val wvHandler: Handler? = webView.getHandler()
                // Runs inline when the WebView has no handler or the caller is already on its
                // looper. Otherwise the script is posted so that it runs on the WebView's own
                // thread.
                if (wvHandler == null || Looper.myLooper() == wvHandler.getLooper()) {
                    evaluateJs(webView, scriptSnippet)
                } else {
                    wvHandler.post(ScriptRunnable(3, this, webView, scriptSnippet, false))
                }
            }

            else -> if (webView != null) {
                val builder: StringBuilder = StringBuilder(128)
                builder.append("if(window.omidBridge!==undefined){omidBridge.")
                builder.append(functionName)
                builder.append("(")
                if (jsonPayload.isNotEmpty()) {
                    for (obj: Any? in jsonPayload) {
                        if (obj == null) {
                            builder.append("null")
                        } else if (obj is String) {
                            val str: String = obj as String
                            if (!str.startsWith("{")) {
                                builder.append('"')
                                builder.append(str)
                                builder.append('"')
                            } else {
                                builder.append(str)
                            }
                        } else {
                            builder.append(obj)
                        }
                        builder.append(",")
                    }
                    builder.setLength(builder.length - 1)
                }
                builder.append(")}")
                val scriptSnippet: String = builder.toString()
                val wvHandler: Handler? = webView.getHandler()
                if (wvHandler == null || Looper.myLooper() == wvHandler.getLooper()) {
                    evaluateJsFallback(webView, scriptSnippet)
                } else {
                    wvHandler.post(ScriptRunnable(4, this, webView, scriptSnippet, false))
                }
            }
        }
    }

    override fun accept(value: Any?) {
        // Only modes 2, 11, 17 and 20 log the value, at error level under the AddNewViewModel tag,
        // and all other modes ignore it.
        when (this.mode) {
            2 -> Log.e("AddNewViewModel", "setManagerModel: $value")
            11 -> Log.e("AddNewViewModel", "setManagerModel: $value")
            17 -> Log.e("AddNewViewModel", "setManagerModel: $value")
            20 -> Log.e("AddNewViewModel", "setManagerModel: $value")
            else -> {
            }
        }
    }

    /**
     * Resolves window bounds and density for a context. An Activity found by unwrapping goes
     * through e, and an InputMethodService or Application uses the default display's full real
     * size from (0,0). Any other context throws IllegalArgumentException.
     */
    override fun b(context: Context, densityCompat: Cs): oH0 {
        // Unwrap to an Activity or InputMethodService; otherwise fall back to the given context.
        var current: Context = context
        // Follows baseContext links until it reaches an Activity or InputMethodService. If the
        // chain ends at a non-wrapper, current reverts to the original context, so an Application
        // passed directly is matched below. A null baseContext stops the walk at the last wrapper.
        while (true) {
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            val baseContext: Context? = current.baseContext
            if (baseContext == null) {
                break
            }
            current = baseContext
        }
        if (current is Activity) {
            return e(current, densityCompat)
        }
        if (current is InputMethodService || current is Application) {
            // The window service is taken from the original context, not the unwrapped one.
            val windowService: Any? = context.getSystemService(Context.WINDOW_SERVICE)
            val defaultDisplay = (windowService as WindowManager).getDefaultDisplay()
            val point = Point()
            defaultDisplay.getRealSize(point)
            return oH0(Rect(0, 0, point.x, point.y), densityCompat.a(context))
        }
        throw IllegalArgumentException("Must provide a UiContext or Application Context")
    }

    /**
     * Mode 7 delegates to VQ.b. Mode 8 accepts tokens 1, 3 and 7 and rejects any other with the
     * token's name in the message, and every other mode reads a pair scaled as percentages.
     */
    override fun c(reader: IQ, scale: Float): Any? {
        when (this.mode) {
            7 -> return VQ.b(reader, scale)
            8 -> {
                val token = reader.x()
                val point: PointF
                if (token == 1) {
                    point = VQ.b(reader, scale)
                } else if (token == 3) {
                    point = VQ.b(reader, scale)
                } else {
                    if (token != 7) {
                        throw IllegalArgumentException("Cannot convert json to point. Next token is " + lA.y(token))
                    }
                    // Reads two numbers and scales them directly, then skips any remaining values
                    // with U while s reports more.
                    point = PointF(reader.u().toFloat() * scale, reader.u().toFloat() * scale)
                    while (reader.s()) {
                        reader.U()
                    }
                }
                return point
            }
            else -> {
                // When the next token is 1, the pair is bracketed by d before reading and m after
                // it; otherwise the two numbers are read bare.
                val wrapped = reader.x() == 1
                if (wrapped) {
                    reader.d()
                }
                val first = reader.u().toFloat()
                val second = reader.u().toFloat()
                while (reader.s()) {
                    reader.U()
                }
                if (wrapped) {
                    reader.m()
                }
                // Each value is divided by 100 before scaling, so 50 and 25 with scale 2 give 1.0
                // and 0.5.
                return Nn0(first / 100.0f * scale, second / 100.0f * scale)
            }
        }
    }

    /**
     * Wraps the rect obtained from Ye for the activity in Xe and pairs it with densityCompat.a for
     * the same activity.
     */
    override fun e(activity: Activity, densityCompat: Cs): oH0 {
        val rect = Ye.a().a(activity)
        return oH0(Xe(rect), densityCompat.a(activity))
    }

    /**
     * Level.OFF suppresses all output. Otherwise the text built from the message and a newline is
     * followed by the throwable's stack trace string and printed under the EventBus tag at the
     * mapped priority.
     */
    override fun f(logLevel: Level, message: String?, throwable: Throwable?) {
        if (logLevel == Level.OFF) {
            return
        }
        Log.println(toAndroidLogPriority(logLevel), "EventBus", B30.u(message, "\n").append(Log.getStackTraceString(throwable)).toString())
    }

    /**
     * Works like f but prints the message without any stack trace.
     */
    override fun g(logLevel: Level, message: String) {
        if (logLevel == Level.OFF) {
            return
        }
        Log.println(toAndroidLogPriority(logLevel), "EventBus", message)
    }

    /**
     * Each read creates a new K10 built with true.
     */
    override val defaultValue: Any?
        get() = K10(true)

    /**
     * The four jf callbacks d, h, i and j all do nothing.
     */
    override fun d(bubbleShowCase: jf) {
    }

    override fun h(bubbleShowCase: jf) {
    }

    override fun i(bubbleShowCase: jf) {
    }

    override fun j(bubbleShowCase: jf) {
    }

    /**
     * Parses a Vd0 message from the stream and rebuilds each entry as a typed key and value in a
     * K10, then returns a new K10 over a copy of its map. The input must be a FileInputStream or
     * the cast throws ClassCastException, and a qO parse failure is rethrown as so.
     */
    override suspend fun readFrom(input: InputStream): Any? {
        val preferencesProto: Vd0
        try {
            preferencesProto = Vd0.o(input as FileInputStream)
        } catch (parseException: qO) {
            throw so("Unable to parse preferences proto.", parseException)
        }
        val mutablePreferences = K10(false)
        mutablePreferences.b()
        val all = preferencesProto.m()
        for (entry in all.entries) {
            val name: String = entry.key as String
            val value = entry.value as Zd0
            val valueCase = value.C()
            // A value case of 0 maps to -1 and fails. Other cases are translated through Rd0's
            // switch table after Ts0.D, and 9 also fails, so every stored value must carry a set
            // case.
            when (if (valueCase == 0) -1 else Rd0.`$EnumSwitchMapping$0`[Ts0.D(valueCase)]) {

                -1 -> throw so("Value case is null.", 0)
                1 -> mutablePreferences.e(Od0(name), value.t())
                2 -> mutablePreferences.e(Od0(name), value.x())
                3 -> mutablePreferences.e(Od0(name), value.w())
                4 -> mutablePreferences.e(Od0(name), value.y())
                5 -> mutablePreferences.e(Od0(name), value.z())
                // Cases 6 and 7 build their keys with uJ0.P and uJ0.Q instead of Od0.
                6 -> mutablePreferences.e(uJ0.P(name), value.A())
                // The list is converted to a Set, so duplicate strings collapse into a single
                // element.
                7 -> mutablePreferences.e(
                    uJ0.Q(name),
                    value.B().n().toSet()
                )
                8 -> {
                    val preferenceKey = Od0(name)
                    val byteString = value.u()
                    val size = byteString.size()

                    // An empty byte string maps to the shared TN.b array, and any other is copied
                    // into a new array of the same size.
                    val bytes = if (size == 0) {
                        TN.b
                    } else {
                        val copy = ByteArray(size)
                        byteString.d(size, copy)
                        copy
                    }

                    mutablePreferences.e(preferenceKey, bytes)
                }

                9 -> throw so("Value not set.", 0)

                else -> throw NoWhenBranchMatchedException()
            }
        }
        return K10(mutablePreferences.a().toMutableMap(), true)
    }

    @Throws(IOException::class)
    override suspend fun writeTo(t: Any?, output: OutputStream) {
        val preferencesMap = (t as Qd0).a()
        val builder = Vd0.n()

        for (entry in preferencesMap.entries) {
            val key = entry.key as Od0

            val value = entry.value
            val name = key.a
            val propValue: Zd0
            // Every supported type follows the same sequence: get a builder from Zd0.D, call c,
            // set the value through a static Zd0 setter on the builder's b, then finish with a.
            if (value is Boolean) {
                val builderValue = Zd0.D()
                builderValue.c()
                Zd0.q(builderValue.b as Zd0, value)
                propValue = builderValue.a() as Zd0
            } else if (value is Float) {
                val builderValue2 = Zd0.D()
                builderValue2.c()
                Zd0.r(builderValue2.b as Zd0, value)
                propValue = builderValue2.a() as Zd0
            } else if (value is Double) {
                val builderValue3 = Zd0.D()
                builderValue3.c()
                Zd0.o(builderValue3.b as Zd0, value)
                propValue = builderValue3.a() as Zd0
            } else if (value is Int) {
                val builderValue4 = Zd0.D()
                builderValue4.c()
                Zd0.s(builderValue4.b as Zd0, value)
                propValue = builderValue4.a() as Zd0
            } else if (value is Long) {
                val builderValue5 = Zd0.D()
                builderValue5.c()
                Zd0.l(builderValue5.b as Zd0, value)
                propValue = builderValue5.a() as Zd0
            } else if (value is String) {
                val builderValue6 = Zd0.D()
                builderValue6.c()
                Zd0.m(builderValue6.b as Zd0, value)
                propValue = builderValue6.a() as Zd0
            } else if (value is Set<*>) {
                val build = Zd0.D()

                val builderValue7 = Xd0.o()

                // Sets are assumed to hold only strings, since this unchecked cast does not check
                // the elements.
                @Suppress("UNCHECKED_CAST")
                val strings = value as Set<String>
                builderValue7.c()
                Xd0.l(builderValue7.b as Xd0, strings)

                build.c()
                Zd0.n(build.b as Zd0, builderValue7.a() as Xd0)

                propValue = build.a() as Zd0
            } else {
                // Any other type throws IllegalStateException naming its class. A null value fails
                // earlier at value!! with a NullPointerException.
                if (value !is ByteArray) {
                    throw IllegalStateException("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                }
                val builderValue8 = Zd0.D()
                val build2 = Rf.b
                // Wraps the whole array, from offset 0 to its size.
                val byteString = Rf.c(0, value.size, value)

                builderValue8.c()
                Zd0.p(builderValue8.b as Zd0, byteString)

                propValue = builderValue8.a() as Zd0
            }

            // c is called on the outer builder before each put into its b map, matching the
            // per-value pattern.
            builder.c()
            Vd0.l(builder.b as Vd0).put(name, propValue)
        }

        val preferenceMap = builder.a() as Vd0
        val serializedSize = preferenceMap.a(null)
        val logger = pj.F
        // The output buffer is capped at 4096 bytes, so a 300-byte message gets a 300-byte buffer
        // and a 10000-byte one gets 4096.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = pj(output as pf, bufferSize)
        preferenceMap.b(codedOutput)
        // Z runs only when D is above zero after the message is written.
        if (codedOutput.D > 0) {
            codedOutput.Z()
        }
    }
}
