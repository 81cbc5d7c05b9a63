/*
 * Reports why a view is not shown, toggles view visibility, and rebuilds content-URI trigger sets
 * and paired int data from bytes written with Java object streams. It also maps stored int codes
 * to WorkManager enums and back. toWorkState and stateToInt share one numbering from 0 to 5 and
 * must stay in step, while the converters throw on any code they do not know.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import androidx.work.BackoffPolicy
import androidx.work.Constraints.ContentUriTrigger as UriEntry
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State as WorkState
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashSet

/**
 * Checks run in this order, so a detached view reports "notAttached" even if it is also gone. Null
 * comes back only for an attached, VISIBLE view whose alpha is not exactly 0, so an alpha of 0.01
 * still counts as shown.
 */
fun getViewHiddenReason(view: View): String? {
    return when {
        !view.isAttachedToWindow -> "notAttached"
        view.visibility == View.GONE -> "viewGone"
        view.visibility == View.INVISIBLE -> "viewInvisible"
        view.visibility != View.VISIBLE -> "viewNotVisible"
        view.alpha == 0f -> "viewAlphaZero"
        else -> null
    }
}

fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<UriEntry> {
    val set = LinkedHashSet<UriEntry>()

    // Empty input returns an empty set without opening a stream.
    if (bytes.isNotEmpty()) {
        ByteArrayInputStream(bytes).use {
            try {
                ObjectInputStream(it).use {
                    // Expects an int count, then a UTF string and a boolean for each entry.
                    // downTo(1) runs count times, and a count of zero or less reads nothing.
                    val size = it.readInt()
                    for (i in size.downTo(1)) {
                        val uri = Uri.parse(it.readUTF())
                        val isTrusted = it.readBoolean()
                        set.add(UriEntry(uri, isTrusted))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    return set
}

fun deserializeIntPairs(bytes: ByteArray): IntPairData {
    // Below API 28, or on empty input, the result is IntPairData(null). IOExceptions are not
    // caught here and reach the caller.
    if (SDK_INT >= Build.VERSION_CODES.P && bytes.isNotEmpty()) {
        ByteArrayInputStream(bytes).use {
            ObjectInputStream(it).use {

                val firstIntCount = it.readInt()
                val firstInts = IntArray(firstIntCount) { _ -> it.readInt() }

                val secondIntCount = it.readInt()
                val secondInts = IntArray(secondIntCount) { _ -> it.readInt() }

                // The second array is the receiver of zipPairs and the first array is its
                // argument.
                return secondInts.zipPairs(firstInts)
            }
        }
    }

    return IntPairData(null)
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

fun View.hideView() {
    // INVISIBLE keeps the view's layout space, which GONE would give up.
    this.visibility = View.INVISIBLE
}

fun Int.toBackoffPolicy(): BackoffPolicy {
    return when (this) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
    }
}

fun Int.toOutOfQuotaPolicy(): OutOfQuotaPolicy {
    return when (this) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
    }
}

fun Int.toNetworkType(): NetworkType {
    return when (this) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        // Code 5 maps only on API 30 and higher; on older versions it throws like an unknown code.
        5 -> {
            if (SDK_INT >= Build.VERSION_CODES.R) {
                NetworkType.TEMPORARILY_UNMETERED
            } else {
                throw IllegalArgumentException("Could not convert $this to NetworkType")
            }
        }
        else -> throw IllegalArgumentException("Could not convert $this to NetworkType")
    }
}

fun Int.toWorkState(): WorkState {
    return when (this) {
        0 -> WorkState.ENQUEUED
        1 -> WorkState.RUNNING
        2 -> WorkState.SUCCEEDED
        3 -> WorkState.FAILED
        4 -> WorkState.BLOCKED
        5 -> WorkState.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $this to State")
    }
}

/**
 * This is the inverse of toWorkState, so stateToInt(n.toWorkState()) equals n for every n from 0
 * to 5.
 */
fun stateToInt(state: WorkState): Int {
    return when (state) {
        WorkState.ENQUEUED -> 0
        WorkState.RUNNING -> 1
        WorkState.SUCCEEDED -> 2
        WorkState.FAILED -> 3
        WorkState.BLOCKED -> 4
        WorkState.CANCELLED -> 5
    }
}
