/*
 * Holds one widget's layout state along one axis: its start and end edges and its size, each
 * resolved to an int once known. Edges form a dependency graph through targets and dependents
 * lists. connectTargets and connectDependency add both directions of each link. applyConstraint
 * resolves size and position once both anchor targets are resolved.
 */
package unnamed;

public abstract class WidgetRun implements LayoutElement
{
    public wl widget;
    public CriticalPathCalculator runGroup;
    /**
     * Size on this axis. applyConstraint sets it only while it is unresolved and dimensionBehavior
     * is MATCH_CONSTRAINT.
     */
    public final AxisDimension dimension;
    public SizeBehavior dimensionBehavior;
    public int dimensionOffset;
    public boolean dependenciesSet;
    public final LayoutEdge start;
    public final LayoutEdge end;
    public ResolutionState resolutionState;
    /**
     * Chooses how applyConstraint sizes a match-constraint run: 0 uses the space between anchors,
     * 1 the wrap size, 2 a fraction of the parent, and 3 the other axis through a ratio.
     */
    public int matchConstraintType;
    
    public WidgetRun(final wl widget) {
        this.dimension = new AxisDimension(this);
        this.dimensionOffset = 0;
        this.dependenciesSet = false;
        this.start = new LayoutEdge(this);
        this.end = new LayoutEdge(this);
        this.resolutionState = ResolutionState.NONE;
        this.widget = widget;
    }
    
    /**
     * Records layoutEdge2 as a target of layoutEdge with the given margin, and layoutEdge as a
     * dependent of layoutEdge2.
     */
    public static void connectTargets(final LayoutEdge layoutEdge, final LayoutEdge layoutEdge2, final int margin) {
        layoutEdge.targets.add(layoutEdge2);
        layoutEdge.margin = margin;
        layoutEdge2.dependents.add(layoutEdge);
    }
    
    /**
     * Maps the target anchor's type ordinal to an edge of the target's owner: 1 gives d.start, 2
     * e.start, 3 d.end, 4 e.end and 5 e.baseline. No target, ordinal 0 or any ordinal above 5
     * gives null.
     */
    public static LayoutEdge resolveTarget(final WidgetAnchor anchor) {
        final WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final int ordinal = target.type.ordinal();
        final wl owner = target.owner;
        switch (ordinal) {
            default: {
                return null;
            }
            case 5: {
                return owner.e.baseline;
            }
            case 4: {
                return owner.e.end;
            }
            case 3: {
                return owner.d.end;
            }
            case 2: {
                return owner.e.start;
            }
            case 1: {
                return owner.d.start;
            }
        }
    }
    
