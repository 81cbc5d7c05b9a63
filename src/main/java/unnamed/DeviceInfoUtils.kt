/*
 * Gathers device facts as display strings: version name, model, screen size, and storage and
 * memory figures converted through StorageFormat. Each call reads the system afresh and keeps
 * nothing.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.util.Locale

/** The device facts that the feedback mails carry. */
object DeviceInfoUtils {
    /**
     * A null versionName becomes an empty string.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The model alone when it starts with the maker's name, else "Maker Model". */
    fun getDeviceModel(): String {
        val model = Build.MODEL
        val maker = Build.MANUFACTURER
        // The match ignores case. For example, maker "abc" with model "ABC 5" gives "ABC 5", and
        // with model "x5" it gives "Abc x5".
        return if (model.lowercase(Locale.ROOT).startsWith(maker.lowercase(Locale.ROOT))) {
            model.replaceFirstChar { it.titlecase() }
        } else {
            maker.replaceFirstChar { it.titlecase() } + " " + model
        }
    }

    /** Height by width in pixels, for example "2400x1080". */
    fun getResolution(): String =
        Resources.getSystem().displayMetrics.let { "${it.heightPixels}x${it.widthPixels}" }

    fun getMemoryInfo(context: Context): Map<String, String> {
        // Storage is measured on the data partition: block count, or available blocks, times block
        // size, in bytes.
        val statFs = StatFs(Environment.getDataDirectory().path)
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        return mapOf(
            "Total Storage" to StorageFormat.toGigabytes(statFs.blockCountLong * statFs.blockSizeLong) + " GB",
            "Free Storage" to StorageFormat.toGigabytes(statFs.availableBlocksLong * statFs.blockSizeLong) + " GB",
            "Total RAM" to StorageFormat.toGigabytes(memory.totalMem) + " GB",
            "Free RAM" to StorageFormat.toGigabytes(memory.availMem) + " GB",
            "Low Memory" to memory.lowMemory.toString(),
        )
    }
}

object StorageFormat {
    /** Bytes as gigabytes with two decimals: 4,294,967,296 gives "4.00". */
    fun toGigabytes(bytes: Long): String = String.format(Locale.US, "%.2f", bytes / 1073741824.0)
}
