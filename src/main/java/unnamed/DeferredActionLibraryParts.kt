// DeferredAction's kind 4: another version's network recheck (connectivityRecheck needs that
// version's activity base: setNetworkCallbacks, networkSettingsLauncher). Nothing constructs
// DeferredAction with kind 4, so no app code reaches it; it is kept here, out of the build
// (build/excluded.txt).
            4 -> {
                // The task is launched in the scope of the activity's current lifecycle.
                val activity = first as CoreActivity<*>
                // lifecycleScope is cancelled when the activity is destroyed, and that cancels the
                // recheck with it.
                activity.lifecycleScope.launch {
                    connectivityRecheck(activity, second as () -> Unit, third as () -> Unit)
                }
                // The branch yields Unit at once, without waiting for the launched recheck.
                Unit
            }
