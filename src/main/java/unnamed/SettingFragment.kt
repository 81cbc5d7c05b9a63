/*
 * The fragment wires each row to a coded listener and registers all its result launchers as
 * fields, so they exist before the fragment is created, as the result API needs. Google sign-in
 * state is kept in googleAccount; onSignedIn and syncWithAccount set it and switch the login rows.
 * An export starts from a dialog slot and opens a folder or file picker. onFolderPicked then
 * expects folderUri to be set from that picker's result, opens a descriptor and hands it to the
 * shared view model. Its exportState is observed to finish the export or reload after a restore.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import androidx.fragment.app.activityViewModels
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import java.io.FileOutputStream

/**
 * The settings tab of the main screen. Each row goes to [SettingClickListener] under its action
 * code; results come back through [SettingFragmentCallback] and [SettingsResultHandler].
 */
class SettingFragment : Fragment() {

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView, so
     * any later callback must null-check it.
     */
    var binding: FragmentSettingBinding? = null
    /**
     * Scoped to the host activity, so the manager data and export state are shared with the other
     * tabs.
     */
    val viewModel: HealthViewModel by activityViewModels()

    /** The first manager data checks the signed-in account once. */
    var pendingSignIn = true
    /**
     * Set by onSignedIn and syncWithAccount and read through signedInAccount.
     */
    var googleAccount: GoogleSignInAccount? = null
    val signedInAccount get() = googleAccount
    /**
     * folderUri is the picker's choice, and exportUri copies it whenever onFolderPicked runs.
     */
    var exportUri: Uri? = null
    var folderUri: Uri? = null

