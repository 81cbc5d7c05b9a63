/*
 * Drives the app from its launch to the settings tab and checks the profile, sync, backup and
 * upgrade jobs end to end. Every test starts through settings, which stores the sync address, sets
 * up a returning user and selects the settings tab. profileScreen then opens the profile list, and
 * sheet, row and fill work the add or edit sheet shown over it. Results are read back from the
 * app's repository, not from the screens, so a check passes only when the data was stored.
 * AppStart.idle follows each tap before anything is read back.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityProfileBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import android.app.LocaleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.File
import org.robolectric.Robolectric
import android.os.LocaleList
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import server.SyncServer

/** The profile, sync and export jobs, each from the app's start through the settings tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenJobsTest {
    /**
     * Lazy, so the repository is fetched from the app's graph on first use inside a test, not when
     * the test object is made.
     */
    private val repository by lazy { (AppStart.app as MainApplication).appGraph.repositoryProvider.get() }

    /** A returning user with profile Bo, who has one reading, taps the settings' profile row. */
    private fun profileScreen(): ProfileActivity {
        // Bo is male and 40 and has one reading with systolic 120, so later checks can tell his
        // readings from a second profile's.
        val main = settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40).apply {
            listBlood.add(BloodModel(bloodKey = 1, systolic = 120, diastolic = 80))
        })
        main.findViewById<View>(R.id.settingProfile)!!.performClick()
        // The profile row starts the profile screen, which is taken as the next activity AppStart
        // reports.
        return AppStart.next() as ProfileActivity
    }

    /**
     * The add and edit sheet is found by its fragment tag; the cast fails if another fragment
     * holds that tag.
     */
    private fun sheet(screen: ProfileActivity) =
        screen.supportFragmentManager.findFragmentByTag("UserDialogFragment") as UserDialogFragment

    private fun row(screen: ProfileActivity, index: Int): View {
        val list = (screen.binding as ActivityProfileBinding).userList
        // The list is measured and given a 1000 by 2000 box so its rows get bound; before that,
        // findViewHolderForAdapterPosition finds no holder and the !! on the next line throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun fill(screen: ProfileActivity, name: String, age: String) {
        // Idles first so the sheet opened by the previous tap exists before its form is read.
        AppStart.idle()
        val form = sheet(screen).requireBinding()
        form.viewNameEdit.setText(name)
        form.ageEdit.setText(age)
        // Every profile made or edited through fill is female, which gives the key its f prefix,
        // as in f_Eve_20.
        form.genderFemale.performClick()
        form.firstBtn.performClick()
        // Idles again so the save started by firstBtn is done before the repository is read.
        AppStart.idle()
    }

    @Test
    fun aSecondProfileIsMadeCurrentAndEachKeepsItsOwnReadings() {
        val screen = profileScreen()
        (screen.binding as ActivityProfileBinding).profileAddNew.performClick()
        fill(screen, "Eve", "20")
        // Row 1 is Eve's row, after Bo's at 0; tapping its top opens a dialog, and its positive
        // button makes her profile current.
        row(screen, 1).findViewById<View>(R.id.infoTop)!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
        assertEquals("f_Eve_20", repository.getAllData().currentProfile!!.userKey)

        // The reading is saved with no profile named, so it goes to the current profile, Eve: she
        // gets 140 and Bo keeps only his 120.
        repository.saveBloodPressureData(arrayListOf(BloodModel(bloodKey = 2, systolic = 140, diastolic = 90)))
        val profiles = repository.getAllData().allProfile.associateBy { it.userKey }
        assertEquals(listOf(120), profiles["m_Bo_40"]!!.listBlood.map { it.systolic })
        assertEquals(listOf(140), profiles["f_Eve_20"]!!.listBlood.map { it.systolic })
    }

    @Test
    fun theProfileScreenShowsItsTitleAndItsBackClosesIt() {
        val screen = profileScreen()
        val header = (screen.binding as ActivityProfileBinding).headerView
        assertEquals("Profile", header.tvScreen.text.toString())
        header.imgBack.performClick()
        // The back arrow only has to start finishing the screen; isFinishing shows that without
        // waiting for it to be destroyed.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aProfilesNameAndAgeAreEdited() {
        val screen = profileScreen()
        row(screen, 0).findViewById<View>(R.id.profileEdit)!!.performClick()
        fill(screen, "Bob", "41")
        // single() also proves the edit changed Bo in place and added no second profile, and his
        // reading of 120 stays with him.
        val bo = repository.getAllData().allProfile.single()
        assertEquals("Bob", bo.userName)
        assertEquals(41, bo.age)
        assertEquals(listOf(120), bo.listBlood.map { it.systolic })
    }

    @Test
    fun anAgeTypedOverTheSelectedOldOneIsSaved() {
        val screen = profileScreen()
        row(screen, 0).findViewById<View>(R.id.profileEdit)!!.performClick()
        AppStart.idle()
        val form = sheet(screen).requireBinding()
        // Replacing the whole text in the field's editable, not calling setText, is what typing
        // over a selected old age does; the saved age must then be 41.
        form.ageEdit.text!!.replace(0, form.ageEdit.length(), "41")
        form.firstBtn.performClick()
        AppStart.idle()
        assertEquals(41, repository.getAllData().allProfile.single().age)
    }

    @Test
    fun aFemaleProfileOpensInTheSheetWithFemalePicked() {
        val screen = profileScreen()
        (screen.binding as ActivityProfileBinding).profileAddNew.performClick()
        fill(screen, "Eve", "20")
        row(screen, 1).findViewById<View>(R.id.profileEdit)!!.performClick()
        AppStart.idle()
        val picked = sheet(screen).requireBinding().genderFemaleImg.drawable
        // Editing Eve must show the selected-woman image, checked by the drawable's resource id
        // rather than by comparing images.
        assertEquals(R.drawable.woman_select, shadowOf(picked).createdFromResId)
    }

    @Test
    fun anEmptyNameKeepsSaveOffAndClosingAddsNoProfile() {
        val screen = profileScreen()
        (screen.binding as ActivityProfileBinding).profileAddNew.performClick()
        AppStart.idle()
        val form = sheet(screen).requireBinding()
        form.viewNameEdit.setText("")
        form.ageEdit.setText("20")
        // With an empty name the save button stays off even though an age is filled in.
        assertFalse(form.firstBtn.isEnabled)
        form.exit.performClick()
        AppStart.idle()
        // Closing with exit must leave Bo as the only stored profile.
        assertEquals(listOf("m_Bo_40"), repository.getAllData().allProfile.map { it.userKey })
    }

    /** The app's start for [profile] with the sync server at [server], then the settings tab. */
    private fun settings(profile: UserModel, server: String = "http://127.0.0.1:9/api/"): MainActivity {
        // The address is written to default preferences before the launch. The default points to a
        // local address where sync fails, which the away-server test relies on.
        PreferenceManager.getDefaultSharedPreferences(AppStart.app).edit().putString("key_base_url", server).apply()
        AppStart.returningUser(profile)
        val main = AppStart.launch() as MainActivity
        // Choosing the settings item of the bottom bar shows the settings tab whose rows the tests
        // tap.
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_setting
        AppStart.idle()
        return main
    }

    /** Taps the sign-in row and answers the sign-in screen with the account. */
    private fun signIn(main: MainActivity) {
        main.findViewById<View>(R.id.settingLoginSync)!!.performClick()
        // The sign-in row starts an activity for a result; that request's intent is answered as OK
        // with an email extra, as a completed sign-in.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("email", "bo@mail.test"))
        AppStart.idle()
    }

    @Test
    fun signingInSyncsAndAClearedAppGetsItsReadingsBack() {
        val server = SyncServer().start()
        try {
            signIn(settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40).apply {
                // The reading has a fixed time, so the copy sent to the server carries the same
                // timestamp on every run.
                listBlood.add(BloodModel(bloodKey = 1, systolic = 120, diastolic = 80, timeTest = 1_700_000_000_000))
            }, server.baseUrl))
            // The first sign-in uploads Bo's reading and must show the sync success toast.
            assertEquals(AppStart.app.getString(R.string.sync_success), ShadowToast.getTextOfLatestToast())

            // Starting again with a Bo who has no readings stands for a cleared app. Signing in to
            // the same server must bring back the 120 reading.
            signIn(settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40), server.baseUrl))
            assertEquals(listOf(120), repository.getAllData().currentProfile!!.listBlood.map { it.systolic })
        } finally {
            // The server is stopped in finally, so a failed check does not leave it running for
            // later tests.
            server.stop()
        }
    }

    /** A sign-in screen that answers OK without an account leaves the settings signed out. */
    @Test
    fun aFailedSignInLeavesTheSettingsSignedOut() {
        val main = settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40))
        main.findViewById<View>(R.id.settingLoginSync)!!.performClick()
        // Answering OK with no email extra is a sign-in without an account.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        AppStart.idle()
        // The sign-in row must stay visible, which is how the settings show a signed-out user.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.settingLoginSync)!!.visibility)
    }

    @Test
    fun aSyncWithTheServerAwayFailsAndKeepsTheReadings() {
        signIn(settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40).apply {
            listBlood.add(BloodModel(bloodKey = 1, systolic = 120, diastolic = 80))
        }))
        // The default address makes the sync fail: the fail toast shows and the local 120 reading
        // is kept.
        assertEquals(AppStart.app.getString(R.string.sync_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(120), repository.getAllData().currentProfile!!.listBlood.map { it.systolic })
    }

    @Test
    fun anUpdatedAppMakesTheFirstProfileFromTheOldSettingsAtStart() {
        // The old single-user settings (Tom, 40, male) and the first-open flag are stored before
        // launch, as an updated app would find them.
        repository.saveDataManager(ManagerModel(userAge = 40, userGenderMale = true, userName = "Tom"))
        AppPreferences.get(AppStart.app).edit().putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_open", true).apply()
        AppStart.app.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags("en")
        AppStart.launch()
        // At launch they must become one profile with key m_Tom_40: m for male, then name, then
        // age.
        assertEquals(listOf("m_Tom_40"), repository.getAllData().allProfile.map { it.userKey })
    }

    /** The system's documents, as the pickers hand them: files in one folder of the app's cache. */
    class Documents : ContentProvider() {
        /**
         * Answers a create-document call: the new document's id is the display name given under
         * the picked folder's tree, so Health_backup.json in tree backup gets id
         * Health_backup.json.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
            val folder = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
            putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(folder, extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)))
        }
        /**
         * Any document id opens the file of that name in the app's cache folder, in the mode asked
         * for. So an export lands in cacheDir/Health_backup.json, which the import reads back.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Taps the export row, picks the choice [slot] and answers its picker with [picked]. */
    private fun export(main: MainActivity, slot: Int, picked: Uri) {
        main.findViewById<View>(R.id.settingExport)!!.performClick()
        // The export row opens a list dialog; slot picks its choice. The tests use 2 to export to
        // a folder and 3 to import a file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(slot)
        // The picker started by that choice is answered as OK, with the picked URI as the intent's
        // data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppStart.idle()
    }

    @Test
    fun aBackupIsRestoredIntoAClearedApp() {
        // Registers Documents under the authority docs, so tree and document URIs built with docs
        // reach it.
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        export(settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40).apply {
            listBlood.add(BloodModel(bloodKey = 1, systolic = 125, diastolic = 82))
        }), 2, DocumentsContract.buildTreeDocumentUri("docs", "backup"))
        // Exporting into tree backup must report the folder and file name as
        // backup/Health_backup.json.
        assertEquals("backup/Health_backup.json", ShadowToast.getTextOfLatestToast())

        export(settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40)), 3,
            Uri.fromFile(File(AppStart.app.cacheDir, "Health_backup.json")))
        assertEquals(listOf(125), repository.getAllData().currentProfile!!.listBlood.map { it.systolic })
    }

    @Test
    fun aBackupMadeAfterTheSugarTrackerWasSeenTellsWhereItWent() {
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        val main = settings(UserModel(userKey = "m_Bo_40", userName = "Bo", userAge = 40))
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        tabs.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        // Paging the home fragment's pager to item 2 is the sugar tracker being seen before the
        // return to settings.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.navHostFragment.currentItem = 2
        AppStart.idle()
        tabs.selectedItemId = R.id.navigation_setting
        AppStart.idle()
        export(main, 2, DocumentsContract.buildTreeDocumentUri("docs", "backup"))
        // After that visit the export must still report where the backup went.
        assertEquals("backup/Health_backup.json", ShadowToast.getTextOfLatestToast())
    }
}
