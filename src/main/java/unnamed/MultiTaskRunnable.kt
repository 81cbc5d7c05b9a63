/*
 * Bundles many unrelated small jobs into one Runnable. An integer taskType, fixed by the
 * constructor, picks which branch run takes, and payload and target hold that branch's two
 * operands, which are cast to the expected types only when run executes. Branches cover future
 * callbacks, draining a sequential executor, dispatching list diffs, resuming coroutines, event
 * delivery, loader and reactive callbacks, player messages and billing timeouts. Some branches
 * reuse payload for the task currently being run, and toString reports that state for two of the
 * types. A taskType that does not match its operands fails with a ClassCastException inside run.
 */
package unnamed

import android.app.Application
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Log
import android.view.SurfaceHolder
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.internal.play_billing.zzjs
import com.google.common.util.concurrent.ListenableFuture
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext

class MultiTaskRunnable : Runnable {
    /**
     * Chooses the branch in run and in toString.
     */
    val taskType: Int

    /**
     * Its meaning depends on taskType. It is mutable because branches 11 and 19 replace it with
     * the task they are about to run.
     */
    var payload: Any? = null

    /**
     * The second operand, for most branches the object being acted on.
     */
    val target: Any?

    constructor(i: Int, o: Any?, o2: Any?) {
        taskType = i
        payload = o
        target = o2
    }

    /**
     * Fixed to type 22, which resumes the continuation with the future's outcome.
     */
    constructor(futureToObserve: ListenableFuture<*>, continuation: ResumableContinuation) {
        taskType = 22
        payload = futureToObserve
        target = continuation
    }

    /**
     * Like the generic form but with the operands swapped: o becomes target and o2 becomes
     * payload. z is not read.
     */
    constructor(o: Any?, o2: Any?, i: Int, z: Boolean) {
        taskType = i
        target = o
        payload = o2
    }

    /**
     * Type 5. payload starts as a fresh TaskWrapper that branch 5 polls for the pending post.
     */
    constructor(c: EventBus) {
        taskType = 5
        target = c
        payload = TaskWrapper(12, false)
    }

    /**
     * Type 19. payload stays null until drainQueue stores the task that is running.
     */
    constructor(c: SequentialExecutor) {
        taskType = 19
        target = c
    }

    /**
     * Branch 21. payload is a work spec id, and the spec is looked up under the processor's lock.
     * Only specs with constraints are registered. Both the spec and its listening job are then
     * stored under the dispatcher's lock, keyed by the same generational id.
     */
    private fun cacheLoadedEntry() {
        val processor = (target as ForegroundDispatcher).workManager.processor
        val workSpecId = payload as String
        val workSpec = synchronized(processor.lock) {
            processor.getWorkerWrapper(workSpecId)?.workSpec
        }
        if (workSpec != null && workSpec.hasConstraints()) {
            val dispatcher = target as ForegroundDispatcher
            synchronized(dispatcher.lock) {
                dispatcher.trackedWorkSpecs.put(WorkSpecIds.generationalId(workSpec), workSpec)
                val job = ConstraintListening.listen(
                    dispatcher.constraintsTracker,
                    workSpec,
                    dispatcher.taskExecutor.dispatcher,
                    dispatcher
                )
                dispatcher.trackedJobs.put(WorkSpecIds.generationalId(workSpec), job)
            }
        }
    }

