/*
 * Checks that starting the application alone, with no activity, leaves a non-blank language
 * preference and registers the alarm notification channel.
 */
package com.dorvetor.bloodpresure.bloodsugar

import android.app.NotificationManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startSetsLanguageAndAlarmChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the running application is not MainApplication, so the cast below
        // cannot throw.
        assertTrue(app is MainApplication)
        app as MainApplication
        assertTrue(app.appPreferences.lang.isNotBlank())
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager!!.getNotificationChannel(MainApplication.ALARM_CHANNEL_ID))
    }
}
