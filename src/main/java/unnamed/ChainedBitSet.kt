/*
 * Serves three roles that share the bits and child fields. As a bit set, bits holds indices 0 to
 * 63 and child, a further ChainedBitSet, holds the rest. Each operation either works on this word
 * or delegates with index - 64, and insert and remove carry a bit across the boundary. In accept,
 * child must be a HealthViewModel and bits a time in milliseconds. In the oJ callbacks, child must
 * be a FileDownloader and bits the file offset where writing starts.
 */
package unnamed

import com.bytedance.sdk.component.ZYk.oJ.WcQ
import com.bytedance.sdk.component.ZYk.oJ.ZYk_2
import com.bytedance.sdk.component.ZYk.oJ.awB
import com.bytedance.sdk.component.ZYk.oJ.tB
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.Calendar

class ChainedBitSet : ValueConsumer, tB {

  val type: Int
  var bits: Long
  var child: Any? = null
  
  fun clearBit(index: Int) {
    if (index >= 64) {
      // Clearing past the end allocates nothing, unlike getBit, setBit, insertBit and removeBit.
      val childSet = child as ChainedBitSet?
      childSet?.clearBit(index - 64)
    } else {
      bits = bits and (1L shl index).inv()
    }
  }

  override fun accept(response: Any) {
    val listBMI: List<WeekDayModel> = ArrayList(response as List<WeekDayModel>)
    (child as HealthViewModel).bmiState.update(listBMI)

    val calendar = Calendar.getInstance()
    // The time is cut to local midnight so it can equal a day's idDayOfWeek. If no day matches,
    // the day for which isToday() is true is used. If neither exists, the index is -1 and
    // heartRateState gets an empty list.
    calendar.timeInMillis = bits
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val startOfDay = calendar.timeInMillis
    
    var targetIndex = listBMI.indexOfFirst { it.idDayOfWeek == startOfDay }
    if (targetIndex < 0) {
      targetIndex = listBMI.indexOfFirst { it.isToday() }
    }
    (child as HealthViewModel).currentIndex = targetIndex
    
    val currentItem = listBMI.getOrNull(targetIndex)
    (child as HealthViewModel).heartRateState.update(
      if (currentItem != null) {
        ArrayList(
          currentItem.listTimeOfDay.sortedWith(DrinkComparator(29))
        )
      } else {
        arrayListOf()
      }
    )
  }
  
  /**
   * Counts the set bits below index across the chain; bits 0b1011 with index 3 masks to 0b011 and
   * gives 2. The check for 64 or more is needed because a shift by 64 wraps to a shift of 0 and
   * would count nothing.
   */
  fun countBitsBefore(index: Int): Int {
    val childSet = child as ChainedBitSet?
    if (childSet == null) {
      // base case
      return if (index >= 64) bits.countOneBits()
      else (bits and ((1L shl index) - 1)).countOneBits()
    }
    
    if (index < 64) return (bits and ((1L shl index) - 1)).countOneBits()
    
    // recursive case
    return bits.countOneBits() + childSet.countBitsBefore(index - 64)
  }
  
  fun allocateChild() {
    if (child == null) {
      child = ChainedBitSet()
    }
  }
  
  constructor() {
    type = 0
    bits = 0L
  }

  constructor(child: Any?, bits: Long, type: Int) {
    this.type = type
    this.child = child
    this.bits = bits
  }

  fun getBit(index: Int): Boolean {
    if (index >= 64) {
      allocateChild()
      return (child as ChainedBitSet).getBit(index - 64)
    }
    return bits and (1L shl index) != 0L
  }

  fun insertBit(index: Int, value: Boolean) {
    if (index >= 64) {
      allocateChild()
      (child as ChainedBitSet).insertBit(index - 64, value)
      return
    }
    // The top bit is saved before the shift drops it and becomes the child's bit 0, and an
    // existing child is shifted even for a 0 carry. For example, 0b1011 with insertBit(1, false)
    // keeps 0b1 and shifts 0b1010 to 0b10100, giving 0b10101.
    val lastBit = bits and Long.MIN_VALUE != 0L
    val mask = (1L shl index) - 1
    bits = (bits and mask) or ((bits and mask.inv()) shl 1)
    if (value) {
      setBit(index)
    } else {
      clearBit(index)
    }
    if (lastBit || child != null) {
      allocateChild()
      (child as ChainedBitSet).insertBit(0, lastBit)
    }
  }

  fun removeBit(index: Int): Boolean {
    if (index >= 64) {
      allocateChild()
      return (child as ChainedBitSet).removeBit(index - 64)
    }
    // This is the inverse of insertBit: 0b10101 with removeBit(1) returns false and leaves 0b1011.
    // ushr stops bit 63 from copying the sign, and the child's bit 0 then refills bit 63 before
    // the child shifts down too.
    val mask = (1L shl index)
    val value = bits and mask != 0L
    val mask2 = mask - 1
    bits = bits and mask2 or (bits ushr 1 and mask2.inv())
    if (child != null) {
      if ((child as ChainedBitSet).getBit(0)) {
        setBit(Long.SIZE_BITS - 1)
      }
      (child as ChainedBitSet).removeBit(0)
    }
    return value
  }


