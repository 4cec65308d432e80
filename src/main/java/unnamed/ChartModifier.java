/*
 * Chart behavior that sets Y-axis ranges. updateYAxes sets every Y axis either from a supplied map
 * or from each axis's own computation. processSeriesUpdate recomputes one axis's current range
 * according to its step mode. attachTo fetches the ChartView service and sets the enabled flag,
 * which detach clears; updateYAxes and refresh do nothing while the flag is unset. Each pass runs
 * inside an UpdateSuspension that is disposed when the pass ends, even on failure.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChartModifier implements Modifier2 {
    public final Class chartViewType;
    public ChartView chartController;
    public boolean enabled;
    public final AtomicInteger updateSuspenderCount = new AtomicInteger();

    public ChartModifier() {
        chartViewType = ChartView.class;
    }

    public void updateYAxes(Map map) {
        if (!enabled) {
            return;
        }

        // With multiple layouts every axis computes its own range and the map is ignored.
        boolean isMultipleLayoutMode = DayViewHolder.hasMultipleLayouts(chartController.getRenderableSeries());
        UpdateSuspension suspension = new UpdateSuspension(this);

        try {
            Iterator iterAxes = ((Iterable) chartController.getYAxes()).iterator();
            Object axis;
            while (iterAxes.hasNext()) {
                axis = iterAxes.next();
                ArrayCallback range;
                if (isMultipleLayoutMode) {
                    range = ((ModeHolder) axis).computeRange(false);
                } else {
                    // With a single layout, the map-driven range is applied to the axis before the
                    // transition.
                    range = ((ModeHolder) axis).rangeProvider.calculate(map);
                    ((ModeHolder) axis).applyRange(range);
                }
                ((ChartAxisBase) axis).transitionTo(range, 0L);
            }
        } finally {
            // Disposing in finally ends the suspension even if a cast or range computation throws.
            suspension.dispose();
        }
    }

    @Override
    public void attachTo(BehaviorHost host) {
        chartController = (ChartView) host.getService(chartViewType);
        enabled = true;
    }

    public void processSeriesUpdate(ChartAxisHost host) {
        if (UpdateSuspension.isSuspended(this)) {
            return;
        }

        UpdateSuspension suspension;
        try {
            // A host that is not a ChartAxisBase fails this cast; the exception is logged and the
            // update is dropped.
            ChartAxisBase axisBase = (ChartAxisBase) host;
            axisBase.getClass();
            suspension = new UpdateSuspension(axisBase);
        } catch (Exception e) {
            Log.e("Exception", null, e);
            return;
        }

        try {
            try {
                // The axis suspension is set not to notify, so disposing it at the end resumes the
                // axis without a notification.
                suspension.resumeWithNotify = false;
                ChartAxisBase axis = (ChartAxisBase) host;
                DisplayMode mode = (DisplayMode) axis.stepMode.value;
                boolean skip = false;
                // Always mode recomputes. Once mode recomputes when the range is unsupported or,
                // if supported, when it still equals both stored ranges. Any other mode skips.
                if (mode != DisplayMode.Always) {
                    if (mode != DisplayMode.Once) {
                        skip = true;
                    } else {
                        boolean supported = axis.isSupportedRange(axis.currentRange);
                        if (!supported) {
                            Objects.toString(axis.currentRange);
                        }

                        // In Once mode a supported range is recomputed only while it still equals both stored ranges
                        if (supported) {
                            ArrayCallback secondary = axis.secondaryRange;
                            ArrayCallback primary = axis.primaryRange;
                            if (!primary.equals(secondary) || !primary.equals(axis.currentRange)) {
                                skip = true;
                            }
                        }
                    }
                }

                if (!skip) {
                    Object currentMode = axis.stepMode.value;
                    if ((DisplayMode) currentMode == DisplayMode.Always || (DisplayMode) currentMode == DisplayMode.Once) {
                        ArrayCallback range = ((ModeHolder) axis).computeRange(true);
                        // An undefined result leaves the current bounds untouched.
                        if (range.isDefined()) {
                            axis.currentRange.setBounds(range.getMin(), range.getMax());
                        }
                    }
                }
            } catch (Throwable t) {
                // On failure the suspension is still disposed, and any error from disposal is
                // attached as suppressed before rethrowing.
                try {
                    suspension.dispose();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            suspension.dispose();
        } catch (Exception e) {
            // Exceptions from the recompute are logged and swallowed; Errors propagate to the
            // caller.
            Log.e("Exception", null, e);
        }
    }

    @Override
    public void detach() {
        chartController = null;
        // Clearing the flag makes updateYAxes and refresh no-ops until attachTo runs again.
        enabled = false;
    }

    @Override
    public AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    @Override
    public boolean isAttached() {
        return this.enabled;
    }

    /**
     * Ending a suspension takes no action here.
     */
    @Override
    public void onSuspensionEnded(UpdateSuspension suspension) {
    }

    @Override
    public void refresh() {
        if (enabled) {
            chartController.invalidate();
        }

    }

    @Override
    public UpdateSuspension createSuspension() {
        return new UpdateSuspension(this);
    }
}
