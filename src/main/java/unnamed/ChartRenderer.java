/*
 * Draws one chart frame and reports problems to a diagnostics object instead of throwing. render
 * takes the surface read lock and makes a fresh diagnostics object. renderSafely checks that the
 * render surface, axes, viewport manager and layout manager are present. validateAndPrepare
 * read-locks the series data, updates axis ranges, measures the viewport and resamples series.
 * Axes and series then get their own render pass, and drawChart paints the background, grid,
 * series, area border and axes in that order. A second constructor fills the same fields with an
 * executor, a callback, a file and a per-SDK byte array, and enqueue relies on that.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.IxveVioSurfaceBase;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

/**
 * render is the Subscription entry point; the other instance methods are steps it reaches through
 * renderSafely, apart from setRenderSurface2 and enqueue.
 */
public final class ChartRenderer implements Subscription {
    /**
     * Holds a ChartView when built by the first constructor and a StatusCallback when built by the
     * second; the drawing methods cast it to ChartView.
     */
    public final Object surface;
    /**
     * Set by setRenderSurface2 from isCanvasSurface and handed to each frame's
     * RenderingDiagnostics.
     */
    public boolean ready;
    /**
     * Null for canvas surfaces; otherwise a ScopedResource that drawChart uses to keep a cached
     * background bitmap between frames.
     */
    public Object backgroundCache;
    /**
     * With the first constructor, sixteen floats reused each frame for the four area-border
     * segments; the second constructor stores its executor here instead.
     */
    public final Object borderCoords;
    public final Object renderer;
    public final Object overlayBatch;
    /**
     * Scratch list of series flagged for deferred drawing; drawChart fills it and clears it every
     * frame.
     */
    public Object deferredSeries;
    public static final CommonHelper rangeFilter;
    public static final SwitchProvider dataSeriesFilter;

    static {
        // The axis and series filters that validateAndPrepare passes to
        // DayViewHolder.matchesFilter.
        rangeFilter = new CommonHelper(29);
        dataSeriesFilter = new SwitchProvider(29);
    }

    public ChartRenderer(final ChartView surface) {
        this.borderCoords = new float[16];
        this.renderer = new SeriesAreaRenderer();
        this.overlayBatch = new OverlayBatch();
        this.deferredSeries = new ArrayList();
        this.surface = surface;
    }

    /**
     * Binds each annotation to the X and Y axes named by its ids, but only when both resolve. Each
     * missing axis adds its own message naming the annotation type and the id, or "null" when the
     * id is unset, so an annotation with both axes missing yields two messages.
     */
    public static void checkAnnotations(final SelectableAnnotationList list, final AxisCollection xAxes, final AxisCollection yAxes, final RenderingDiagnostics renderingDiagnostics) {
        int n = 0;
        for (int i = 0; i < list.size(); ++i) {
            final Selectable selectable = (Selectable) list.get(i);
            final String xAxisId = selectable.getXAxisId();
            final String yAxisId = selectable.getYAxisId();
            final AttachedView axisById = xAxes.getAxisById(xAxisId);
            final AttachedView axisById2 = yAxes.getAxisById(yAxisId);
            if (axisById != null && axisById2 != null) {
                selectable.bindAxes(axisById, axisById2);
            }
            else {
                if (axisById == null) {
                    final String simpleName = selectable.getClass().getSimpleName();
                    String s;
                    if (xAxisId == null) {
                        s = "null";
                    }
                    else {
                        s = xAxisId;
                    }
                    renderingDiagnostics.addMessage(PrimitiveConcat.concatFiveStrings("Could not draw an annotation of type ", simpleName, ". XAxis with Id == ", s, " doesn't exist. Please ensure that the XAxisId property is set to a valid value."));
                }
                if (axisById2 == null) {
                    final String simpleName2 = selectable.getClass().getSimpleName();
                    String s2;
                    if (yAxisId == null) {
                        s2 = "null";
                    }
                    else {
                        s2 = yAxisId;
                    }
                    renderingDiagnostics.addMessage(PrimitiveConcat.concatFiveStrings("Could not draw an annotation of type ", simpleName2, ". YAxis with Id == ", s2, " doesn't exist. Please ensure that the YAxisId property is set to a valid value."));
                }
            }
            // Checked for every annotation, bound or not, so one BelowChart annotation is enough
            // to set the flag.
            if (selectable.getAnnotationSurface() == AnnotationLayer.BelowChart) {
                n = 1;
            }
        }
        // Reported as a single error however many annotations use BelowChart, and never when
        // diagnostics are verbose.
        if (n != 0 && !renderingDiagnostics.verbose) {
            renderingDiagnostics.addError("One of the annotations uses AnnotationSurfaceEnum.BelowChart which is not supported by RenderSurfaceGL. To fix this please try to use AnnotationSurfaceEnum.AboveChart for all annotations or switch to RenderSurface or GLTextureView by calling setRenderSurface() on chart instance");
        }
    }

