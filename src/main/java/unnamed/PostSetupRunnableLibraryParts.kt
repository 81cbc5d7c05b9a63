/*
 * Dispatches posted work by kind: run switches on kind, casts target to the one type that branch
 * expects and works only on that object's fields, keeping no state of its own between calls. A
 * kind not listed in the when does nothing, while a target of the wrong type fails at its cast.
 * Several branches end by posting more work to the main Handler or the Choreographer, so part of
 * their effect lands after run returns. The bubble branch nests a second when on the arrow side's
 * ordinal, which throws for any value outside 0 to 3.
 */
package unnamed

import androidx.fragment.app.BackStackRecord
import com.zalnenor.bubbleshowcase.BubbleMessageView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations

/**
 * The branches of PostSetupRunnable that are copies of library internals and that no code of the
 * app reaches (no PostSetupRunnable is made with these kinds): AppCompat's activity recreation,
 * DynamicAnimation's frame loop, a release helper, Play Billing's state notify, the bubble
 * showcase's tooltip layout, Material's carousel, end-icon and dropdown posts, Fragment's
 * transition and effect steps, Firebase Installations, EmojiCompat's font loading and two posted
 * one-shot runnables of the activity library (kinds 9 and 10). Also kinds 3 and 5, app code of
 * another version (the reminder dialog shown from a settings callback, the billing screen's restore
 * and yearly purchase): nothing makes them and their classes and members do not exist. Moved here
 * whole from PostSetupRunnable; this file stays out of the build (README).
 */
