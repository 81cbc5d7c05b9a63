/*
 * Test helpers that drive the app the way a device would. returningUser seeds the stored profile,
 * flags and locale. launch starts the launcher activity and keeps opening whatever each screen
 * starts. PickedFolder serves a temporary directory as a document tree. Call returningUser before
 * launch, because the splash reads that state when it is created; idle moves the main looper's
 * clock so that delayed work runs between steps.
 */
package com.dorvetor.bloodpresure.bloodsugar

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.LocaleList
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppPreferences
import java.util.concurrent.TimeUnit

/** Test helper: starts the app as Android does and follows the screens it opens. */
object AppStart {
    /**
     * This is read anew on every use, so each test gets the application Robolectric made for it.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A second start: intro done, a language chosen and [profile] made, so the splash goes straight to the
     * main screen. The view models' background work runs in turn, so each save is done when a tap returns.
     */
    fun returningUser(profile: UserModel = UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40) }) {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        (app as MainApplication).appGraph.repositoryProvider.get().updateUserData(UserDataModel().apply { setUserModel(profile) })
        // These are the same two flags that ShellScreenJobsTest finds set to true once onboarding
        // ends, so the start skips onboarding.
        AppPreferences.get(app).edit()
            .putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_open", true)
            .putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", true).apply()
        app.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags("en")
    }

    /**
     * Moves the main looper's clock one second at a time and runs what falls due; the default of 5
     * covers delays of up to five seconds.
     */
    fun idle(seconds: Int = 5) = repeat(seconds) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    /**
     * Starts the launcher activity and each screen it opens in turn; returns the last one. The app starts
     * [online] (offline, the splash asks for the network and stays); afterwards the network is as it was.
     */
    fun launch(online: Boolean = true): Activity {
        // This static flag outlives each test in the same JVM, so it is cleared to look like a
        // fresh process.
        BaseSplashActivity.onboardingFlag = false // a new process
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Kept so the finally block can put the network back even when a screen throws.
        val before = cm.getNetworkCapabilities(cm.activeNetwork)
        if (online) online()
        try {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // The first activity answering MAIN/LAUNCHER in this package becomes the explicit
            // target.
            var screen = open(main.setClassName(app, app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name))
            // Each next() takes one started intent off the queue; the loop returns the current
            // screen once it starts nothing more.
            while (true) screen = next() ?: return screen
        } finally {
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, before)
        }
    }

    /** The device's network comes on. */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Opens the screen that the app started last, or null when it started none. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { open(it) }

    /**
     * The component's class is loaded by name, so an intent without an explicit component throws
     * at the !!.
     */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible; idle() then lets five
        // seconds of posted work finish.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }
}

/** The folder the system's folder picker hands back: its documents are files in a temporary directory. */
class PickedFolder : DocumentsProvider() {
    companion object {
        /**
         * Shared by every instance and set by open(); documents created before a later open() stay
         * in the earlier directory.
         */
        lateinit var root: File
        fun open(): Uri {
            root = Files.createTempDirectory("export").toFile()
            // Read and write both require MANAGE_DOCUMENTS, the permission a documents provider is
            // declared with; grantUriPermissions lets the tree URI be handed on.
            val info = ProviderInfo().apply {
                authority = "test.folder"; exported = true; grantUriPermissions = true
                readPermission = "android.permission.MANAGE_DOCUMENTS"; writePermission = readPermission
            }
            Robolectric.buildContentProvider(PickedFolder::class.java).create(info)
            return DocumentsContract.buildTreeDocumentUri("test.folder", "root")
        }
    }
    override fun onCreate() = true
    /**
     * These are empty cursors with a single id column, so the tree lists no roots or children and
     * queries find nothing.
     */
    override fun queryRoots(projection: Array<String>?) = MatrixCursor(arrayOf(DocumentsContract.Root.COLUMN_ROOT_ID))
    override fun queryDocument(id: String, projection: Array<String>?) = MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
    override fun queryChildDocuments(parent: String, projection: Array<String>?, sortOrder: String?) = queryDocument(parent, projection)
    override fun isChildDocument(parent: String, id: String) = true
    /**
     * The display name serves as document id and as file name; when the file already exists,
     * createNewFile leaves it alone and the same id comes back.
     */
    override fun createDocument(parent: String, mimeType: String, name: String) = name.also { File(root, it).createNewFile() }
    override fun openDocument(id: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(root, id), ParcelFileDescriptor.parseMode(mode))
}