    /**
     * The size is read once, so elements added during the loop are not rendered in this pass; each
     * element must be a ChartComponent.
     */
    public static void renderList(final BaseSubscriber list, final ChartCache chartCache, final RenderingDiagnostics renderingDiagnostics) {
        for (int i = 0, size = list.size(); i < size; ++i) {
            ((ChartComponent) list.get(i)).render(chartCache, renderingDiagnostics);
        }
    }

    /**
     * Returns true only when every X and Y axis passes the range filter and the measured viewport
     * is at least 2 by 2. Series update locks are taken first and axis tooltipState locks inside
     * them. Each set is released in its own finally, so every return path and every exception
     * leave no read lock held.
     */
    public static boolean validateAndPrepare(final ChartView chartView, final RenderingDiagnostics renderingDiagnostics, final int n, final int n2) {
        final SeriesCollection renderableSeries = chartView.getRenderableSeries();
        final AxisCollection xAxes = chartView.getXAxes();
        final AxisCollection yAxes = chartView.getYAxes();
        final Modifier2 viewportManager = chartView.getViewportManager();
        final LayoutManager layoutManager = chartView.getLayoutManager();
        final SelectableAnnotationList annotations = chartView.getAnnotations();
        // Records only the locks actually taken, so null series and series without a buffer are
        // skipped both when locking and when unlocking.
        final ArrayList list = new ArrayList(renderableSeries.size());
        // Data series stay read-locked until preparation is finished
        for (int size = renderableSeries.size(), i = 0; i < size; ++i) {
            final ChartSeries chartSeries = (ChartSeries) renderableSeries.get(i);
            if (chartSeries != null) {
                final FifoBuffer fifoBuffer = ((RenderSeries) chartSeries).fifoBuffer;
                if (fifoBuffer != null) {
                    final ReadWriteLockHolder updateLock = fifoBuffer.updateLock;
                    list.add(updateLock);
                    updateLock.lockRead();
                }
            }
        }
        try {
            // Every axis gets processSeriesUpdate before the range filter runs, so the validity
            // checks see ranges that reflect the latest data.
            for (int size2 = xAxes.size(), j = 0; j < size2; ++j) {
                ((DefaultViewportManager) viewportManager).processSeriesUpdate((ViewportAxis) xAxes.get(j));
            }
            for (int size3 = yAxes.size(), k = 0; k < size3; ++k) {
                ((DefaultViewportManager) viewportManager).processSeriesUpdate((ViewportAxis) yAxes.get(k));
            }
            final boolean matchesFilter = DayViewHolder.matchesFilter(xAxes, ChartRenderer.rangeFilter);
            // True only if both the X and the Y collection pass; when the X check fails the Y
            // check is never made.
            final boolean b = matchesFilter && DayViewHolder.matchesFilter(yAxes, ChartRenderer.rangeFilter);
            final boolean nullOrEmpty = DayViewHolder.isNullOrEmpty(renderableSeries);
            // An empty or null series collection makes this false too, so an empty chart gets both
            // series messages.
            final boolean b2 = !nullOrEmpty && DayViewHolder.matchesFilter(renderableSeries, ChartRenderer.dataSeriesFilter);
            // Only a bad axis range is an error that stops preparation; the two series cases below
            // are messages and the frame continues.
            if (!b) {
                renderingDiagnostics.addError("VisibleRange on one or more X or Y Axes is null, zero or undefined.");
            }
            if (nullOrEmpty) {
                renderingDiagnostics.addMessage("IxveVioSurface.RenderableSeries collection is null or empty. Please ensure that you have set some RenderableSeries with RenderableSeries.DataSeries assigned, or you have set Axis.VisibleRange for all axes in order to view a blank chart.");
            }
            if (!b2) {
                renderingDiagnostics.addMessage("None of the IxveVioSurface.RenderableSeries has a DataSeries assigned");
            }
            if (b) {
                for (int size4 = xAxes.size(), l = 0; l < size4; ++l) {
                    final ViewportAxis viewportAxis = (ViewportAxis) xAxes.get(l);
                    // The check is on the viewport manager, not on the axis. Each axis gets a
                    // suspension that is opened, marked inactive and disposed at once. A failure
                    // is logged and the loop moves on to the next axis.
                    if (!UpdateSuspension.isSuspended((DefaultViewportManager) viewportManager)) {
                        try {
                            final UpdateSuspension updateSuspension = new UpdateSuspension((ChartAxisBase) viewportAxis);
                            updateSuspension.active = false;
                            updateSuspension.dispose();
                        }
                        catch (final Exception ex) {
                            Log.e("Exception", null, ex);
                        }
                    }
                }
                for (int size5 = yAxes.size(), n3 = 0; n3 < size5; ++n3) {
                    final ViewportAxis viewportAxis2 = (ViewportAxis) yAxes.get(n3);
                    if (!UpdateSuspension.isSuspended((DefaultViewportManager) viewportManager)) {
                        try {
                            final UpdateSuspension updateSuspension2 = new UpdateSuspension((ChartAxisBase) viewportAxis2);
                            updateSuspension2.active = false;
                            updateSuspension2.dispose();
                        }
                        catch (final Exception ex) {
                            Log.e("Exception", null, ex);
                        }
                    }
                }
                // n and n2 go to measure unchanged. renderSafely passes the canvas layout width and
                // height here.
                final ViewportSize d = ((DefaultLayoutManager) layoutManager).measure(n, n2);
                // Both sides must be at least 2: a 1 by 500 viewport fails, while 2 by 2 passes.
                final boolean b3 = d.width >= 2 && d.height >= 2;
                if (!b3) {
                    renderingDiagnostics.addError("IxveVioSurface Viewport Size is not valid (e.g. 0 sized)");
                }
                // Returning here still runs the outer finally, which releases the series read
                // locks.
                if (!b3) {
                    return b3;
                }
                // Axis tooltipState locks are read-held while axis layouts update, series resample
                // and annotations bind.
                final ArrayList<Object> list2 = new ArrayList<Object>(xAxes.size() + yAxes.size());
                for (int size6 = xAxes.size(), n5 = 0; n5 < size6; ++n5) {
                    final AttachedView attachedView3 = (AttachedView) xAxes.get(n5);
                    if (attachedView3 != null) {
                        final ReadWriteLockHolder tooltipState = ((ChartAxisBase) attachedView3).tooltipState;
                        list2.add(tooltipState);
                        tooltipState.lockRead();
                    }
                }
                for (int size7 = yAxes.size(), n6 = 0; n6 < size7; ++n6) {
                    final AttachedView attachedView4 = (AttachedView) yAxes.get(n6);
                    if (attachedView4 != null) {
                        final ReadWriteLockHolder tooltipState2 = ((ChartAxisBase) attachedView4).tooltipState;
                        list2.add(tooltipState2);
                        tooltipState2.lockRead();
                    }
                }
                try {
                    // Must be set before updateRenderableSeries, which reads renderState as the
                    // viewport size for resampling.
                    renderingDiagnostics.renderState = d;
                    for (int size8 = xAxes.size(), n7 = 0; n7 < size8; ++n7) {
                        ((ModeHolder) xAxes.get(n7)).axisLayout.update();
                    }
                    for (int size9 = yAxes.size(), n8 = 0; n8 < size9; ++n8) {
                        ((ModeHolder) yAxes.get(n8)).axisLayout.update();
                    }
                    updateRenderableSeries(renderableSeries, xAxes, yAxes, renderingDiagnostics);
                    checkAnnotations(annotations, xAxes, yAxes, renderingDiagnostics);
                }
                finally {
                    for (int size10 = list2.size(), n9 = 0; n9 < size10; ++n9) {
                        ((ReadWriteLockHolder) list2.get(n9)).unlockRead();
                    }
                    list2.clear();
                }
                return b3;
            }
            // Reached only when the range check failed, so it returns false and nothing is drawn.
            return b;
        }
        finally {
            for (int size11 = list.size(), n10 = 0; n10 < size11; ++n10) {
                ((ReadWriteLockHolder) list.get(n10)).unlockRead();
            }
            list.clear();
        }
    }

