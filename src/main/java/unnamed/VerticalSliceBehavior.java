/*
 * Chart modifier that hit-tests the touch point against tracked series on press and drag, shows a
 * slice for every series hit, and removes all slices on release. attachTo creates the slice layout
 * and adds it to the modifier surface; detach removes it and clears the field, so the touch
 * handlers rely on being attached. Each SliceGroup in objectListener holds series renderers and a
 * position passed to them on a hit, and renderSlices draws every group with a given style.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.modifiers.behaviors.VerticalSliceBehaviorBase$SliceLayout;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

import java.util.Iterator;

public abstract class VerticalSliceBehavior extends ModifierBase {

    public final CanvasLayout.LayoutParams layoutParams = new CanvasLayout.LayoutParams(-1, -1);
    public final CanvasLayoutPositioner positioner = new CanvasLayoutPositioner();
    /**
     * One HitTestInfo is reused for every series, so each hitTest call overwrites the previous
     * result.
     */
    public final HitTestInfo hitTestInfo = new HitTestInfo();
    public final SliceGroupCollection objectListener = new SliceGroupCollection();
    /**
     * Set only between attachTo and detach.
     */
    public VerticalSliceBehaviorBase$SliceLayout sliceLayout;
    /**
     * Set on each updateSlices from the surface's series; false when there is none.
     */
    public boolean modeActive;

    public VerticalSliceBehavior() {
        // Only visible series take part unless the mode is changed.
        this.mode = SeriesSelectionMode.AllVisibleSeries;
    }

    public final void updateSlices(PointF pointF) {
        // Nothing happens unless the options are enabled and the modifier is attached.
        if (this.options.enabled && this.attached) {
            AttachedView series = ((ChartSurfaceView) (ChartSurface) this.chartSurface).getSeries();
            this.modeActive = series != null && ((ModeHolder) series).ModeHolder();

            Iterator iterator = this.objectListener.iterator();
            while (iterator.hasNext()) {
                SliceGroup tmpSliceGroup = (SliceGroup) iterator.next();

                float x = pointF.x;
                float y = pointF.y;
                HitTestInfo hitInfo = this.hitTestInfo;

                for (Object e : tmpSliceGroup.entries) {
                    SeriesRenderer seriesRenderer = (SeriesRenderer) e;
                    boolean matches = false;
                    ElementHost renderableSeries = seriesRenderer.getRenderableSeries();
                    if (renderableSeries != null) {
                        // The mode decides which series take part. AllSeries takes every one;
                        // otherwise visible series match AllVisibleSeries, selected ones
                        // SelectedSeries, and unselected ones UnselectedSeries. E.g. with
                        // SelectedSeries, an unselected series fails and its slice is removed
                        // below.
                        if (this.mode != SeriesSelectionMode.AllSeries) {
                            matches = (((SeriesSelectionState) renderableSeries).visibility.value && this.mode == SeriesSelectionMode.AllVisibleSeries) ||
                                    (((SeriesSelectionState) renderableSeries).selection.value && this.mode == SeriesSelectionMode.SelectedSeries) ||
                                    (!((SeriesSelectionState) renderableSeries).selection.value && this.mode == SeriesSelectionMode.UnselectedSeries);
                        } else {
                            matches = true;
                        }

                        if (matches) {
                            FifoBuffer dataSeries = ((RenderSeries) renderableSeries).data;
                            if (dataSeries != null) {
                                ReadWriteLockHolder lock = dataSeries.updateLock;
                                ReadWriteLockHolder renderLock = ((RenderSeries) renderableSeries).renderState.lock;
                                // The data lock is taken before the render lock and released after
                                // it, so the series' data and render state stay fixed during the
                                // hit test.
                                lock.lockRead();
                                renderLock.lockRead();

                                try {
                                    ((RenderSeries) renderableSeries).hitTest(hitInfo, x, y);
                                    // A hit needs a result that is not ignored on at least one
                                    // axis. The renderer then takes the hit, joins the slice
                                    // layout and is placed at its group's position.
                                    if (!hitInfo.ignored && (hitInfo.hitVertical || hitInfo.hitHorizontal)) {
                                        seriesRenderer.applyHitInfo(hitInfo);
                                        seriesRenderer.attach(this.sliceLayout);
                                        seriesRenderer.handleTap(this.positioner, tmpSliceGroup.position);
                                        // continue skips the removal below, and the finally block
                                        // still releases both locks first.
                                        continue;
                                    }
                                } finally {
                                    renderLock.unlockRead();
                                    lock.unlockRead();
                                }
                            }
                        }
                    }

                    // Series without a hit are removed from the slice layout
                    seriesRenderer.detach(this.sliceLayout);
                    seriesRenderer.clear();
                }
            }
            // A single invalidate redraws the layout after every renderer has been updated.
            this.sliceLayout.invalidate();
        }

    }

    @Override
    public void attachTo(BehaviorHost behaviorHost) {
        super.attachTo(behaviorHost);
        Context context = this.host.getContext();
        // The layout gets this modifier and the host's context, takes the shared layout
        // parameters, and is added to the modifier surface's container.
        this.sliceLayout = new VerticalSliceBehaviorBase$SliceLayout(context, this);
        ChartComponent modifierSurface = this.host.getModifierSurface();
        View v = this.sliceLayout;
        CanvasLayout.LayoutParams params = this.layoutParams;
        CanvasViewContainer container = (CanvasViewContainer) modifierSurface;
        container.getClass();
        v.setLayoutParams(params);
        ViewHelper.addView(container.c, v);
    }

    @Override
    public void detach() {
        ChartComponent modifierSurface = ((ChartSurfaceView) (ChartSurface) this.chartSurface).getModifierSurface();
        VerticalSliceBehaviorBase$SliceLayout layout = this.sliceLayout;
        ((CanvasViewContainer) modifierSurface).l(layout);

        super.detach();
        // Cleared after super.detach, so updateSlices and onRelease must not run again until
        // attachTo.
        this.sliceLayout = null;
    }

    @Override
    public void onPress(PointF pointF, boolean handled) {
        this.lastPoint.set(pointF);
        this.updateSlices(pointF);
    }

    @Override
    public void onRelease(PointF pointF, boolean handled) {
        this.lastPoint.set(pointF);
        // Release removes every renderer from the layout and clears it, whether or not it was hit.
        Iterator iterator = this.objectListener.iterator();

        while (iterator.hasNext()) {
            SliceGroup sliceGroup = (SliceGroup) iterator.next();

            for (Object e : sliceGroup.entries) {
                SeriesRenderer renderer = (SeriesRenderer) e;
                renderer.detach(this.sliceLayout);
                renderer.clear();
            }
        }

    }

    @Override
    public void onDrag(PointF pointF, boolean handled) {
        this.lastPoint.set(pointF);
        this.updateSlices(pointF);
    }

    @Override
    public final void renderSlices(ChartStyle style) {
        // Each group draws its own slices with the given style.
        Iterator iterator = this.objectListener.iterator();

        while (iterator.hasNext()) {
            SliceGroup group = (SliceGroup) iterator.next();
            group.render(style);
        }
    }
}
