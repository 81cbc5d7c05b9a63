/*
 * Keeps a RemoteConfigViewModel's isReady flag in step with the screen being resumed. Events from
 * its eventChannel go into currentEvent with isLoading set, and onResume then reassigns the held
 * event.
 */
package com.core.baseui

import unnamed.RemoteConfigViewModel
import unnamed.UiEvent
import androidx.viewbinding.ViewBinding
import unnamed.launch
import unnamed.lifecycleScope

abstract class HostBaseActivity<B : ViewBinding, E : UiEvent, VM : RemoteConfigViewModel> : BaseActivity<B>() {
    abstract fun getViewModel(): RemoteConfigViewModel
    /**
     * isReady becomes false before super.onPause and true only after super.onResume.
     */
    final override fun onPause() {
        getViewModel().isReady = false
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        getViewModel().isReady = true
        getViewModel().apply {
            if (isLoading) {
                isLoading = false
                // Reassign the event received while the screen was not ready
                val event = currentEvent
                currentEvent = event
            }
        }
    }

    /**
     * Final, so subclasses get this collector instead of their own initData.
     */
    final override fun initData() {
        val events = getViewModel().eventChannel
        lifecycleScope.launch {
            events.collect { event ->
                getViewModel().apply {
                    isLoading = true
                    currentEvent = event
                }
            }
        }
    }
}