    /**
     * For each series, resolves its X and Y axes by id. When both exist it resamples the series
     * into its pass data if anything has changed, then reports axis changes as renderables. When
     * one is missing it adds a message instead. Resampling runs under the pass data write lock.
     */
    public static void updateRenderableSeries(final SeriesCollection seriesCollection, final AxisCollection xAxes, final AxisCollection yAxes, final RenderingDiagnostics renderingDiagnostics) {
        for (int size = seriesCollection.size(), i = 0; i < size; ++i) {
            final RenderSeries renderSeries = (RenderSeries) seriesCollection.get(i);
            final String s = (String) renderSeries.xAxisIdHolder.value;
            final String s2 = (String) renderSeries.yAxisIdHolder.value;
            final AttachedView attachedView = xAxes.getAxisById(s);
            final AttachedView attachedView2 = yAxes.getAxisById(s2);
            if (attachedView != null && attachedView2 != null) {
                final ViewportSize renderState = renderingDiagnostics.renderState;
                final ChartEntry xRange = ((ModeHolder) attachedView).chartEntry;
                final ChartEntry yRange = ((ModeHolder) attachedView2).chartEntry;
                // Nothing changed since the last pass
                if (!renderSeries.axesChanged && !renderSeries.dirty && Objects.equals(renderSeries.passData.viewport, renderState)
                        && renderSeries.passData.xRange == xRange && renderSeries.passData.yRange == yRange) {
                    continue;
                }
                final FifoBuffer fifoBuffer = renderSeries.fifoBuffer;
                final ReadWriteLockHolder lock = renderSeries.passData.lock;
                // The write lock is released in the finally, and dirty is cleared there too, even
                // if resampling throws.
                lock.lockWrite();
                try {
                    boolean resampled = false;
                    // Resamples only if the series is renderable, both range indices exceed 1, the
                    // viewport is not 0 by 0 and not 1 by 1, and canResample agrees. A 1 by 1
                    // viewport fails, but 0 by 5 passes both size checks because each check
                    // rejects only an exact pair.
                    if (renderSeries.isRenderable() && xRange != null && xRange.index > 1 && yRange != null && yRange.index > 1
                            && (renderState.width != 0 || renderState.height != 0)
                            && (renderState.width != 1 || renderState.height != 1)
                            && renderSeries.passData.canResample(fifoBuffer, xRange, yRange)) {
                        try {
                            final RenderPassData passData = renderSeries.passData;
                            passData.xRange = xRange;
                            passData.yRange = yRange;
                            passData.viewport = renderState;
                            final AutoRangeMode autoRangeMode = (AutoRangeMode) renderSeries.autoRange.value;
                            // The factory is created on first use and kept in a static field, so
                            // later passes and other series reuse the same instance.
                            NativePointResamplerFactory resamplerFactory = NativePointResamplerFactory.a;
                            if (resamplerFactory == null) {
                                resamplerFactory = new NativePointResamplerFactory();
                                NativePointResamplerFactory.a = resamplerFactory;
                            }
                            renderSeries.resample(passData, fifoBuffer, autoRangeMode, resamplerFactory);
                            final SeriesExtent extent = fifoBuffer.extent;
                            // Done after resample so that the pass data takes the sorted and
                            // evenly-spaced flags from the buffer extent as it is after
                            // resampling.
                            renderSeries.passData.setRange(extent.dataSortedAscending, extent.dataEvenlySpaced);
                            resampled = true;
                        }
                        catch (final Exception ex) {
                            Log.e("Exception", null, ex);
                        }
                    }
                    // Any skipped condition or caught exception clears the pass data, so the
                    // points from an earlier pass are not kept.
                    if (!resampled) {
                        renderSeries.passData.clear();
                    }
                }
                finally {
                    renderSeries.dirty = false;
                    lock.unlockWrite();
                }
                // When a series moves to a different axis object, both the previous and the new
                // axis are added as renderables, and the series remembers the new one.
                final AttachedView lastXAxis = renderSeries.lastXAxis;
                if (attachedView != lastXAxis) {
                    renderingDiagnostics.addRenderable(lastXAxis);
                    renderSeries.lastXAxis = attachedView;
                    renderingDiagnostics.addRenderable(attachedView);
                }
                final AttachedView lastYAxis = renderSeries.lastYAxis;
                if (attachedView2 != lastYAxis) {
                    renderingDiagnostics.addRenderable(lastYAxis);
                    renderSeries.lastYAxis = attachedView2;
                    renderingDiagnostics.addRenderable(attachedView2);
                }
                // axesChanged forces both current axes to be added again; the flag is cleared in a
                // finally even if adding fails.
                if (!renderSeries.axesChanged) {
                    continue;
                }
                try {
                    renderingDiagnostics.addRenderable(renderSeries.lastXAxis);
                    renderingDiagnostics.addRenderable(renderSeries.lastYAxis);
                }
                finally {
                    renderSeries.axesChanged = false;
                }
            }
            else if (attachedView == null) {
                final String simpleName = renderSeries.getClass().getSimpleName();
                final String s3 = s;
                String s4;
                if (s3 == null) {
                    s4 = "null";
                }
                else {
                    s4 = s3;
                }
                renderingDiagnostics.addMessage(PrimitiveConcat.concatFiveStrings("Could not draw a renderable series of type ", simpleName, ". XAxis with Id == ", s4, " doesn't exist. Please ensure that the XAxisId property is set to a valid value."));
            }
            if (attachedView2 != null) {
                continue;
            }
            final String simpleName2 = renderSeries.getClass().getSimpleName();
            final String s5 = s2;
            String s6;
            if (s5 == null) {
                s6 = "null";
            }
            else {
                s6 = s5;
            }
            renderingDiagnostics.addMessage(PrimitiveConcat.concatFiveStrings("Could not draw a renderable series of type ", simpleName2, ". YAxis with Id == ", s6, " doesn't exist. Please ensure that the YAxisId property is set to a valid value."));
        }
    }

