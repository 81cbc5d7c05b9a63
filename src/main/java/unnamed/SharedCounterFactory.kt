/*
 * Produces, on demand, either one of two files derived from the owner's base path or a native
 * shared counter mapped from the first of those files. Case 1 reuses case 0 to obtain the counter
 * file, loads the native library, truncates the file and maps it. A nonzero truncate result or a
 * negative address raises IOException, and the descriptor is closed in every case.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

class SharedCounterFactory(
  @JvmField val owner: PerfCounterHolder,
  @JvmField val caseIndex: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (caseIndex) {
    0 -> {
      val file = File(owner.baseFile.absolutePath + owner.counterFileSuffix)
      PerfCounterHolder.prepareFile(owner, file)
      file
    }
    1 -> {
      System.loadLibrary("datastore_shared_counter")
      val produceFile = SharedCounterFactory(owner, 0)
      val file = produceFile.invoke() as File
      // read-write, created if missing
      ParcelFileDescriptor.open(file, 939524096).use { parcelFileDescriptor ->
        val fd = parcelFileDescriptor.fd
        val nativeCounter = SharedCounterHandle.sharedCounter
        if (nativeCounter.nativeTruncateFile(fd) != 0) {
          throw IOException("Failed to truncate counter file")
        }
        val address = nativeCounter.nativeCreateSharedCounter(fd)
        if (address < 0L) {
          throw IOException("Failed to mmap counter file")
        }
        SharedCounterHandle(address)
      }
    }
    else -> {
      val file = File(owner.baseFile.absolutePath + owner.extraFileSuffix)
      PerfCounterHolder.prepareFile(owner, file)
      file
    }
  }
}