    /**
     * Each launcher gives SettingsResultHandler a fixed code, so one handler class can tell the
     * results apart: 8 for settings, 7 for the permission, 0 for the profile, 1 to 4 for the
     * export slots and 5 for sign-in.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, 8).onActivityResult(it) }
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { SettingsResultHandler(this, 7).onActivityResult(it) }
    val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, 0).onActivityResult(it) }
    /** The pickers of the export row's four slots: JSON, PDF and backup go to a picked folder, a restore reads a picked file. */
    val folderLaunchers = (1..4).map { kind -> registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, kind).onActivityResult(it) } }
    /**
     * The Uri of the file last opened by onFolderPicked. It is handed to SettingFragmentCallback 8
     * when exportState reports a finished export.
     */
    private var exportedFile: Uri? = null
    /**
     * Code 5 is also given to signOut's task listeners, so SettingsResultHandler 5 gets both
     * sign-in results and sign-out outcomes.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, 5).onActivityResult(it) }

    /**
     * The cached wrapper, reused while the host's base context is the same object.
     */
    private var contextWrapper: AppContext? = null

    /** As a Hilt fragment does, it hands out its host's context wrapped with itself: the settings handlers take it as AppContext. */
    override fun getContext(): android.content.Context? {
        // A fragment with no base context answers null, as its superclass does.
        val base = super.getContext() ?: return null
        // A new wrapper is built only when the base context is a different object, for example
        // under a new host. Repeated calls otherwise return the same wrapper.
        return contextWrapper?.takeIf { it.baseContext === base } ?: AppContext(base, this).also { contextWrapper = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val settingBinding = FragmentSettingBinding.inflate(inflater, container, false)
        binding = settingBinding
        // Code 12 has no row of its own; startSync uses it with the sync button.
        settingBinding.settingOverlay.setOnClickListener(SettingClickListener(this, 0))
        settingBinding.settingPolicy.setOnClickListener(SettingClickListener(this, 1))
        settingBinding.settingNoti.setOnClickListener(SettingClickListener(this, 2))
        settingBinding.settingUpdate.setOnClickListener(SettingClickListener(this, 4))
        settingBinding.settingProfile.setOnClickListener(SettingClickListener(this, 5))
        settingBinding.settingLanguage.setOnClickListener(SettingClickListener(this, 6))
        settingBinding.settingRestore.setOnClickListener(SettingClickListener(this, 7))
        settingBinding.settingBilling.setOnClickListener(SettingClickListener(this, 8))
        settingBinding.settingLoginSync.setOnClickListener(SettingClickListener(this, 9))
        settingBinding.settingLoginView.setOnClickListener(SettingClickListener(this, 10))
        settingBinding.settingSyncBtn.setOnClickListener(SettingClickListener(this, 11))
        settingBinding.settingRate.setOnClickListener(SettingClickListener(this, 13))
        settingBinding.settingReminder.setOnClickListener(SettingClickListener(this, 14))
        settingBinding.settingShare.setOnClickListener(SettingClickListener(this, 15))
        // The dialog's item index is the slot that picks the launcher from folderLaunchers, so
        // export_modes must list its four items in the launchers' order.
        settingBinding.settingExport.setOnClickListener {
            AlertDialog.Builder(requireContext()).setItems(com.dorvetor.bloodpresure.bloodsugar.R.array.export_modes) { _, slot ->
                MainApplication.instance.isOpenAdEnabled = false
                // Slot 3 opens one file of any type for a restore, and slots 0 to 2 pick a folder
                // tree. folderLaunchers[slot] reports with code slot + 1; for example, slot 3
                // reports as SettingsResultHandler 4.
                folderLaunchers[slot].launch(if (slot == 3) Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*") else Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            }.show()
        }
        settingBinding.settingSignOut.setOnClickListener { OptionCallback(this, 4).onCallback() }
        return settingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values that are not a ManagerModel are skipped.
        viewModel.managerData.observe(viewLifecycleOwner) { if (it is ManagerModel) SettingFragmentCallback(this, 1)(it) }
        FragmentRunnable(this, 2).run()
        // A finished export tells where it went; after a restore the tabs reload the stored profiles.
        viewModel.exportState.observe(viewLifecycleOwner) {
            // 3 is checked first, so a restore reloads instead of reporting a file. Any other Int
            // of 0 or more reports exportedFile. Negative and non-Int values do nothing: for
            // example, 0 reports the file, -1 is ignored and 3 reloads.
            if (it == 3) FragmentRunnable(this, 0).run() else if (it is Int && it >= 0) SettingFragmentCallback(this, 8)(exportedFile)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment object lives on,
        // and isValidState then answers false.
        binding = null
    }

    /**
     * True only while the fragment is attached, not being removed and holding a view. Callbacks
     * that arrive later can check it before touching binding.
     */
    fun isValidState(): Boolean = isAdded && !isRemoving && binding != null

    /**
     * A new client is built on every call, with the default sign-in options plus the email.
     * requireActivity throws when the fragment is not attached.
     */
    private fun signInClient() = GoogleSignIn.getClient(
        requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    fun signIn() {
        signInLauncher.launch(signInClient().signInIntent)
    }

    fun signInSilently(sync: Boolean) {
        // Only success is handled. If silent sign-in fails, nothing happens and googleAccount
        // stays as it was.
        signInClient().silentSignIn().addOnSuccessListener { onSignedIn(it, sync) }
    }

    fun signOut() {
        // The loading view is shown before the request, and hiding it is left to the listeners
        // below.
        showLoading(true)
        // The cast lets a Task<Void> take listeners typed for Any. Generics are erased, so nothing
        // is checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val signOut = signInClient().signOut() as Task<Any>
        // A complete listener runs for every outcome, so a failed sign-out reaches
        // SettingsResultHandler 5 through both listeners.
        signOut.addOnCompleteListener(SettingsResultHandler(this, 5)).addOnFailureListener(SettingsResultHandler(this, 5))
    }

    /** Keeps the account, stores it as the manager's and shows it. */
    fun onSignedIn(account: GoogleSignInAccount, sync: Boolean) {
        googleAccount = account
        // The name, email and photo URL become the manager's info before the UI changes. With no
        // photo, null is stored.
        viewModel.updateManagerInfo(account.displayName, account.email, null, account.photoUrl?.toString())
        syncWithAccount(account, sync)
    }

    /** Shows the signed-in account; with [sync] it also fetches the account's records. */
    fun syncWithAccount(account: GoogleSignInAccount, sync: Boolean) {
        // Set here too, so a direct call keeps googleAccount matching the account on screen.
        googleAccount = account
        // With no view, only the field and the optional sync change.
        binding?.let {
            it.settingLoginName.text = account.displayName ?: account.email
            ViewVisibility.hide(it.settingLoginSync)
            ViewVisibility.show(it.settingLoginView)
            ViewVisibility.show(it.settingSyncBtn)
        }
        if (sync) startSync()
    }

    fun startSync() {
        // Without a view there is no sync, because the listener needs the sync button.
        val syncButton = binding?.settingSyncBtn ?: return
        SettingClickListener(this, 12).onClick(syncButton)
    }

    fun showLoading(show: Boolean) {
        (activity as? com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity)?.let {
            if (show) it.showBlurView() else it.hideBlurView()
        }
    }

    /** A folder picked for export is kept as the place the export writes to; slot 3 reads the picked file back. */
    fun onFolderPicked(slot: Int) {
        // exportUri is set before the checks below, so it changes even when no file is opened.
        exportUri = folderUri
        val context = context ?: return
        // Slot 3 reads the picked file itself. Slots 0 to 2 create a new file in the picked tree
        // with the type and name at that index; for example, slot 1 creates Blood_pressure.pdf as
        // application/pdf. For those slots folderUri must be set, or !! throws.
        val file = if (slot == 3) folderUri else DocumentFile.fromTreeUri(context, folderUri!!)?.createFile(EXPORT_TYPES[slot], EXPORT_NAMES[slot])?.uri
        // Slot 3 opens the file for reading and the other slots for writing. If creating or
        // opening fails, nothing reaches the view model and exportedFile keeps its old value.
        val descriptor = file?.let { context.contentResolver.openFileDescriptor(it, if (slot == 3) "r" else "w") } ?: return
        exportedFile = file
        // The stream wraps the descriptor opened above, and the view model receives it together
        // with the file's Uri and the slot.
        viewModel.exportData(FileOutputStream(descriptor.fileDescriptor), file, slot)
    }

    companion object {
        /**
         * Indexed by slots 0 to 2; slot 3 never reads these lists.
         */
        private val EXPORT_TYPES = listOf("application/json", "application/pdf", "application/json")
        private val EXPORT_NAMES = listOf("Health_data.json", "Blood_pressure.pdf", "Health_backup.json")
    }
}