    /**
     * Paints in a fixed order: cached background, area fill, grid via the overlay batch, series,
     * area border, then axes. Grid and series go through the area renderer, which is flushed
     * before the axes draw straight onto canvasOperations.
     */
    public void drawChart(final CanvasOperations canvasOperations, final ChartCache chartCache) {
        final ArrayList list = (ArrayList) this.deferredSeries;
        final OverlayBatch batch = (OverlayBatch) this.overlayBatch;
        final ChartView chartView = (ChartView) this.surface;
        final ScopedResource scopedResource = (ScopedResource) this.backgroundCache;
        // Background caching happens only for non-canvas surfaces, where setRenderSurface2 created
        // the ScopedResource.
        if (scopedResource != null) {
            final BackgroundView view = scopedResource.view;
            final Drawable background = view.getBackground();
            final int width = view.getWidth();
            final int height = view.getHeight();
            // Cache key from drawable hash, width and height. With no background, a width of 100
            // and a height of 50, it is (0*31+100)*31+50 = 3150. A resize or a different drawable
            // changes it and forces a rebuild.
            final int state = (31 * ((background != null) ? background.hashCode() : 0) + width) * 31 + height;
            final UiAdapter cache = scopedResource.cache;
            Dimensions s = Defaults2.getCachedValue(chartCache, cache, width, height, Dimensions.class);
            if (s == null || scopedResource.state != state) {
                // A new bitmap is drawn when the chart cache has no entry or the key changed. The
                // view background is painted through a mutated copy of its drawable, so setBounds
                // does not change the view's own drawable.
                final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final Sized wrapBitmap;
                try {
                    final Canvas canvas = new Canvas(bitmap);
                    if (background != null) {
                        final Drawable mutate = background.getConstantState().newDrawable().mutate();
                        mutate.setBounds(0, 0, width, height);
                        mutate.draw(canvas);
                    }
                    wrapBitmap = ((CacheBase) chartCache).wrapBitmap(bitmap, CacheBase.UNIT_RECT);
                }
                finally {
                    // Recycled in the finally, so the bitmap is released whether wrapping succeeds
                    // or throws.
                    bitmap.recycle();
                }
                // Replacing the map entry returns the old resource, which is disposed quietly.
                DisposableBase.disposeQuietly((DisposableResource) ((CacheBase) chartCache).resourceMap.put(cache, wrapBitmap));
                scopedResource.state = state;
                s = wrapBitmap;
            }
            canvasOperations.drawTextBlob(s);
        }
        final Rect layoutRect = chartView.getRenderableSeriesArea().getLayoutRect();
        final SeriesAreaRenderer areaRenderer = (SeriesAreaRenderer) this.renderer;
        // prepare runs first because width and height are read from the renderer right after it.
        areaRenderer.prepare(canvasOperations, layoutRect, true);
        final int width2 = areaRenderer.width;
        final int height2 = areaRenderer.height;
        final LineSegmentPainter renderableSeriesAreaFillStyle = chartView.getRenderableSeriesAreaFillStyle();
        // The fill covers the whole prepared area, from 0,0 to width and height, and is skipped
        // when the style is null or inactive.
        if (renderableSeriesAreaFillStyle != null && renderableSeriesAreaFillStyle.isActive()) {
            final CacheBase cacheBase = (CacheBase) chartCache;
            areaRenderer.fillRect(0.0f, 0.0f, (float) width2, (float) height2, cacheBase.getEffect(renderableSeriesAreaFillStyle, EffectKey.PerPrimitive, 1.0f));
        }
        // Axes that are suspended or have drawing disabled are skipped. For the others, each
        // enabled flag adds one handler to its listener group: gridVisibleC to group 0,
        // labelVisibleB to group 1 and minorGridLinesVisible to group 2.
        try {
            final AxisCollection xAxes = chartView.getXAxes();
            for (int size = xAxes.size(), i = 0; i < size; ++i) {
                final ModeHolder modeHolder = (ModeHolder) xAxes.get(i);
                if (UpdateSuspension.isSuspended(modeHolder) || !modeHolder.drawEnabled) {
                    continue;
                }
                final FloatSeriesRenderer renderer = modeHolder.renderer;
                if (((ChartAxisBase) renderer.axis).gridVisibleC.enabled) {
                    ((ListenerGroup) batch.listeners.get(0)).listeners.add(renderer.firstHandler);
                }
                if (((ChartAxisBase) renderer.axis).labelVisibleB.enabled) {
                    ((ListenerGroup) batch.listeners.get(1)).listeners.add(renderer.secondHandler);
                }
                if (!((ChartAxisBase) renderer.axis).minorGridLinesVisible.enabled) {
                    continue;
                }
                ((ListenerGroup) batch.listeners.get(2)).listeners.add(renderer.thirdHandler);
            }
            final AxisCollection yAxes = chartView.getYAxes();
            for (int size2 = yAxes.size(), j = 0; j < size2; ++j) {
                final ModeHolder modeHolder2 = (ModeHolder) yAxes.get(j);
                if (UpdateSuspension.isSuspended(modeHolder2) || !modeHolder2.drawEnabled) {
                    continue;
                }
                final FloatSeriesRenderer renderer2 = modeHolder2.renderer;
                if (((ChartAxisBase) renderer2.axis).gridVisibleC.enabled) {
                    ((ListenerGroup) batch.listeners.get(0)).listeners.add(renderer2.firstHandler);
                }
                if (((ChartAxisBase) renderer2.axis).labelVisibleB.enabled) {
                    ((ListenerGroup) batch.listeners.get(1)).listeners.add(renderer2.secondHandler);
                }
                if (!((ChartAxisBase) renderer2.axis).minorGridLinesVisible.enabled) {
                    continue;
                }
                ((ListenerGroup) batch.listeners.get(2)).listeners.add(renderer2.thirdHandler);
            }
        }
        finally {
            // Flushing in the finally draws whatever handlers were collected, then disposes the
            // batch, even if the loop threw. This puts the grid beneath the series.
            batch.flush(areaRenderer, chartCache);
            batch.dispose();
        }
        final SeriesCollection renderableSeries = chartView.getRenderableSeries();
        // Series whose deferredFlag is set are drawn after all others, in collection order. The
        // scratch list is cleared in a finally so it starts empty next frame.
        if (!DayViewHolder.isNullOrEmpty(renderableSeries)) {
            try {
                for (int size3 = renderableSeries.size(), k = 0; k < size3; ++k) {
                    final ChartSeries chartSeries = (ChartSeries) renderableSeries.get(k);
                    if (chartSeries != null) {
                        if (((RenderableSeriesBase) chartSeries).deferredFlag.value) {
                            list.add(chartSeries);
                        }
                        else {
                            ((RenderSeries) chartSeries).render(areaRenderer, chartCache);
                        }
                    }
                }
                for (int size4 = list.size(), l = 0; l < size4; ++l) {
                    ((RenderSeries) list.get(l)).render(areaRenderer, chartCache);
                }
            }
            finally {
                list.clear();
            }
        }
        final DashedStrokeStyle renderableSeriesAreaBorderStyle = chartView.getRenderableSeriesAreaBorderStyle();
        if (renderableSeriesAreaBorderStyle != null && renderableSeriesAreaBorderStyle.isActive()) {
            final Shader2 shader = ((CacheBase) chartCache).getShader(renderableSeriesAreaBorderStyle, 1.0f);
            // Half the stroke width keeps each line inside the area. For width 100, height 50 and
            // a stroke of 2, the inset is 1 and the lines are top (0,1)-(100,1), bottom
            // (0,49)-(100,49), left (1,1)-(1,49) and right (99,1)-(99,49).
            final float n = shader.getStrokeWidth() / 2.0f;
            // Four border lines (top, bottom, left, right), inset by half the stroke width
            final float[] value = (float[]) this.borderCoords;
            value[0] = 0.0f;
            value[1] = n;
            value[2] = (float) width2;
            value[3] = n;
            final float n2 = height2 - n;
            value[4] = 0.0f;
            value[5] = n2;
            value[6] = (float) width2;
            value[7] = n2;
            value[8] = n;
            value[9] = n;
            value[10] = n;
            value[11] = n2;
            final float value2 = width2 - n;
            value[12] = value2;
            value[13] = n;
            value[14] = value2;
            value[15] = n2;
            areaRenderer.drawPoints(value, 0, 16, shader);
        }
        // Flushed before the axes render so that the series area is complete underneath them.
        areaRenderer.flush();
        final AxisCollection xAxes2 = chartView.getXAxes();
        for (int size5 = xAxes2.size(), n3 = 0; n3 < size5; ++n3) {
            ((ModeHolder) xAxes2.get(n3)).render(canvasOperations, chartCache);
        }
        final AxisCollection yAxes2 = chartView.getYAxes();
        for (int size6 = yAxes2.size(), n4 = 0; n4 < size6; ++n4) {
            ((ModeHolder) yAxes2.get(n4)).render(canvasOperations, chartCache);
        }
        final IxveVioSurface ixveVioSurface = (IxveVioSurface) chartView;
        ixveVioSurface.K.b(ixveVioSurface.O);
    }

