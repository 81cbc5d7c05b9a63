// Kinds 0 to 3 of RunnableTask.run(): copies of the activity-result registry, the scroll-depth
// listener and a chart event relay of the libraries. No code builds a RunnableTask of these kinds
// (the app builds only kind 4), so they are kept here, out of the build (build/excluded.txt).
package unnamed

            // ActivityResultLauncherHolder
            0 -> {
                // instance, data and adapterPosition are the enclosing task's fields. Here
                // adapterPosition carries the request code, and data is an ActivityResultPayload
                // whose value is the result.
                val launcherHolder = instance as ActivityResultLauncherHolder?
                val callbackAndContract =
                    data as ActivityResultPayload
                // A request code with no registered key drops the result.
                val key = launcherHolder!!.requestCodeToKey[adapterPosition]
                if (key != null) {
                    // A key with no keyToInfo entry and an entry with no callback both count as
                    // having no callback.
                    val callbackAndContractCallback = launcherHolder.keyToInfo[key]?.callback
                    // With no callback attached, the result is stored in results and its pending
                    // entry is removed, instead of being delivered.
                    if (callbackAndContractCallback == null) {
                        // After these two lines, the result is held in results and no longer
                        // listed in pendingResults.
                        launcherHolder.pendingResults.remove(key)
                        launcherHolder.results[key] = callbackAndContract.value
                    } else if (launcherHolder.keysToDispatch.remove(key)) {
                        // keysToDispatch.remove answers true only if the key was waiting, so each
                        // waiting key delivers once. A key that was not waiting gets nothing.
                        callbackAndContractCallback.onActivityResult(callbackAndContract.value)
                    }
                }
            }
            // ActivityResultLauncherHolder
            1 -> {
                // Reports the send failure as a cancelled result, with the exception attached
                // under the contract's extra key.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        data as IntentSender.SendIntentException?
                    )
                // The cancelled result is handed on with adapterPosition as its request code,
                // RESULT_CANCELED as its result code and the intent built above.
                val launcherHolder = instance as ActivityResultLauncherHolder?
                launcherHolder!!.onActivityResult(
                    adapterPosition, Activity.RESULT_CANCELED, intent
                )
            }
            // GreatestScrollListener
            2 -> {
                val listener = instance as GreatestScrollListener?
                val interpolator = data as Bundle
                // adapterPosition and the Bundle are passed straight through. data must be a
                // Bundle, since this cast is not nullable, or it throws.
                listener!!.onGreatestScrollPercentageIncreased(adapterPosition, interpolator)
            }
            // ChartEventHandler
            3 -> {
                // The event code is adapterPosition and the payload may be null. The handler's
                // listener receives both unchanged.
                val handler = instance as ChartEventHandler?
                val chartListener = data as Serializable?
                handler!!.listener.onEvent(adapterPosition, chartListener)
            }
