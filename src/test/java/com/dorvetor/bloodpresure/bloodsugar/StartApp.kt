/*
 * Starts the app the way a launcher would and prints the screen it ends up on. The Robolectric
 * application's package manager supplies the launcher activity. Each activity in the chain is
 * built and set up, and the main looper is run forward. The next explicitly addressed activity it
 * starts becomes the next hop. The last screen's class is printed, followed by every visible
 * non-blank text under its window.
 */
package com.dorvetor.bloodpresure.bloodsugar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start command: Robolectric creates the Application that the manifest names, then
 * this starts the launcher activity as Android would, follows each activity it starts and prints
 * the screen reached, with the texts shown. The network is on. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.online() // a phone with its network on
        println("Application: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (found == null) {
            println("The launcher activity is not in the build yet.")
            return
        }
        // The loop always runs at least once because intent starts non-null, so screen is set by
        // the time it is printed.
        var intent: Intent? = launch.setClassName(app, found.activityInfo.name)
        var screen: Activity? = null
        var hops = 0
        // hops++ < 8 caps the chain at eight activities, so two screens that keep starting each
        // other cannot loop forever.
        while (intent != null && hops++ < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            // Twenty one-second steps move the main looper through twenty seconds of simulated
            // time, so delayed work such as a splash timer can fire and start the next activity.
            repeat(20) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
            // An intent with no component, such as an implicit system action, ends the walk
            // instead of reaching Class.forName.
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
        }
        println("Screen: ${screen!!.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