object PostSetupRunnableLibraryParts {
    /**
     * target is declared nullable, yet every branch uses a non-null cast, so a null target with a
     * listed kind throws at that cast.
     */
    fun run(target: Any?, kind: Int) {
        when (kind) {
            // The SettingsCallback of kind 0 is attached before either show path runs, so both
            // paths show a fragment that already has its callback.
            3 -> { val f = ReminderDialogFragment2(); val a = target as BaseAdsActivity
                f.callback = SettingsCallback(a, 0); val fm = a.supportFragmentManager
                // Once state is saved, show() would commit and throw. In that case the fragment is
                // added directly through a BackStackRecord under the same tag.
                if (fm.isStateSaved) { val tx = BackStackRecord(fm); tx.doAddOp(0, f, "ReminderDialogFragment", 1); tx.f(true, true) }
                else f.show(fm, "ReminderDialogFragment")
            }
            5 -> { val fr = target as BillingFragment; val vm = fr.billingViewModel()
                // A purchase restore is launched first, then the yearly product is requested. The
                // restore is not awaited.
                PlatformCompat.launch(ViewModelScopes.scopeOf(vm), null, null, PurchaseRestoreAction(vm, null), 3); fr.billingViewModel().purchase("pro_by_year_final") }
            // A finishing activity is left as it is; every recreate path below runs only for one
            // that is still live.
            0 -> { val a = target as Activity
                if (!a.isFinishing) {
                    // API 28 and later call Activity.recreate() at once, and lower levels try the
                    // tracked path first: API 27 uses the relaunch method, while API 25 calls
                    // recreate() with the callbacks registered.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) a.recreate() else {
                        // On API 26/27 relaunch through ActivityThread; any failure falls back to Activity.recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreator.requestRelaunchMethod
                        // The labelled run block yields whether the tracked path completed; each
                        // return@recreate false hands control to the plain recreate after it.
                        val recreated = run recreate@{
                            // Recreation falls back to Activity.recreate() when the needed
                            // reflective members are missing. That is the relaunch method on API
                            // 26/27, or both stop methods.
                            if ((needsRelaunch && relaunchMethod == null) || (ActivityRecreator.performStopMethod == null && ActivityRecreator.performStopMethodLegacy == null)) return@recreate false
                            try {
                                // Both reflective reads happen before any callback is registered,
                                // so a null token or thread aborts with nothing to undo.
                                val token = ActivityRecreator.tokenField.get(a) ?: return@recreate false
                                val activityThread = ActivityRecreator.mainThreadField.get(a) ?: return@recreate false
                                val application = a.application
                                // The callbacks are bound to this activity but registered on the
                                // whole application, so they see the lifecycle events the
                                // recreation fires.
                                val callbacks = RecreateCallbacks(a)
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = ActivityRecreator.mainHandler
                                // Lifecycle callbacks are registered and step 1 is posted before
                                // the recreate call, so the handler runs that step after the call
                                // returns.
                                handler.post(RecreateStepTask(1, callbacks, token))
                                try {
                                    // The relaunch call passes the token plus fixed null, zero and
                                    // false arguments; below API 26 the ordinary recreate() runs
                                    // instead while the callbacks are registered.
                                    if (needsRelaunch) relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                    else a.recreate()
                                } finally {
                                    // Cleanup is posted in finally so the registered callbacks are
                                    // handed to step 2 even if the relaunch call throws.
                                    handler.post(RecreateStepTask(2, application, callbacks))
                                }
                                // true is reached only if the call returned. A throw from it still
                                // posts step 2 through the finally, then the catch yields false
                                // and the activity gets a second, plain recreate.
                                true
                            } catch (e: Throwable) { false }
                        }
                        // Any reflective failure or missing token or thread ends here in a plain
                        // recreate.
                        if (!recreated) a.recreate()
                    }
                }
            }
            // One pass of the frame loop: each registered physics animation is stepped once, the
            // list is compacted if entries were removed, and the next frame is requested.
            1 -> { val c = (target as FrameAnimationHandler).frameDispatcher
                // Both times come from the same clock within one call: u becomes each animation's
                // lastFrameTime, and now is compared with start delays.
                val u = SystemClock.uptimeMillis(); val tm = c.handler as FrameAnimationHandler; val now = SystemClock.uptimeMillis()
                var i = 0
                // Null entries are animations removed during the pass. They are left in place so
                // indices do not shift while iterating.
                while (i < tm.callbacks.size) { val t = tm.callbacks[i] as PhysicsAnimation?
                    run { if (t == null) return@run
                        // A start delay holds the animation back until it has passed. With a delay
                        // time of 1000 and now 1016 the entry is removed and the animation steps
                        // this frame, while at now 990 it is skipped.
                        val last = tm.delayStartTimes.get(t) as Long?
                        if (last != null) { if (last < now) tm.delayStartTimes.remove(t) else return@run }
                        val previous = t.lastFrameTime
                        // A lastFrameTime of 0 means this is the animation's first frame. The time
                        // is recorded and the current value is pushed without stepping the spring.
                        if (previous == 0L) { t.lastFrameTime = u; t.setPropertyValue(t.value) }
                        else {
                            // dt is the time since this animation's own last frame, so two 60 Hz
                            // frames give about 16 ms.
                            t.lastFrameTime = u; val dt = u - previous; val ds = PhysicsAnimation.frameHandler().durationScale
                            // A duration scale of 0 means animations are turned off, so the
                            // elapsed time becomes Int.MAX_VALUE and the spring settles in one
                            // step. Otherwise the real time is divided by the scale: 16 ms at
                            // scale 0.5 counts as 32 ms.
                            val td = if (ds == 0f) Int.MAX_VALUE.toLong() else (dt / ds).toLong()
                            // done is set on both the end-request and the stepping path, and it
                            // decides the snap and the end call below.
                            val done: Boolean
                            // An end request skips the spring step: the value jumps to the final
                            // position with zero velocity and counts as done whatever the
                            // thresholds.
                            if (t.endRequested) {
                                val cv = t.pendingPosition
                                // Float.MAX_VALUE marks that no final position is pending. It is
                                // reset to that value once the pending position has been applied.
                                if (cv != kotlin.Float.MAX_VALUE) { t.spring.finalPosition = cv.toDouble(); t.pendingPosition = kotlin.Float.MAX_VALUE }
                                // endRequested is cleared here so the request is acted on only
                                // once.
                                t.value = t.spring.finalPosition.toFloat(); t.velocity = 0f; t.endRequested = false; done = true
                            } else {
                                if (t.pendingPosition != kotlin.Float.MAX_VALUE) { val p = t.spring
                                    // When a new final position is pending, the frame is split
                                    // into two halves. The first half moves toward the old target
                                    // and the second toward the new one, so with td = 32 each half
                                    // is 16.
                                    val h = td / 2; val pa = p.updateValues(t.value.toDouble(), t.velocity, h)
                                    p.finalPosition = t.pendingPosition.toDouble(); t.pendingPosition = kotlin.Float.MAX_VALUE
                                    // The second half starts from the first half's result, not
                                    // from the stored value and velocity.
                                    val pb = p.updateValues(pa.value.toDouble(), pa.velocity, h)
                                    t.value = pb.value; t.velocity = pb.velocity
                                } else { val pa = t.spring.updateValues(t.value.toDouble(), t.velocity, td)
                                    t.value = pa.value; t.velocity = pa.velocity }
                                // With minValue 0 and maxValue 1, an overshoot to 1.2 becomes 1
                                // before the threshold check below.
                                t.value = Math.max(t.value, t.minValue).let { minOf(it, t.maxValue) }
                                // The animation is finished only when both speed and distance to
                                // the target are under the spring's thresholds. It then snaps
                                // exactly onto the target.
                                done = java.lang.Math.abs(t.velocity) < t.spring.velocityThreshold && java.lang.Math.abs(t.value - t.spring.finalPosition.toFloat()) < t.spring.valueThreshold
                                if (done) { t.value = t.spring.finalPosition.toFloat(); t.velocity = 0f }
                            }
                            // This clamps again because the endRequested branch skips the earlier
                            // clamp. Every value sent to the property ends up within [minValue,
                            // maxValue].
                            t.value = Math.max(Math.min(t.value, t.maxValue), t.minValue)
                            t.setPropertyValue(t.value)
                            // The end is signalled only after the final value has been written to
                            // the property.
                            if (done) t.endAnimationInternal(false)
                        }
                    }
                    // i advances for skipped and null entries too, so every slot is visited once
                    // per pass.
                    i++
                }
                // Nulls are compacted from the end so removeAt does not skip the element that
                // slides into the removed index.
                if (tm.listDirty) { var j = tm.callbacks.size - 1; while (j >= 0) { if (tm.callbacks[j] == null) tm.callbacks.removeAt(j); j-- }
                    // On API 33 and later, the duration-scale listener is unregistered once no
                    // animations remain.
                    if (tm.callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) { val lh = tm.scaleListenerHolder; ValueAnimator.unregisterDurationScaleChangeListener(lh.listener as DurationScaleListener); lh.listener = null }
                    // listDirty is cleared only after the compaction, so the backward scan runs
                    // again only once something sets it anew.
                    tm.listDirty = false }
                // The next frame is requested only while animations are left, so the loop stops by
                // itself.
                if (tm.callbacks.size > 0) (tm.choreographerHolder.choreographer as Choreographer).postFrameCallback(RunnableFrameCallback(tm.frameRunnable))
            }
            2 -> { ReleaseHelper.release(target as ReleaseHelper) }
            // pendingNotify is cleared before the listener runs, so a new notify requested from
            // inside onStateChanged is kept.
            4 -> { val bch = target as BillingClientHolder; bch.pendingNotify = false; bch.listener.onStateChanged(bch) }
            6 -> { val bt = target as BubbleTooltip
                // With no arrow side chosen, it defaults from the target's position: TOP in the
                // upper half, otherwise BOTTOM. The message builder is rebuilt to pick this up.
                val targetView = bt.targetViewRef.get() as View; val sides = bt.arrowSides; if (sides.isEmpty()) { sides.add(if (ScreenUtils.isViewInUpperHalf(bt.activityRef.get() as Activity, targetView)) ArrowSide.TOP else ArrowSide.BOTTOM); bt.messageBuilder = bt.createMessageBuilder() }
                // A target left of or above the screen, or at exactly (0, 0), is treated as not
                // laid out, and the tooltip is dismissed.
                if (targetView == null || bt.screenX(targetView) < 0 || bt.screenY(targetView) < 0 || (bt.screenX(targetView) == 0 && bt.screenY(targetView) == 0)) { bt.dismiss() } else {
                    // The overlay is read here for the copy and again as ov for the bubble; each
                    // view is added only when its read is non-null.
                    val overlay = bt.overlay
                    // The target's pixels are cropped from the root's drawing cache to show a copy
                    // above the overlay. A zero-size view or any exception leaves the image empty.
                    val cropped: Bitmap? = try { if (targetView.width != 0 && targetView.height != 0) { val a2 = bt.activityRef.get(); val v2 = BubbleTooltip.rootViewGroup(a2 as Activity).getChildAt(0); v2.buildDrawingCache(); val dc = v2.drawingCache; val bmp = Bitmap.createBitmap(dc, bt.screenX(targetView), bt.screenY(targetView), targetView.width, targetView.height); v2.isDrawingCacheEnabled = false; v2.destroyDrawingCache(); bmp } else null } catch (e: Exception) { null }
                    // A failed or skipped crop sets a null bitmap, leaving an empty image that
                    // still takes clicks through BubbleClickListener kind 0.
                    val fillerView = ImageView(bt.activityRef.get() as Context).apply { setImageBitmap(cropped); setOnClickListener(BubbleClickListener(bt, 0)) }
                    // The copy is pinned over the target. The end margin is the screen width minus
                    // the target's right edge, so a 200 px view at x = 100 on a 1080 px screen
                    // gets 780.
                    val fillParams = RelativeLayout.LayoutParams(-2, -2).apply { setMargins(bt.screenX(targetView), bt.screenY(targetView), bt.screenWidth(bt.activityRef.get() as Context) - (targetView.width + bt.screenX(targetView)), 0); marginStart = bt.screenX(targetView); marginEnd = bt.screenWidth(bt.activityRef.get() as Context) - (targetView.width + bt.screenX(targetView)) }
                    // The copy pulses to 1.05 and back, repeating without end. It is added only
                    // when an overlay exists.
                    if (overlay != null) { ObjectAnimator.ofPropertyValuesHolder(fillerView, PropertyValuesHolder.ofFloat("scaleX", 1.05f), PropertyValuesHolder.ofFloat("scaleY", 1.05f)).apply { duration = 700; startDelay = 0; repeatCount = -1; repeatMode = ValueAnimator.REVERSE; start() }
                        overlay.addView(fillerView, fillParams) }
                    // The bubble's params are match-parent wide (-1) and wrap-content high (-2);
                    // the margins below narrow and place it.
                    val st = bt.messageBuilder!!; val ov = bt.overlay; val msgParams = RelativeLayout.LayoutParams(-1, -2)
                    // RelativeLayout rules 10, 12, 9 and 11 align the bubble to the parent's top,
                    // bottom, left and right.
                    when ((st.arrowSides[0] as ArrowSide).ordinal) {
                        // Top-aligned: the top margin is y + height, so the bubble sits just below
                        // the target.
                        0 -> { msgParams.addRule(10)
                            // The display size is read for each placement, and its half width
                            // decides which side of the target the bubble extends toward.
                            val dm = (bt.activityRef.get() as Activity).getSystemService("window") as WindowManager
                            val pt = Point(); dm.defaultDisplay.getSize(pt)
                            val loc = IntArray(2); targetView.getLocationOnScreen(loc)
                            // A target left of the display's middle gets a bubble that starts at
                            // its x and extends right. Otherwise the bubble ends at the target's
                            // right edge. Side margins apply only when useSideMargins() is true.
                            if (pt.x / 2 > loc[0]) { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) else 0, bt.screenY(targetView) + targetView.height, if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView)) else 0, 0)
                                // With side margins, start is the target's x and end is the room
                                // right of x less bubbleWidthFor that room, so x = 100 on a 1080
                                // px screen passes 980.
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) else 0
                                msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView)) else 0
                            } else { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) + targetView.width - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0, bt.screenY(targetView) + targetView.height, if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - targetView.width else 0, 0)
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) + targetView.width - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0
                                msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - targetView.width else 0
                            }
                        }
                        // Bottom-aligned: the bottom margin is screenHeight - y, so the bubble
                        // sits just above the target.
                        1 -> { msgParams.addRule(12)
                            val dm2 = (bt.activityRef.get() as Activity).getSystemService("window") as WindowManager
                            val pt2 = Point(); dm2.defaultDisplay.getSize(pt2)
                            val loc2 = IntArray(2); targetView.getLocationOnScreen(loc2)
                            // The same left and right split as the top case; only the vertical
                            // margin changes, to a bottom margin of screenHeight - y, so y = 1500
                            // on a 2000 px screen gives 500.
                            if (pt2.x / 2 > loc2[0]) { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) else 0, 0, if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView)) else 0, bt.screenHeight(bt.activityRef.get() as Context) - bt.screenY(targetView))
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) else 0
                                msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView)) else 0
                            } else { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) + targetView.width - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0, 0, if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - targetView.width else 0, bt.screenHeight(bt.activityRef.get() as Context) - bt.screenY(targetView))
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) + targetView.width - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0
                                msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView) - targetView.width else 0
                            }
                        }
                        // Left-aligned, the bubble starts at the target's right edge. It is pinned
                        // to the top or bottom by which half holds the target.
                        2 -> { msgParams.addRule(9); val a4 = bt.activityRef.get() as Activity
                            // In the upper half the top margin is the target's y and rule 10 pins
                            // the top. Otherwise rule 12 and a bottom margin of screenHeight - y -
                            // height line the bubble up with the target's bottom edge, so y = 1500
                            // and height 100 on 2000 px give 400.
                            if (ScreenUtils.isViewInUpperHalf(a4, targetView)) { msgParams.setMargins(bt.screenX(targetView) + targetView.width, bt.screenY(targetView), if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width)) else 0, 0)
                                msgParams.marginStart = bt.screenX(targetView) + targetView.width; msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width)) else 0; msgParams.addRule(10)
                            } else { msgParams.setMargins(bt.screenX(targetView) + targetView.width, 0, if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width)) else 0, bt.screenHeight(bt.activityRef.get() as Context) - bt.screenY(targetView) - targetView.height)
                                msgParams.marginStart = bt.screenX(targetView) + targetView.width; msgParams.marginEnd = if (bt.useSideMargins()) bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width) - BubbleTooltip.bubbleWidthFor(bt.screenWidth(bt.activityRef.get() as Context) - (bt.screenX(targetView) + targetView.width)) else 0; msgParams.addRule(12)
                            }
                        }
                        // Right-aligned, the end margin is screenWidth - x, so the bubble ends at
                        // the target's left edge.
                        3 -> { msgParams.addRule(11); val a3 = bt.activityRef.get() as Activity
                            // With side margins the start margin leaves bubbleWidthFor(x) of room
                            // left of the target, and the vertical pinning follows the same
                            // upper-half test as the left-aligned case.
                            if (ScreenUtils.isViewInUpperHalf(a3, targetView)) { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0, bt.screenY(targetView), bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView), 0)
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0; msgParams.marginEnd = bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView); msgParams.addRule(10)
                            } else { msgParams.setMargins(if (bt.useSideMargins()) bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0, 0, bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView), bt.screenHeight(bt.activityRef.get() as Context) - bt.screenY(targetView) - targetView.height)
                                msgParams.marginStart = if (bt.useSideMargins()) bt.screenX(targetView) - BubbleTooltip.bubbleWidthFor(bt.screenX(targetView)) else 0; msgParams.marginEnd = bt.screenWidth(bt.activityRef.get() as Context) - bt.screenX(targetView); msgParams.addRule(12)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The target's screen rectangle is handed to the message so it can place its
                    // arrow.
                    val msgBox = RectF(bt.screenX(targetView).toFloat(), bt.screenY(targetView).toFloat(), bt.screenX(targetView).toFloat() + targetView.width, bt.screenY(targetView).toFloat() + targetView.height)
                    st.targetViewLocationOnScreen = msgBox
                    // The rectangle is stored on st before this view is built from st.
                    val msgView = BubbleMessageView(st.mContext.get() as Context, st).apply { id = View.generateViewId() }
                    // Pivot type 1 is relative to self, so the bubble grows from its centre from 0
                    // to full size in 200 ms.
                    val scaleAnim = ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f).apply { fillAfter = true; startOffset = 0; duration = 200 }
                    // fillAfter keeps the bubble at full size once the 200 ms scale ends; the
                    // animation starts just before the view is attached.
                    if (ov != null) { msgView.startAnimation(scaleAnim); ov.addView(msgView, msgParams) }
                }
            }
            7 -> { (target as CarouselLayoutManager).F() }
            8 -> { val mt = target as EndIconDelegate; mt.animateIcon(true) }
            // 4 is View.INVISIBLE.
            15 -> { val v = target as ArrayList<View>; FragmentTransitions.setViewVisibility(v, 4) }
            16 -> { val m = target as androidx.fragment.app.g
                // Level 2 is Log.VERBOSE.
                if (FragmentManager.isLoggingEnabled(2)) { Log.v("FragmentManager", "Transition for all operations has completed") }
                for (info in m.c as ArrayList<EffectInfoEntry>) { info.operation.completeEffect(m) } }
            // The icon state follows whether the dropdown is showing, and that state is stored for
            // the next check.
            19 -> { val ap = target as AnimatorHolder; val popupShowing = ap.autoCompleteView.isPopupShowing; ap.setIconChecked(popupShowing); ap.popupShowing = popupShowing }
            20 -> { FirebaseInstallations.d(target as FirebaseInstallations) }
            // The callback check and the later delivery each take the lock, but fetching and
            // building run outside it.
            21 -> { val t = target as FontLoader2
                // The callback is checked under the lock. With no callback there is nothing to
                // deliver, so no font is fetched.
                synchronized(t.lock) { if (t.loaderCallback == null) return }
                // Any failure, including a non-OK result code, reaches onFailed and then cleanUp.
                try { val r = t.fetchFont(); val code = r.resultCode
                    if (code == 2) synchronized(t.lock) { }
                    // Result code 0 alone builds the typeface; any other code is thrown as a
                    // RuntimeException that names it.
                    if (code == 0) {
                        // Trace sections nest. Each endSection sits in a finally block so the
                        // sections stay balanced when loading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        // meta is the EmojiTypeface that pairs the created typeface with a
                        // metadata repo built from the mapped font buffer.
                        val meta = try {
                            Trace.beginSection(CompatUtils.sectionName("TypefaceCompat.createFromFontInfo"))
                            // The fetched result is passed as a one-element array with style 0.
                            val typ = try { TypefaceCompatProvider.impl.createFromFontInfo(t.context, arrayOf(r), 0) } finally { Trace.endSection() }
                            val buf = AdStateStore.mapFontFile(t.context, r.uri)
                            // A missing typeface or an unmapped font file is reported as an error
                            // rather than producing an empty result.
                            if (buf == null || typ == null) throw java.lang.RuntimeException("Unable to open file.")
                            try { Trace.beginSection("EmojiCompat.MetadataRepo.create"); EmojiTypeface(typ, CompatUtils.createMetadataRepo(buf)) } finally { Trace.endSection() }
                        } finally { Trace.endSection() }
                        // The callback is read again under the lock, since it may have been
                        // cleared while loading ran.
                        synchronized(t.lock) { t.loaderCallback?.onLoaded(meta) }
                        // cleanUp follows delivery on success and follows onFailed in the catch,
                        // so if onLoaded throws, onFailed and cleanUp still run. The early return
                        // for a missing callback skips cleanUp.
                        t.cleanUp() }
                    else throw java.lang.RuntimeException("fetchFonts result is not OK. (" + code + ")") } catch (e: Throwable) { synchronized(t.lock) { t.loaderCallback?.onFailed(e) }; t.cleanUp() }
            }
            22 -> { Fragment.a(target as Fragment) }
            // This passes only while o's iterator is empty; any element throws the error that
            // IteratorErrors builds from that iterator.
            23 -> { val iterator = (target as FragmentManager).o.iterator()
                if (iterator.hasNext()) throw IteratorErrors.unexpectedElement(iterator) }
            // The pending action runs at most once because it is cleared afterwards.
            9 -> { val l = target as PendingRunnable; l.pendingAction?.run(); l.pendingAction = null }
            10 -> { HostActivity.runPostedTask(target as HostActivity) }
        }
    }
}