    /**
     * Unlike resolveTarget, the run comes from orientation (0 picks the owner's d, anything else
     * its e), and the anchor type only picks start or end. So a LEFT target with orientation 1
     * yields e.start.
     */
    public static LayoutEdge getTargetForSide(final WidgetAnchor anchor, final int orientation) {
        final WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        final wl owner = target.owner;
        WidgetRun widgetRun;
        if (orientation == 0) {
            widgetRun = owner.d;
        }
        else {
            widgetRun = owner.e;
        }
        switch (target.type) {
            case LEFT:
            case TOP: {
                return widgetRun.start;
            }
            case RIGHT:
            case BOTTOM: {
                return widgetRun.end;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Makes layoutEdge wait on both layoutEdge2 and this run's dimension, and records marginFactor
     * and marginDependency. It also registers layoutEdge as a dependent of layoutEdge2 and of
     * axisDimension.
     */
    public final void connectDependency(final LayoutEdge layoutEdge, final LayoutEdge layoutEdge2, final int marginFactor, final AxisDimension axisDimension) {
        layoutEdge.targets.add(layoutEdge2);
        layoutEdge.targets.add(this.dimension);
        layoutEdge.marginFactor = marginFactor;
        layoutEdge.marginDependency = axisDimension;
        layoutEdge2.dependents.add(layoutEdge);
        axisDimension.dependents.add(layoutEdge);
    }
    
    public abstract void setupDependencies();
    
    /**
     * The second parameter is the orientation: 0 reads bounds from widget.u and v, anything else
     * from x and y. With a positive upper bound the result is min(upper, i), otherwise max(lower,
     * i). For example, v 300 and i 450 give 300, while v 0, u 100 and i 40 give 100.
     */
    public final int clampDimension(final int i, int min) {
        Label_0051: {
            if (min == 0) {
                min = this.widget.u;
                final int v = this.widget.v;
                final int max = Math.max(min, i);
                if (v > 0) {
                    min = Math.min(v, i);
                }
                else {
                    min = max;
                }
                if (min != i) {
                    break Label_0051;
                }
            }
            else {
                min = this.widget.x;
                final int y = this.widget.y;
                final int max2 = Math.max(min, i);
                if (y > 0) {
                    min = Math.min(y, i);
                }
                else {
                    min = max2;
                }
                if (min != i) {
                    break Label_0051;
                }
            }
            min = i;
        }
        return min;
    }
    
    public abstract void applyToWidget();
    
    public final void applyConstraint(final WidgetAnchor startAnchor, final WidgetAnchor endAnchor, final int orientation) {
        final LayoutEdge resolveTarget = resolveTarget(startAnchor);
        final LayoutEdge resolveTarget2 = resolveTarget(endAnchor);
        // Nothing happens until both target edges are resolved. Both anchors need targets of a
        // mapped type, because a null edge is dereferenced here.
        if (resolveTarget.resolved && resolveTarget2.resolved) {
            // Targets at 0 and 500 with margins 16 and 16 give start 16, end 484 and distance 468.
            int startPosition = resolveTarget.value + startAnchor.getMargin();
            int endPosition = resolveTarget2.value - endAnchor.getMargin();
            final int distance = endPosition - startPosition;
            final AxisDimension dimension = this.dimension;
            if (!dimension.resolved && this.dimensionBehavior == SizeBehavior.MATCH_CONSTRAINT) {
                final int matchConstraintType = this.matchConstraintType;
                if (matchConstraintType != 0) {
                    if (matchConstraintType != 1) {
                        if (matchConstraintType != 2) {
                            if (matchConstraintType == 3) {
                                final wl widget = this.widget;
                                final WidgetRun horizontalRun = widget.d;
                                // When both of the widget's runs are match-constraint type 3,
                                // neither is sized here.
                                if (horizontalRun.dimensionBehavior != SizeBehavior.MATCH_CONSTRAINT || horizontalRun.matchConstraintType != 3 || widget.e.dimensionBehavior != SizeBehavior.MATCH_CONSTRAINT || widget.e.matchConstraintType != 3) {
                                    WidgetRun otherRun;
                                    if (orientation == 0) {
                                        otherRun = widget.e;
                                    }
                                    else {
                                        otherRun = horizontalRun;
                                    }
                                    final LayoutEdge otherDimension = otherRun.dimension;
                                    if (otherDimension.resolved) {
                                        final float ratio = widget.Y;
                                        final float otherSize = otherDimension.value;
                                        int size;
                                        // With widget.Y 2.0 and the other size 300, orientation 1
                                        // gives 150 and orientation 0 gives 600. Adding 0.5 before
                                        // the cast rounds positive values to the nearest int.
                                        if (orientation == 1) {
                                            size = (int)(otherSize / ratio + 0.5f);
                                        }
                                        else {
                                            size = (int)(ratio * otherSize + 0.5f);
                                        }
                                        dimension.resolve(size);
                                    }
                                }
                            }
                        }
                        else {
                            final wl widget2 = this.widget;
                            final wl parent = widget2.V;
                            // With widget.V null, or its run on this axis unresolved, the size
                            // stays unresolved. For example, a size of 1000 with a fraction of
                            // 0.25 gives 250 before clampDimension.
                            if (parent != null) {
                                WidgetRun parentRun;
                                if (orientation == 0) {
                                    parentRun = parent.d;
                                }
                                else {
                                    parentRun = parent.e;
                                }
                                final LayoutEdge parentDimension = parentRun.dimension;
                                if (parentDimension.resolved) {
                                    float percent;
                                    if (orientation == 0) {
                                        percent = widget2.w;
                                    }
                                    else {
                                        percent = widget2.z_2;
                                    }
                                    dimension.resolve(this.clampDimension((int)(parentDimension.value * percent + 0.5f), orientation));
                                }
                            }
                        }
                    }
                    else {
                        // The clamped wrap size, capped at the available distance.
                        dimension.resolve(Math.min(this.clampDimension(dimension.wrapValue, orientation), distance));
                    }
                }
                else {
                    dimension.resolve(this.clampDimension(distance, orientation));
                }
            }
            // A size equal to the distance puts the edges at the margin-adjusted positions;
            // otherwise the free space is split using widget.f0 or g0. For example, start 16, end
            // 484, size 200 and 0.5 give start 268 * 0.5 + 16.5 = 150 and end 350.
            if (dimension.resolved) {
                final int size = dimension.value;
                if (size == distance) {
                    this.start.resolve(startPosition);
                    this.end.resolve(endPosition);
                }
                else {
                    float bias;
                    if (orientation == 0) {
                        bias = this.widget.f0;
                    }
                    else {
                        bias = this.widget.g0;
                    }
                    // If both anchors resolve to the same edge, margins are ignored and the split
                    // is forced to 0.5, centering on that edge: edge 300 and size 100 give start
                    // 250 and end 350.
                    if (resolveTarget == resolveTarget2) {
                        startPosition = resolveTarget.value;
                        endPosition = resolveTarget2.value;
                        bias = 0.5f;
                    }
                    this.start.resolve((int)((endPosition - startPosition - size) * bias + (startPosition + 0.5f)));
                    this.end.resolve(this.start.value + dimension.value);
                }
            }
        }
    }
    
    public abstract void resetDependencies();
    
    public abstract boolean canResolve();
    
    /**
     * Returns 0 while the size is unresolved, so an unresolved run looks the same as a zero-sized
     * one.
     */
    public long getResolvedDimension() {
        final AxisDimension dimension = this.dimension;
        long value;
        if (dimension.resolved) {
            value = dimension.value;
        }
        else {
            value = 0L;
        }
        return value;
    }
}
