package com.dorvetor.bloodpresure.bloodsugar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.PolicyActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.ReasonActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.UninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.ExitDialogFragment
import unnamed.HomeFragment

/** The start and the shell's jobs, each from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ShellScreenJobsTest {
    private fun main(): MainActivity {
        AppStart.returningUser()
        return AppStart.launch() as MainActivity
    }

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    private fun tab(main: MainActivity, id: Int) {
        (main.view(R.id.nav_view) as BottomNavigationView).selectedItemId = id
        AppStart.idle()
    }

    @Test
    fun firstStartPicksALanguageThenOnboardingEndsOnMain() {
        val language = AppStart.launch() as LanguageActivity
        val list = language.view(R.id.rvLanguage) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle()
        language.view(R.id.languageApply).performClick()
        AppStart.idle()
        var screen = AppStart.next() ?: language
        var taps = 0
        while (screen !is MainActivity && taps++ < 6) {
            val pager = screen.view(R.id.view_pager) as ViewPager2
            val page = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            (page.findViewById<View>(R.id.tvNext) ?: page.findViewById<View>(R.id.ivClose))!!.performClick()
            AppStart.idle()
            screen = AppStart.next() ?: screen
        }
        assertTrue("$screen", screen is MainActivity)
        assertTrue(AppPreferences.get(AppStart.app).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_open", false))
    }

    @Test
    fun aSecondStartGoesStraightToMainWithItsFourTabs() {
        val main = main()
        val pager = main.view(R.id.navHostFragment) as ViewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        tab(main, R.id.navigation_setting)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun theHomeTabHoldsTheSixTrackers() {
        val main = main()
        tab(main, R.id.navigation_tracker)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals(6, home.pagerAdapter!!.itemCount)
    }

    @Test
    fun backOnMainAsksToExitAndYesLeaves() {
        val main = main()
        main.onBackPressed()
        AppStart.idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.buttonYes)!!.performClick()
        AppStart.idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsOpenThePolicyAndTheLanguage() {
        val main = main()
        tab(main, R.id.navigation_setting)
        main.view(R.id.settingPolicy).performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is PolicyActivity)
        main.view(R.id.settingLanguage).performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is LanguageActivity)
    }

    @Test
    fun theUninstallShortcutLeadsToTheReasonsAndTheSystemUninstall() {
        AppStart.returningUser()
        val splash = Intent(Intent.ACTION_MAIN).setClassName(AppStart.app, "com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity")
        AppStart.open(splash.putExtra("KEY_SHORTCUT_TARGET_SCREEN", "uninstall"))
        val uninstall = AppStart.next() as UninstallActivity
        uninstall.view(R.id.stillUninstall).performClick()
        val reason = AppStart.next() as ReasonActivity
        val button = reason.view(R.id.uninstallBtn)
        reason.view(R.id.reason2).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(Intent.ACTION_DELETE, shadowOf(AppStart.app).nextStartedActivity.action)
    }
}
