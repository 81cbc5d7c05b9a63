package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// Producers that scope the fragment's view models to its host activity.
internal fun HostFragment.activityViewModelStore(): () -> ViewModelStore = { requireActivity().viewModelStore }

/**
 * requireActivity throws while the fragment is detached, so these producers must run only after
 * attachment.
 */
internal fun HostFragment.activityCreationExtras(): () -> CreationExtras = { requireActivity().defaultViewModelCreationExtras }

internal fun HostFragment.activityViewModelFactory(): () -> ViewModelProvider.Factory = { requireActivity().defaultViewModelProviderFactory }
