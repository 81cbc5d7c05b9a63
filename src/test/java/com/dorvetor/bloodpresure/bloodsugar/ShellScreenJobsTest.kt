/*
 * End-to-end Robolectric tests of the start flow and the main shell. Each test reaches its screen
 * through AppStart by taps and looper time, as a user would. Most begin with main(), which seeds a
 * returning user and follows the splash to MainActivity; tests that watch the rating prompt first
 * swap in a new EventBus. Static state shared across tests in this process, such as the splash's
 * onboarding flag, the bus and TestService.isRunning, is reset by the helper or test that touches
 * it.
 */
package com.dorvetor.bloodpresure.bloodsugar

import android.Manifest
import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui.LanguageActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventRate
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.splash.tutorial.WelcomeActivity
import com.core.rate.feedback.FeedbackActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.PolicyActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.ReasonActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.UninstallActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AddHeartRateDialogFragment
import unnamed.AppUtils
import unnamed.AppPreferences
import unnamed.ExitDialogFragment
import unnamed.HeartRateFragment
import unnamed.HomeFragment
import unnamed.PolicyRequireDialog
import unnamed.PressureFragment
import unnamed.RangeDatePickerSheet
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import unnamed.ReminderDialogFragment

/** The start and the shell's jobs, each from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ShellScreenJobsTest {
    /**
     * Throws a ClassCastException if the launch chain stops anywhere but MainActivity, for example
     * at the language screen.
     */
    private fun main(): MainActivity {
        AppStart.returningUser()
        return AppStart.launch() as MainActivity
    }

    /**
     * The !! makes a missing id fail the test at the lookup rather than later.
     */
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    /**
     * Setting selectedItemId fires the navigation listener as a tap would; five idle seconds then
     * let the page switch settle.
     */
    private fun tab(main: MainActivity, id: Int) {
        (main.view(R.id.nav_view) as BottomNavigationView).selectedItemId = id
        AppStart.idle()
    }

    /** The main screen on a fresh bus: the screens of earlier tests in this process stay registered on the old one. */
    private fun mainOnFreshBus(): MainActivity {
        // getDefault() builds a new bus when this static field is null, so sticky rate events
        // posted by earlier tests are gone as well.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        return main()
    }

    /** The launcher screen as a new process opens it. */
    private fun splash(intent: Intent = Intent(AppStart.app, SplashActivity::class.java)): SplashActivity {
        // The splash is built directly rather than through AppStart.open, so nothing is idled:
        // each test moves the clock itself and can look at the splash before it moves on.
        BaseSplashActivity.onboardingFlag = false
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** A mail app on the device, which the feedback forms offer. */
    private fun mailApp() {
        // Registers one resolvable activity for mailto: SENDTO intents, so a query for a mail
        // handler finds it.
        val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Send" } }
        shadowOf(AppStart.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), app)
    }

    /** A first start: the language screen, the first row and the Apply the user sees, then each onboarding page's button. */
    /** The onboarding pages' descriptions, in the order shown. */
    private val descriptions = mutableListOf<String>()

    private fun firstStart(): Activity {
        // With no seeded user or flags, the launch chain must end on the language screen, or the
        // cast fails.
        val language = AppStart.launch() as LanguageActivity
        val list = language.view(R.id.rvLanguage) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle()
        // On a first start, picking a row leaves the plain Apply button hidden; the animated one
        // is what gets tapped.
        assertFalse(language.view(R.id.languageApply).isShown)
        language.view(R.id.languageApplyAnim).performClick()
        AppStart.idle()
        // Stays on the language screen if Apply started nothing.
        var screen = AppStart.next() ?: language
        var taps = 0
        // taps++ < 6 allows at most six pages, so an onboarding that never ends fails the caller's
        // check instead of looping forever.
        while (screen !is MainActivity && taps++ < 6) {
            val pager = screen.view(R.id.view_pager) as ViewPager2
            // The lookup relies on the tag ViewPager2's FragmentStateAdapter gives each page, "f"
            // plus its item id; with default ids that is the position, for example "f0".
            val page = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            // A page's tvTitle2 text, when present, is kept in the order shown. Ordinary pages
            // then advance with tvNext, and a page without it is closed with ivClose.
            page.findViewById<android.widget.TextView>(R.id.tvTitle2)?.let { descriptions += it.text.toString() }
            (page.findViewById<View>(R.id.tvNext) ?: page.findViewById<View>(R.id.ivClose))!!.performClick()
            AppStart.idle()
            // A tap that starts no activity keeps the same screen for the next round.
            screen = AppStart.next() ?: screen
        }
        return screen
    }

    @Test
    fun firstStartPicksALanguageThenOnboardingEndsOnMain() {
        val screen = firstStart()
        assertTrue("$screen", screen is MainActivity)
        // A finished onboarding must leave first_open true, the same flag returningUser sets to
        // skip it.
        assertTrue(AppPreferences.get(AppStart.app).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_open", false))
    }

    @Test
    fun onboardingVersionTwoAlsoEndsOnMain() {
        (AppStart.app as MainApplication).appGraph.lazyDependency27.get().config = OnBoardingConfig(2)
        // Onboarding version 2 is set on the graph's config before launch. v2 records whether
        // OnBoardingActivity2 was ever created, because firstStart returns only the screen it ends
        // on.
        var v2 = false
        AppStart.app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: android.os.Bundle?) { v2 = v2 || a is OnBoardingActivity2 }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: android.os.Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val screen = firstStart()
        assertTrue(v2)
        // descriptions is an instance field and JUnit makes a new instance per test, so first() is
        // this run's first page.
        assertEquals(AppStart.app.getString(R.string.onboard_detail_1), descriptions.first())
        assertTrue("$screen", screen is MainActivity)
        assertTrue(AppPreferences.get(AppStart.app).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", false))
    }

    @Test
    fun theSplashShowsTheNewestRecord() {
        val record = BloodModel(systolic = 135, diastolic = 85, pulse = 70)
        // One stored reading, 135/85 with pulse 70, is the newest record the splash card must
        // show.
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo", listBlood = arrayListOf(record)))
        val splash = splash()
        // Polls for up to 20 rounds, each a 50 ms real sleep plus one looper second, until the
        // card shows; once it is shown, a round does nothing.
        repeat(20) { if (!splash.binding.homeItem.root.isShown) { Thread.sleep(50); AppStart.idle(1) } }
        assertTrue(splash.binding.homeItem.root.isShown)
        assertEquals("135", splash.binding.homeItem.sysValueText.text.toString())
        assertEquals(AppStart.app.getString(R.string.last_pressure), splash.binding.lastRecordTitle.text.toString())
    }

    @Test
    fun onlineWithNoSplashAdTheSplashSaysSoThenEntersMain() {
        AppStart.returningUser()
        AppStart.online()
        val splash = splash()
        // One second in, the note must say that no ad is available, and no screen may have been
        // started yet.
        AppStart.idle(1)
        assertEquals(AppStart.app.getString(R.string.splash_ads_unavailable), splash.binding.note.text.toString())
        assertEquals(null, shadowOf(AppStart.app).nextStartedActivity)
        // Six more seconds bring the move to main, so it happens between one and seven seconds
        // after creation.
        AppStart.idle(6)
        assertTrue(AppStart.next() is MainActivity)
    }

    @Test
    fun theMainScreenTakesTouchesOnceItsRecordsAreShown() {
        // Flattens the view tree depth-first with the view itself first, so the search below
        // reaches nested loading views.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
        assertFalse(main().window.decorView.all().any { it.id == R.id.baseLoadingView && it.isShown })
    }

    @Test
    fun welcomeStartOpensMain() {
        AppStart.returningUser()
        val welcome = AppStart.open(Intent(AppStart.app, WelcomeActivity::class.java))
        welcome.view(R.id.firstBtn).performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is MainActivity)
    }

    @Test
    fun fiveStarsOpenTheStoreAndEndThePrompts() {
        val main = mainOnFreshBus()
        AppStart.online()
        // Sticky posting lets the main screen receive the event even if it subscribes after the
        // post; with the network on, an event of 2 opens the rating dialog.
        EventBus.getDefault().postSticky(BusEventRate(2))
        AppStart.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The fifth star is picked before Rate; the started intent must be a VIEW whose id query
        // parameter is the app's package.
        dialog.findViewById<View>(R.id.imageStar5)!!.performClick()
        dialog.findViewById<View>(R.id.btnRate)!!.performClick()
        val store = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "com.dorvetor.bloodpresure.bloodsugar", store.action to store.data!!.getQueryParameter("id"))
        assertTrue(AppPreferences.get(main).getBoolean("key_done_rate", false))
        // Once key_done_rate is set, a later event opens no new dialog, so the latest dialog is
        // still the rated one.
        EventBus.getDefault().postSticky(BusEventRate(3))
        AppStart.idle()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun rateEventsBeforeTheSecondRecordOrOfflineShowNoDialog() {
        mainOnFreshBus()
        // Offline, an event of 5 opens nothing; online, an event of 1 opens nothing either.
        EventBus.getDefault().postSticky(BusEventRate(5))
        AppStart.idle()
        AppStart.online()
        EventBus.getDefault().postSticky(BusEventRate(1))
        AppStart.idle()
        // Robolectric clears its dialog record between tests, so null means no dialog opened at
        // all in this test.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun afterAPutOffTheRatingReturnsOnTheThirdEventAndEitherAnswerEndsThePrompts() {
        val main = mainOnFreshBus()
        AppStart.online()
        // One put-off is already stored, as key_later_rate_new = 1.
        AppPreferences.get(main).edit().putInt("key_later_rate_new", 1).apply()
        // The first two events after the put-off open nothing; the third one, below, opens the
        // dialog again.
        repeat(2) { EventBus.getDefault().postSticky(BusEventRate(2)); AppStart.idle() }
        assertEquals(null, ShadowDialog.getLatestDialog())
        EventBus.getDefault().postSticky(BusEventRate(2))
        AppStart.idle()
        // imageStatus is the put-off answer, and tapping it also sets key_done_rate.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageStatus)!!.performClick()
        assertTrue(AppPreferences.get(main).getBoolean("key_done_rate", false))
    }

    @Test
    fun puttingOffTheRatingOpensTheFeedbackFormWhichMailsTheReport() {
        val main = mainOnFreshBus()
        AppStart.online()
        mailApp()
        EventBus.getDefault().postSticky(BusEventRate(2))
        AppStart.idle()
        // Here, putting off the rating opens main's own feedback panel rather than a new activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageStatus)!!.performClick()
        assertTrue(main.view(R.id.mainFeedBackView).isShown)
        main.view(R.id.tvCrash).performClick()
        // Picking the crash tag gives it a background drawable.
        assertTrue(main.view(R.id.tvCrash).background?.current != null)
        (main.view(R.id.editFeedback) as EditText).setText("The chart stops")
        main.view(R.id.btnSubmit).performClick()
        AppStart.idle()
        // The mail goes out wrapped in a chooser, and the mail intent itself is the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(AppStart.app).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The chart stops"))
        assertTrue(main.view(R.id.nav_view).isShown)
        // An OK result for the chooser, delivered to main, is what shows the done dialog and
        // stores key_feedback_sent.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null)
        AppStart.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("DoneFeedbackDialogFragment")!!.isAdded)
        assertTrue(AppPreferences.get(main).getBoolean("key_feedback_sent", false))
    }

    @Test
    fun theFeedbackScreenMailsTheTaggedMessage() {
        AppStart.returningUser()
        // The screen is opened directly, so AppStart.open's five idle seconds pass before the
        // taps.
        val screen = AppStart.open(Intent(AppStart.app, FeedbackActivity::class.java)) as FeedbackActivity
        screen.binding.tvBug.performClick()
        assertTrue(screen.binding.tvBug.background?.current != null)
        // With a tag picked but no text yet, Send stays disabled.
        assertFalse(screen.binding.ivSendFeedback.isEnabled)
        screen.binding.edtFeedback.setText("Sugar unit is wrong")
        screen.binding.ivSendFeedback.performClick()
        val mail = shadowOf(AppStart.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The message starts with the tag, a space and a blank line, followed by the typed text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("#Bug \n\nSugar unit is wrong"))
        // Sending closes the feedback screen.
        assertTrue(screen.isFinishing)
    }

    /**
     * Goes from the tracker tab to the heart-rate page (index 1 of the home pager), then taps its
     * add button and the dialog's measure button. The camera explanation this opens is left for
     * the caller.
     */
    private fun measureTap(main: MainActivity) {
        tab(main, R.id.navigation_tracker)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.navHostFragment.setCurrentItem(1, false)
        AppStart.idle()
        val heart = main.supportFragmentManager.fragments.filterIsInstance<HeartRateFragment>().single()
        heart.binding.homeAddNew.performClick()
        AppStart.idle()
        heart.parentFragmentManager.fragments.filterIsInstance<AddHeartRateDialogFragment>().single().getBinding().addMeasure.performClick()
        AppStart.idle()
    }

    @Test
    fun measuringFirstExplainsTheCameraThenAsksForIt() {
        val main = main()
        measureTap(main)
        val policy = main.supportFragmentManager.fragments.filterIsInstance<PolicyRequireDialog>().single()
        // Ticking don't-show before Continue is what turns keyShowPolicyCamera false.
        policy.binding!!.policyDontShow.performClick()
        policy.binding!!.btnContinue.performClick()
        // Only the camera permission is asked for, in a single request.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(AppPreferences.get(main).getBoolean("keyShowPolicyCamera", true))
    }

    @Test
    fun closingTheCameraExplanationAsksNothingAndSaysSo() {
        val main = main()
        measureTap(main)
        main.supportFragmentManager.fragments.filterIsInstance<PolicyRequireDialog>().single().binding!!.ivClose.performClick()
        AppStart.idle()
        assertEquals(null, shadowOf(main).lastRequestedPermission)
        assertEquals(main.getString(R.string.txt_cancel_overlay), ShadowToast.getTextOfLatestToast())
        // Because the lookup defaults to true, both an unset value and a stored true pass; closing
        // must not store false.
        assertTrue(AppPreferences.get(main).getBoolean("keyShowPolicyCamera", true))
    }

    @Test
    fun theReminderSheetOfThePressureTabSavesADailyReminder() {
        val main = main()
        tab(main, R.id.navigation_tracker)
        val pressure = main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        pressure.binding.reminderViewBinding.reminderAddView.performClick()
        AppStart.idle()
        val sheet = pressure.parentFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        // 7:30 on the picker is stored as 7 * 60 + 30 = 450 minutes from midnight.
        sheet.binding.alarmTimePicker.hour = 7
        sheet.binding.alarmTimePicker.minute = 30
        sheet.binding.addReminderBtn.performClick()
        AppStart.idle()
        // single() fails if no alarm, or more than one, has the pressure title.
        val saved = AppUtils.sharedPpInstance(main).getAllAlarms().single { it.titleAlarm == main.getString(R.string.title_pressure) }
        assertEquals(7 * 60 + 30 to 127, saved.timeInMinutes to saved.days)
        assertTrue(saved.isEnabled)
    }

    @Test
    fun aRangePickedOnThePressureTabSetsItsDays() {
        val main = main()
        tab(main, R.id.navigation_tracker)
        val pressure = main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        pressure.binding.homeDatePickText.performClick()
        AppStart.idle()
        val sheet = pressure.parentFragmentManager.findFragmentByTag("PrimeDatePickerBottomSheet") as RangeDatePickerSheet
        val today = java.util.Calendar.getInstance()
        // today[1] and today[2] are Calendar.YEAR and Calendar.MONTH, so the 1st and the 7th of
        // this month are picked as start and end; the last child of the sheet's root is then
        // tapped to confirm.
        sheet.pick(today[1], today[2], 1)
        sheet.pick(today[1], today[2], 7)
        (sheet.requireView() as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        AppStart.idle()
        val range = pressure.viewModel.dayRangeState.value as RangeDayPicker
        // Each end is turned back into a day of the month in the default time zone.
        val days = listOf(range.start, range.end).map { java.util.Calendar.getInstance().apply { timeInMillis = it }[java.util.Calendar.DAY_OF_MONTH] }
        assertEquals(listOf(1, 7), days)
        // Confirming also dismisses the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aPendingPurchaseCoversMainWithTheBlurUntilItSettles() {
        val main = main()
        // activity_base: the screen's own layout, then the blur over it.
        val blur = ((main.view(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(1)
        // The blur follows pendingPurchase both ways: it is shown while true and hidden again once
        // false.
        main.purchaseViewModel.pendingPurchase.value = true
        AppStart.idle()
        assertTrue(blur.isShown)
        main.purchaseViewModel.pendingPurchase.value = false
        AppStart.idle()
        assertFalse(blur.isShown)
    }

    @Test
    fun medicineRemindersKeepTheReminderServiceRunning() {
        // One medicine with one default dose time, stored with the profile, is what should make
        // the app start the service.
        val medicine = MedicineModel(listTime = arrayListOf(MedicineTimeModel()))
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo").also { it.listMed.add(medicine) })
        AppStart.launch()
        val started = ArrayList<Intent>()
        val start = TestService::class.java.name to "com.dorvetor.bloodpresure.bloodsugar.START_SERVICE"
        repeat(20) {
            // Drains the queue of started services into started; generateSequence stops at the
            // first null.
            generateSequence { shadowOf(AppStart.app).nextStartedService }.toCollection(started)
            // Polls for up to 20 rounds of 50 ms and one looper second until TestService has been
            // started with START_SERVICE.
            if (started.none { it.component?.className to it.action == start }) { Thread.sleep(50); AppStart.idle(1) }
        }
        assertTrue(started.any { it.component?.className to it.action == start })
    }

    @Test
    fun theReminderServiceStartedWithNoAlarmLeavesTheMusicVolume() {
        val audio = AppStart.app.getSystemService(AudioManager::class.java)!!
        // The volume is set to 7 first, so any change made by the service would show.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        main()
        // The start that refreshPermissionState sends: no alarm id, so the service stops without ringing.
        val start = Intent(AppStart.app, TestService::class.java).setAction("com.dorvetor.bloodpresure.bloodsugar.START_SERVICE")
        // The service is driven straight through create, one start command and destroy, with no
        // looper idling in between.
        Robolectric.buildService(TestService::class.java, start).create().startCommand(0, 1).destroy()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aScreenComingBackStopsTheRunningReminderService() {
        // Set before main() so the screen finds the service marked as running; it is reset in
        // finally because the static field outlives the test.
        TestService.isRunning = true
        try {
            main()
            // Every service start since the test began, drained from the queue.
            val started = generateSequence { shadowOf(AppStart.app).nextStartedService }.toList()
            assertTrue(started.any { it.action == "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE" })
        } finally {
            TestService.isRunning = false
        }
    }

    @Test
    fun theScreensShareOneGraph() {
        val main = main()
        tab(main, R.id.navigation_setting)
        main.view(R.id.settingPolicy).performClick()
        val policy = AppStart.next() as PolicyActivity
        // This checks identity, not equality: both screens must get the same repository instance.
        assertTrue(policy.remoteConfigRepository === main.remoteConfigRepository)
    }

    @Test
    fun aSecondStartGoesStraightToMainWithItsFourTabs() {
        val main = main()
        val pager = main.view(R.id.navHostFragment) as ViewPager2
        // The main pager has four pages, and the settings item maps to the last one, index 3.
        assertEquals(4, pager.adapter!!.itemCount)
        tab(main, R.id.navigation_setting)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun theHomeTabHoldsTheSixTrackers() {
        val main = main()
        tab(main, R.id.navigation_tracker)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // pagerAdapter!! fails if the home pager has no adapter yet.
        assertEquals(6, home.pagerAdapter!!.itemCount)
    }

    private fun homeTab(): HomeFragment {
        val main = main()
        tab(main, R.id.navigation_tracker)
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun theModePickerOpensThePageOfEachChoice() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val home = homeTab()
        // Sugar must land on home page 2 and water on page 4; each pick is checked on the home
        // pager and on HealthViewModel's stored home mode.
        for ((choice, page) in listOf(R.id.modeSugar to 2, R.id.modeWater to 4)) {
            home.binding.chooseMode.performClick()
            AppStart.idle()
            // The mode dialog is found by its tag in each round, after chooseMode opens it.
            home.parentFragmentManager.findFragmentByTag("ModeDialogFragment")!!.requireView().findViewById<View>(choice)!!.performClick()
            AppStart.idle()
            assertEquals(page to page, home.binding.navHostFragment.currentItem to unnamed.HealthViewModel.getHomeScreenMode())
        }
    }

    @Test
    fun aSugarSavedFromItsStartCardOpensTheSugarTracker() {
        val main = main()
        main.view(R.id.homeSugar).performClick()
        // peek leaves the intent queued, so next() below still opens the add screen while the
        // request intent is kept for the result.
        val asked = shadowOf(AppStart.app).peekNextStartedActivity()
        val add = AppStart.next() as com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
        add.binding!!.saveButton.performClick()
        AppStart.idle()
        // The add screen's own result code is handed back to main as the answer to that request.
        shadowOf(main).receiveResult(asked, shadowOf(add).resultCode, null)
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Main must end on its tracker page (1), with the home pager on the sugar page (2).
        assertEquals(1 to 2, (main.view(R.id.navHostFragment) as ViewPager2).currentItem to home.binding.navHostFragment.currentItem)
    }

    @Test
    fun aNotificationOpensMainOnItsTrackerPage() {
        AppStart.returningUser()
        // key_open_main_screen = 5 inside the key_bundle extra must open the tracker page with the
        // home pager on page 2.
        val open = android.os.Bundle().apply { putInt("key_open_main_screen", 5) }
        val main = AppStart.open(Intent(AppStart.app, MainActivity::class.java).putExtra("key_bundle", open)) as MainActivity
        assertEquals(1, (main.view(R.id.navHostFragment) as ViewPager2).currentItem)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals(2, home.binding.navHostFragment.currentItem)
    }

    @Test
    fun theHomeBellOpensTheReminders() {
        homeTab().binding.reminderHome.performClick()
        assertTrue(AppStart.next() is ReminderActivity)
    }

    @Test
    fun backOnMainAsksToExitAndYesLeaves() {
        val main = main()
        // onBackPressed is called directly, and it must open the exit dialog instead of closing.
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
        // The policy screen opens first, then the language screen, both from the same settings
        // page.
        main.view(R.id.settingPolicy).performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is PolicyActivity)
        main.view(R.id.settingLanguage).performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is LanguageActivity)
    }

    @Test
    fun settingsScrollToShareTheApp() {
        val main = main()
        tab(main, R.id.navigation_setting)
        val share = main.view(R.id.settingShare)
        // Asks the scroll parent to bring the whole share row on screen; getGlobalVisibleRect then
        // returns true only if some of it is visible.
        share.requestRectangleOnScreen(android.graphics.Rect(0, 0, share.width, share.height), true)
        AppStart.idle()
        assertTrue(share.getGlobalVisibleRect(android.graphics.Rect()))
        share.performClick()
        val chooser = shadowOf(AppStart.app).nextStartedActivity
        // The share goes out as a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun theLanguageFromSettingsShowsApplyAndATapAppliesTheLanguage() {
        val main = main()
        tab(main, R.id.navigation_setting)
        main.view(R.id.settingLanguage).performClick()
        AppStart.idle()
        val language = AppStart.next() as LanguageActivity
        // Opened from settings, unlike on a first start, the plain Apply button is shown.
        assertTrue(language.view(R.id.languageApply).isShown)
        // The adapter's first item gives the expected locale; tapping its row applies that
        // language at once and closes the screen.
        val first = language.supportedLanguageAdapter.currentList.first()
        (language.view(R.id.rvLanguage) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle()
        assertEquals(first.code, AppStart.app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertTrue(language.isFinishing)
    }

    @Test
    fun aFeatureShortcutOpensMainWithItsTargetEvenOnAFirstStart() {
        AppStart.online()
        splash(Intent(AppStart.app, SplashActivity::class.java).putExtra("KEY_SHORTCUT_TARGET_SCREEN", "sugar"))
        // After six seconds the splash must have started MainActivity with the shortcut target
        // copied onto its intent.
        AppStart.idle(6)
        val next = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name to "sugar", next.component!!.className to next.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))
    }

    @Test
    fun theUninstallShortcutLeadsToTheReasonsAndTheSystemUninstall() {
        AppStart.returningUser()
        AppStart.online()
        // The splash is named by its class string with ACTION_MAIN and then given the uninstall
        // shortcut target.
        val splash = Intent(Intent.ACTION_MAIN).setClassName(AppStart.app, "com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity")
        AppStart.open(splash.putExtra("KEY_SHORTCUT_TARGET_SCREEN", "uninstall"))
        val uninstall = AppStart.next() as UninstallActivity
        uninstall.view(R.id.stillUninstall).performClick()
        val reason = AppStart.next() as ReasonActivity
        val button = reason.view(R.id.uninstallBtn)
        // Picking the second reason must leave the uninstall button enabled; tapping it then asks
        // the system to delete the app.
        reason.view(R.id.reason2).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(Intent.ACTION_DELETE, shadowOf(AppStart.app).nextStartedActivity.action)
    }
}
