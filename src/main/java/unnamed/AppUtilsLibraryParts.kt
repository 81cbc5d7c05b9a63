/*
 * Static helpers, most of which fix ConstraintLayout widget positions without the solver.
 * applyHorizontalWidgetConstraints and applyVerticalWidgetConstraints walk outward from a widget
 * whose anchors have final values and place each dependent through the centre and match helpers.
 * Those helpers recurse back into the walk one level deeper, so one call can place a whole
 * dependency graph. applyChainConstraints instead turns each chain into solver equalities and
 * inequalities. The rest are independent utilities: descriptor builders, version parsing, nullable
 * encoding, flow fusion, curve creation, a cached database wrapper, a suspending billing query and
 * a task cancel.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.LinearSystem as SolverSystem
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ChainHead as ChainRun
import androidx.constraintlayout.core.widgets.ConstraintAnchor as WidgetAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as LayoutContainer
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.internal.play_billing.zzjs
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlin.math.max
import kotlin.math.min

/**
 * The parts of AppUtils' companion that are copies of library internals and that no code of the
 * app calls: ConstraintLayout's direct-resolution and chain passes (they read fields that the
 * served constraintlayout-core keeps private), the curve factory of its motion helpers, Room's
 * database wrapper, kotlinx.serialization's descriptor builders and nullable encoding, a flow
 * fusion step, window's version parser, Play Billing's purchase query and a task cancel. Moved
 * here whole from AppUtils; this file stays out of the build (README).
 */
object AppUtilsLibraryParts {
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        val sharedListener = NoOpListener()

        @JvmField
        val NO_OWNER = NamedSymbol("NO_OWNER", 2)

        @JvmField
        val NO_VALUE = NamedSymbol("NO_VALUE", 2)

