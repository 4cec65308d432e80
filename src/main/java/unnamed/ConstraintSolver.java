/*
 * Builds and resolves a per-axis dependency graph for the children of a constraint layout
 * container. buildRuns collects one or more runs per child, wires their dependencies, then fills
 * groups by walking outward from the root's horizontal and vertical runs. applyMatchConstraints
 * and applyDirectMatches measure children whose sizes follow directly from their own settings or
 * from already resolved dimensions, and mark them resolved. computeMaxOffset reads the groups to
 * find the largest extent needed along one axis. Every measurement goes through applyMeasure,
 * which reuses the single measureResult object.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintSolver {

    /**
     * Set to false at the end of buildRuns once runs and groups have been rebuilt.
     */
    public boolean changed;
    public boolean measured;

    /**
     * Container whose runs and children are collected by buildRuns; the root field is used for
     * grouping, so the two may differ.
     */
    public ConstraintWidgetContainer container;
    /**
     * Widget whose horizontal and vertical runs seed the grouping walk and whose children
     * applyDirectMatches visits.
     */
    public ConstraintWidgetContainer root;
    /**
     * Rebuilt from scratch on every buildRuns call: the container's two runs first, then each
     * child's runs and helpers, then chain anchors.
     */
    public ArrayList runs;
    /**
     * CriticalPathCalculator groups of connected runs, cleared and refilled by buildRuns and read
     * by computeMaxOffset.
     */
    public ArrayList groups;
    public MeasureHelper measurer;
    /**
     * Single request/response object shared by every applyMeasure call, so its fields hold only
     * the latest measurement.
     */
    public MeasureResult measureResult;

    /**
     * Depth-first flood fill that puts every run reachable from this edge into one group. A run
     * that already has a runGroup stops the walk, which prevents revisits and endless recursion on
     * cycles; the root's own runs are never grouped. When group is null, a new group is created
     * with this run as its root and added to list. For example, if run A's end edge lists run B's
     * start edge as a dependent, B joins A's group.
     */
    public final void collectDependents(LayoutEdge layoutEdge, int i, ArrayList list, CriticalPathCalculator group) {
        WidgetRun widgetRun = layoutEdge.run;
        if (widgetRun.runGroup != null) {
            return;
        }
        ConstraintWidget root = this.root;
        if (widgetRun == root.horizontalRun || widgetRun == root.verticalRun) {
            return;
        }
        // A null group marks the start of a new connected component.
        if (group == null) {
            group = new CriticalPathCalculator();
            group.root = null;
            group.nodes = new ArrayList();
            group.root = widgetRun;
            list.add(group);
        }
        // The run is tagged before recursing, so later paths that reach it return at the first
        // check.
        widgetRun.runGroup = group;
        group.nodes.add(widgetRun);
        LayoutEdge start = widgetRun.start;
        for (LayoutElement element : (ArrayList<LayoutElement>) start.elements) {
            if (element instanceof LayoutEdge) {
                collectDependents((LayoutEdge) element, i, list, group);
            }
        }
        LayoutEdge end = widgetRun.end;
        for (LayoutElement element : (ArrayList<LayoutElement>) end.elements) {
            if (element instanceof LayoutEdge) {
                collectDependents((LayoutEdge) element, i, list, group);
            }
        }
        // Only on the vertical axis are baseline edges followed, since only VerticalRun has a
        // baseline.
        if (i == 1 && (widgetRun instanceof VerticalRun)) {
            for (LayoutElement element : (ArrayList<LayoutElement>) ((VerticalRun) widgetRun).baseline.elements) {
                if (element instanceof LayoutEdge) {
                    collectDependents((LayoutEdge) element, i, list, group);
                }
            }
        }
        // Dependents are followed as well as elements, so the walk spreads along links in both
        // directions.
        for (LayoutEdge dependent : (ArrayList<LayoutEdge>) start.dependents) {
            collectDependents(dependent, i, list, group);
        }
        for (LayoutEdge dependent : (ArrayList<LayoutEdge>) end.dependents) {
            collectDependents(dependent, i, list, group);
        }
        if (i == 1 && (widgetRun instanceof VerticalRun)) {
            for (LayoutEdge dependent : (ArrayList<LayoutEdge>) ((VerticalRun) widgetRun).baseline.dependents) {
                collectDependents(dependent, i, list, group);
            }
        }
    }

    /**
     * For each child, sets its match styles, copies its behaviours into its two runs, and fully
     * measures it when its size follows from fixed values, its ratio, a weight of the parent, or
     * wrapping. Resolved children get widget.resolved = true and set dimensions on both runs.
     * Children measured only by wrap content get a measuredSize but stay unresolved. Children that
     * need more information are skipped with continue.
     */
    public final void applyMatchConstraints(ConstraintWidgetContainer container) {
        for (ConstraintWidget widget : (ArrayList<ConstraintWidget>) container.children) {
            DimensionBehaviour[] behaviors = widget.dimensionBehaviors;
            DimensionBehaviour horizontal = behaviors[0];
            DimensionBehaviour vertical = behaviors[1];
            // Children with visibility 8 are marked resolved without any measuring, so
            // applyDirectMatches skips them.
            if (widget.visibility == 8) {
                widget.resolved = true;
                continue;
            }
            float horizontalWeight = widget.horizontalWeight;
            // A weight below 1 on a MATCH_CONSTRAINT axis selects style 2, sized later as weight
            // times the parent's size.
            if (horizontalWeight < 1.0F && horizontal == DimensionBehaviour.MATCH_CONSTRAINT) {
                widget.horizontalMatchStyle = 2;
            }
            float verticalWeight = widget.verticalWeight;
            if (verticalWeight < 1.0F && vertical == DimensionBehaviour.MATCH_CONSTRAINT) {
                widget.verticalMatchStyle = 2;
            }
            // A positive ratio selects style 3 on whichever MATCH_CONSTRAINT axis is paired with a
            // wrapping or fixed axis. When both axes are MATCH_CONSTRAINT, style 3 is set only on
            // axes still at style 0.
            if (widget.dimensionRatio > 0.0F) {
                DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
                if (horizontal == matchConstraint && (vertical == DimensionBehaviour.WRAP_CONTENT || vertical == DimensionBehaviour.FIXED)) {
                    widget.horizontalMatchStyle = 3;
                } else if (vertical != matchConstraint || horizontal != DimensionBehaviour.WRAP_CONTENT && horizontal != DimensionBehaviour.FIXED) {
                    if (horizontal == matchConstraint && vertical == matchConstraint) {
                        if (widget.horizontalMatchStyle == 0) {
                            widget.horizontalMatchStyle = 3;
                        }
                        if (widget.verticalMatchStyle == 0) {
                            widget.verticalMatchStyle = 3;
                        }
                    }
                } else {
                    widget.verticalMatchStyle = 3;
                }
            }
            DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            ConstraintAnchor2 left = widget.left;
            ConstraintAnchor2 right = widget.right;
            // Style 1 needs anchors on both sides of the axis; with either target missing, the
            // axis is treated as wrap content.
            if (horizontal == matchConstraint && widget.horizontalMatchStyle == 1 && (right.target == null || left.target == null)) {
                horizontal = DimensionBehaviour.WRAP_CONTENT;
            }
            ConstraintAnchor2 bottom = widget.bottom;
            ConstraintAnchor2 top = widget.top;
            if (vertical == matchConstraint && widget.verticalMatchStyle == 1 && (top.target == null || bottom.target == null)) {
                vertical = DimensionBehaviour.WRAP_CONTENT;
            }
            WidgetRun horizontalRun = widget.horizontalRun;
            horizontalRun.dimensionBehavior = horizontal;
            int horizontalStyle = widget.horizontalMatchStyle;
            horizontalRun.matchConstraintType = horizontalStyle;
            WidgetRun verticalRun = widget.verticalRun;
            verticalRun.dimensionBehavior = vertical;
            int verticalStyle = widget.verticalMatchStyle;
            verticalRun.matchConstraintType = verticalStyle;
            DimensionBehaviour matchParent = DimensionBehaviour.MATCH_PARENT;
            int width;
            int height;
            measure: {
                // The block is entered only when at least one axis is still MATCH_CONSTRAINT.
                // Otherwise control jumps to the MATCH_PARENT handling below.
                if (horizontal != matchParent && horizontal != DimensionBehaviour.FIXED && horizontal != DimensionBehaviour.WRAP_CONTENT
                        || vertical != matchParent && vertical != DimensionBehaviour.FIXED && vertical != DimensionBehaviour.WRAP_CONTENT) {
                    ConstraintAnchor2[] anchors = widget.anchors;
                    int ratioWidth;
                    int ratioHeight;
                    DimensionBehaviour ratioBehavior;
                    // Sizes derived from the dimension ratio or the parent's size
                    measureRatio: {
                        if (horizontal == matchConstraint) {
                            DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
                            if (vertical == wrapContent || vertical == DimensionBehaviour.FIXED) {
                                // The width comes from the height and the ratio. For a wrapping
                                // height it is first measured by wrapping both axes. For example,
                                // height 40 and ratio 1.5 give (int)(60.5) = 60.
                                if (horizontalStyle == 3) {
                                    if (vertical == wrapContent) {
                                        applyMeasure(widget, wrapContent, 0, wrapContent, 0);
                                    }
                                    int measuredHeight = widget.getHeight();
                                    int ratioSize = (int) (measuredHeight * widget.dimensionRatio + 0.5F);
                                    DimensionBehaviour fixed = DimensionBehaviour.FIXED;
                                    applyMeasure(widget, fixed, ratioSize, fixed, measuredHeight);
                                    widget.horizontalRun.dimension.setDimension(widget.getWidth());
                                    widget.verticalRun.dimension.setDimension(widget.getHeight());
                                    widget.resolved = true;
                                    // continue skips the shared tail because this branch has
                                    // already measured and resolved the widget.
                                    continue;
                                }
                                // Style 1 wraps the width and records it only as measuredSize,
                                // leaving the widget unresolved.
                                if (horizontalStyle == 1) {
                                    applyMeasure(widget, wrapContent, 0, vertical, 0);
                                    widget.horizontalRun.dimension.measuredSize = widget.getWidth();
                                    continue;
                                }
                                // Style 2 resolves only when the parent's width is fixed or match
                                // parent. For example, weight 0.5 and parent width 300 give
                                // (int)(150.5) = 150. Otherwise control falls through to the
                                // vertical checks.
                                if (horizontalStyle == 2) {
                                    DimensionBehaviour parentHorizontal = container.dimensionBehaviors[0];
                                    ratioBehavior = DimensionBehaviour.FIXED;
                                    if (parentHorizontal == ratioBehavior || parentHorizontal == matchParent) {
                                        ratioWidth = (int) (horizontalWeight * container.getWidth() + 0.5F);
                                        ratioHeight = widget.getHeight();
                                        break measureRatio;
                                    }
                                } else if (anchors[0].target == null || anchors[1].target == null) {
                                    width = 0;
                                    height = 0;
                                    horizontal = wrapContent;
                                    break measure;
                                }
                            }
                        }
                        if (vertical == matchConstraint) {
                            DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
                            if (horizontal == wrapContent || horizontal == DimensionBehaviour.FIXED) {
                                // The height comes from the width and the ratio, and the ratio is
                                // inverted when dimensionRatioSide is -1. For example, width 100,
                                // ratio 2 and side -1 give (int)(100 * 0.5 + 0.5) = 50. Both axes
                                // are then measured as FIXED.
                                if (verticalStyle == 3) {
                                    if (horizontal == wrapContent) {
                                        applyMeasure(widget, wrapContent, 0, wrapContent, 0);
                                    }
                                    ratioWidth = widget.getWidth();
                                    float ratio = widget.dimensionRatio;
                                    if (widget.dimensionRatioSide == -1) {
                                        ratio = 1.0F / ratio;
                                    }
                                    ratioHeight = (int) (ratioWidth * ratio + 0.5F);
                                    vertical = DimensionBehaviour.FIXED;
                                    ratioBehavior = vertical;
                                    break measureRatio;
                                }
                                if (verticalStyle == 1) {
                                    applyMeasure(widget, horizontal, 0, wrapContent, 0);
                                    widget.verticalRun.dimension.measuredSize = widget.getHeight();
                                    continue;
                                }
                                // The height is weight times the parent's height, but only when
                                // the parent's height is fixed or match parent. The width keeps
                                // its current value.
                                if (verticalStyle == 2) {
                                    DimensionBehaviour parentVertical = container.dimensionBehaviors[1];
                                    DimensionBehaviour fixed = DimensionBehaviour.FIXED;
                                    if (parentVertical == fixed || parentVertical == matchParent) {
                                        width = widget.getWidth();
                                        height = (int) (verticalWeight * container.getHeight() + 0.5F);
                                        vertical = fixed;
                                        break measure;
                                    }
                                } else if (anchors[2].target == null || anchors[3].target == null) {
                                    width = 0;
                                    height = 0;
                                    vertical = wrapContent;
                                    break measure;
                                }
                            }
                        }
                        // Reached only when no branch above resolved the widget. A single
                        // MATCH_CONSTRAINT axis without a usable rule leaves the widget for later
                        // passes.
                        if (horizontal != matchConstraint || vertical != matchConstraint) {
                            continue;
                        }
                        // With both axes MATCH_CONSTRAINT and neither at style 1, only the case of
                        // two weights resolves, and it needs the parent FIXED on both axes, not
                        // match parent.
                        if (horizontalStyle != 1 && verticalStyle != 1) {
                            if (verticalStyle == 2 && horizontalStyle == 2) {
                                DimensionBehaviour[] parentBehaviors = container.dimensionBehaviors;
                                DimensionBehaviour parentHorizontal = parentBehaviors[0];
                                horizontal = DimensionBehaviour.FIXED;
                                if (parentHorizontal == horizontal && parentBehaviors[1] == horizontal) {
                                    width = (int) (horizontalWeight * container.getWidth() + 0.5F);
                                    height = (int) (verticalWeight * container.getHeight() + 0.5F);
                                    vertical = horizontal;
                                    break measure;
                                }
                            }
                            continue;
                        }
                        // At least one axis is style 1, so both axes are wrap measured and
                        // recorded as measured sizes without resolving.
                        DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
                        applyMeasure(widget, wrapContent, 0, wrapContent, 0);
                        widget.horizontalRun.dimension.measuredSize = widget.getWidth();
                        widget.verticalRun.dimension.measuredSize = widget.getHeight();
                        continue;
                    }
                    // Shared exit of measureRatio: measures with the ratio or weight sizes, sets
                    // both run dimensions and marks the widget resolved.
                    applyMeasure(widget, ratioBehavior, ratioWidth, vertical, ratioHeight);
                    widget.horizontalRun.dimension.setDimension(widget.getWidth());
                    widget.verticalRun.dimension.setDimension(widget.getHeight());
                    widget.resolved = true;
                    continue;
                }
                // Neither axis is MATCH_CONSTRAINT. A MATCH_PARENT axis becomes FIXED at the
                // parent size minus both margins; for example, parent width 400 with margins 16
                // and 8 gives 376.
                width = widget.getWidth();
                if (horizontal == matchParent) {
                    width = container.getWidth() - right.margin - left.margin;
                    horizontal = DimensionBehaviour.FIXED;
                }
                height = widget.getHeight();
                if (vertical == matchParent) {
                    height = container.getHeight() - top.margin - bottom.margin;
                    vertical = DimensionBehaviour.FIXED;
                }
            }
            // Shared tail for break measure and the no-constraint case: measure with the chosen
            // behaviours, then resolve both runs.
            applyMeasure(widget, horizontal, width, vertical, height);
            widget.horizontalRun.dimension.setDimension(widget.getWidth());
            widget.verticalRun.dimension.setDimension(widget.getHeight());
            widget.resolved = true;
        }
    }

    /**
     * Rebuilds runs and groups for the current container. It resets and collects runs, sets up
     * every run's dependencies except the container's own, and then regroups from the root. The
     * caller gets fresh groups for computeMaxOffset and a cleared changed flag.
     */
    public final void buildRuns() {
        ArrayList runs = this.runs;
        runs.clear();
        ConstraintWidgetContainer container = this.container;
        // The container's runs are reset here because the setup loop below skips any run whose
        // widget is the container.
        container.horizontalRun.resetDependencies();
        container.verticalRun.resetDependencies();
        runs.add(container.horizontalRun);
        runs.add(container.verticalRun);
        HashSet chainRuns = null;
        for (ConstraintWidget widget : (ArrayList<ConstraintWidget>) container.children) {
            WidgetRun run;
            // A guideline contributes one GuidelineRunHelper carrying its orientation. Its own
            // horizontal and vertical runs are reset but not added to runs.
            if (widget instanceof ConstraintGuideline) {
                run = new GuidelineRunHelper(widget);
                widget.horizontalRun.resetDependencies();
                widget.verticalRun.resetDependencies();
                run.orientation = ((ConstraintGuideline) widget).orientation;
            } else {
                // A match-dependent axis is represented by a WidgetRunAnchor instead of its run.
                // The anchor is created once per widget and axis and reused across rebuilds.
                if (widget.isHorizontalMatchDependent()) {
                    if (widget.horizontalAnchor == null) {
                        widget.horizontalAnchor = new WidgetRunAnchor(widget, 0);
                    }
                    // A HashSet keeps each anchor once. The anchors are appended after all
                    // children.
                    if (chainRuns == null) {
                        chainRuns = new HashSet();
                    }
                    chainRuns.add(widget.horizontalAnchor);
                } else {
                    runs.add(widget.horizontalRun);
                }
                if (widget.isVerticalMatchDependent()) {
                    if (widget.verticalAnchor == null) {
                        widget.verticalAnchor = new WidgetRunAnchor(widget, 1);
                    }
                    if (chainRuns == null) {
                        chainRuns = new HashSet();
                    }
                    chainRuns.add(widget.verticalAnchor);
                } else {
                    runs.add(widget.verticalRun);
                }
                // Non-guideline children that are not WidgetContainer add only their axis runs.
                // WidgetContainer children also add a BarrierRunHelper.
                if (!(widget instanceof WidgetContainer)) {
                    continue;
                }
                run = new BarrierRunHelper(widget);
            }
            runs.add(run);
        }
        if (chainRuns != null) {
            runs.addAll(chainRuns);
        }
        // Every run's dependencies are cleared in a full pass before any run's setupDependencies
        // is called.
        for (WidgetRun run : (ArrayList<WidgetRun>) runs) {
            run.resetDependencies();
        }
        for (WidgetRun run : (ArrayList<WidgetRun>) runs) {
            if (run.widget == container) {
                continue;
            }
            run.setupDependencies();
        }
        // Groups are rebuilt from the root's runs, horizontal as axis 0 and vertical as axis 1.
        ArrayList groups = this.groups;
        groups.clear();
        ConstraintWidget root = this.root;
        collectRunRoots(root.horizontalRun, 0, groups);
        collectRunRoots(root.verticalRun, 1, groups);
        this.changed = false;
    }

    /**
     * Returns the largest extent needed along axis i, 0 for horizontal and 1 for vertical, over
     * all groups whose root belongs to that axis. Each root's extent depends on whether its start
     * and end edges are linked to the container's start and end edges. The result is never below 0
     * because the maximum starts at 0. It is truncated to int.
     */
    public final int computeMaxOffset(ConstraintWidgetContainer constraintWidgetContainer, int i) {
        ArrayList groups = this.groups;
        int size = groups.size();
        long maxOffset = 0L;
        for (int index = 0; index < size; index++) {
            WidgetRun widgetRun = ((CriticalPathCalculator) groups.get(index)).root;
            boolean skip;
            // Anchor roots match on their own orientation; other roots match by run class for the
            // axis.
            if (widgetRun instanceof WidgetRunAnchor) {
                skip = ((WidgetRunAnchor) widgetRun).orientation != i;
            } else if (i == 0) {
                skip = !(widgetRun instanceof HorizontalRun);
            } else {
                skip = !(widgetRun instanceof VerticalRun);
            }
            long offset;
            if (skip) {
                offset = 0L;
            } else {
                LayoutEdge containerStart = (i == 0 ? constraintWidgetContainer.horizontalRun : constraintWidgetContainer.verticalRun).start;
                LayoutEdge containerEnd = (i == 0 ? constraintWidgetContainer.horizontalRun : constraintWidgetContainer.verticalRun).end;
                boolean startConnected = widgetRun.start.dependents.contains(containerStart);
                LayoutEdge end = widgetRun.end;
                boolean endConnected = end.dependents.contains(containerEnd);
                long resolvedDimension = widgetRun.getResolvedDimension();
                LayoutEdge start = widgetRun.start;
                // Both ends linked to the container: the extent comes from the space before and
                // after the run and the widget's chain ratio for this axis. A ratio of 0 or below
                // makes total 0.
                if (startConnected && endConnected) {
                    long earliest = CriticalPathCalculator.computeEarliestTime(start, 0L);
                    long latest = CriticalPathCalculator.computeLatestTime(end, 0L);
                    long startGap = earliest - resolvedDimension;
                    int endOffset = end.offset;
                    if (startGap >= -endOffset) {
                        startGap += (long) endOffset;
                    }
                    long startOffset = start.offset;
                    long endGap = -latest - resolvedDimension - startOffset;
                    if (endGap >= startOffset) {
                        endGap -= startOffset;
                    }
                    ConstraintWidget widget = widgetRun.widget;
                    float ratio;
                    if (i == 0) {
                        ratio = widget.horizontalChainRatio;
                    } else if (i == 1) {
                        ratio = widget.verticalChainRatio;
                    } else {
                        ratio = -1.0F;
                    }
                    float total = ratio > 0.0F ? (long) (startGap / (1.0F - ratio) + endGap / ratio) : 0L;
                    long startPart = (long) (total * ratio + 0.5F);
                    long length = startPart + resolvedDimension + (long) HashUtils.lerp(1.0F, ratio, total, 0.5F);
                    offset = start.offset + length - end.offset;
                } else if (startConnected) {
                    long earliest = CriticalPathCalculator.computeEarliestTime(start, start.offset);
                    offset = Math.max(earliest, start.offset + resolvedDimension);
                } else if (!endConnected) {
                    offset = widgetRun.getResolvedDimension() + start.offset - end.offset;
                } else {
                    // Only the end is linked: the extent mirrors the start case, using the negated
                    // latest time and the negated end offset.
                    long latest = CriticalPathCalculator.computeLatestTime(end, end.offset);
                    offset = Math.max(-latest, (-end.offset) + resolvedDimension);
                }
            }
            maxOffset = Math.max(maxOffset, offset);
        }
        return (int) maxOffset;
    }

    /**
     * Starts one grouping walk for each element attached to a root run's start and end edges.
     * Attached WidgetRuns contribute their matching start or end edge, and other element types are
     * ignored. A null group starts a new group per walk, while elements already grouped return at
     * once. For axis 1 the run must be a VerticalRun, because its baseline is read through a cast.
     */
    public final void collectRunRoots(WidgetRun widgetRun, int i, ArrayList list) {
        for (LayoutElement element : (ArrayList<LayoutElement>) widgetRun.start.elements) {
            LayoutEdge layoutEdge;
            if (element instanceof LayoutEdge) {
                layoutEdge = (LayoutEdge) element;
            } else {
                if (!(element instanceof WidgetRun)) {
                    continue;
                }
                layoutEdge = ((WidgetRun) element).start;
            }
            collectDependents(layoutEdge, i, list, null);
        }
        for (LayoutElement element : (ArrayList<LayoutElement>) widgetRun.end.elements) {
            LayoutEdge layoutEdge;
            if (element instanceof LayoutEdge) {
                layoutEdge = (LayoutEdge) element;
            } else {
                if (!(element instanceof WidgetRun)) {
                    continue;
                }
                layoutEdge = ((WidgetRun) element).end;
            }
            collectDependents(layoutEdge, i, list, null);
        }
        if (i == 1) {
            for (LayoutElement element : (ArrayList<LayoutElement>) ((VerticalRun) widgetRun).baseline.elements) {
                if (element instanceof LayoutEdge) {
                    collectDependents((LayoutEdge) element, i, list, null);
                }
            }
        }
    }

    /**
     * Writes the requested behaviours and sizes into the shared measureResult and hands it to
     * measurer. It then copies the returned position and size back onto the widget. Callers read
     * the result through getWidth and getHeight immediately afterwards.
     */
    public final void applyMeasure(ConstraintWidget constraintWidget, DimensionBehaviour horizontalBehavior, int horizontalDimension, DimensionBehaviour verticalBehavior, int verticalDimension) {
        MeasureResult measureResult = this.measureResult;
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalDimension = horizontalDimension;
        measureResult.verticalDimension = verticalDimension;
        ((androidx.constraintlayout.widget.b) this.measurer).b(constraintWidget, measureResult);
        constraintWidget.setX(measureResult.x);
        constraintWidget.setY(measureResult.y);
        // The height is written to the field directly, while the width goes through setWidth.
        constraintWidget.height = measureResult.height;
        constraintWidget.setWidth(measureResult.width);
    }

    /**
     * Second pass over root's unresolved children that measures any child whose sizes are resolved
     * on one or both runs. A "wrapping" axis is WRAP_CONTENT, or MATCH_CONSTRAINT with style 1. A
     * child with one axis resolved and the other neither resolved nor wrapping is left untouched.
     */
    public final void applyDirectMatches() {
        for (ConstraintWidget widget : (ArrayList<ConstraintWidget>) this.root.children) {
            if (widget.resolved) {
                continue;
            }
            DimensionBehaviour[] behaviors = widget.dimensionBehaviors;
            boolean verticalWraps = false;
            DimensionBehaviour horizontal = behaviors[0];
            DimensionBehaviour vertical = behaviors[1];
            int horizontalStyle = widget.horizontalMatchStyle;
            int verticalStyle = widget.verticalMatchStyle;
            DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
            boolean horizontalWraps = horizontal == wrapContent || horizontal == DimensionBehaviour.MATCH_CONSTRAINT && horizontalStyle == 1;
            if (vertical == wrapContent || vertical == DimensionBehaviour.MATCH_CONSTRAINT && verticalStyle == 1) {
                verticalWraps = true;
            }
            LayoutEdge horizontalDimension = widget.horizontalRun.dimension;
            boolean horizontalResolved = horizontalDimension.resolved;
            LayoutEdge verticalDimension = widget.verticalRun.dimension;
            boolean verticalResolved = verticalDimension.resolved;
            // Both run dimensions are known, so the widget is measured at those fixed sizes and
            // resolved.
            if (horizontalResolved && verticalResolved) {
                DimensionBehaviour fixed = DimensionBehaviour.FIXED;
                applyMeasure(widget, fixed, horizontalDimension.value, fixed, verticalDimension.value);
                widget.resolved = true;
            } else if (horizontalResolved && verticalWraps) {
                applyMeasure(widget, DimensionBehaviour.FIXED, horizontalDimension.value, wrapContent, verticalDimension.value);
                if (vertical != DimensionBehaviour.MATCH_CONSTRAINT) {
                    widget.verticalRun.dimension.setDimension(widget.getHeight());
                    widget.resolved = true;
                } else {
                    widget.verticalRun.dimension.measuredSize = widget.getHeight();
                }
            } else if (verticalResolved && horizontalWraps) {
                applyMeasure(widget, wrapContent, horizontalDimension.value, DimensionBehaviour.FIXED, verticalDimension.value);
                if (horizontal != DimensionBehaviour.MATCH_CONSTRAINT) {
                    widget.horizontalRun.dimension.setDimension(widget.getWidth());
                    widget.resolved = true;
                } else {
                    widget.horizontalRun.dimension.measuredSize = widget.getWidth();
                }
            }
            // Only resolved widgets push verticalOffset into the baseline dimension, and only when
            // that dimension exists.
            if (widget.resolved) {
                AxisDimension baselineDimension = widget.verticalRun.baselineDimension;
                if (baselineDimension != null) {
                    baselineDimension.setDimension(widget.verticalOffset);
                }
            }
        }
    }
}
