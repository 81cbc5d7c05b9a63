// Branch 0 of SplashStepCallback.invoke, moved here unchanged and kept out of the build
// (listed in build/excluded.txt). Nothing builds SplashStepCallback(activity, 0): SplashActivity
// builds branch 1 only. The branch is app code of another version of the splash screen and does
// not compile against this one (SplashActivity.handleNoInternet is missing), so it stays out.
/*
            0 -> {
                // Only true does anything. False is ignored, and the navigationStarted flag is
                // left untouched.
                if ((value as Boolean)) {
                    // Once navigationStarted is set, later true values skip this block, so the
                    // remote-config state, the analytics event and the navigation run at most once
                    // per splashViewModel.
                    if (!activity.splashStateViewModel.navigationStarted) {
                        activity.setState(SplashState.FetchingRemoteConfig)
                        // The event is logged before branching, so both the connected and the
                        // offline path are recorded.
                        val openAdEvent = if (AdTimingPolicy.isConnected(activity)) "network_open_available" else "network_open_not_available"
                        activity.analytics().logEvent(openAdEvent)
                        if (AdTimingPolicy.isConnected(activity)) {
                            activity.navigateNext()
                        } else {
                            // The state becomes WaitingForInternet before handleNoInternet is
                            // called. The two adapters differ only by their branch numbers, 6 and
                            // 7.
                            activity.setState(SplashState.WaitingForInternet)
                            activity.handleNoInternet(
                                SplashCallbackAdapter(activity, 6),
                                SplashCallbackAdapter(activity, 7)
                            )
                        }
                    }
                    // This is set after navigation or the no-internet handling has started, and on
                    // every true value, even when the block above was skipped.
                    activity.splashStateViewModel.navigationStarted = true
                }
            }
*/
