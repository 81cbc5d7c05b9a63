// Kinds 1 and 2 of MedicineScreenAction (the add-medicine screen's actions), moved here unchanged:
// another version's app code that nothing builds (the screen builds only kinds 0 and 3), and that
// cannot compile, since its DelayedRunnable(activity, kind) clashes with the RxJava copy of that name.
// Out of the build (build/excluded.txt).
            1 -> {
                // Kind 1 posts DelayedRunnable kind 1 to the main looper, to run after 50 ms.
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(activity, 1), 50L)
            }
            2 -> {
                // Only true schedules the delayed work. False just marks the activity as denied.
                if (obj as Boolean) {
                    // Kind 2 waits 100 ms. The cast throws if obj is not a Boolean, null included.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(activity, 2), 100L)
                } else {
                    activity.isDenied = true
                }
            }