  fun clearAll() {
    bits = 0L
    val childSet = child as ChainedBitSet?
    childSet?.clearAll()
  }

  fun setBit(index: Int) {
    if (index >= 64) {
      allocateChild()
      (child as ChainedBitSet).setBit(index - 64)
      return
    }
    bits = bits or (1L shl index)
  }

  override fun toString(): String {
    return when (type) {
      // Type 0 prints the higher words first, the child's digits then xx then this word, without
      // leading zeros, while other types use the default.
      0 -> if (child == null) java.lang.Long.toBinaryString(bits)
      else "$child" + "xx" + java.lang.Long.toBinaryString(bits)
      else -> super.toString()
    }
  }

  override fun oJ(call: ZYk_2?, response: WcQ?) {
    var position = bits
    var cal: awB? = null
    var `is`: InputStream? = null
    var fdOut: RandomAccessFile? = null
    try {
      if (response == null) {
        FileDownloader.notifyFailure(
          child as FileDownloader,
          (child as FileDownloader).task,
          601,
          "Network link failed."
        )
        
        // Returning here still runs the finally block, which closes the streams, ends and releases
        // the task, and removes it from DownloadTracker.
        return
      }
      val ok = response.ex()
      if (ok) {
        cal = response.ba()
        var currentSize = 0L
        if (ok && cal != null) {
          currentSize = bits + cal.oJ()
          `is` = cal.tB()
        }
        if (`is` == null) {
          FileDownloader.notifyFailure(
            child as FileDownloader,
            (child as FileDownloader).task,
            response.tB(),
            response.Pfn()
          )
          
          return
        }
        fdOut = RandomAccessFile((child as FileDownloader).targetFile, "rw")
        var offset = 0
        var allReadSize = 0L
        val buffer = ByteArray(8192)
        while (true) {
          val read = `is`.read(buffer, offset, 8192 - offset)
          if (read == -1) {
            // At end of stream, finishFile runs only when the task needs it and the file length
            // equals currentSize, while success is reported either way.
            if ((child as FileDownloader).task.needsFinish() &&
              currentSize == (child as FileDownloader).targetFile.length()
            ) {
              FileDownloader.finishFile(child as FileDownloader)
            }
            (child as FileDownloader).notifySuccess((child as FileDownloader).task, response.tB())
            break
          }
          // Cancellation is checked between reads, listeners are told under a lock on the
          // DownloadListener class, and the rest of the body is left unread.
          if ((child as FileDownloader).cancelled) {
            val task = (child as FileDownloader).task
            val code = response.tB()
            synchronized(DownloadListener::class.java) {
              for (listener in (child as FileDownloader).listeners as ArrayList<DownloadListener?>) {
                listener?.onCancelled(task, code)
              }
            }
            break
          }
          // As an example, starting at bits 1000 with currentSize - bits of 20000, full buffers
          // are written at 1000 and 9192 and the last 3616 bytes at 17384.
          offset += read
          allReadSize += read.toLong()
          // the buffer is written out every 8 KiB and once the whole body has been read
          if (allReadSize % 8192 == 0L || allReadSize == currentSize - bits) {
            val totalSize = position.toInt()
            (child as FileDownloader).task.onWrite()
            try {
              fdOut.seek(totalSize.toLong())
              fdOut.write(buffer, 0, offset)
            } catch (e: Throwable) {
              throw e
            }
            position += offset.toLong()
            offset = 0
          }
        }
      } else {
        FileDownloader.notifyFailure(
          child as FileDownloader,
          (child as FileDownloader).task,
          response.tB(),
          response.Pfn()
        )
      }
    } catch (e: Throwable) {
      // Any failure deletes both files and reports the response's tB(), or 601 when there is no
      // response.
      try {
        (child as FileDownloader).tempFile.delete()
        (child as FileDownloader).targetFile.delete()
      } catch (ignored: Throwable) {
      }
      FileDownloader.notifyFailure(
        child as FileDownloader,
        (child as FileDownloader).task,
        response?.tB() ?: 601,
        e.message
      )
    } finally {
      FileDownloader.closeQuietly(child as FileDownloader, fdOut)
      FileDownloader.closeQuietly(child as FileDownloader, `is`)
      FileDownloader.closeQuietly(child as FileDownloader, cal)
      FileDownloader.closeQuietly(child as FileDownloader, response)
      (child as FileDownloader).task.onEnd()
      (child as FileDownloader).task.release()
      DownloadTracker.finish((child as FileDownloader).task)
    }
  }

  override fun oJ(call: ZYk_2?, e: IOException) {
    FileDownloader.notifyFailure(child as FileDownloader, (child as FileDownloader).task, 601, e.message)
    DownloadTracker.finish((child as FileDownloader).task)
  }


}
