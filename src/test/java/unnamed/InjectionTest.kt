/*
 * Checks that a screen built on the user screen's Hilt parent receives its own injected field, the
 * fields its parent declares, and its view model's dependency. Each must be the very instance that
 * the application's appGraph provider returns. Robolectric drives the screen through setup, and
 * then each assertSame compares object identity with that provider's get().
 */
package unnamed

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewHeaderBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.splash.user.Hilt_UserActivity
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs the Android framework on the JVM, so the activity and the application exist
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    /** A screen on the user screen's Hilt parent, with a field of its own and a view model. */
    class Screen : Hilt_UserActivity<ViewHeaderBinding>() {
        /**
         * The field belongs to the subclass, not the parent, so injection has to reach fields that
         * the parent does not declare.
         */
        @Inject
        lateinit var appExecutors: AppExecutors
        /**
         * viewModels() creates the view model lazily, on its first read in the last assertion,
         * once the screen is already created.
         */
        val viewModel: PurchaseViewModel by viewModels()

        /**
         * Supplies the binding for the parent's generic binding type.
         */
        override fun inflateBinding(layoutInflater: LayoutInflater) = ViewHeaderBinding.inflate(layoutInflater)
    }

    @Test
    fun screenGetsItsFieldsAndViewModelFromTheAppGraphBeforeItsBaseReadsThem() {
        // setup() runs create, start, resume and the visible pass in turn; the RESUMED check below
        // shows that none of these threw.
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val graph = (screen.application as MainApplication).appGraph

        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        assertSame(graph.purchasePreferencesProvider.get(), screen.purchasePreferences)
        assertSame(graph.adsManagerProvider.get(), screen.adsManager)
        assertSame(graph.appExecutorsProvider.get(), screen.appExecutors)
        assertSame(graph.purchasePreferencesProvider.get(), screen.viewModel.purchasePreferences)
    }
}
