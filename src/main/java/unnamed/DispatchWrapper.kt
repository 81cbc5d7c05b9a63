/*
 * Packs many unrelated callbacks into one class: the kind fixed at construction picks which branch
 * the shared interface methods run, and target holds the object they delegate to. Callers build it
 * with a kind and usually a target, then pass it on as one of its interfaces. Each method casts
 * target to the type its branch expects, so a mismatched pairing fails with ClassCastException.
 * Some kinds fill target themselves: an empty atomic reference, the concurrent map read by
 * getCachedValue, or a composite info factory. The cache helpers keep files in one directory,
 * under names built by cacheFileName, and copy streams into them.
 */
package unnamed

import android.content.ClipData
import android.graphics.Typeface
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import com.google.android.material.navigationrail.NavigationRailView
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

class DispatchWrapper : ValueConsumer, StreamAction, TypefaceCallback, ContentInfoSource, WeightChangeListener,
    ValueChangeListener, ItemSelectListener, ValueMapper, InsetsListener, ItemConsumer, ItemMapper,
    PaddingInsetsListener {

    /**
     * Chooses the branch in accept, apply, onApplyWindowInsets and toString. It never changes
     * after construction, so one instance always takes the same branches.
     */
    @JvmField
    val kind: Int

    /**
     * The delegate each method casts before use. Its expected type depends on the kind and on the
     * method called, and kind 8 leaves it null.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 6 and 13 start with an empty holder and kind 8 with no target. Every other kind
        // builds the composite factory.
        when (kind) {
            6 -> target = AtomicReference<Any?>(null)
            8 -> {
            }
            // Initial capacity 16. getCachedValue expects each value in this map to be another map
            // keyed by SchemaCacheKey.
            13 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> {
                // Read only for class initialization
                ProtoRuntime.instance
                // Stays defaultFactory when the reflective lookup below throws for any reason, for
                // example when the class is absent at runtime.
                var descriptorFactory: InfoFactory? = defaultFactory
                try {
                    descriptorFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory?
                } catch (e: Exception) {
                }
                // Order matters: generatedFactory comes first, then whichever descriptor factory
                // was resolved.
                val factories = arrayOf<InfoFactory?>(FactoryVariant.generatedFactory, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                TextEncoding.utf8
                target = composite
            }
        }
    }

    /**
     * Kind 12 makes toString print the ContentInfoCompat form. The four ContentInfo accessors cast
     * target without checking the kind.
     */
    constructor(contentInfo: ContentInfo) {
        this.kind = 12
        this.target = contentInfo
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onIndexSelected(position: Int) {
        // Position counts tenths, as onIndexReset shows. Position 1540 gives 154.0, and dividing
        // by 2.20462 gives about 69.85, which is stored in the shared BmiDialogHelper.bmiOffset.
        BmiDialogHelper.bmiOffset = position / 10.0f / 2.20462f
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any?) {
        // Each listed kind casts the result to the type its branch needs and pushes it into a view
        // model store. Any unlisted kind forwards the raw result to an ItemSubscriber.
        when (kind) {
            4 -> {
                val model = result as UserDataModel
                (target as HealthViewModel2).userDataLiveData.update(model)
            }
            15 -> {
                val model = result as UserDataModel
                (target as HomeViewModel).userData.update(model)
            }
            19 -> {
                // A new ArrayList copy of the list is published, not the list object itself.
                val list = result as List<*>
                (target as BloodPressureViewModel).deleteState.update(ArrayList(list))
            }
            23 -> {
                val th = result as Throwable
                val message = th.message
                // A null message is logged as an empty string, and the callback then receives
                // false.
                Log.e("appdev_sync", message ?: "")
                (target as Function1<Any?, Any?>).invoke(false)
            }
            else -> (target as ItemSubscriber).onNext(result)
        }
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Class.cast lets null through and throws ClassCastException for an input of another
            // type.
            20 -> return (target as Class<*>).cast(input)
            else -> {
                // The inner mapper must return a non-null Iterable. Null throws
                // NullPointerException with the message below, and a non-Iterable fails the cast
                // before it is wrapped with code 5.
                val mapped = (target as ValueMapper).apply(input)
                Objects.requireNonNull(mapped, "The mapper returned a null Iterable")
                val result = mapped as Iterable<*>
                return IterableSource(result, 5)
            }
        }
    }

    override fun applyTypeface(typeface: Typeface) {
        val handle = target as TitleTextHelper
        // The text helper is recalculated only when setTypefaceInternal returns true.
        if (handle.setTypefaceInternal(typeface)) {
            handle.recalculate(false)
        }
    }

    override fun onIndexReset(position: Int) {
        val weightText = (target as DialogBmiWeightBinding).weightText
        // Formats with the default locale, so position 705 shows 70.5, or 70,5 where the decimal
        // separator is a comma.
        val text = String.format("%.1f", position / 10.0f)
        weightText.setText(text)
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun setSelectedIndex(index: Int, view: View) {
        val adapter = (target as FullScreenColumnWaterActivity).adapter
        // With no adapter nothing happens. Otherwise the whole list is rebound with the new
        // selection. The view argument is not used.
        if (adapter != null) {
            adapter.selectedPosition = index
            adapter.notifyDataSetChanged()
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: InsetsCompat): InsetsCompat {
        when (kind) {
            5 -> {
                val appBarLayout = target as AppBarLayout
                // Insets are kept only when the app bar fits system windows; otherwise the stored
                // value becomes null.
                val insetsCompat = if (appBarLayout.fitsSystemWindows) windowInsets else null
                // Work happens only on a change, so repeated identical insets cause no relayout.
                // Drawing is enabled only when appBarLayout.x is non-null and topInset is
                // positive.
                if (!Objects.equals(appBarLayout.g, insetsCompat)) {
                    appBarLayout.g = insetsCompat
                    appBarLayout.setWillNotDraw(!(appBarLayout.x != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return windowInsets
            }
            9 -> {
                val dialog = target as SheetDialog
                // The previous callback is removed before a new one is built for the latest
                // insets, so the behavior's list keeps at most one callback from this path. The
                // contains check prevents adding the same one twice.
                val edgeToEdge = dialog.edgeToEdgeCallback
                if (edgeToEdge != null) {
                    dialog.behavior.c0.remove(edgeToEdge)
                }
                val callback = EdgeToEdgeCallback(dialog.bottomSheet, windowInsets)
                dialog.edgeToEdgeCallback = callback
                callback.setWindow(dialog.window)
                val callbacks = dialog.behavior.c0
                val current = dialog.edgeToEdgeCallback
                if (!callbacks.contains(current)) {
                    callbacks.add(current)
                }
                return windowInsets
            }
            else -> {
                val layout = target as FloatingToolbarLayout
                // Insets are copied only when layout.a, b, c or d is true. Like the other
                // branches, this one returns the insets unchanged.
                if (layout.a || layout.c || layout.b || layout.d) {
                    val systemBars = windowInsets.impl.getInsets(655)
                    layout.f = systemBars.bottom
                    layout.g = systemBars.top
                    layout.i = systemBars.right
                    layout.h = systemBars.left
                    layout.a()
                }
                return windowInsets
            }
        }
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun onApplyInsetsWithPadding(view: View, windowInsets: InsetsCompat, padding: RelativePadding): InsetsCompat {
        val impl = windowInsets.impl
        val systemInsets = impl.getInsets(519)
        val cutoutInsets = impl.getInsets(128)
        val rail = target as NavigationRailView
        // Each nullable override wins when set, and a null falls back to fitsSystemWindows. Top
        // and bottom grow by the system inset, and the end padding is never changed here.
        if (rail.k ?: rail.fitsSystemWindows) {
            padding.top += systemInsets.top
        }
        if (rail.l ?: rail.fitsSystemWindows) {
            padding.bottom += systemInsets.bottom
        }
        if (rail.m ?: rail.fitsSystemWindows) {
            // In RTL the start edge is on the right: start 16, system right 0 and cutout right 48
            // give a start of 64.
            if (ViewHelpers.isLayoutRtl(view)) {
                val start = padding.start
                padding.start = Math.max(systemInsets.right, cutoutInsets.right) + start
            } else {
                val start = padding.start
                padding.start = Math.max(systemInsets.left, cutoutInsets.left) + start
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return windowInsets
    }

    @Suppress("UNCHECKED_CAST")
    fun getCachedValue(descriptor: ElementDescriptor, key: SchemaCacheKey): Any? {
        // Two-level lookup: descriptor selects an inner map and key selects the value. A missing
        // inner map and a missing entry both give null.
        val cache = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        val value: Any? = if (cache != null) cache[key] else null
        if (value == null) {
            return null
        }
        return value
    }

    fun findCacheFile(name: String): File? {
        // Checks JSON, then ZIP, then GZIP, returns the first file that exists, and looks only for
        // non-temp names.
        val json = File(getCacheDirectory(), cacheFileName(name, CacheFileType.JSON, false))
        if (json.exists()) {
            return json
        }
        val zip = File(getCacheDirectory(), cacheFileName(name, CacheFileType.ZIP, false))
        if (zip.exists()) {
            return zip
        }
        val gzip = File(getCacheDirectory(), cacheFileName(name, CacheFileType.GZIP, false))
        if (gzip.exists()) {
            return gzip
        }
        return null
    }

    fun hideView(view: View) {
        // The view is hidden only while it has a parent, but the selection is reset to 0 in every
        // case.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as SelectionHandler).select(0)
    }

    fun notifyRangeInserted(fromPosition: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.j).notifyItemRangeInserted(fromPosition, itemCount)
    }

    fun submitList(information: ResponseInfo?, list: List<*>?) {
        // Both arguments are asserted non-null, so a null throws NullPointerException before
        // anything is sent.
        val update = ResponseUpdate(information!!, list!!)
        (target as UpdateChannel).send(update)
    }

    fun notifyRangeRemoved(positionStart: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.j).notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun getCacheDirectory(): File {
        val holder = target as NetworkCacheHolder
        val cacheDir = File(holder.context.cacheDir, "lottie_network_cache")
        // A plain file at the directory path is deleted first so the directory can be created. The
        // directory is recreated on each call if it was removed.
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    override fun run() {
        val signal = CompletionSignal.instance
        (target as ValueConsumer).accept(signal)
    }

    @Throws(IOException::class)
    fun writeToCache(fileName: String, input: InputStream, type: CacheFileType): File {
        // The name carries the .temp marker, so findCacheFile does not return this file.
        val cacheName = cacheFileName(fileName, type, true)
        val tempFile = File(getCacheDirectory(), cacheName)
        try {
            val output: OutputStream = FileOutputStream(tempFile)
            try {
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1. The output is flushed and
                // closed, and the input is closed even when opening or writing the file fails.
                while (true) {
                    val length = input.read(buffer)
                    if (length == -1) {
                        break
                    }
                    output.write(buffer, 0, length)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return tempFile
    }

    override fun toString(): String {
        return when (kind) {
            12 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val defaultFactory = FactoryVariant(1)

        @JvmStatic
        fun cacheFileName(name: String, type: CacheFileType, temp: Boolean): String {
            var extension = type.extension
            if (temp) {
                extension = ".temp" + extension
            }
            // Removes every run of characters other than letters, digits and underscore, so "a-b
            // c.d" becomes "abcd".
            var sanitized = name.replace(Regex("\\W+"), "")
            // The room left for the sanitized part shrinks as the extension grows.
            val maxLength = 242 - extension.length
            if (sanitized.length > maxLength) {
                // Names that are too long are replaced by their MD5 hex digest
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to maxLength instead.
                    sanitized = sanitized.substring(0, maxLength)
                    return TextUtil.concatAll("lottie_cache_", sanitized, extension)
                }
                val bytes = digest.digest(sanitized.toByteArray())
                val hashBuilder = StringBuilder()
                // Each of the 16 digest bytes, negative ones included, becomes two lowercase hex
                // digits, giving a 32-character name.
                for (b in bytes) {
                    hashBuilder.append(String.format("%02x", b))
                }
                sanitized = hashBuilder.toString()
            }
            return TextUtil.concatAll("lottie_cache_", sanitized, extension)
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): DispatchWrapper {
            return DispatchWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                2
            )
        }
    }
}
