/*
 * Collects notification settings in plain mutable fields and turns them into a platform
 * Notification only when build is called. Callers fill the properties and the base notification's
 * icon, defaults, vibrate and flags in any order. build reads them all at that moment, so a later
 * change needs another build. Flags go through setFlag into the base notification and are OR-ed
 * onto the built one.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * The notification builder under the name the app uses: its callers set the builder's fields as
 * properties and the base [notification]'s fields (icon, defaults, flags, vibration) directly;
 * [build] hands all of them to androidx's NotificationCompat.Builder.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    val notification = Notification()
    var autoCancel = false
    var isOngoing = false
    var onlyAlertOnce = false
    var customContentView: RemoteViews? = null
    var customBigContentView: RemoteViews? = null
    var groupPriority = 0
    var priority = 0
    var category: String? = null
    var color = 0
    var visibility = 0
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var group: String? = null
    private var style: NotificationCompat.Style? = null

    fun setStyle(style: NotificationCompat.Style) {
        this.style = style
    }

    fun setFlag(mask: Int, value: Boolean) {
        // Sets or clears only the bits in mask. With flags 0b0101, setFlag(0b0100, false) leaves
        // 0b0001, and setFlag(0b0010, true) gives 0b0111.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setAutoCancel(autoCancel)
            .setOngoing(isOngoing)
            .setOnlyAlertOnce(onlyAlertOnce)
            .setPriority(priority)
            .setCategory(category)
            .setColor(color)
            .setVisibility(visibility)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setGroup(group)
            .setGroupAlertBehavior(groupPriority)
            .setDefaults(notification.defaults)
            .setVibrate(notification.vibrate)
            .setStyle(style)
        // Custom views are set only when present, so null keeps the builder's standard layout.
        customContentView?.let { builder.setCustomContentView(it) }
        customBigContentView?.let { builder.setCustomBigContentView(it) }
        // The OR can only add bits. A flag set to false through setFlag cannot clear a bit the
        // compat builder set itself, for example from setOngoing or setAutoCancel.
        return builder.build().also { it.flags = it.flags or notification.flags }
    }

    companion object {
        /**
         * 5 * 1024 = 5120 characters. limitLength keeps the first 5120 of a longer text and
         * returns shorter text and null unchanged.
         */
        private const val MAX_LENGTH = 5 * 1024

        /** Cuts a text to the length the platform keeps for a notification's title or text. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
