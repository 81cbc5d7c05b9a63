// Type 3 of unnamed/DeferredAction2.kt: a copy of an ad SDK's internal result hand-off
// (MultiTypeCallback.target as ResultConsumer). No app code builds DeferredAction2 with type 3
// (only BloodSugarWaterFragment, with type 2), so it is kept here unchanged, out of the build
// (build/excluded.txt).
package unnamed

// invoke(), its last branch:
        } else {
            return handleType3(param1 as MultiTypeCallback, param2 as ResultItem)
        }

    private fun handleType3(adListener: MultiTypeCallback, result: ResultItem) {
        val callBack = adListener.target as ResultConsumer
        callBack.consume(result)
    }
