/*
 * Each branch casts payload to the type its kind expects and runs one operation on it, so a
 * payload of the wrong type throws ClassCastException at that cast. Kind 6 keeps a counter in
 * WorkDatabase under next_alarm_manager_id. It reads the stored long, advances it by one and
 * writes it back in a new Preference2 row under the same key.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * BackgroundTask's kinds 12, 11, 10, 7, 6, 4, 2 and 1: copies of library internals (a lazy value
 * read, analytics dispatch, remote-config defaults and storage read, a web-view reply proxy,
 * WorkManager's alarm-id counter, installation and crash-report tasks) that nothing in the app
 * constructs: the app builds BackgroundTask only with kind 0 and kind 5. Moved here whole from
 * BackgroundTask; this file stays out of the build (README).
 */
            12 -> {
                // Each branch's last expression is its result; here that is whatever
                // LazyValues.read returns for this lazy.
                val f = payload as Lazy<*>
                LazyValues.read(f)
            }
            11 -> {
                val c = payload as AnalyticsTracker
                AnalyticsTracker.dispatch(c)
            }
            10 -> {
                val c = payload as RemoteConfigComponent
                c.getDefault()
            }
            7 -> {
                val c = payload as JsReplyProxyBoundaryInterface
                ReplyProxy(c)
            }
            6 -> {
                val c = payload as OptionalHolder
                // The holder's value must be a WorkDatabase, and anything else fails at this
                // second cast.
                val db = c.value as WorkDatabase
                val preferences = db.l()
                val prefValue = preferences.getLongValue("next_alarm_manager_id")
                // Starts from 0 when no id has been stored yet.
                val aLong = prefValue ?: 0L
                // toInt keeps only the low 32 bits, so a stored long outside the Int range comes
                // back as a different id. Values written by this branch always fit.
                val nextId = aLong.toInt()
                // Wraps back to 0 once the id reaches Int.MAX_VALUE
                val newId = if (nextId == 2147483647) 0 else nextId + 1
                val dao = db.l()
                val pref = Preference2("next_alarm_manager_id", newId.toLong())
                dao.insertEntity(pref)
                // Returns the id read before the increment. A stored 41 is returned while 42 is
                // saved, and a stored 2147483647 is returned while 0 is saved.
                nextId
            }
            4 -> {
                val fis = payload as FirebaseInstallations
                FirebaseInstallations.a(fis)
            }
            2 -> {
                val core = payload as CrashlyticsCore
                CrashlyticsCore.b(core)
            }
            1 -> {
                val client = payload as ConfigStorageClient
                client.read()
            }
