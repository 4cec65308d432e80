package unnamed;

import android.animation.ValueAnimator;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChartAxisBase implements ChartAxisHost {
    public TickCalculator trackLayout;
    public ChartScale navigator;
    public int visibility;
    public Range range;
    public Comparable minValue;
    public Callback2 renderer;

    public final SeriesHost primaryHost;

    public final IntProperty gridAxisA;
    public final IntProperty gridAxisB;
    public final IntProperty gridAxisC;

    public final BoolProperty gridVisibleA;
    public final BoolProperty gridVisibleB;
    public final BoolProperty gridVisibleC;

    public final BoolProperty labelVisibleA;
    public final BoolProperty labelVisibleB;
    public final BoolProperty labelVisibleC;

    public final IntProperty tickA;

    public final IntProperty tickB;

    public final IntProperty tickC;

    public final IntProperty tickD;

    public final IntProperty tickE;

    public final BoolProperty zoomEnabled;

    public final SizeProperty paddingStart;

    public final SizeProperty paddingEnd;

    public final IntProperty markerA;

    public final IntProperty markerB;

    public final BoolProperty autoScaleEnabled;

    public final GravityProperty gapStart;

    public final GravityProperty gapEnd;

    public final IntProperty stepMode;

    public final String defaultAxisId = "DefaultAxisId";

    public final LoadState fontStyle;

    public final ReadWriteLockHolder tooltipState;
    public final ServiceRegistry services;
    public final AtomicInteger updateSuspenderCount;
    public final Observer2 listener;

    public RangeTransition animator;
    public BufferUpdateTask scaleModel;

    public final Range primaryRange;
    public final Range secondaryRange;
    public Range currentRange;

    public ChartAxisBase(ObservableRange observableRange) {
        ChartAxis axis;
        // Casts this to ChartAxis, so only ChartAxis subclasses can be constructed. Each property
        // below is bound to one of three hosts.
        this.primaryHost = new SeriesHost(axis = (ChartAxis) this, 1);
        SeriesHost hostB = new SeriesHost(axis, 2);
        SeriesHost hostC = new SeriesHost(axis, 0);
        this.gridAxisA = new IntProperty(0, this.primaryHost);
        this.gridAxisB = new IntProperty(0, this.primaryHost);
        this.gridAxisC = new IntProperty(0, this.primaryHost);
        this.gridVisibleA = new BoolProperty(this.primaryHost, true, 0);
        this.gridVisibleB = new BoolProperty(hostB, true, 0);
        this.gridVisibleC = new BoolProperty(hostB, false, 0);
        this.labelVisibleA = new BoolProperty(this.primaryHost, true, 0);
        this.labelVisibleB = new BoolProperty(hostB, true, 0);
        this.labelVisibleC = new BoolProperty(this.primaryHost, true, 0);
        this.tickA = new IntProperty(0, hostB);
        this.tickB = new IntProperty(0, hostB);
        this.tickC = new IntProperty(0, this.primaryHost);
        this.tickD = new IntProperty(0, this.primaryHost);
        this.tickE = new IntProperty(0, hostB);
        this.zoomEnabled = new BoolProperty(0, hostC);
        this.paddingStart = new SizeProperty(this.primaryHost, 10.0f);
        this.paddingEnd = new SizeProperty(this.primaryHost, 20.0f);
        this.markerA = new IntProperty(0, this.primaryHost);
        this.markerB = new IntProperty(0, this.primaryHost);
        this.autoScaleEnabled = new BoolProperty(this.primaryHost, true, 0);
        this.gapStart = new GravityProperty(this.primaryHost, 10);
        this.gapEnd = new GravityProperty(this.primaryHost, 5);
        this.stepMode = new IntProperty(0, this.primaryHost, DisplayMode.Once);
        RangeMode rangeMode = RangeMode.MinMax;
        this.fontStyle = new LoadState();
        this.tooltipState = new ReadWriteLockHolder();
        this.services = new ServiceRegistry(5);
        this.updateSuspenderCount = new AtomicInteger();
        this.listener = new Observer2(axis);
        // animator is still null here, so this branch always runs and detach receives null.
        RangeTransition newAnimator = new RangeTransition();
        RangeTransition oldAnimator = this.animator;
        if (oldAnimator != newAnimator) {
            MapUtils.detach(this, oldAnimator);
            this.animator = newAnimator;
            MapUtils.attach(this, this.animator);
            // invalidate runs the subclass override before the subclass constructor body. It must
            // cope with subclass fields not yet being set.
            this.invalidate(true);
        }
        BufferUpdateTask newScaleModel = new BufferUpdateTask(0);
        BufferUpdateTask oldScaleModel = this.scaleModel;
        if (oldScaleModel != newScaleModel) {
            MapUtils.detach(this, oldScaleModel);
            this.scaleModel = newScaleModel;
            MapUtils.attach(this, newScaleModel);
            this.invalidate(true);
        }
        // Registers this axis so a services lookup by ChartAxisHost.class finds it.
        this.services.register(ChartAxisHost.class, this);
        this.primaryRange = observableRange;
        // primaryRange is the given object, while secondaryRange and currentRange are created from
        // it. The listener observes only currentRange, whose result must be an ObservableRange.
        this.secondaryRange = RangeFactory.create(observableRange);
        ((ObservableRange) (this.currentRange = RangeFactory.create(observableRange))).addObserver(this.listener);
    }

    public final void checkRange(Range rangeInfo) {
        JL.G("range", rangeInfo);
    }

    @Override
    public final ModifierContext getServices() {
        return this.services;
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    /**
     * l is the duration in the units given to ValueAnimator.setDuration.
     */
    public final void transitionTo(Range rangeInfo2, long l) {
        if (l == 0L) {
            // A zero duration applies the range at once.
            this.currentRange.setRange(rangeInfo2.getStart(), rangeInfo2.getEnd());
        } else {
            // Cancels any running transition first, so it stops driving currentRange toward an
            // older target.
            this.animator.valueAnimator.cancel();
            RangeTransition transition = this.animator;
            // When the animator is disabled, a nonzero duration only cancels and leaves
            // currentRange unchanged.
            if (transition.enabled) {
                // The start values come from currentRange at call time, so an interrupted
                // transition resumes from wherever it stopped.
                Range current = ((ChartAxisBase) transition.owner).currentRange;
                transition.fromStart = current.getStart();
                transition.fromEnd = current.getEnd();
                transition.toStart = rangeInfo2.getStart();
                transition.toEnd = rangeInfo2.getEnd();
                ValueAnimator valueAnimator = transition.valueAnimator;
                valueAnimator.setDuration(l);
                valueAnimator.start();
            }
        }
    }

    @Override
    public final boolean isAttached() {
        return this.services.attached;
    }

    @Override
    public final void notifyUpdated() {
        this.invalidate(true);
    }

    @Override
    public final void onUpdateResumed(UpdateSuspension updateSuspension) {
        this.invalidate(true);
    }

    @Override
    public final UpdateSuspension suspendUpdates() {
        return new UpdateSuspension(this);
    }

    public final void setVisibility(int visibility) {
        // An unchanged value skips both the invalidate and the view update.
        if (this.visibility == visibility) {
            return;
        }
        this.visibility = visibility;
        this.invalidate(true);
        ((ChartAxis) this).view.setVisibility(visibility);
    }

    public final boolean isSupportedRange(Range rangeInfo) {
        // All four checks must pass. A range of the right type that is inactive, not ready or
        // hidden is rejected.
        return this.getSeriesType().isInstance(rangeInfo) && rangeInfo.isActive() && rangeInfo.isReady() && !rangeInfo.isHidden();
    }

    public boolean acceptsRange(Range rangeInfo) {
        // A null minValue accepts every range. Otherwise both values are compared as doubles
        // through the subclass conversion, and equality passes.
        return this.minValue == null || this.comparableToDouble(rangeInfo.getMinValue()) >= this.comparableToDouble(this.minValue);
    }

    /**
     * Same-instance calls are no-ops. The old scale is detached before the new one is attached,
     * and either may be null.
     */
    public final void setScale(ChartScale chartScale) {
        ChartScale oldScale = this.navigator;
        if (oldScale == chartScale) {
            return;
        }
        MapUtils.detach(this, oldScale);
        this.navigator = chartScale;
        MapUtils.attach(this, chartScale);
        this.invalidate(true);
    }

    /**
     * Same swap rule as setScale: detach the old value, attach the new one, then invalidate.
     */
    public final void setTrack(TickCalculator newRenderer) {
        TickCalculator oldRenderer = this.trackLayout;
        if (oldRenderer == newRenderer) {
            return;
        }
        MapUtils.detach(this, oldRenderer);
        this.trackLayout = newRenderer;
        MapUtils.attach(this, newRenderer);
        this.invalidate(true);
    }

    public abstract Comparable valueToComparable(double d);

    public abstract Class getSeriesType();

    public abstract void invalidate(boolean bl);

    public abstract void onSeriesChanged();

    public abstract double comparableToDouble(Comparable comparable);
}