    /**
     * Checks prerequisites in order and reports only the first missing one as an error. Null axes
     * report and return at once; the other cases share the error added at the end. With all
     * present, it runs preparation and, only on success, the render passes and drawChart, all
     * inside a surface-wide update suspension.
     */
    public void renderSafely(final CanvasOperations canvasOperations, final ChartCache chartCache, final RenderingDiagnostics renderingDiagnostics) {
        final ChartView chartView = (ChartView) this.surface;
        final String s;
        final RenderSurface renderSurface = chartView.getRenderSurface();
        final AbstractCollection xAxes = chartView.getXAxes();
        final AbstractCollection yAxes = chartView.getYAxes();
        final Modifier2 viewportManager = chartView.getViewportManager();
        final LayoutManager layoutManager = chartView.getLayoutManager();
        if (renderSurface == null) {
            s = "IxveVioSurface.RenderSurface is null. Please ensure either the default RenderSurface is set, or a custom one has been assigned to IxveVioSurface.RenderSurface";
        }
        else if (xAxes == null || yAxes == null) {
            renderingDiagnostics.addError("IxveVioSurface.XAxes or IxveVioSurface.YAxes property is null. Please ensure that the IxveVioSurface.XAxes and IxveVioSurface.YAxes properties have been set, e.g. check for binding errors if using MVVM");
            return;
        }
        else if (xAxes.isEmpty()) {
            s = "IxveVioSurface has no XAxes. Please ensure IxveVioSurface.XAxis is set, or IxveVioSurface.XAxes has at least one axis";
        }
        else if (yAxes.isEmpty()) {
            s = "IxveVioSurface has no YAxes. Please ensure IxveVioSurface.YAxis is set, or IxveVioSurface.YAxes has at least one axis";
        }
        else if (viewportManager == null) {
            s = "IxveVioSurface.ViewportManager is null. Please ensure either the default ViewportManager is set, or a custom one has been assigned to IxveVioSurface.ViewportManager";
        }
        else if (layoutManager == null) {
            s = "IxveVioSurface.LayoutManager is null. Please ensure either the default LayoutManager is set, or a custom one has been assigned to IxveVioSurface.LayoutManager";
        }
        else {
            final UpdateSuspension updateSuspension;
            try {
                // If the suspension cannot be created, the exception is logged and the frame is
                // dropped.
                updateSuspension = new UpdateSuspension((IxveVioSurfaceBase) chartView);
            }
            catch (final Exception ex) {
                Log.e("Exception", null, ex);
                return;
            }
            try {
                try {
                    // The canvas layout width and height become the viewport size that
                    // validateAndPrepare measures.
                    if (validateAndPrepare(chartView, renderingDiagnostics, canvasOperations.getLayoutWidth(), canvasOperations.getLayoutHeight())) {
                        renderList(chartView.getXAxes(), chartCache, renderingDiagnostics);
                        renderList(chartView.getYAxes(), chartCache, renderingDiagnostics);
                        renderList(chartView.getRenderableSeries(), chartCache, renderingDiagnostics);
                        drawChart(canvasOperations, chartCache);
                    }
                }
                catch (final Throwable t) {
                    // On failure the suspension is still disposed, any error from that is attached
                    // as suppressed, and the original is rethrown. The outer catch logs it if it
                    // is an Exception; other Throwables propagate.
                    try {
                        updateSuspension.dispose();
                    }
                    catch (final Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                updateSuspension.dispose();
            }
            catch (final Exception ex) {
                Log.e("Exception", null, ex);
            }
            return;
        }
        // Reached by every branch that set s; a missing render surface, empty axes or a missing
        // manager each give exactly one error.
        renderingDiagnostics.addError(s);
    }

    /**
     * Canvas surfaces set ready and drop the background cache; any other surface gets a fresh
     * ScopedResource, so cached background state starts over.
     */
    public void setRenderSurface2(final RenderSurface renderSurface) {
        Object backgroundCache;
        if (this.ready = renderSurface.isCanvasSurface()) {
            backgroundCache = null;
        }
        else {
            backgroundCache = new ScopedResource((ChartView) this.surface);
        }
        this.backgroundCache = backgroundCache;
    }

    /**
     * Holds the surface read lock for the whole frame and unlocks it in the finally. A new
     * diagnostics object per frame is disposed on both success and failure. Exceptions are logged
     * rather than rethrown; other Throwables still leave after the unlock.
     */
    @Override
    public void render(final CanvasOperations canvasOperations, final ChartCache chartCache) {
        final Lock readLock = ((ChartView) this.surface).getLock().readLock();
        readLock.lock();
        try {
            final RenderingDiagnostics renderingDiagnostics = new RenderingDiagnostics(this.ready);
            try {
                this.renderSafely(canvasOperations, chartCache, renderingDiagnostics);
            }
            catch (final Throwable t) {
                try {
                    renderingDiagnostics.dispose();
                }
                catch (final Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            renderingDiagnostics.dispose();
        }
        catch (final Exception ex) {
            Log.e("Exception", null, ex);
        }
        finally {
            readLock.unlock();
        }
    }

    /**
     * Treats borderCoords as an Executor, so it needs an instance from the second constructor;
     * each call submits one DeferredTask built with n, the constant 1, this renderer and the
     * payload.
     */
    public void enqueue(final int n, final Serializable serializable) {
        ((Executor) this.borderCoords).execute(new DeferredTask(n, 1, this, serializable));
    }

    /**
     * Stores the executor, callback and file in fields that the first constructor uses for drawing
     * state. deferredSeries and backgroundCache stay null, and renderer gets a byte array chosen
     * by SDK level.
     */
    public ChartRenderer(final AssetManager assetManager, final Executor executor, final StatusCallback surface, final String s, final File overlayBatch) {
        super();
        this.ready = false;
        this.borderCoords = executor;
        this.surface = surface;
        this.overlayBatch = overlayBatch;
        byte[] d = null;
        Label_0129: {
            // SDK 24 and 25 pick VERSION_N, 26 VERSION_O, 27 VERSION_O_MR1, 28 to 30 VERSION_P and
            // 31 to 33 VERSION_S. For example, SDK 29 gives VERSION_P, and any level outside 24 to
            // 33 leaves renderer null.
            switch (Build.VERSION.SDK_INT) {
                default: {
                    d = null;
                    break Label_0129;
                }
                case 27: {
                    d = TypefaceTarget.VERSION_O_MR1;
                    break Label_0129;
                }
                case 26: {
                    d = TypefaceTarget.VERSION_O;
                    break Label_0129;
                }
                case 28:
                case 29:
                case 30: {
                    d = TypefaceTarget.VERSION_P;
                    break Label_0129;
                }
                case 24:
                case 25: {
                    d = TypefaceTarget.VERSION_N;
                    break Label_0129;
                }
                case 31:
                case 32:
                case 33: {
                    d = TypefaceTarget.VERSION_S;
                    break Label_0129;
                }
            }
        }
        this.renderer = d;
    }
}