        /**
         * Returns the wrapper cached in refHolder when it wraps the same SQLiteDatabase; otherwise
         * it builds a new FrameworkDatabase and stores it there. Example: two calls with database
         * D return one wrapper. A third call with database E replaces the cache, and a later call
         * with D then builds yet another wrapper, because only the latest wrapper is kept. The
         * delegate comparison uses ==, so it goes through equals.
         */
        @JvmStatic
        fun getDatabaseWrapper(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkDatabase {
            val existing = refHolder.value as FrameworkDatabase?
            if (existing != null) {
                // The cached wrapper is reused only for the same database object. A different one
                // replaces the cache.
                if (existing.delegate as SQLiteDatabase? == sqLiteDatabase) {
                    return existing
                }
            }
            val wrapper = FrameworkDatabase(sqLiteDatabase)
            refHolder.value = wrapper
            return wrapper
        }

        /**
         * Walks horizontal positions outward from left. It handles the dependents of its left
         * anchor first, then, unless left is a Guideline, those of its right anchor. Each
         * dependent is placed by one of three rules: filled between resolved targets by
         * applyHorizontalMatchConstraints, placed from one side here, or centred by bias through
         * applyHorizontalCenterConstraints. Every placed widget is walked in turn. offset grows by
         * one per level, and isDimension is handed on unchanged.
         */
        @JvmStatic
        fun applyHorizontalWidgetConstraints(offset: Int, system: LinearSystem, left: ConstraintWidget, isDimension: Boolean) {
            // Each widget is resolved once per pass. The flag is set at the end, after its
            // dependents have been handled.
            if (left.horizontalSolvingPassDone) {
                return
            }
            // A widget whose size does not depend on the solver is measured first, so its width is
            // final before its anchors are read.
            if (left !is LayoutContainer && left.isMeasureRequested() && isDependentSize(left)) {
                LayoutContainer.measure(left, system, NoOpListener())
            }
            val leftAnchor = left.getAnchor(2)
            val rightAnchor = left.getAnchor(4)
            // Both final values are read before any dependent is placed, so every dependent on one
            // side starts from the same number. A side without a final value leaves its dependents
            // untouched in this pass.
            val leftValue = leftAnchor.getFinalValue()
            val rightValue = rightAnchor.getFinalValue()
            // Each entry is an anchor of another widget, and its owner is the widget to place.
            // Comparing the entry with that widget's left or right anchor tells which side it
            // hangs by.
            val leftDependents = leftAnchor.dependents
            // Dependents are placed only once this anchor has a final value. Each placed widget
            // recurses one level deeper.
            if (leftDependents != null && leftAnchor.hasFinalValue) {
                for (baseAnchor in leftDependents) {
                    val target = baseAnchor.owner
                    val depth = offset + 1
                    // isDependent is worked out for each dependent. A target that requests
                    // measurement and has a self-determined size is measured here, so getWidth in
                    // the rules below returns the measured width.
                    val isDependent = isDependentSize(target)
                    if (target.isMeasureRequested()
                        && isDependent
                    ) {
                        LayoutContainer.measure(target, system, NoOpListener())
                    }
                    val targetLeft = target.leftAnchor
                    val targetRight = target.rightAnchor
                    // The far side is looked up only when the target hangs on this anchor by its
                    // left side. When it hangs by its right side this stays null, and the check
                    // below looks at the target's left target instead.
                    val targetRightDep =
                        if (baseAnchor === targetLeft) targetRight.target else null
                    var rightSiblingResolved = false
                    // rightSiblingResolved is true when the target's other side is attached to an
                    // anchor that already has a final value, so both of its sides are known.
                    if (baseAnchor === targetLeft
                        && targetRightDep != null
                        && targetRightDep.hasFinalValue
                    ) {
                        rightSiblingResolved = true
                    } else if (baseAnchor === targetRight) {
                        val ld = targetLeft.target
                        if (ld != null && ld.hasFinalValue) {
                            rightSiblingResolved = true
                        }
                    }
                    // Index 0 of dimensionBehaviours is the horizontal behaviour. A
                    // match-constraint target with a self-determined size skips the match branch
                    // and goes to the else branch. There it is placed like a fixed-width widget,
                    // but only once it no longer requests measurement.
                    val widthBehaviour = target.dimensionBehaviours[0]
                    if (widthBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                        && !isDependent
                    ) {
                        // Only match-constraint widgets that fill the space (default 0, no ratio)
                        // or have visibility 8 are resolved here, and only outside chains and
                        // virtual layouts.
                        if (widthBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                            && target.matchConstraintMaxWidth >= 0
                            && target.matchConstraintMinWidth >= 0
                            && (target.visibility == 8 || target.matchConstraintDefaultWidth == 0
                                    && target.dimensionRatio == 0.0f)
                        ) {
                            // Chain members and virtual-layout children are not placed here. A
                            // fill-style target whose other side is not resolved yet is skipped
                            // too. It can still be placed later, from the pass over the widget its
                            // other side is attached to, once that anchor has a final value.
                            if (!target.isInHorizontalChain()
                                && !target.inVirtualLayout
                                && rightSiblingResolved
                                && !target.isInHorizontalChain()
                            ) {
                                // The widget being walked is passed as the container argument. In
                                // match mode 2 its own width is used only when it is the layout
                                // container; for any other widget its parent's width is taken.
                                applyHorizontalMatchConstraints(depth, left, system, target, isDimension)
                            }
                        }
                    } else if (!target.isMeasureRequested()) {
                        // Attached by the left only: the left edge is the resolved value plus
                        // margin and the width is kept. Example: value 100, margin 16, width 50
                        // gives 116..166.
                        if (baseAnchor === targetLeft && targetRight.target == null) {
                            val newLeft = targetLeft.getMargin() + leftValue
                            target.setFinalHorizontal(
                                newLeft,
                                target.getWidth() + newLeft
                            )
                            // The recursive call walks out from the newly placed target before the
                            // next dependent of this anchor is handled, so the walk is depth
                            // first.
                            applyHorizontalWidgetConstraints(depth, system, target, isDimension)
                        } else if (baseAnchor === targetRight && targetLeft.target == null) {
                            // Attached by the right only: the resolved value minus the margin
                            // becomes the right edge, and the width extends leftward. Example:
                            // value 300, margin 16 and width 50 give 234..284.
                            val newLeft = leftValue - targetRight.getMargin()
                            target.setFinalHorizontal(newLeft - target.getWidth(), newLeft)
                            applyHorizontalWidgetConstraints(depth, system, target, isDimension)
                        } else if (rightSiblingResolved
                            && !target.isInHorizontalChain()
                        ) {
                            // Attached on both sides with the other side resolved: the target is
                            // centred between its targets by its horizontal bias.
                            applyHorizontalCenterConstraints(depth, system, target, isDimension)
                        }
                    }
                }
            }
            // A Guideline passes positions only through its left anchor. It returns here before
            // its pass-done flag is set.
            if (left is Guideline) {
                // Because this return comes before the pass-done flag, a Guideline never gets the
                // flag here. Every later visit to the same Guideline therefore walks its left
                // dependents again.
                return
            }
            // The right anchor's dependents follow the same three rules as the left side, only
            // measured from rightValue. The fill-style conditions are folded into one test instead
            // of two nested ones. Example: a widget whose left hangs here at value 300, with
            // margin 10 and width 60, becomes 310..370.
            val rightDependents = rightAnchor.dependents
            if (rightDependents != null && rightAnchor.hasFinalValue) {
                for (baseAnchor in rightDependents) {
                    val target = baseAnchor.owner
                    val depth = offset + 1
                    val isDependent = isDependentSize(target)
                    if (target.isMeasureRequested()
                        && isDependent
                    ) {
                        LayoutContainer.measure(target, system, NoOpListener())
                    }
                    val targetLeft = target.leftAnchor
                    val targetRight = target.rightAnchor
                    val targetRightDep =
                        if (baseAnchor === targetLeft) targetRight.target else null
                    var rightSiblingResolved = false
                    if (baseAnchor === targetLeft
                        && targetRightDep != null
                        && targetRightDep.hasFinalValue
                    ) {
                        rightSiblingResolved = true
                    } else if (baseAnchor === targetRight) {
                        val ld = targetLeft.target
                        if (ld != null && ld.hasFinalValue) {
                            rightSiblingResolved = true
                        }
                    }
                    val widthBehaviour = target.dimensionBehaviours[0]
                    if (widthBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                        && !isDependent
                    ) {
                        if (widthBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                            && target.matchConstraintMaxWidth >= 0
                            && target.matchConstraintMinWidth >= 0
                            && (target.visibility == 8 || target.matchConstraintDefaultWidth == 0
                                    && target.dimensionRatio == 0.0f) && !target.isInHorizontalChain() && !target.inVirtualLayout && rightSiblingResolved && !target.isInHorizontalChain()
                        ) {
                            applyHorizontalMatchConstraints(depth, left, system, target, isDimension)
                        }
                    } else if (!target.isMeasureRequested()) {
                        if (baseAnchor === targetLeft && targetRight.target == null) {
                            // Here the target's left is attached to this widget's right, so
                            // placement starts from rightValue.
                            val newLeft = targetLeft.getMargin() + rightValue
                            target.setFinalHorizontal(
                                newLeft,
                                target.getWidth() + newLeft
                            )
                            applyHorizontalWidgetConstraints(depth, system, target, isDimension)
                        } else if (baseAnchor === targetRight && targetLeft.target == null) {
                            val newLeft = rightValue - targetRight.getMargin()
                            target.setFinalHorizontal(newLeft - target.getWidth(), newLeft)
                            applyHorizontalWidgetConstraints(depth, system, target, isDimension)
                        } else if (rightSiblingResolved && !target.isInHorizontalChain()) {
                            applyHorizontalCenterConstraints(depth, system, target, isDimension)
                        }
                    }
                }
            }
            // Because this flag is set here and checked on entry, a widget reached again from a
            // second anchor in the same pass is repositioned by its caller. Its own dependents,
            // however, are not walked a second time.
            left.horizontalSolvingPassDone = true
        }

        /**
         * Turns every chain of one orientation in container into solver rows: 0 reads the
         * horizontal chains, anything else the vertical ones. For each ChainRun, a first walk runs
         * only while the run is not yet defined and gathers its visible ends, match-constraint
         * widgets and weights. If whiteList admits the chain, rows are then added for the links
         * between neighbours, the outer bounds and the weight ratios. Last comes the placement the
         * head's chain style asks for. Nothing is positioned directly; only system, the ChainRun
         * and the widgets' next links change.
         */
        @JvmStatic
        fun applyChainConstraints(container: LayoutContainer, system: SolverSystem, whiteList: ArrayList<ConstraintWidget?>?, orientation: Int) {
            val offset: Int
            val chainCount: Int
            val chainRuns: Array<ChainRun>
            // Anchors are stored in pairs, begin then end. Horizontal chains use indices 0 and 1,
            // vertical chains 2 and 3.
            if (orientation == 0) {
                chainCount = container.horizontalChainsSize
                chainRuns = container.horizontalChainsArray
                offset = 0
            } else {
                chainCount = container.verticalChainsSize
                chainRuns = container.verticalChainsArray
                offset = 2
            }
            // Chains are taken in array order up to chainCount; entries past the count are not
            // read.
            for (chainIndex in 0 until chainCount) {
                val chainRun = chainRuns[chainIndex]
                val first = chainRun.first
                // The walk below runs once per ChainRun. After defined is set, later calls reuse
                // the collected counts, links and weights.
                if (!chainRun.defined) {
                    // Walk the chain once to collect its visible and weighted widgets
                    val chainOrientation = chainRun.orientation
                    // The collecting walk indexes anchors and next links by the run's own
                    // orientation through anchorOffset. The row-building part below indexes by the
                    // orientation argument through offset.
                    val anchorOffset = chainOrientation * 2
                    var widget: ConstraintWidget = first
                    var previous: ConstraintWidget = widget
                    var done = false
                    // Example: chain A (visible, match style 0, weight 1), B (visibility 8) and C
                    // (visible, wrap content) gives widgetsCount 3, firstVisibleWidget A,
                    // lastVisibleWidget C, widgetsMatchCount 1, totalWeight 1, weightedWidgets
                    // [A], hasDefinedWeights true, and the next links A→B→C.
                    while (!done) {
                        // widgetsCount includes widgets with visibility 8. Only other widgets
                        // update firstVisibleWidget and lastVisibleWidget.
                        chainRun.widgetsCount++
                        widget.nextChainWidget[chainOrientation] = null
                        // Both next links are cleared on every widget visited, including widgets
                        // with visibility 8, so only the links written during this walk remain.
                        widget.nextMatchConstraintsWidget[chainOrientation] = null
                        val widgetVisibility = widget.visibility
                        val data = widget.anchors
                        if (widgetVisibility != 8) {
                            widget.getLength(chainOrientation)
                            data[anchorOffset].getMargin()
                            data[anchorOffset + 1].getMargin()
                            data[anchorOffset].getMargin()
                            data[anchorOffset + 1].getMargin()
                            if (chainRun.firstVisibleWidget == null) {
                                chainRun.firstVisibleWidget = widget
                            }
                            chainRun.lastVisibleWidget = widget
                            val behavior = widget.dimensionBehaviours[chainOrientation]
                            if (behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                                val chainStyle = widget.resolvedMatchConstraintDefault[chainOrientation]
                                // Default styles 0, 2 and 3 count as match widgets. Any other
                                // style keeps the widget out of widgetsMatchCount, totalWeight and
                                // the match-widget list.
                                if (chainStyle == 0 || chainStyle == 3 || chainStyle == 2) {
                                    chainRun.widgetsMatchCount++
                                    val weight = widget.weights[chainOrientation]
                                    // Only positive weights add to totalWeight. Example: style-0
                                    // match weights 2, 0 and unset (-1) give totalWeight 2, with
                                    // hasDefinedWeights and hasUndefinedWeights both true, so
                                    // hasComplexMatchWeights becomes true after the walk.
                                    if (weight > 0.0f) {
                                        chainRun.totalWeight += weight
                                    }
                                    // Only match default styles 0 and 3 join weightedWidgets.
                                    // Style 2 is still counted in widgetsMatchCount.
                                    if (widget.visibility != 8 && behavior == DimensionBehaviour.MATCH_CONSTRAINT && (chainStyle == 0 || chainStyle == 3)) {
                                        // A negative weight means no weight was set. Any weight of
                                        // zero or more counts as defined.
                                        if (weight < 0.0f) {
                                            chainRun.hasUndefinedWeights = true
                                        } else {
                                            chainRun.hasDefinedWeights = true
                                        }
                                        if (chainRun.weightedWidgets == null) {
                                            chainRun.weightedWidgets = ArrayList()
                                        }
                                        chainRun.weightedWidgets!!.add(widget)
                                    }
                                    if (chainRun.firstMatchWidget == null) {
                                        chainRun.firstMatchWidget = widget
                                    }
                                    val lastMatch = chainRun.lastMatchWidget
                                    if (lastMatch != null) {
                                        // Match widgets get their own singly linked list through
                                        // nextMatchConstraintsWidget. It runs in chain order from
                                        // firstMatchWidget to lastMatchWidget and skips the
                                        // non-match widgets in between.
                                        lastMatch.nextMatchConstraintsWidget[chainOrientation] = widget
                                    }
                                    chainRun.lastMatchWidget = widget
                                }
                                if (chainOrientation == 0) {
                                    if (widget.matchConstraintDefaultWidth == 0 && widget.matchConstraintMinWidth == 0) {
                                        val maxWidth = widget.matchConstraintMaxWidth
                                    }
                                } else if (widget.matchConstraintDefaultHeight == 0 && widget.matchConstraintMinHeight == 0) {
                                    val maxHeight = widget.matchConstraintMaxHeight
                                }
                            }
                        }
                        // Each widget is linked to its successor after the successor is reached,
                        // so the last widget keeps a null next link.
                        if (previous !== widget) {
                            previous.nextChainWidget[chainOrientation] = widget
                        }
                        // The chain continues only if the next widget's begin anchor points back
                        // at this widget. A one-way connection ends the chain here.
                        val widgetNext = data[anchorOffset + 1].target
                        var next: ConstraintWidget? = null
                        if (widgetNext != null) {
                            next = widgetNext.owner
                            val backTarget = next.anchors[anchorOffset].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        }
                        // When no next widget exists, widget stays on the final element and
                        // becomes chainRun.last.
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisibleWidget = chainRun.firstVisibleWidget
                    if (firstVisibleWidget != null) {
                        firstVisibleWidget.anchors[anchorOffset].getMargin()
                    }
                    val lastVisibleWidget = chainRun.lastVisibleWidget
                    if (lastVisibleWidget != null) {
                        lastVisibleWidget.anchors[anchorOffset + 1].getMargin()
                    }
                    // After the loop, widget holds the chain's final element. last can therefore
                    // be a widget with visibility 8 while lastVisibleWidget is an earlier one, and
                    // the bound and centring rows below use both.
                    chainRun.last = widget
                    // For a horizontal chain in RTL the head is the last widget, so bias and chain
                    // style are read from that end.
                    if (chainOrientation == 0 && chainRun.isRtl) {
                        chainRun.head = widget
                    } else {
                        chainRun.head = first
                    }
                    // Weighted widgets with and without an explicit weight in one chain need
                    // separate handling in the distribution step.
                    chainRun.hasComplexMatchWeights = chainRun.hasDefinedWeights && chainRun.hasUndefinedWeights
                }
                // defined is set even when whiteList leaves the chain out, so a later call that
                // includes the chain reuses the collected data.
                chainRun.defined = true
                // A null whiteList applies every chain. Otherwise only chains whose first widget
                // is listed get constraints.
                if (whiteList == null || whiteList.contains(first)) {
                    val last = chainRun.last!!
                    val firstVisible = chainRun.firstVisibleWidget
                    var lastVisible = chainRun.lastVisibleWidget
                    val head = chainRun.head!!
                    var totalWeights = chainRun.totalWeight
                    val isWrapContent = container.dimensionBehaviours[orientation] == DimensionBehaviour.WRAP_CONTENT
                    // The chain style is read from head. Values 0, 1 and 2 select spread, spread
                    // inside and packed. Any other value matches none of them, so such a chain
                    // gets only the link, bound and weight rows.
                    val chainStyle = if (orientation == 0) head.horizontalChainStyle else head.verticalChainStyle
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2
                    val containerAnchors = container.anchors

                    // Connect each widget to the previous one
                    var widget: ConstraintWidget = first
                    var done = false
                    // Example: in a spread chain, a middle widget with begin margin 8, whose begin
                    // target has margin 4, gets begin >= target + 12 at strength 8 and begin =
                    // target + 12 at strength 4. A spread match widget gets that equality at 5
                    // instead.
                    while (!done) {
                        val begin = widget.anchors[offset]
                        // Packed chains link loosely at 1, other styles at 4. Inner widgets of a
                        // packed chain are raised to 8 so they stay together.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.getMargin()
                        val isSpreadMatch = widget.dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                widget.resolvedMatchConstraintDefault[orientation] == 0
                        val beginTarget = begin.target
                        // Between two chain members, the gap is the sum of both facing margins.
                        // The first widget uses only its own margin.
                        if (beginTarget != null && widget !== first) {
                            margin += beginTarget.getMargin()
                        }
                        // Example: in a packed chain of three visible widgets, the first links at
                        // strength 1 and the second and third at 8. The widgets stay together, and
                        // the centring row below places the block as a whole.
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        if (beginTarget != null) {
                            if (widget === firstVisible) {
                                // The first visible widget gets a weaker minimum-gap constraint
                                // (6) than later widgets (8).
                                system.addGreaterThan(begin.solverVariable, beginTarget.solverVariable, margin, 6)
                            } else {
                                system.addGreaterThan(begin.solverVariable, beginTarget.solverVariable, margin, 8)
                            }
                            if (isSpreadMatch && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength =
                                if (widget === firstVisible && isChainPacked && widget.inBarrier[orientation]) 5 else strength
                            // A first visible widget in a packed chain that sits in a barrier uses
                            // strength 5 instead of the packed strength.
                            system.addEquality(begin.solverVariable, beginTarget.solverVariable, margin, finalStrength)
                        }
                        val widgetAnchors = widget.anchors
                        // In a wrap-content container, each widget is kept at or after the
                        // container's begin. Match-constraint widgets with visibility other than 8
                        // also get end >= begin.
                        if (isWrapContent) {
                            if (widget.visibility != 8 && widget.dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT) {
                                system.addGreaterThan(widgetAnchors[offset + 1].solverVariable, widgetAnchors[offset].solverVariable, 0, 5)
                            }
                            system.addGreaterThan(widgetAnchors[offset].solverVariable, containerAnchors[offset].solverVariable, 0, 8)
                        }
                        // The same two-way test as in the collecting walk picks the next widget,
                        // so both walks stop at the same element while the anchors stay unchanged.
                        val nextTarget = widgetAnchors[offset + 1].target
                        var next: ConstraintWidget? = null
                        if (nextTarget != null) {
                            next = nextTarget.owner
                            val backTarget = next.anchors[offset].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    if (lastVisible != null) {
                        // The last visible widget's end must not pass the chain's end target. It
                        // is also pulled onto it when it spreads to fill, or in a packed chain
                        // attached to the container.
                        if (last.anchors[offset + 1].target != null) {
                            val end = lastVisible.anchors[offset + 1]
                            // The pulling equality uses strength 5 for a spread-fill last widget
                            // and 4 for a packed chain. Both apply only when the end target
                            // belongs to the container.
                            if (lastVisible.dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                lastVisible.resolvedMatchConstraintDefault[orientation] == 0 &&
                                !isChainPacked && end.target!!.owner === container
                            ) {
                                system.addEquality(end.solverVariable, end.target!!.solverVariable, -end.getMargin(), 5)
                            } else if (isChainPacked) {
                                val endTarget = end.target!!
                                if (endTarget.owner === container) {
                                    system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 4)
                                }
                            }
                            // The upper bound is added whenever the chain's final widget has an
                            // end target, whichever equality was added above. It pairs the last
                            // visible widget's end and margin with the final widget's target;
                            // these are different widgets when trailing widgets have visibility 8.
                            system.addLowerThan(end.solverVariable, last.anchors[offset + 1].target!!.solverVariable, -end.getMargin(), 6)
                        }
                    }
                    // In wrap-content, the container's end grows to cover the last widget plus its
                    // margin.
                    if (isWrapContent) {
                        val lastEnd = last.anchors[offset + 1]
                        system.addGreaterThan(containerAnchors[offset + 1].solverVariable, lastEnd.solverVariable, lastEnd.getMargin(), 8)
                    }

                    // Distribute the weighted match-constraint widgets
                    val weighted = chainRun.weightedWidgets
                    if (weighted != null) {
                        val count = weighted.size
                        // A single weighted widget gets no ratio row. Ratios only relate
                        // consecutive weighted widgets.
                        if (count > 1) {
                            // If some weights are unset and none are mixed with set ones, each
                            // counts as 1 and the total becomes the match-widget count.
                            if (chainRun.hasUndefinedWeights && !chainRun.hasComplexMatchWeights) {
                                totalWeights = chainRun.widgetsMatchCount.toFloat()
                            }
                            var lastMatch: ConstraintWidget? = null
                            var lastWeight = 0.0f
                            // Example: weights 1, 2 and 3 (total 6) give two rows, size1 = 0.5 ×
                            // size2 and size2 ≈ 0.667 × size3, which keeps the sizes at 1:2:3.
                            // With weights 2, unset and 1, the mixed case pushes the unset widget
                            // toward zero and relates only the first and third: size1 = 2 × size3.
                            for (index in 0 until count) {
                                val match = weighted[index] as ConstraintWidget
                                var weight = match.weights[orientation]
                                val matchAnchors = match.anchors
                                if (weight < 0.0f) {
                                    // When set and unset weights are mixed, widgets without a
                                    // weight are pushed toward zero size at strength 4 and left
                                    // out of the ratios.
                                    if (chainRun.hasComplexMatchWeights) {
                                        system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 4)
                                        continue
                                    }
                                    // Outside the mixed case, an unset weight counts as 1 in the
                                    // ratios, which matches the total that was replaced by
                                    // widgetsMatchCount.
                                    weight = 1.0f
                                }
                                // An explicit zero weight collapses the widget to zero size at
                                // strength 8.
                                if (weight == 0.0f) {
                                    system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 8)
                                } else {
                                    if (lastMatch != null) {
                                        val lastAnchors = lastMatch.anchors
                                        val lastBegin = lastAnchors[offset].solverVariable
                                        val lastEnd = lastAnchors[offset + 1].solverVariable
                                        val currentBegin = matchAnchors[offset].solverVariable
                                        val currentEnd = matchAnchors[offset + 1].solverVariable
                                        val row = system.createRow()
                                        row.constantValue = 0.0f
                                        if (totalWeights != 0.0f && lastWeight != weight) {
                                            // A zero previous weight pins only the previous
                                            // widget's size to zero. A zero current weight does
                                            // the same for the current widget.
                                            if (lastWeight == 0.0f) {
                                                row.variables.put(lastBegin, 1.0f)
                                                row.variables.put(lastEnd, -1.0f)
                                            } else if (weight == 0.0f) {
                                                row.variables.put(currentBegin, 1.0f)
                                                row.variables.put(currentEnd, -1.0f)
                                            } else {
                                                // The row says lastEnd - lastBegin = ratio *
                                                // (currentEnd - currentBegin). With weights 1 then 2
                                                // and a total of 3, ratio is (1/3)/(2/3) = 0.5, so
                                                // the earlier widget gets half the size of the later
                                                // one.
                                                val ratio = lastWeight / totalWeights / (weight / totalWeights)
                                                row.variables.put(lastBegin, 1.0f)
                                                row.variables.put(lastEnd, -1.0f)
                                                row.variables.put(currentEnd, ratio)
                                                row.variables.put(currentBegin, -ratio)
                                            }
                                        } else {
                                            // Equal weights, or a total of zero, make consecutive
                                            // weighted widgets the same size.
                                            row.variables.put(lastBegin, 1.0f)
                                            row.variables.put(lastEnd, -1.0f)
                                            row.variables.put(currentEnd, 1.0f)
                                            row.variables.put(currentBegin, -1.0f)
                                        }
                                        // Each row ties a widget to the previous weighted widget
                                        // with a nonzero weight, so n such widgets produce n − 1
                                        // rows. Widgets set to zero, or skipped in the mixed case,
                                        // do not break that sequence.
                                        system.addConstraint(row)
                                    }
                                    lastWeight = weight
                                    lastMatch = match
                                }
                            }
                        }
                    }

                    // A single visible widget, or a packed chain, is placed as one block between
                    // the chain's outer targets using the head's bias.
                    if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                        val begin = first.anchors[offset]
                        // The outer targets come from the chain's first and last widgets, while
                        // the centred edges are those of the first and last visible widgets.
                        // Leading or trailing widgets with visibility 8 therefore take no room
                        // inside the block.
                        var end = last.anchors[offset + 1]
                        val beginTarget = begin.target?.solverVariable
                        val endTarget = end.target?.solverVariable
                        val firstBegin = firstVisible.anchors[offset]
                        // When a last visible widget exists, the block's far edge comes from that
                        // widget, so trailing widgets with visibility 8 are excluded.
                        if (lastVisible != null) {
                            end = lastVisible.anchors[offset + 1]
                        }
                        // Without both outer targets no centring row is added, and only the link
                        // rows hold the block.
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (orientation == 0) head.horizontalBiasPercent else head.verticalBiasPercent
                            val beginMargin = firstBegin.getMargin()
                            val endMargin = end.getMargin()
                            // The whole block is centred at strength 7 with the head's bias.
                            // Example: targets at 0 and 400, a block 100 wide with zero margins
                            // and bias 0.3 ask for 90 before the block and 210 after it, so
                            // 90..190.
                            system.addCentering(firstBegin.solverVariable, beginTarget, beginMargin, bias, endTarget, end.solverVariable, endMargin, 7)
                        }
                    } else if (isChainSpread && firstVisible != null) {
                        val matchCount = chainRun.widgetsMatchCount
                        // If every chain widget is a match-constraint widget, centring uses
                        // strength 8, otherwise 5.
                        val applyFixed = matchCount > 0 && chainRun.widgetsCount == matchCount
                        // Example: three visible widgets 60 wide with zero margins between targets
                        // at 0 and 300 are each centred between their neighbours at 0.5. The rows
                        // are met with four equal gaps of 30, giving 30..90, 120..180 and
                        // 210..270.
                        var current: ConstraintWidget? = firstVisible
                        var previousVisible: ConstraintWidget = firstVisible
                        // Spread: each visible widget is centred between the end of the previous
                        // visible widget and the begin of the next one. Widgets with visibility 8
                        // are skipped.
                        while (current != null) {
                            var next = current.nextChainWidget[orientation]
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[orientation]
                            }
                            if (next != null || current === lastVisible) {
                                val currentAnchors = current.anchors
                                val beginAnchor = currentAnchors[offset]
                                val begin = beginAnchor.solverVariable
                                var beginTarget = beginAnchor.target?.solverVariable
                                // After the first widget, the begin target is the previous visible
                                // widget's end. This bridges any widgets with visibility 8 in
                                // between.
                                if (previousVisible !== current) {
                                    beginTarget = previousVisible.anchors[offset + 1].solverVariable
                                } else if (current === firstVisible) {
                                    beginTarget = first.anchors[offset].target?.solverVariable
                                }
                                val beginMargin = beginAnchor.getMargin()
                                var endMargin = currentAnchors[offset + 1].getMargin()
                                val endTargetAnchor: WidgetAnchor?
                                val endTarget: SolverVariable?
                                if (next != null) {
                                    endTargetAnchor = next.anchors[offset]
                                    endTarget = endTargetAnchor.solverVariable
                                } else {
                                    // For the last visible widget, the end target is that of the
                                    // chain's final widget, so trailing widgets with visibility 8
                                    // are bridged.
                                    endTargetAnchor = last.anchors[offset + 1].target
                                    endTarget = endTargetAnchor?.solverVariable
                                }
                                val end = currentAnchors[offset + 1].solverVariable
                                if (endTargetAnchor != null) {
                                    // endMargin adds the next widget's begin margin to this
                                    // widget's end margin, mirroring the begin side.
                                    endMargin += endTargetAnchor.getMargin()
                                }
                                // Between two visible neighbours, the gap is the previous widget's
                                // end margin plus this widget's begin margin. Example: 8 and 12
                                // give 20.
                                var beginOffset = previousVisible.anchors[offset + 1].getMargin() + beginMargin
                                if (begin != null && beginTarget != null && endTarget != null && end != null) {
                                    // The outer edges use only the widget's own margin toward the
                                    // chain target, not the sum of both margins.
                                    if (current === firstVisible) {
                                        beginOffset = firstVisible.anchors[offset].getMargin()
                                    }
                                    if (current === lastVisible) {
                                        endMargin = lastVisible!!.anchors[offset + 1].getMargin()
                                    }
                                    system.addCentering(begin, beginTarget, beginOffset, 0.5f, endTarget, end, endMargin, if (applyFixed) 8 else 5)
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisible != null) {
                        val matchCount = chainRun.widgetsMatchCount
                        val applyFixed = matchCount > 0 && chainRun.widgetsCount == matchCount
                        var current: ConstraintWidget? = firstVisible
                        var previousVisible: ConstraintWidget = firstVisible
                        while (current != null) {
                            var next = current.nextChainWidget[orientation]
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[orientation]
                            }
                            // Spread-inside centres only the inner widgets. The first and last
                            // visible widgets are pinned to the chain ends below.
                            if (current !== firstVisible && current !== lastVisible && next != null) {
                                // The widget just before the last visible one takes its end target
                                // from the last visible widget's begin.
                                if (next === lastVisible) {
                                    next = null
                                }
                                val currentAnchors = current.anchors
                                val beginAnchor = currentAnchors[offset]
                                val begin = beginAnchor.solverVariable
                                val previousAnchors = previousVisible.anchors
                                // The begin target is always the previous visible widget's end, so
                                // the second visible widget centres against the end of the pinned
                                // first one.
                                val beginTarget = previousAnchors[offset + 1].solverVariable
                                val beginMargin = beginAnchor.getMargin()
                                var endMargin = currentAnchors[offset + 1].getMargin()
                                val endTargetAnchor: WidgetAnchor?
                                val endTarget: SolverVariable?
                                val end: SolverVariable?
                                if (next != null) {
                                    endTargetAnchor = next.anchors[offset]
                                    endTarget = endTargetAnchor.solverVariable
                                    end = endTargetAnchor.target?.solverVariable
                                } else {
                                    endTargetAnchor = lastVisible!!.anchors[offset]
                                    endTarget = endTargetAnchor?.solverVariable
                                    end = currentAnchors[offset + 1].solverVariable
                                }
                                if (endTargetAnchor != null) {
                                    endMargin += endTargetAnchor.getMargin()
                                }
                                val beginOffset = previousVisible.anchors[offset + 1].getMargin() + beginMargin
                                // Inner widgets use strength 4 here, one less than plain spread's
                                // 5. It rises to 8 when every chain widget is a match widget.
                                val strength = if (applyFixed) 8 else 4
                                if (begin != null && beginTarget != null && endTarget != null && end != null) {
                                    system.addCentering(begin, beginTarget, beginOffset, 0.5f, endTarget, end, endMargin, strength)
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        // begin and end are the visible ends, while beginTarget and endTarget come
                        // from the chain's first and last widgets.
                        val begin = firstVisible.anchors[offset]
                        val beginTarget = first.anchors[offset].target
                        // lastVisible can be force-unwrapped because firstVisible is non-null
                        // here, and the collecting walk sets lastVisibleWidget whenever it sets
                        // firstVisibleWidget.
                        val lastAnchors = lastVisible!!.anchors
                        val end = lastAnchors[offset + 1]
                        val endTarget = last.anchors[offset + 1].target
                        if (beginTarget != null) {
                            // With more than one visible widget, the ends are pinned at strength
                            // 5. A single one is centred between both chain targets.
                            if (firstVisible !== lastVisible) {
                                system.addEquality(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 5)
                            } else if (endTarget != null) {
                                system.addCentering(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 0.5f, end.solverVariable, endTarget.solverVariable, end.getMargin(), 5)
                            }
                        }
                        if (endTarget != null && firstVisible !== lastVisible) {
                            system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5)
                        }
                    }

                    // For spread styles with more than one visible widget, the span from first to
                    // last visible widget is also centred between the outer targets at 0.5.
                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstAnchors = firstVisible.anchors
                        val begin = firstAnchors[offset]
                        if (lastVisible == null) {
                            lastVisible = firstVisible
                        }
                        val lastAnchors = lastVisible.anchors
                        var end = lastAnchors[offset + 1]
                        val beginTarget = begin.target?.solverVariable
                        var endTarget = end.target?.solverVariable
                        // If trailing widgets have visibility 8, the end target comes from the
                        // real last widget of the chain.
                        if (last !== lastVisible) {
                            endTarget = last.anchors[offset + 1].target?.solverVariable
                        }
                        if (firstVisible === lastVisible) {
                            end = firstAnchors[offset + 1]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = begin.getMargin()
                            // Both margins come from the visible end widgets' own anchors and are
                            // not added to the targets' margins.
                            val endMargin = lastAnchors[offset + 1].getMargin()
                            system.addCentering(begin.solverVariable, beginTarget, beginMargin, 0.5f, endTarget, end.solverVariable, endMargin, 5)
                        }
                    }
                }
            }
        }

        /**
         * Builds a class-kind descriptor. A name of spaces only counts as blank and is rejected.
         * builderAction runs on a fresh DescriptorBuilder, whose collected names then give the
         * element count. typeParameters is turned into a new list with toList, so later writes to
         * the array do not reach the descriptor.
         */
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<TypeDescriptor>,
            builderAction: Function1<DescriptorBuilder, Unit>
        ): BuiltDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = DescriptorBuilder(serialName)
            // The element count is read after builderAction runs, so it reflects every element the
            // action added.
            builderAction.invoke(builder)
            return BuiltDescriptor(serialName, StructureKinds.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Same steps for any kind except class. The blank-name check runs first, so a blank name
         * with the class kind reports the blank-name error rather than the kind error.
         */
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<TypeDescriptor>,
            builder: Function1<DescriptorBuilder, Unit>
        ): BuiltDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Class kinds must go through buildClassDescriptor, so this overload rejects them.
            if (kind == StructureKinds.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            return BuiltDescriptor(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        /**
         * Overload without a builder. It passes a fixed SharedActions(9) action, so the same name
         * and kind checks apply.
         */
        @JvmStatic
        fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<TypeDescriptor>): BuiltDescriptor {
            return buildDescriptor(serialName, kind, typeParameters, SharedActions(9))
        }

        /**
         * Returns null for null or blank text and for text the pattern does not cover in full,
         * since matches() needs the whole string to fit. Example: "v1.2.3", "1.2.3 " and "1.2.3-"
         * all give null; the last fails because the suffix needs at least one character.
         * "10.0.7-rc.1" gives (10, 0, 7, "rc.1").
         */
        @JvmStatic
        fun parseVersion(text: String?): Version? {
            if (text != null && !text.isBlank()) {
                // Major, minor and patch are all required. Example: "1.2.3-beta" gives (1, 2, 3,
                // "beta") and "1.2" gives null. parseInt throws for digit runs beyond Int range.
                val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text)
                if (matcher.matches()) {
                    val majorText = matcher.group(1)
                    if (majorText != null) {
                        val major = Integer.parseInt(majorText)
                        val minorText = matcher.group(2)
                        if (minorText != null) {
                            val minor = Integer.parseInt(minorText)
                            val patchText = matcher.group(3)
                            if (patchText != null) {
                                val patch = Integer.parseInt(patchText)
                                // Without a suffix, the description is the empty string, not null.
                                val description: String = if (matcher.group(4) != null) {
                                    matcher.group(4)
                                } else {
                                    ""
                                }
                                return Version(major, minor, patch, description)
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * Says whether the widget's size is known without the solver: both axes must be
         * self-sized, or at least one when it has a positive dimension ratio. Example: width FIXED
         * and height WRAP_CONTENT give true. A match width in default mode 2 without a ratio
         * counts as self-sized only after it is resolved horizontally, so an unresolved one gives
         * false whatever the height.
         */
        @JvmStatic
        fun isDependentSize(dimension: ConstraintWidget): Boolean {
            val behaviours = dimension.dimensionBehaviours
            val hBehaviour = behaviours[0]
            val vBehaviour = behaviours[1]
            val parentWidget = dimension.parent
            val parent: LayoutContainer? = if (parentWidget != null) parentWidget as LayoutContainer else null
            if (parent != null) {
                val parentHorizontal = parent.dimensionBehaviours[0]
            }
            if (parent != null) {
                val parentVertical = parent.dimensionBehaviours[1]
            }
            // An axis is self-sized when its size is fixed, already resolved, wrap-content, or a
            // fill-match with a dangling side or resolved targets.
            val horizontalSelf = hBehaviour == DimensionBehaviour.FIXED || dimension.isResolvedHorizontally() ||
                    hBehaviour == DimensionBehaviour.WRAP_CONTENT ||
                    (hBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && dimension.matchConstraintDefaultWidth == 0 &&
                            dimension.dimensionRatio == 0.0f && dimension.hasDanglingDimension(0)) ||
                    (hBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && dimension.matchConstraintDefaultWidth == 1 &&
                            dimension.hasResolvedTargets(0, dimension.getWidth()))
            val verticalSelf = vBehaviour == DimensionBehaviour.FIXED || dimension.isResolvedVertically() ||
                    vBehaviour == DimensionBehaviour.WRAP_CONTENT ||
                    (vBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && dimension.matchConstraintDefaultHeight == 0 &&
                            dimension.dimensionRatio == 0.0f && dimension.hasDanglingDimension(1)) ||
                    (vBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && dimension.matchConstraintDefaultHeight == 1 &&
                            dimension.hasResolvedTargets(1, dimension.getHeight()))
            // A ratio needs only one self-sized axis. Without a ratio, both axes must be
            // self-sized.
            return dimension.dimensionRatio > 0.0f && (horizontalSelf || verticalSelf) || horizontalSelf && verticalSelf
        }

        /**
         * Suspends the caller until the purchase query answers. callbacks carries the deferred and
         * gets it before the call starts. Whichever path completes it, a response from the client
         * or the immediate failure below, resumes await. params.text is handed to the query call.
         */
        @JvmStatic
        suspend fun queryPurchases(client: BillingService, params: NamedSymbol): Any? {
            val deferred = DeferredFactory.create()
            val callbacks = BillingCallbacks(8)
            callbacks.deferred = deferred
            // The query is given 30000 ms (30 s) to complete through the client's handler and
            // executor.
            if (BillingService.executeAsync(
                    QueryPurchasesCall(client, callbacks, params.text),
                    30000L,
                    BillingCallbackTask(27, client, callbacks),
                    client.getHandler(),
                    client.getExecutor()
                ) == null
            ) {
                // If the call could not start, the deferred is completed with a failure right
                // away, so await below does not hang.
                val result = client.getNullFutureResult()
                client.logFailure(9, result, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC)
                callbacks.onResponse(result, zzca.zzk())
            }
            // await returns whatever the callbacks completed the deferred with. No timeout is
            // added here beyond the 30000 ms given to executeAsync.
            return deferred.await()
        }

        /**
         * Centres a widget attached on both sides between the final values of its two targets,
         * using its horizontal bias, and then walks on from it. Example: both targets at 100 with
         * margins of 8: the values are equal, so the margins are dropped and the bias becomes 0.5.
         * A width of 40 then gives available −40 and offset −20, so the widget spans 80..120,
         * centred on 100.
         */
        @JvmStatic
        fun applyHorizontalCenterConstraints(offset: Int, system: LinearSystem, center: ConstraintWidget, isDimension: Boolean) {
            var horizontalBias = center.horizontalBiasPercent
            val leftAnchor = center.leftAnchor
            // Both side targets must already be resolved. The !! throws if either side is
            // unattached.
            var leftValue = leftAnchor.target!!.getFinalValue()
            val rightAnchor = center.rightAnchor
            var rightValue = rightAnchor.target!!.getFinalValue()
            val newLeft = leftAnchor.getMargin() + leftValue
            val newRight = rightValue - rightAnchor.getMargin()
            // When both sides resolve to the same value, margins are ignored and the widget is
            // centred (bias 0.5).
            if (leftValue == rightValue) {
                horizontalBias = 0.5f
            } else {
                leftValue = newLeft
                rightValue = newRight
            }
            // available is the free space between the two edges minus the width, taken in
            // whichever direction the edges run.
            val width = center.getWidth()
            var available = rightValue - leftValue - width
            if (leftValue > rightValue) {
                available = leftValue - rightValue - width
            }
            // The 0.5 rounds only positive space. Example: left 0, right 200, width 100, bias 0.3
            // gives 30.5, so 30..130. Negative space is truncated toward zero, so -3.5 becomes -3.
            val position = (if (available > 0) horizontalBias * available + 0.5f else horizontalBias * available).toInt() + leftValue
            // When left is beyond right, the widget extends from position toward smaller values.
            center.setFinalHorizontal(position, if (leftValue > rightValue) position - width else position + width)
            // The walk from the centred widget gets offset + 1, one level more than this call
            // received.
            applyHorizontalWidgetConstraints(offset + 1, system, center, isDimension)
        }

        /**
         * Sizes and places a match-constraint widget between the final values of its targets. The
         * margin-adjusted span gives left and right. The width fills the span in mode 0, is a
         * bias-based share of the parent in mode 2, and stays at the current width in other modes;
         * it is then clamped by the minimum and any positive maximum. The bias spreads the
         * leftover space. Example: span 16..216 in mode 0 with minimum 0 and maximum 150 gives
         * width 150 and position 16 + 25 = 41, so 41..191.
         */
        @JvmStatic
        fun applyHorizontalMatchConstraints(offset: Int, container: ConstraintWidget, system: LinearSystem, matchWidget: ConstraintWidget, isDimension: Boolean) {
            val bias = matchWidget.horizontalBiasPercent
            val leftAnchor = matchWidget.leftAnchor
            val leftResolved = leftAnchor.target!!.getFinalValue()
            val left = leftAnchor.getMargin() + leftResolved
            val rightAnchor = matchWidget.rightAnchor
            val right = rightAnchor.target!!.getFinalValue() - rightAnchor.getMargin()
            // Nothing is placed when the margins leave negative space.
            if (right >= left) {
                // width starts from the current width. A widget with visibility 8 keeps it
                // unclamped, and modes other than 0 and 2 keep it as the value that is clamped.
                var width = matchWidget.getWidth()
                // A widget with visibility 8 keeps its current width and is only positioned.
                if (matchWidget.visibility != 8) {
                    val matchMode = matchWidget.matchConstraintDefaultWidth
                    // Mode 2 sets width = horizontalBiasPercent * 0.5 * parent width. Example:
                    // bias 0.5 and parent 400 give 100.
                    if (matchMode == 2) {
                        val parentWidth = if (container is LayoutContainer) {
                            container.getWidth()
                        } else {
                            // For a widget that is not the layout container, parent!! throws when
                            // it has no parent.
                            container.parent!!.getWidth()
                        }
                        // toInt truncates toward zero, so bias 0.3 with parent width 333 gives
                        // 49.95 and then 49.
                        width = (matchWidget.horizontalBiasPercent * 0.5f * parentWidth).toInt()
                    } else if (matchMode == 0) {
                        width = right - left
                    }
                    // The minimum is applied first, then the maximum only when it is positive, so
                    // the maximum wins if the two conflict.
                    width = max(matchWidget.matchConstraintMinWidth, width)
                    val maxWidth = matchWidget.matchConstraintMaxWidth
                    if (maxWidth > 0) {
                        width = min(maxWidth, width)
                    }
                }
                // Example: left 16, right 216, width 100, bias 0.5 gives 16 + 50 = 66, so the
                // widget spans 66..166.
                val position = left + (bias * (right - left - width) + 0.5f).toInt()
                matchWidget.setFinalHorizontal(position, width + position)
                // Only a widget that was placed continues the walk. When the span is negative,
                // neither happens.
                applyHorizontalWidgetConstraints(offset + 1, system, matchWidget, isDimension)
            }
        }

        /**
         * Vertical counterpart of applyHorizontalCenterConstraints, with top and bottom targets
         * and the vertical bias. Example: targets 100 and 500, margins 0, height 100 and bias 0.25
         * give available 300 and offset 75.5, truncated to 75, so the widget spans 175..275.
         */
        @JvmStatic
        fun applyVerticalCenterConstraints(offset: Int, system: LinearSystem, center: ConstraintWidget) {
            var verticalBias = center.verticalBiasPercent
            val topAnchor = center.topAnchor
            var topValue = topAnchor.target!!.getFinalValue()
            val bottomAnchor = center.bottomAnchor
            var bottomValue = bottomAnchor.target!!.getFinalValue()
            val newTop = topAnchor.getMargin() + topValue
            val newBottom = bottomValue - bottomAnchor.getMargin()
            if (topValue == bottomValue) {
                verticalBias = 0.5f
            } else {
                topValue = newTop
                bottomValue = newBottom
            }
            val height = center.getHeight()
            var available = bottomValue - topValue - height
            if (topValue > bottomValue) {
                available = topValue - bottomValue - height
            }
            // Same rounding as the horizontal case. When top is below bottom, the offset is
            // subtracted and the height grows upward.
            val offsetPx = (if (available > 0) verticalBias * available + 0.5f else verticalBias * available).toInt()
            var finalTop = topValue + offsetPx
            var finalBottom = finalTop + height
            if (topValue > bottomValue) {
                finalTop = topValue - offsetPx
                finalBottom = finalTop - height
            }
            center.setFinalVertical(finalTop, finalBottom)
            applyVerticalWidgetConstraints(offset + 1, system, center)
        }

        /**
         * Vertical counterpart of applyHorizontalMatchConstraints. Example: span 0..300 in mode 0
         * with minimum 400 and maximum 0 makes the height 400, because no positive maximum clamps
         * it. The offset 0.5 × −100 + 0.5 = −49.5 truncates to −49, so the widget spans −49..351.
         */
        @JvmStatic
        fun applyVerticalMatchConstraints(offset: Int, container: ConstraintWidget, system: LinearSystem, matchWidget: ConstraintWidget) {
            val bias = matchWidget.verticalBiasPercent
            val topAnchor = matchWidget.topAnchor
            val topResolved = topAnchor.target!!.getFinalValue()
            val top = topAnchor.getMargin() + topResolved
            val bottomAnchor = matchWidget.bottomAnchor
            val bottom = bottomAnchor.target!!.getFinalValue() - bottomAnchor.getMargin()
            if (bottom >= top) {
                var height = matchWidget.getHeight()
                if (matchWidget.visibility != 8) {
                    val matchMode = matchWidget.matchConstraintDefaultHeight
                    if (matchMode == 2) {
                        val parentHeight = if (container is LayoutContainer) {
                            container.getHeight()
                        } else {
                            container.parent!!.getHeight()
                        }
                        // Mode 2 sets height = bias * 0.5 * parent height. Example: bias 0.5 and
                        // parent 800 give 200.
                        height = (bias * 0.5f * parentHeight).toInt()
                    } else if (matchMode == 0) {
                        height = bottom - top
                    }
                    height = max(matchWidget.matchConstraintMinHeight, height)
                    val maxHeight = matchWidget.matchConstraintMaxHeight
                    if (maxHeight > 0) {
                        height = min(maxHeight, height)
                    }
                }
                val position = top + (bias * (bottom - top - height) + 0.5f).toInt()
                matchWidget.setFinalVertical(position, height + position)
                applyVerticalWidgetConstraints(offset + 1, system, matchWidget)
            }
        }

        /**
         * Example: with a non-nullable serializer, a null value is written through encodeNull and
         * the serializer is never called. With a nullable serializer, the same null goes straight
         * to encodeSerializableValue.
         */
        @JvmStatic
        fun encodeNullable(encoder: ValueEncoder, serializer: ValueSerializer, value: Any?) {
            // A nullable descriptor means the serializer writes null itself. Otherwise null is
            // written with encodeNull.
            if (serializer.getDescriptor().isNullable()) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
                return
            }
            encoder.encodeSerializableValue(serializer, value)
        }

        /**
         * Example: capacity 64 with SUSPEND, or capacity 0 with DROP_OLDEST, both give a
         * FusedChannelFlow. Only capacity 0 or -3 paired with SUSPEND returns flow itself.
         */
        @JvmStatic
        fun fuse(flow: HotFlow, context: CoroutineContext, capacity: Int, overflow: OverflowPolicy): FlowSource {
            // With capacity 0 or -3 and SUSPEND, the flow is returned unchanged. Any other setting
            // wraps it in a channel-backed flow.
            if (capacity != 0 && capacity != -3 || overflow != OverflowPolicy.SUSPEND) {
                return FusedChannelFlow(flow, context, capacity, overflow)
            }
            return flow
        }

        /**
         * Picks the curve from type, and a single time point forces the constant branch. The
         * linear branch keeps references to the given time and values arrays and sizes slopeBuffer
         * by the first row. The constant branch keeps only the first time and the first row. Both
         * read index 0, so they need at least one time point and one row. Example: type 1 with one
         * time point returns a ConstantCurve.
         */
        @JvmStatic
        fun createCurve(type: Int, time: DoubleArray, values: Array<DoubleArray>): AppUtils {
            var curveType = type
            // A single time point always produces a constant curve, whatever type was asked for.
            if (time.size == 1) {
                curveType = 2
            }
            // Type 0 builds a monotonic curve, 2 a constant one, and anything else a linear one.
            if (curveType != 0) {
                if (curveType != 2) {
                    val curve = LinearCurve()
                    val length = values[0].size
                    // The slope buffer is sized to the value dimension, which is taken from the
                    // first row.
                    curve.slopeBuffer = DoubleArray(length)
                    curve.times = time
                    curve.values = values
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < time.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return curve
                }
                val startTime = time[0]
                val startValues = values[0]
                val constant = ConstantCurve()
                constant.time = startTime
                constant.value = startValues
                return constant
            }
            // Type 0 with any number of time points other than one builds a MonotonicCurve from
            // the arrays as given.
            return MonotonicCurve(time, values)
        }

        /**
         * Any CancellableTask that is not a TaskImpl makes the cast throw ClassCastException.
         * cancel itself receives null as its argument.
         */
        @JvmStatic
        fun cancelTask(task: CancellableTask) {
            (task as TaskImpl).cancel(null)
        }

        /**
         * Walks vertical positions outward from top in the same way as the horizontal walk: first
         * its top dependents, then, unless top is a Guideline, its bottom dependents, and finally
         * the widgets attached to its baseline. Each placed dependent is walked in turn one level
         * deeper. The pass-done flag is set only at the end.
         */
        @JvmStatic
        fun applyVerticalWidgetConstraints(offset: Int, system: LinearSystem, top: ConstraintWidget) {
            if (top.verticalSolvingPassDone) {
                return
            }
            // A non-container widget whose size does not depend on the solver is measured first,
            // so its height is final before its anchors are read.
            if (top !is LayoutContainer && top.isMeasureRequested() && isDependentSize(top)) {
                LayoutContainer.measure(top, system, NoOpListener())
            }
            val topAnchor = top.getAnchor(3)
            val bottomAnchor = top.getAnchor(5)
            // Both values are read once before any dependent moves, so all dependents of one side
            // start from the same number.
            val topValue = topAnchor.getFinalValue()
            val bottomValue = bottomAnchor.getFinalValue()
            val topDependents = topAnchor.dependents
            if (topDependents != null && topAnchor.hasFinalValue) {
                for (baseAnchor in topDependents) {
                    val target = baseAnchor.owner
                    val depth = offset + 1
                    val isDependent = isDependentSize(target)
                    if (target.isMeasureRequested()
                        && isDependent
                    ) {
                        LayoutContainer.measure(target, system, NoOpListener())
                    }
                    val targetTop = target.topAnchor
                    val targetBottom = target.bottomAnchor
                    // As in the horizontal walk, the far side is looked up only when the target
                    // hangs by its top. When it hangs by its bottom, the check looks at its top
                    // target instead.
                    val targetBottomDep =
                        if (baseAnchor === targetTop) targetBottom.target else null
                    var bottomSiblingResolved = false
                    if (baseAnchor === targetTop
                        && targetBottomDep != null
                        && targetBottomDep.hasFinalValue
                    ) {
                        bottomSiblingResolved = true
                    } else if (baseAnchor === targetBottom) {
                        val td = targetTop.target
                        if (td != null && td.hasFinalValue) {
                            bottomSiblingResolved = true
                        }
                    }
                    val heightBehaviour = target.dimensionBehaviours[1]
                    // Index 1 of dimensionBehaviours is the vertical behaviour. A match-constraint
                    // target with a self-determined height goes to the else branch and is placed
                    // like a fixed-height widget once it no longer requests measurement.
                    if (heightBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                        && !isDependent
                    ) {
                        if (heightBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                            && target.matchConstraintMaxHeight >= 0
                            && target.matchConstraintMinHeight >= 0
                            && (target.visibility == 8 || target.matchConstraintDefaultHeight == 0
                                    && target.dimensionRatio == 0.0f)
                        ) {
                            // As horizontally, chain members and virtual-layout children are left
                            // alone, and a fill-style target waits until its other side is
                            // resolved.
                            if (!target.isInVerticalChain()
                                && !target.inVirtualLayout
                                && bottomSiblingResolved
                                && !target.isInVerticalChain()
                            ) {
                                // top is passed as the container, so mode 2 takes its height only
                                // when it is the layout container and its parent's height
                                // otherwise.
                                applyVerticalMatchConstraints(depth, top, system, target)
                            }
                        }
                    } else if (!target.isMeasureRequested()) {
                        // Attached by the top only: the top is the resolved value plus margin and
                        // the height is kept. Example: value 40, margin 8, height 100 gives
                        // 48..148.
                        if (baseAnchor === targetTop && targetBottom.target == null) {
                            val newTop = targetTop.getMargin() + topValue
                            target.setFinalVertical(
                                newTop,
                                target.getHeight() + newTop
                            )
                            // Each placed target is walked before the next dependent, depth first,
                            // as in the horizontal pass.
                            applyVerticalWidgetConstraints(depth, system, target)
                        } else if (baseAnchor === targetBottom && targetTop.target == null) {
                            // Attached by the bottom only: value 500, margin 10 and height 80 give
                            // 410..490.
                            val newTop = topValue - targetBottom.getMargin()
                            target.setFinalVertical(newTop - target.getHeight(), newTop)
                            applyVerticalWidgetConstraints(depth, system, target)
                        } else if (bottomSiblingResolved
                            && !target.isInVerticalChain()
                        ) {
                            applyVerticalCenterConstraints(depth, system, target)
                        }
                    }
                }
            }
            // A Guideline passes vertical positions only through its top anchor and returns before
            // marking itself done.
            if (top is Guideline) {
                // Without the flag, a Guideline is walked again on every later visit in the same
                // pass.
                return
            }
            // Bottom dependents follow the same rules, only measured from bottomValue. Example: a
            // widget whose top hangs here at 300, with margin 10 and height 60, becomes 310..370.
            val bottomDependents = bottomAnchor.dependents
            if (bottomDependents != null && bottomAnchor.hasFinalValue) {
                for (baseAnchor in bottomDependents) {
                    val target = baseAnchor.owner
                    val depth = offset + 1
                    val isDependent = isDependentSize(target)
                    if (target.isMeasureRequested()
                        && isDependent
                    ) {
                        LayoutContainer.measure(target, system, NoOpListener())
                    }
                    val targetTop = target.topAnchor
                    val targetBottom = target.bottomAnchor
                    val targetBottomDep =
                        if (baseAnchor === targetTop) targetBottom.target else null
                    var bottomSiblingResolved = false
                    if (baseAnchor === targetTop
                        && targetBottomDep != null
                        && targetBottomDep.hasFinalValue
                    ) {
                        bottomSiblingResolved = true
                    } else if (baseAnchor === targetBottom) {
                        val td = targetTop.target
                        if (td != null && td.hasFinalValue) {
                            bottomSiblingResolved = true
                        }
                    }
                    val heightBehaviour = target.dimensionBehaviours[1]
                    if (heightBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                        && !isDependent
                    ) {
                        if (heightBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                            && target.matchConstraintMaxHeight >= 0
                            && target.matchConstraintMinHeight >= 0
                            && (target.visibility == 8 || target.matchConstraintDefaultHeight == 0
                                    && target.dimensionRatio == 0.0f) && !target.isInVerticalChain() && !target.inVirtualLayout && bottomSiblingResolved && !target.isInVerticalChain()
                        ) {
                            applyVerticalMatchConstraints(depth, top, system, target)
                        }
                    } else if (!target.isMeasureRequested()) {
                        if (baseAnchor === targetTop && targetBottom.target == null) {
                            // Here the target's top is attached to this widget's bottom, so
                            // placement starts from bottomValue.
                            val newTop = targetTop.getMargin() + bottomValue
                            target.setFinalVertical(
                                newTop,
                                target.getHeight() + newTop
                            )
                            applyVerticalWidgetConstraints(depth, system, target)
                        } else if (baseAnchor === targetBottom && targetTop.target == null) {
                            val newTop = bottomValue - targetBottom.getMargin()
                            target.setFinalVertical(newTop - target.getHeight(), newTop)
                            applyVerticalWidgetConstraints(depth, system, target)
                        } else if (bottomSiblingResolved && !target.isInVerticalChain()) {
                            applyVerticalCenterConstraints(depth, system, target)
                        }
                    }
                }
            }
            // Widgets attached by baseline are placed so their baseline lands at this baseline's
            // value plus margin.
            val baseline = top.getAnchor(6)
            val baselineDependents = baseline.dependents
            if (baselineDependents != null && baseline.hasFinalValue) {
                // The baseline value is read once. Only targets that hang on this baseline by
                // their own baseline anchor are placed; targets attached through another anchor
                // are left alone.
                val baselineValue = baseline.getFinalValue()
                for (baseAnchor in baselineDependents) {
                    val target = baseAnchor.owner
                    val depth = offset + 1
                    val isDependent = isDependentSize(target)
                    if (target.isMeasureRequested()
                        && isDependent
                    ) {
                        LayoutContainer.measure(target, system, NoOpListener())
                    }
                    val heightBehaviour = target.dimensionBehaviours[1]
                    // A fill-style match height and any target still requesting measurement are
                    // skipped, since their height is not final.
                    if (heightBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                        && !isDependent
                    ) {
                        continue
                    }
                    if (target.isMeasureRequested()) {
                        continue
                    }
                    val targetBaseline = target.baselineAnchor
                    if (baseAnchor === targetBaseline) {
                        // newTop here is the baseline position: the baseline value plus this
                        // attachment's margin.
                        val newTop = baseAnchor.getMargin() + baselineValue
                        if (target.hasBaseline) {
                            // Example: baseline value 200, margin 0, baselineDistance 30, height
                            // 60 give top 170 and bottom 230.
                            val baselineDistance = newTop - target.baselineDistance
                            val bottomRef = target.heightValue + baselineDistance
                            target.positionY = baselineDistance
                            // All three anchors get final values, and positionY takes the new top.
                            target.topAnchor.setFinalValue(baselineDistance)
                            target.bottomAnchor.setFinalValue(bottomRef)
                            targetBaseline.setFinalValue(newTop)
                            target.resolvedBaseline = true
                        }
                        // The recursion runs even when the target has no baseline and so was not
                        // repositioned.
                        applyVerticalWidgetConstraints(depth, system, target)
                    }
                }
            }
            // Set last, as in the horizontal walk, so a widget reached again later in this pass
            // returns at once without walking its dependents again.
            top.verticalSolvingPassDone = true
        }
}
