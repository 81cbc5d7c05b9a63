/*
 * Wraps single platform calls on MenuItem, ViewConfiguration, Context, RemoteInput, Notification
 * and Notification.Builder, plus a file move, and keeps no state. Each method passes its arguments
 * straight to one platform method and returns its result. Methods that take a nullable
 * notification, builder or view configuration assert it with !!, so null throws
 * NullPointerException. Several builder setters pass fixed values instead of taking them from the
 * caller.
 */
package unnamed

import android.app.Notification
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.view.MenuItem
import android.view.ViewConfiguration

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object NotificationMenuHelper {
    fun setAlphabeticShortcut(menuItem: MenuItem, value: Char, modifiers: Int) {
        menuItem.setAlphabeticShortcut(value, modifiers)
    }

    fun setNumericShortcut(item: MenuItem, value: Char, modifiers: Int) {
        item.setNumericShortcut(value, modifiers)
    }

    fun getScaledHorizontalScrollFactor(viewConfiguration: ViewConfiguration?): Float {
        return viewConfiguration!!.getScaledHorizontalScrollFactor()
    }

    fun getScaledVerticalScrollFactor(viewConfiguration: ViewConfiguration?): Float {
        return viewConfiguration!!.getScaledVerticalScrollFactor()
    }

    fun registerReceiverLegacy(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        broadcastPermission: String?
    ): Intent? {
        // Passes a null handler, so onReceive runs on the main thread, with flags 0; returns the
        // current sticky intent matching the filter, or null when there is none.
        return context.registerReceiver(receiver, filter, broadcastPermission, null, 0)
    }

    fun registerReceiverExported(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        broadcastPermission: String?
    ): Intent? {
        // Same as registerReceiverLegacy except that the flags argument is 2.
        return context.registerReceiver(receiver, filter, broadcastPermission, null, 2)
    }

    fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
        item.setContentDescription(contentDescription)
    }

    fun setTooltipText(item: MenuItem, tooltipText: CharSequence?) {
        item.setTooltipText(tooltipText)
    }

    fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
        item.setIconTintList(tint)
    }

    fun setIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
        item.setIconTintMode(tintMode)
    }

    /**
     * An existing destination is replaced; an IOException returns false instead of propagating,
     * while other exceptions such as SecurityException still propagate.
     */
    fun moveFile(srcFile: File, dstFile: File): Boolean {
        try {
            Files.move(
                srcFile.toPath(),
                dstFile.toPath(),
                StandardCopyOption.REPLACE_EXISTING
            )
            return true
        } catch (e: IOException) {
        }
        return false
    }

    fun setAllowDataType(remoteInputBuilder: RemoteInput.Builder, mimeType: String?) {
        // The true argument allows the given MIME type on this remote input instead of disallowing
        // it.
        remoteInputBuilder.setAllowDataType(mimeType, true)
    }

    fun getGroupAlertBehavior(notification: Notification?): Int {
        return notification!!.getGroupAlertBehavior()
    }

    fun setGroupAlertBehavior(builder: Notification.Builder?) {
        builder!!.setGroupAlertBehavior(0)
    }

    fun createNotificationBuilder(
        context: Context?,
        channelId: String?
    ): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    fun getShortcutId(notification: Notification?): String? {
        return notification!!.getShortcutId()
    }

    fun getTimeoutAfter(notification: Notification?): Long {
        return notification!!.getTimeoutAfter()
    }

    fun getChannelId(notification: Notification?): String? {
        return notification!!.getChannelId()
    }

    fun getSettingsText(notification: Notification?): CharSequence? {
        return notification!!.getSettingsText()
    }

    fun getBadgeIconType(notification: Notification?): Int {
        return notification!!.getBadgeIconType()
    }

    fun setBadgeIconType(builder: Notification.Builder?) {
        builder!!.setBadgeIconType(0)
    }

    fun setColorized(builder: Notification.Builder?, colorized: Boolean) {
        builder!!.setColorized(colorized)
    }

    fun setSettingsText(builder: Notification.Builder?) {
        // Always clears the settings text by passing null, whatever was set before.
        builder!!.setSettingsText(null)
    }

    fun setShortcutId(builder: Notification.Builder?) {
        // Always clears the shortcut id by passing null.
        builder!!.setShortcutId(null)
    }

    fun setTimeoutAfter(builder: Notification.Builder?) {
        // Always passes 0L, so the caller cannot choose a timeout.
        builder!!.setTimeoutAfter(0L)
    }

    fun createAdaptiveIcon(bitmap: Bitmap?): Icon {
        return Icon.createWithAdaptiveBitmap(bitmap)
    }

    fun startForegroundService(context: Context, intent: Intent?) {
        // The started service must call startForeground soon after starting, or the system stops
        // it.
        context.startForegroundService(intent)
    }
}
