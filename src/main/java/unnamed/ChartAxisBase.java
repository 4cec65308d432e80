/*
 * Base for chart axes that binds many style and behaviour properties to three SeriesHost groups,
 * holds the visible range and animates changes to it. The constructor builds every property,
 * installs a RangeTransition and a BufferUpdateTask through AttachUtil, registers itself in the
 * ServiceContainer under ChartAxisHost, and observes a copy of the supplied range. The scale,
 * track and visibility setters share one pattern: they skip unchanged values, swap attachments,
 * then call invalidate(true). Subclasses supply the series type, value conversions, invalidation
 * and series-change handling. They must also be ModeHolder instances, because the constructor and
 * setVisibility cast this.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChartAxisBase implements ChartAxisHost {
    public TickCalculator trackLayout;
    public ChartScale navigator;
    public int visibility;
    public AxisRange range;
    /**
     * Smallest span that acceptsRange allows, compared after comparableToDouble; null removes the
     * limit.
     */
    public Comparable minValue;
    public Callback2 renderer;

    public final SeriesHost primaryHost;

    public final TaskDispatcher majorGridLineStyle;
    public final TaskDispatcher gridAxisB;
    public final TaskDispatcher gridAxisC;

    public final BoolProperty majorGridLinesVisible;
    public final BoolProperty minorGridLinesVisible;
    public final BoolProperty majorBandsVisible;

    public final BoolProperty majorTicksVisible;
    public final BoolProperty minorTicksVisible;
    public final BoolProperty labelVisibleC;

    public final TaskDispatcher tickA;

    public final TaskDispatcher tickB;

    public final TaskDispatcher tickC;

    public final TaskDispatcher tickD;

    public final TaskDispatcher tickE;

    public final BoolProperty zoomEnabled;

    public final SizeProperty paddingStart;

    public final SizeProperty paddingEnd;

    public final TaskDispatcher markerA;

    public final TaskDispatcher markerB;

    public final BoolProperty autoScaleEnabled;

    public final GravityProperty gapStart;

    public final GravityProperty gapEnd;

    public final TaskDispatcher stepMode;

    public final String defaultAxisId = "DefaultAxisId";

    public final LoadState fontStyle;

    public final ReadWriteLockHolder tooltipState;
    public final ServiceContainer services;
    public final AtomicInteger updateSuspenderCount;
    public final Observer2 listener;

    public RangeTransition animator;
    public BufferUpdateTask scaleModel;

    /**
     * primaryRange is the caller's object itself, while secondaryRange and currentRange are
     * separate copies; only currentRange gets the listener, and it is the one transitionTo reads
     * and writes.
     */
    public final ArrayCallback primaryRange;
    public final ArrayCallback secondaryRange;
    public ArrayCallback currentRange;

    public ChartAxisBase(ObservableRange observableRange) {
        ModeHolder axis;
        // The cast fails for any subclass that is not a ModeHolder. The hosts receive 1, 2 and 0,
        // and each property below is bound to one of them.
        this.primaryHost = new SeriesHost(axis = (ModeHolder) this, 1);
        SeriesHost hostB = new SeriesHost(axis, 2);
        SeriesHost hostC = new SeriesHost(axis, 0);
        this.majorGridLineStyle = new TaskDispatcher(0, this.primaryHost);
        this.gridAxisB = new TaskDispatcher(0, this.primaryHost);
        this.gridAxisC = new TaskDispatcher(0, this.primaryHost);
        this.majorGridLinesVisible = new BoolProperty(this.primaryHost, true, 0);
        this.minorGridLinesVisible = new BoolProperty(hostB, true, 0);
        this.majorBandsVisible = new BoolProperty(hostB, false, 0);
        this.majorTicksVisible = new BoolProperty(this.primaryHost, true, 0);
        this.minorTicksVisible = new BoolProperty(hostB, true, 0);
        this.labelVisibleC = new BoolProperty(this.primaryHost, true, 0);
        this.tickA = new TaskDispatcher(0, hostB);
        this.tickB = new TaskDispatcher(0, hostB);
        this.tickC = new TaskDispatcher(0, this.primaryHost);
        this.tickD = new TaskDispatcher(0, this.primaryHost);
        this.tickE = new TaskDispatcher(0, hostB);
        this.zoomEnabled = new BoolProperty(hostC, false, 0);
        this.paddingStart = new SizeProperty(this.primaryHost, 10.0f);
        this.paddingEnd = new SizeProperty(this.primaryHost, 20.0f);
        this.markerA = new TaskDispatcher(0, this.primaryHost);
        this.markerB = new TaskDispatcher(0, this.primaryHost);
        this.autoScaleEnabled = new BoolProperty(this.primaryHost, true, 0);
        this.gapStart = new GravityProperty(this.primaryHost, 10);
        this.gapEnd = new GravityProperty(this.primaryHost, 5);
        this.stepMode = new TaskDispatcher(0, this.primaryHost, DisplayMode.Once);
        AutoRangeMode rangeMode = AutoRangeMode.MinMax;
        this.fontStyle = new LoadState();
        this.tooltipState = new ReadWriteLockHolder();
        this.services = new ServiceContainer(5);
        this.updateSuspenderCount = new AtomicInteger();
        this.listener = new AxisRangeListener(axis);
        // animator is still null here, so this swap always runs: nothing is detached, the new
        // transition is attached and invalidate(true) is called. Because invalidate is abstract,
        // its override runs before any subclass constructor body.
        RangeTransition newAnimator = new RangeTransition();
        RangeTransition oldAnimator = this.animator;
        if (oldAnimator != newAnimator) {
            AttachUtil.detach(this, oldAnimator);
            this.animator = newAnimator;
            AttachUtil.attach(this, this.animator);
            this.invalidate(true);
        }
        // Same swap as above for the scale model; the field starts null, so the comparison is
        // always unequal.
        BufferUpdateTask newScaleModel = new BufferUpdateTask(0);
        BufferUpdateTask oldScaleModel = this.scaleModel;
        if (oldScaleModel != newScaleModel) {
            AttachUtil.detach(this, oldScaleModel);
            this.scaleModel = newScaleModel;
            AttachUtil.attach(this, newScaleModel);
            this.invalidate(true);
        }
        this.services.register(ChartAxisHost.class, this);
        this.primaryRange = observableRange;
        this.secondaryRange = observableRange.copy();
        ((ObservableRange) (this.currentRange = observableRange.copy())).addObserver(this.listener);
    }

    /**
     * Throws when rangeInfo is null; a non-null range passes with no further checks.
     */
    public final void checkRange(ArrayCallback rangeInfo) {
        Intrinsics.checkNotNullParameter(rangeInfo, "range");
    }

    @Override
    public final BehaviorHost getServices() {
        return this.services;
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    /**
     * A nonzero duration first cancels any running animation. Then, only if the transition is
     * enabled, it takes the current min and max as the start and the target's bounds as the end.
     * Example: current 0..10, target 5..20 and l 300 give fromStart 0, fromEnd 10, toStart 5,
     * toEnd 20. A disabled transition leaves the range as it is.
     */
    public final void transitionTo(ArrayCallback rangeInfo2, long l) {
        if (l == 0L) {
            // A zero duration applies the range at once.
            this.animator.valueAnimator.cancel();
            this.currentRange.setBounds(rangeInfo2.getMin(), rangeInfo2.getMax());
        } else {
            this.animator.valueAnimator.cancel();
            RangeTransition transition = this.animator;
            if (transition.enabled) {
                ArrayCallback current = ((ChartAxisBase) transition.owner).currentRange;
                transition.fromStart = current.getMin();
                transition.fromEnd = current.getMax();
                transition.toStart = rangeInfo2.getMin();
                transition.toEnd = rangeInfo2.getMax();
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

    /**
     * A change notice and the end of an update suspension both lead to a full invalidate(true).
     */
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

    /**
     * Setting the same value again does nothing; otherwise the value is stored and the axis
     * invalidated before the ModeHolder's view gets it.
     */
    public final void setVisibility(int visibility) {
        if (this.visibility == visibility) {
            return;
        }
        this.visibility = visibility;
        this.invalidate(true);
        ((ModeHolder) this).view.setVisibility(visibility);
    }

    public final boolean isSupportedRange(ArrayCallback rangeInfo) {
        // All four tests must pass. The type test comes first, so the other calls run only on
        // ranges of the subclass's series type; a defined, ordered range for which isZero is true
        // is still rejected.
        return this.getSeriesType().isInstance(rangeInfo) && rangeInfo.isDefined() && rangeInfo.isOrdered() && !rangeInfo.isZero();
    }

    public boolean acceptsRange(ArrayCallback rangeInfo) {
        // With minValue null every range passes. Otherwise both sides are turned into doubles, so
        // a span of 1.5 against a minimum of 2.0 is rejected and 2.0 is accepted, since the test
        // is >=.
        return this.minValue == null || this.comparableToDouble(rangeInfo.getSpan()) >= this.comparableToDouble(this.minValue);
    }

    /**
     * Passing the current scale again does nothing; otherwise the old scale is detached before the
     * new one is attached and the axis invalidated.
     */
    public final void setScale(ChartScale chartScale) {
        ChartScale oldScale = this.navigator;
        if (oldScale == chartScale) {
            return;
        }
        AttachUtil.detach(this, oldScale);
        this.navigator = chartScale;
        AttachUtil.attach(this, chartScale);
        this.invalidate(true);
    }

    /**
     * Same detach, attach and invalidate order as setScale, applied to the tick calculator.
     */
    public final void setTrack(TickCalculator newRenderer) {
        TickCalculator oldRenderer = this.trackLayout;
        if (oldRenderer == newRenderer) {
            return;
        }
        AttachUtil.detach(this, oldRenderer);
        this.trackLayout = newRenderer;
        AttachUtil.attach(this, newRenderer);
        this.invalidate(true);
    }

    /**
     * Turns a double into the axis's value type; comparableToDouble does the reverse, and
     * acceptsRange depends on it.
     */
    public abstract Comparable valueToComparable(double d);

    public abstract Class getSeriesType();

    public abstract void invalidate(boolean bl);

    public abstract void onSeriesChanged();

    public abstract double comparableToDouble(Comparable comparable);
}