    // Runs queued tasks one after another until the queue is empty.
    fun drainQueue() {
        val executor = target as SequentialExecutor
        // Makes sure the run count and the RUNNING state are set only once per drain, on the first
        // pass.
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        // toString shows state 4 as RUNNING. If a worker is already running, this
                        // one exits without touching the queue.
                        if (executor.state == 4) {
                            return
                        }
                        executor.runCount++
                        executor.state = 4
                        hasSetRunning = true
                    }
                    // Polling and the switch to state 1 (IDLE) on an empty queue happen under the
                    // same queue lock that other users of the queue take.
                    payload = executor.queue.poll() as Runnable?
                    if (payload == null) {
                        executor.state = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next. The flag is remembered and raised again in the
                // outer finally.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                // A RuntimeException from a task is logged and the loop moves on to the next task.
                // An Error propagates out to branch 19.
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    SequentialExecutor.log.log(
                        Level.SEVERE,
                        "Exception while executing runnable " + payload,
                        e
                    )
                } finally {
                    // Cleared so that toString reports the executor state rather than a finished
                    // task.
                    payload = null
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (taskType) {
            0 -> {
                val future = payload as ListenableFuture<*>
                val callback = target as FutureResultCallback
                // A future that exposes FutureFailureAccess can report its failure directly. A
                // non-null failure goes straight to onFailure.
                if (future is FutureFailureAccess) {
                    val failure = future.tryInternalFastPathGetFailure()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val value: Any?
                try {
                    // ExecutionException is unwrapped to its cause, while a RuntimeException or
                    // Error is passed on as it is.
                    value = FutureUtils.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }

            1 -> (payload as ActivityRecreatorCallback).recreatingToken = target

            2 -> (payload as Application).unregisterActivityLifecycleCallbacks(target as ActivityRecreatorCallback)

            3 -> {
                try {
                    // Uses the reflected stop method that takes a reason string when it is
                    // available, and otherwise the one without a reason.
                    val method = RecreateHelper.performStopWithReason
                    if (method != null) {
                        method.invoke(payload, target, false, "AppCompat recreation")
                    } else {
                        RecreateHelper.performStop.invoke(payload, target, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages end here, and any other Throwable is
                    // logged.
                    if (e.javaClass == RuntimeException::class.java && e.message != null && e.message!!
                            .startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }

            4 -> {
                val task = target as DiffSubmitTask
                val differ = task.owner as AsyncDiffer
                // The result is applied only if no newer list was submitted after this diff was
                // computed. For example, a generation 3 result is ignored when
                // maxScheduledGeneration is already 4.
                if (differ.maxScheduledGeneration == task.generation) {
                    @Suppress("UNCHECKED_CAST")
                    val newList = task.newList as List<Any?>
                    differ.list = newList
                    differ.readOnlyList = Collections.unmodifiableList(newList)
                    // Dispatches the computed diff to the list update callback in batches.
                    val diffResult = payload as DiffResult
                    // BatchingCallback keeps one pending event (type, position, count), so
                    // adjacent edits are merged before they reach updateCallback.
                    val batching = BatchingCallback(differ.updateCallback)
                    val postponedUpdates = ArrayDeque<PostponedUpdate>()
                    val diagonals = diffResult.diagonals
                    // Diagonals are walked from last to first and positions from high to low, so
                    // edits near the end never shift positions that are still to be visited.
                    var diagonalIndex = diagonals.size - 1
                    // Tracks the list size after the updates already dispatched: each removal
                    // lowers it and each insertion raises it.
                    var currentListSize = diffResult.oldListSize
                    var posY = diffResult.newListSize
                    var posX = currentListSize
                    while (diagonalIndex >= 0) {
                        val diagonal = diagonals[diagonalIndex] as Diagonal
                        val startX = diagonal.x
                        val size = diagonal.size
                        val endX = startX + size
                        val startY = diagonal.y
                        val endY = startY + size
                        // Old items past the diagonal's end are either moves or removals.
                        while (posX > endX) {
                            posX--
                            val status = diffResult.oldItemStatuses[posX]
                            // Bits in 0xc mark an item that has a counterpart in the other list,
                            // and shr 4 gives the counterpart's position. If the other end was
                            // already postponed, the move is dispatched now; otherwise this end is
                            // postponed.
                            if ((status and 0xc) != 0) {
                                val newPos = status shr 4
                                val update = DiffResult.getPostponedUpdate(postponedUpdates, newPos, false)
                                if (update != null) {
                                    // Postponed positions are kept as a distance from the end,
                                    // which edits at lower positions leave unchanged. For example,
                                    // size 10 with posX 7 stores 2, and after one removal in
                                    // front, size 9 gives 9 - 2 - 1 = 6.
                                    val updatedNewPos = currentListSize - update.currentPos - 1
                                    batching.onMoved(posX, updatedNewPos)
                                    // Bit 4 also marks the moved item as changed, so it is
                                    // reported changed at its new position.
                                    if ((status and 4) != 0) {
                                        diffResult.callback.getChangePayload(posX, newPos)
                                        batching.onChanged(updatedNewPos, 1)
                                    }
                                } else {
                                    postponedUpdates.add(PostponedUpdate(posX, currentListSize - posX - 1, true))
                                }
                            } else {
                                // removal, merged into the pending removal when adjacent
                                val lastPosition = batching.lastEventPosition
                                // Merge example: a pending removal at 5 with posX 4 puts 5 within
                                // [4, 5], so the count grows and the position moves down to 4.
                                if (batching.lastEventType == 2 && lastPosition >= posX && lastPosition <= posX + 1) {
                                    batching.lastEventCount++
                                    batching.lastEventPosition = posX
                                } else {
                                    // Flushes the earlier pending event before a new one is
                                    // started.
                                    batching.dispatchLastEvent()
                                    batching.lastEventPosition = posX
                                    batching.lastEventCount = 1
                                    batching.lastEventType = 2
                                }
                                currentListSize--
                            }
                        }
                        // New items past the diagonal's end are moves or insertions, handled as
                        // the mirror image of the old side.
                        while (posY > endY) {
                            posY--
                            val status = diffResult.newItemStatuses[posY]
                            if ((status and 0xc) != 0) {
                                val oldPos = status shr 4
                                val update = DiffResult.getPostponedUpdate(postponedUpdates, oldPos, true)
                                if (update == null) {
                                    postponedUpdates.add(PostponedUpdate(posY, currentListSize - posX, false))
                                } else {
                                    // Converts the stored distance from the end back to a current
                                    // position, then moves the item to posX.
                                    batching.onMoved(currentListSize - update.currentPos - 1, posX)
                                    if ((status and 4) != 0) {
                                        diffResult.callback.getChangePayload(oldPos, posY)
                                        batching.onChanged(posX, 1)
                                    }
                                }
                            } else {
                                // insertion, merged into the pending insertion when adjacent
                                val lastPosition = batching.lastEventPosition
                                val lastCount = batching.lastEventCount
                                // Merge example: a pending insertion at 3 with count 2 and posX 4
                                // falls within [3, 5], so the count becomes 3 and the position
                                // stays min(4, 3) = 3.
                                if (batching.lastEventType == 1 && posX >= lastPosition && posX <= lastPosition + lastCount) {
                                    batching.lastEventCount = lastCount + 1
                                    batching.lastEventPosition = Math.min(posX, lastPosition)
                                } else {
                                    batching.dispatchLastEvent()
                                    batching.lastEventPosition = posX
                                    batching.lastEventCount = 1
                                    batching.lastEventType = 1
                                }
                                currentListSize++
                            }
                        }
                        // Items inside the diagonal match one to one. Those whose low four status
                        // bits equal 2 are reported as changed in place.
                        posX = diagonal.x
                        var oldPos = posX
                        var newPos = startY
                        for (step in 0 until size) {
                            if ((diffResult.oldItemStatuses[oldPos] and 0xf) == 2) {
                                diffResult.callback.getChangePayload(oldPos, newPos)
                                batching.onChanged(oldPos, 1)
                            }
                            oldPos++
                            newPos++
                        }
                        // Steps to the previous diagonal with posY reset to this diagonal's start.
                        // posX was already reset above.
                        diagonalIndex--
                        posY = startY
                    }
                    // Flushes the last merged event before the differ is told that the list
                    // changed.
                    batching.dispatchLastEvent()
                    differ.notifyListChanged()
                }
            }

            5 -> {
                // An empty wrapper throws rather than calling the subscriber with nothing.
                val pendingPost = (payload as TaskWrapper).poll()
                    ?: throw IllegalStateException("No pending post available")
                (target as EventBus).invokeSubscriber(pendingPost)
            }

            6 -> {
                // A null callback means nothing is delivered.
                val callback = (payload as CallbackHolder).callback as FontCallback?
                callback?.onFontRetrieved(target as Typeface)
            }

            7 -> {
                val logger = WorkLogger.get()
                val tag = DelayedWorkTracker.TAG
                val workSpec = payload as WorkSpec
                logger.debug(tag, "Scheduling work " + workSpec.id)
                (target as DelayedWorkTracker).scheduler.schedule(workSpec)
            }

            8 -> {
                // The listener receives a fixed error code of -1, with target passed as the ad.
                val error = AdError(
                    -1,
                    "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."
                )
                (payload as AdListener).onError(target as Ad, error)
            }

            9 -> {
                val request = payload as PendingRequest
                val completion = request.completion
                val result = (target as RequestHandler).handle(request)
                // completion must be non-null. The handler's result completes it.
                Completions.complete(completion!!, result)
            }

            // Resumes on the current thread without dispatching again, with target passed as the
            // dispatcher.
            10 -> (payload as ResumableContinuation).resumeUndispatched(target as TaskDispatcher, Unit)

            11 -> {
                // Runs tasks from the limited dispatcher on this thread. A failing task goes to
                // the coroutine exception handler, and the loop goes on.
                var fairnessCounter = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        ExceptionHandling.handleCoroutineException(e, EmptyCoroutineContext)
                    }
                    val limited = target as LimitedDispatcher
                    val next = limited.obtainTask() ?: return
                    payload = next
                    // after a batch of tasks, give other work on the dispatcher a chance to run
                    if (++fairnessCounter >= 16 && limited.dispatcher.isDispatchNeeded(limited)) {
                        limited.dispatcher.dispatch(limited, this)
                        return
                    }
                }
            }

            12 -> {
                val task = target as LoadTask
                val data = payload
                // A cancelled task gets the cancel callback instead of completion. status is set
                // to 3 in both cases, after the callback.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, data)
                } else {
                    task.loader.dispatchOnLoadComplete(task, data)
                }
                task.status = 3
            }

            13 -> {
                val observer = target as DelayObserver
                try {
                    observer.downstream.onError(payload as Throwable)
                } finally {
                    observer.worker.dispose()
                }
            }

            14 -> (target as DelayObserver).downstream.onNext(payload)

            15 -> (target as SubscribeOnSource).source.subscribe(payload as SubscribeOnObserver)

            16 -> {
                val popup = target as ReminderPopup
                // Starts a transition on the content layout before the banner is shown, so the
                // change animates. An ad for the bottom placement is then requested if an ad
                // manager exists.
                TransitionHelper.beginDelayedTransition(popup.binding.layoutContent, null)
                val layoutBannerNative = popup.binding.layoutBannerNative
                layoutBannerNative.showView()
                val bottom = AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
                popup.adManager?.loadAd(bottom)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as ValueConsumer<Any?>).accept(target)
            }

            18 -> {
                val dispatcher = payload as HandlerDispatcher
                (target as ResumableContinuation).resumeUndispatched(dispatcher, Unit)
            }

            19 -> {
                try {
                    drainQueue()
                } catch (e: Error) {
                    val executor = target as SequentialExecutor
                    synchronized(executor.queue) {
                        executor.state = 1
                    }
                    throw e
                }
            }

            20 -> {
                try {
                    (target as Runnable).run()
                } finally {
                    // runNext is called in finally and under the executor's lock, so the next
                    // queued task is started even when target throws.
                    synchronized((payload as SerialExecutor2).lock) {
                        (payload as SerialExecutor2).runNext()
                    }
                }
            }

            21 -> cacheLoadedEntry()

            22 -> {
                val future: Future<*> = payload as ListenableFuture<*>
                // A cancelled future cancels the continuation. Otherwise the code waits without
                // interruption and resumes with the value, or with the cause of an
                // ExecutionException.
                val cancelled = future.isCancelled
                val continuation = target as ResumableContinuation
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(ResolvableFutureBase.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }

            23 -> {
                (payload as QueuedTask).cancelled = true
                (target as TaskQueue).tasks.remove(payload as QueuedTask)
            }

            24 -> {
                val player = target as BufferedImagePlayer
                // ensureHandler runs first, and the message is sent only if a handler exists
                // afterwards. Branches 24 to 26 differ only in message code and payload type.
                BufferedImagePlayer.ensureHandler(player)
                if (BufferedImagePlayer.getHandler(player) != null) {
                    BufferedImagePlayer.getHandler(player).obtainMessage(111, payload as SurfaceTexture).sendToTarget()
                }
            }

            25 -> {
                val player = target as BufferedImagePlayer
                BufferedImagePlayer.ensureHandler(player)
                if (BufferedImagePlayer.getHandler(player) != null) {
                    BufferedImagePlayer.getHandler(player).obtainMessage(110, payload as SurfaceHolder).sendToTarget()
                }
            }

            26 -> {
                val player = target as BufferedImagePlayer
                BufferedImagePlayer.ensureHandler(player)
                if (BufferedImagePlayer.getHandler(player) != null) {
                    BufferedImagePlayer.getHandler(player).obtainMessage(107, payload as PlayerCommand).sendToTarget()
                }
            }

            27 -> {
                // Logs a timed-out result with the async-timeout reason, then gives the callback
                // the same result and an empty list.
                val timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResults.TIMED_OUT
                (payload as BillingClientCore).logFailure(9, result, timeoutReason)
                val emptyList = zzca.zzk()
                (target as ListResultCallback).onResult(result, emptyList)
            }

            28 -> {
                val client = payload as BillingClientCore
                val result = target as BillingResponse
                // Sends the result with a null purchase list. Without a listener, the code only
                // logs.
                if (client.broadcastManager.listener != null) {
                    client.broadcastManager.listener.onPurchasesUpdated(result, null)
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }

            else -> {
                // Every taskType not matched above lands here: it logs a timed-out result and
                // passes it to the response listener.
                val timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResults.TIMED_OUT
                (payload as BillingClientCore).logFailure(3, result, timeoutReason)
                (target as ResponseListener).onResponse(result)
            }
        }
    }

    override fun toString(): String {
        return when (taskType) {
            0 -> {
                // The callback becomes the builder's single entry, which is linked after the
                // current tail and then made the new tail.
                val builder = ToStringBuilder(MultiTaskRunnable::class.java.simpleName)
                val entry = ValueEntry(13, false)
                (builder.tail as ValueEntry).next = entry
                builder.tail = entry
                entry.value = target as FutureResultCallback
                builder.toString()
            }

            19 -> {
                val running = payload as Runnable?
                if (running != null) {
                    val text = running.toString()
                    // Capacity hint: the 33-character prefix plus the closing brace gives 34,
                    // added to the task's text length.
                    TextUtil.concat(text.length + 34, "SequentialExecutorWorker{running=", text, "}")
                } else {
                    // State codes 1 to 4 map to names, and any other code prints "null".
                    val state = when ((target as SequentialExecutor).state) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    // The 31-character prefix plus the closing brace gives 32.
                    TextUtil.concat(state.length + 32, "SequentialExecutorWorker{state=", state, "}")
                }
            }

            else -> super.toString()
        }
    }
}
