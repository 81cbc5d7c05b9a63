/*
 * Lays out one axis of a widget as a small dependency graph: a start node, an end node and a
 * dimension node, linked to other widgets' nodes through connect and connectWithDimension. The
 * anchor helpers turn a constraint anchor into the node it points at. resolveConnection places the
 * widget once both target nodes are resolved: it first sizes a match-constraint dimension
 * according to sizeMode, then places start and end using a bias. Subclasses supply the per-axis
 * resolve, updateState and isResolved steps.
 */
package unnamed;

public abstract class WidgetRun implements Resolvable {
    public DimensionBehaviour dimensionBehaviour;
    public boolean resolved = false;
    public ConstraintWidget parentWidget;
    public final DependencyNode startNode = new DependencyNode(this);
    public final DependencyNode endNode = new DependencyNode(this);
    public int resolutionCount = 0;
    public final DimensionNode dimension = new DimensionNode(this);
    public int visibility = 1;
    /**
     * Match-constraint mode read in resolveConnection: 0 fills the space, 1 uses the wrap size, 2
     * takes a share of the anchor widget's size, and 3 follows the dimension ratio.
     */
    public int sizeMode;
    public AnchorRun anchorRun;

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.parentWidget = constraintWidget;
    }

    /**
     * Links node to target with a fixed margin; a node keeps only one margin, so a later connect
     * overwrites it. It also records node among target's dependents, so the link can be followed
     * from both sides.
     */
    public static void connect(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Types 1 and 3 map to the horizontal start and end, 2 and 4 to the vertical start and end,
     * and 5 to the baseline; an unconnected anchor or any other type gives null.
     */
    public static DependencyNode getAnchorTarget(Anchor2 anchor) {
        Anchor2 target = anchor.target;
        if (target == null) {
            return null;
        }
        int anchorType = StringUtils.toAnchorType(target.anchorType);
        ConstraintWidget owner = target.owner;
        if (anchorType == 1) {
            return owner.horizontalRun.startNode;
        }
        if (anchorType == 2) {
            return owner.verticalRun.startNode;
        }
        if (anchorType == 3) {
            return owner.horizontalRun.endNode;
        }
        if (anchorType == 4) {
            return owner.verticalRun.endNode;
        }
        if (anchorType != 5) {
            return null;
        }
        return owner.verticalRun.baselineNode;
    }

    /**
     * Unlike getAnchorTarget, the axis comes from i (0 means horizontal, anything else vertical),
     * and the baseline type gives null.
     */
    public static DependencyNode getTargetForAnchor(Anchor2 anchor, int i) {
        Anchor2 target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        WidgetRun widgetRun = i == 0 ? owner.horizontalRun : owner.verticalRun;
        int anchorType = StringUtils.toAnchorType(target.anchorType);
        if (anchorType != 1 && anchorType != 2) {
            if (anchorType != 3 && anchorType != 4) {
                return null;
            }
            return widgetRun.endNode;
        }
        return widgetRun.startNode;
    }

    /**
     * Like connect without a margin, but it also records a dimension link and its type on node,
     * and registers node with both target and dimensionNode.
     */
    public final void connectWithDimension(DependencyNode node, DependencyNode target, int dimensionType, DimensionNode dimensionNode) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.dimensionType = dimensionType;
        node.dimension = dimensionNode;
        target.dependents.add(node);
        dimensionNode.dependents.add(node);
    }

    public abstract void resolveHorizontal();

    public abstract void resolveVertical();

    public abstract void updateState();

    /**
     * Orientation 0 uses the width limits, anything else the height limits; a max of 0 or less
     * means no upper limit. Example: minWidth 50, maxWidth 0 and size 30 give 50; maxWidth 100 and
     * size 150 give 100.
     */
    public final int clampDimension(int size, int orientation) {
        int max;
        if (orientation == 0) {
            ConstraintWidget constraintWidget = this.parentWidget;
            int maxWidth = constraintWidget.maxWidth;
            max = Math.max(constraintWidget.minWidth, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, size);
            }
            if (max == size) {
                return size;
            }
        } else {
            ConstraintWidget constraintWidget = this.parentWidget;
            int maxHeight = constraintWidget.maxHeight;
            max = Math.max(constraintWidget.minHeight, size);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, size);
            }
            if (max == size) {
                return size;
            }
        }
        return max;
    }

    /**
     * 0 means not yet resolved, so a caller can't tell it from a resolved size of zero without
     * checking dimension.resolved.
     */
    public long getResolvedSize() {
        DimensionNode dimensionNode = this.dimension;
        if (dimensionNode.resolved) {
            return dimensionNode.value;
        }
        return 0L;
    }

    public abstract boolean isResolved();

    public final void resolveConnection(Anchor2 startAnchor, Anchor2 endAnchor, int orientation) {
        DependencyNode startTarget = getAnchorTarget(startAnchor);
        DependencyNode endTarget = getAnchorTarget(endAnchor);
        DependencyNode start = this.startNode;
        DependencyNode end = this.endNode;
        // Both anchors must be connected, because a null target node is read here without a check;
        // until both targets have positions nothing changes, and a later call can finish the work.
        if (startTarget.resolved && endTarget.resolved) {
            int startPosition = startTarget.value + startAnchor.getMargin();
            int endPosition = endTarget.value - endAnchor.getMargin();
            // Example: targets at 0 and 300 with margins 10 and 20 give positions 10 and 280, so
            // distance is 270.
            int distance = endPosition - startPosition;
            DimensionNode dimensionNode = this.dimension;
            // Only an unresolved match-constraint dimension is sized here.
            if (!dimensionNode.resolved && this.dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                int mode = this.sizeMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3) {
                                ConstraintWidget constraintWidget = this.parentWidget;
                                WidgetRun horizontalRun = constraintWidget.horizontalRun;
                                // Both axes depend on the ratio: nothing can be resolved here
                                if (horizontalRun.dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && horizontalRun.sizeMode == 3 && constraintWidget.verticalRun.dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.verticalRun.sizeMode == 3) {
                                    return;
                                }
                                WidgetRun ratioRun = orientation == 0 ? constraintWidget.verticalRun : horizontalRun;
                                DimensionNode ratioDimension = ratioRun.dimension;
                                // The ratio needs the other axis resolved first. With
                                // dimensionRatio 2, orientation 0 and a height of 100 give a width
                                // of 200; orientation 1 and a width of 300 give a height of 150.
                                // Adding 0.5 before truncating rounds the result.
                                if (ratioDimension.resolved) {
                                    float f = constraintWidget.dimensionRatio;
                                    int ratioSize = ratioDimension.value;
                                    if (orientation == 1) {
                                        dimensionNode.resolve((int) ((ratioSize / f) + 0.5f));
                                    } else {
                                        dimensionNode.resolve((int) ((f * ratioSize) + 0.5f));
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget widget = this.parentWidget;
                            ConstraintWidget anchorWidget = widget.anchorWidget;
                            if (anchorWidget != null) {
                                // The size is the anchor widget's resolved size on the same axis
                                // times horizontalBias or verticalBias, rounded and then clamped:
                                // 400 times 0.25 gives 100.
                                WidgetRun referenceRun = orientation == 0 ? anchorWidget.horizontalRun : anchorWidget.verticalRun;
                                DimensionNode referenceDimension = referenceRun.dimension;
                                if (referenceDimension.resolved) {
                                    dimensionNode.resolve(clampDimension((int) ((referenceDimension.value * (orientation == 0 ? widget.horizontalBias : widget.verticalBias)) + 0.5f), orientation));
                                }
                            }
                        }
                    } else {
                        // The wrap size, clamped, but never larger than the space between the
                        // anchors: a wrap of 120 in a distance of 80 gives 80.
                        dimensionNode.resolve(Math.min(clampDimension(dimensionNode.wrapValue, orientation), distance));
                    }
                } else {
                    // Fills the whole space, clamped to the min and max limits.
                    dimensionNode.resolve(clampDimension(distance, orientation));
                }
            }
            if (dimensionNode.resolved) {
                int size = dimensionNode.value;
                // Exact fit: start and end sit on the margin-adjusted positions, so no bias is
                // needed.
                if (size == distance) {
                    start.resolve(startPosition);
                    end.resolve(endPosition);
                    return;
                }
                ConstraintWidget widget = this.parentWidget;
                float bias = orientation == 0 ? widget.horizontalCenterBias : widget.verticalCenterBias;
                // Both anchors point at the same node, so the margins are ignored and the widget
                // is centered on that point: a value of 100 and a size of 40 give start 80 and end
                // 120.
                if (startTarget == endTarget) {
                    startPosition = startTarget.value;
                    endPosition = endTarget.value;
                    bias = 0.5f;
                }
                // Spare space times the bias is added to the start position, rounded. Positions 0
                // and 200, size 100 and bias 0.5 give start 50 and end 150.
                start.resolve((int) ((((endPosition - startPosition) - size) * bias) + (startPosition + 0.5f)));
                end.resolve(start.value + dimensionNode.value);
            }
        }
    }
}
