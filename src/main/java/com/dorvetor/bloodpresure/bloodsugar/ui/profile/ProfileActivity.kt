/*
 * Manages the profile list. The stored UserDataModel is read from the repository into the view
 * model's userDataHolder, whose observer rebuilds the rows and the selected position. Row actions
 * go through confirm, which runs ProfileUserCallback on OK, or through openSheet, which shows
 * UserDialogFragment with a profile or null for a new one. The sheet answers in onUserResult,
 * which updates the held data, re-posts it to redraw and persists it.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.profile

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityProfileBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdHost
import unnamed.DataViewModel2
import unnamed.ProfileAdapter
import unnamed.ProfileUserCallback
import unnamed.UserDialogFragment

/**
 * The profiles: tap one to make it current, edit one in the profile sheet, delete one, or add a
 * new one. Each change is confirmed, stored, and announced to the tabs.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>(), AdHost {

    val viewModel: DataViewModel2 by viewModels()

    private val adapter by lazy {
        // The three row callbacks are switch, edit and delete. The adapter is created on first
        // use, in setupViews.
        ProfileAdapter(this, { confirm(it, 0) }, { openSheet(it) }, { confirm(it, 1) })
    }

    override fun getLegacyViewBinding(): ViewBinding = ActivityProfileBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding?.headerView?.tvScreen?.text = getString(R.string.change_profile)
        binding?.headerView?.imgBack?.setOnClickListener { finish() }
        binding?.userList?.layoutManager = LinearLayoutManager(this)
        binding?.userList?.adapter = adapter
        binding?.profileAddNew?.setOnClickListener { openSheet(null) }
        // The observer is attached before the value is set, so the first load below is also shown
        // through showProfiles.
        viewModel.userDataHolder.observe(this) { showProfiles(it as UserDataModel?) }
        // Reads all stored data from the repository in the app graph; setting value directly
        // requires the main thread.
        viewModel.userDataHolder.value = (application as MainApplication).appGraph.repositoryProvider.get().getAllData()
    }

    private fun showProfiles(data: UserDataModel?) {
        // The rows are rebuilt from scratch every time, so a null model shows an empty list.
        adapter.items.clear()
        data?.allProfile?.let { adapter.items.addAll(it) }
        // indexOfFirst gives -1 when no row's userKey equals the current profile's key, and then
        // no row is selected.
        adapter.selectedPosition = adapter.items.indexOfFirst { it.userKey == data?.currentProfile?.userKey }
        // The whole list is redrawn, since the rows and the selection may both have changed.
        adapter.notifyDataSetChanged()
    }

    /** Action 0 switches to [user], 1 deletes it, each after the user confirms. */
    private fun confirm(user: UserModel, action: Int) {
        // Only OK reaches ProfileUserCallback, with the profile and the action passed through;
        // cancel closes the dialog without a change.
        AlertDialog.Builder(this).setTitle(user.userNameUser)
            .setPositiveButton(android.R.string.ok) { _, _ -> ProfileUserCallback(this, user, action).invoke(true) }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    private fun openSheet(user: UserModel?) {
        UserDialogFragment().apply {
            // The same key carries null when a new profile is added.
            arguments = Bundle().apply { putParcelable("key_user_data", user) }
        }.show(supportFragmentManager, "UserDialogFragment")
    }

    /** The sheet's edited or new profile; nothing when it was closed without saving. */
    override fun onUserResult(user: UserModel?) {
        if (user == null) return
        (viewModel.userDataHolder.value as UserDataModel?)?.setUserModel(user)
        // Assigning the value to itself notifies observers after the in-place change, so
        // showProfiles redraws the list.
        viewModel.userDataHolder.value = viewModel.userDataHolder.value
        // The data is stored after the screen is updated.
        viewModel.persistUserData()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
