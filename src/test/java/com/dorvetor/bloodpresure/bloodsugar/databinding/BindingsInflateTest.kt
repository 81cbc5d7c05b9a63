/*
 * Checks that every generated view binding in the build can inflate its layout. Binding classes
 * are found by walking the compiled classes directory, then loaded and kept if they implement
 * ViewBinding. Each one is inflated through a themed inflater, and every failure is collected with
 * its root cause, so one run lists them all.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /** Each binding class in the build inflates its own layout, in the app's theme, through its own inflate. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // The path is relative to the working directory, so the test must run from the module root
        // where the build writes target/classes.
        val classes = File("target/classes").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .toList()
        // Guards against an empty walk, which would otherwise pass with no failures.
        assertTrue(classes.size > 100)
        // Layouts that use theme attributes need the app theme, which the plain Application set by
        // @Config does not supply.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = classes.mapNotNull { cls ->
            try {
                // Most bindings have a one-argument inflate. A binding without one takes
                // inflate(inflater, parent), so a throwaway FrameLayout is passed as the parent.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                assertTrue((binding as ViewBinding).root != null)
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
