/*
 * Tests one onboarding page fragment and the camera policy dialog inside a bare AppCompatActivity.
 * Each page is added with its position and last-page flag already set. A click on its button is
 * read back as the pendingEvent of the activity-scoped RemoteConfigViewModel, after the main
 * looper has run the posted work. The dialog's choice comes back through its onAccept callback.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.bloodpresure.bloodsugar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingPageTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own freshly set
     * up activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Both fields are set before the add. commitNow runs the transaction at once, so the page's
     * binding is ready when this returns.
     */
    private fun showPage(position: Int, last: Boolean) = OnboardingFragment().also {
        it.introductionPosition = position
        it.isPageEnd = last
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** A page's button asks the onboarding screen for the next page; the last page's finishes it. */
    @Test
    fun nextMovesOnAndTheLastPageFinishes() {
        // Fetched from the activity's own store, so it is the same instance that any
        // activity-scoped lookup of this type returns.
        val events = ViewModelProvider(activity)[RemoteConfigViewModel::class.java]
        val first = showPage(0, false)
        assertEquals(activity.getString(R.string.next), first.binding.tvNext.text.toString())
        first.binding.tvNext.performClick()
        // A click may post its work; idling the main looper runs that work before pendingEvent is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(OnBoardingEvents.NEXT, events.pendingEvent)

        // Position 3 with the end flag set is the fourth page, so its title is title_onboard_4 and
        // its button reads let_go instead of next.
        val last = showPage(3, true)
        assertEquals(activity.getString(R.string.title_onboard_4), last.binding.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.let_go), last.binding.tvNext.text.toString())
        last.binding.tvNext.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(OnBoardingEvents.FINISH, events.pendingEvent)
    }

    /** The camera policy dialog hands on the "don't show again" tick with Continue. */
    @Test
    fun policyContinueCarriesTheDontShowTick() {
        var answer: Boolean? = null
        // The callback is set before show, which commits the dialog asynchronously; the idle that
        // follows creates the dialog's views.
        val dialog = PolicyRequireDialog().apply { onAccept = { answer = it } }
        dialog.show(activity.supportFragmentManager, "policy")
        ShadowLooper.idleMainLooper()
        // binding is nullable, so !! fails here if the dialog's view has not been created yet.
        dialog.binding!!.policyDontShow.performClick()
        dialog.binding!!.btnContinue.performClick()
        // A single click ticks policyDontShow, so Continue hands true to onAccept.
        assertEquals(true, answer)
    }
}
