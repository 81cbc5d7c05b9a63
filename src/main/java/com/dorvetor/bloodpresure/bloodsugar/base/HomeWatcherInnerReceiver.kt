/*
 * Turns the system-dialogs broadcast into calls on the HomeWatcher's listener, reading the reason
 * extra that comes with it.
 */
package com.dorvetor.bloodpresure.bloodsugar.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.HomeWatcher

/** The receiver of a [HomeWatcher]: the system-dialogs broadcast's reason tells a Home press from a recent-apps press. */
class `HomeWatcher$InnerReceiver`(val watcher: HomeWatcher) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing listener, or one that is not an OnHomePressedListener, drops the broadcast;
        // reasons other than the two below are ignored too.
        val listener = watcher.listener as? HomeWatcher.OnHomePressedListener ?: return
        when (intent.getStringExtra("reason")) {
            "homekey" -> listener.onHomePressed()
            "recentapps" -> listener.onHomeLongPressed()
        }
    }
}
