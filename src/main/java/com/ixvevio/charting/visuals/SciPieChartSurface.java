/*
 * Hosts a pie or donut chart as a view container that stacks a drawing view under a modifier
 * overlay and lays out its renderable series as concentric rings. Construction fills the size
 * properties and handlers, then initialize() registers services in a shared container, subscribes
 * to the event bus, and installs empty series and modifier collections. onMeasure and onLayout
 * work out the ring radii. Absolute sizes are used as given, while relative sizes are scaled to
 * fit half the smaller side. Modifiers attach to the service container while the view is in a
 * window, and touch and generic motion events go to each registered dispatcher under a lock on the
 * listener list.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.visuals.layout.FrameViewContainer;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AbstractMessage;
import unnamed.AnnotationRenderListener;
import unnamed.DisplayHelper;
import unnamed.BehaviorHost;
import unnamed.ChartComponent;
import unnamed.ChartService;
import unnamed.DefaultChartService;
import unnamed.DrawCallback;
import unnamed.EventBus;
import unnamed.EventService;
import unnamed.EventServiceImpl;
import unnamed.LayoutService;
import unnamed.ListenerCollection;
import unnamed.MainThreadRunner;
import unnamed.PieChart;
import unnamed.PieChartView;
import unnamed.PieLayoutInfo;
import unnamed.PrimitiveConcat;
import unnamed.PropertyChangeCallback;
import unnamed.ChartStyle;
import unnamed.RenderableSeriesBase;
import unnamed.RenderableSeriesCollection;
import unnamed.RenderedListener;
import unnamed.RoundedCornerDrawable;
import unnamed.SeriesChangeCallback;
import unnamed.SeriesSetManager;
import unnamed.ServiceContainer;
import unnamed.ServiceSubscriber;
import unnamed.SizeProperty;
import unnamed.SizingMode;
import unnamed.SurfaceInitializer;
import unnamed.TaskDispatcher;
import unnamed.ThemeHelper2;
import unnamed.TouchDispatcher;
import unnamed.UpdateSuspension;
import unnamed.ValueHolder;
import unnamed.ViewAction;

public class SciPieChartSurface extends FrameViewContainer implements PieChart {
    /**
     * Hole radius in the units chosen by holeRadiusSizingMode; defaults to 1 with Relative mode,
     * set in each constructor.
     */
    public final SizeProperty holeRadius;
    public final TaskDispatcher holeRadiusSizingMode;
    /**
     * Gap added between consecutive rings; defaults to 15 with Absolute mode, and onLayout
     * multiplies it by (count - 1).
     */
    public final SizeProperty seriesSpacing;
    public final TaskDispatcher seriesSpacingMode;
    public final RenderableSeriesCollection selectedRenderableSeries = new RenderableSeriesCollection();
    public final ServiceContainer services = new ServiceContainer(5);
    /**
     * AtomicInteger so the suspender count can be changed from more than one thread; exposed
     * through getUpdateSuspenderCount.
     */
    public final AtomicInteger updateSuspenderCount = new AtomicInteger();
    public int theme;
    /**
     * Raw list of TouchDispatcher guarded by its own monitor; add, remove and both event loops
     * synchronize on it.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Published on the event bus each time the view size changes.
     */
    public final ValueHolder layoutHandler;
    public PieChartView surfaceView;
    public ViewAction renderRunnable;
    public ChartModifierSurface modifierSurface;
    /**
     * Single instance reused on every layout pass and handed in turn to each series, so its fields
     * carry state from one series to the next.
     */
    public final PieLayoutInfo pieLayout = new PieLayoutInfo();
    public RenderableSeriesCollection renderableSeries;
    public ListenerCollection chartModifiers;
    public final SeriesSetManager seriesSetManager;
    public final DrawCallback chartEventHandler;
    public EventBus eventBus;

    /**
     * Returns early only when the same collection is already attached. Otherwise it detaches the
     * current collection and the incoming one, so the incoming one always re-attaches fresh
     * against the services, and then it requests a redraw.
     */
    public final void attachChartModifiers(ListenerCollection modifiers) {
        ServiceSubscriber current = this.chartModifiers;
        if (current == modifiers && current != null && current.isAttached()) {
            return;
        }

        ListenerCollection previous = this.chartModifiers;
        if (previous != null && previous.isAttached()) {
            previous.detach();
        }

        if (modifiers != null && modifiers.isAttached()) {
            modifiers.detach();
        }

        this.chartModifiers = modifiers;
        if (modifiers != null) {
            modifiers.attachTo(this.services);
        }

        this.invalidateView();
    }

    /**
     * Order matters: the fields set in the constructor, such as chartEventHandler and
     * seriesSetManager, must exist before this runs. EventBus must be registered before it is read
     * back from serviceMap. The series and modifier setters run after the services exist because
     * attachChartModifiers attaches to them.
     */
    public final void initialize(Context context) {
        PieChartView view = this.surfaceView = new PieChartView(context, this);
        this.renderRunnable = new ViewAction(2, view);
        this.modifierSurface = new ChartModifierSurface(context);
        this.attachView(this.surfaceView);
        this.attachView(this.modifierSurface);
        ServiceContainer services = this.services;
        services.register(PieChart.class, this);
        services.register(SciPieChartSurface.class, this);
        services.register(EventService.class, new EventServiceImpl());
        LayoutService layoutService = new LayoutService();
        new RectF();
        services.register(LayoutService.class, layoutService);
        services.register(RoundedCornerDrawable.class, new RoundedCornerDrawable());
        services.register(EventBus.class, new EventBus());
        services.register(ChartService.class, new DefaultChartService());
        services.register(DisplayHelper.class, new DisplayHelper(context));
        this.eventBus = (EventBus) services.serviceMap.get(EventBus.class);
        // Each AbstractMessage published on the bus ends up in chartEventHandler, which requests a
        // redraw.
        this.eventBus.subscribe(this.chartEventHandler, AbstractMessage.class);
        this.setRenderableSeries(new RenderableSeriesCollection());
        this.setChartModifiers(new ListenerCollection());
        new SurfaceInitializer().apply(this);
    }

    public final ListenerCollection getChartModifiers() {
        return this.chartModifiers;
    }

    public final void setChartModifiers(ListenerCollection modifiers) {
        this.attachChartModifiers(modifiers);
    }

    public final float getHoleRadius() {
        return this.holeRadius.value;
    }

    public final void setHoleRadius(float value) {
        this.holeRadius.setValue(value);
    }

    public final SizingMode getHoleRadiusSizingMode() {
        return (SizingMode) this.holeRadiusSizingMode.value;
    }

    public final void setHoleRadiusSizingMode(SizingMode mode) {
        this.holeRadiusSizingMode.setValue(mode);
    }

    @Override
    public final ChartComponent getModifierSurface() {
        return this.modifierSurface;
    }

    @Override
    public final RenderableSeriesCollection getRenderableSeries() {
        return this.renderableSeries;
    }

    public final RenderableSeriesCollection getSelectedRenderableSeries() {
        return this.selectedRenderableSeries;
    }

    public final float getSeriesSpacing() {
        return this.seriesSpacing.value;
    }

    public final void setSeriesSpacing(float value) {
        this.seriesSpacing.setValue(value);
    }

    public final SizingMode getSeriesSpacingMode() {
        return (SizingMode) this.seriesSpacingMode.value;
    }

    public final void setSeriesSpacingMode(SizingMode mode) {
        this.seriesSpacingMode.setValue(mode);
    }

    @Override
    public final BehaviorHost getServices() {
        return this.services;
    }

    /**
     * ArrayList allows duplicates, so a dispatcher added twice gets every event twice;
     * removeListener drops one occurrence per call.
     */
    @Override
    public final void addListener(TouchDispatcher dispatcher) {
        synchronized (this.listeners) {
            this.listeners.add(dispatcher);
        }
    }

    @Override
    public final void removeListener(TouchDispatcher dispatcher) {
        synchronized (this.listeners) {
            this.listeners.remove(dispatcher);
        }
    }

    @Override
    public final void invalidateView() {
        // postInvalidate, so callers off the UI thread can request a redraw.
        this.surfaceView.postInvalidate();
    }

    @Override
    public final int getTheme() {
        return this.theme;
    }

    /**
     * Skips the work when the id is unchanged. Any failure while applying the theme is logged and
     * swallowed rather than thrown to the caller.
     */
    public final void setTheme(int themeId) {
        if (this.theme == themeId) {
            return;
        }
        try {
            ThemeHelper2.applyTheme(this, themeId, this.getContext());
        } catch (Exception exception) {
            Log.e("Exception", null, exception);
        }
    }

    @Override
    public final UpdateSuspension createUpdateSuspender() {
        return new UpdateSuspension(this);
    }

    public void setRenderedListener(RenderedListener listener) {
    }

    public final boolean getIsSuspended() {
        return UpdateSuspension.isSuspended(this);
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    /**
     * Stores the theme id and background, restyles every renderable series, then restyles
     * modifiers only when a non-empty collection is present.
     */
    @Override
    public final void applyStyle(ChartStyle context) {
        this.theme = context.themeResId;
        this.setBackgroundResource(context.chartBackgroundId);
        Iterator iterator = this.renderableSeries.iterator();

        while (iterator.hasNext()) {
            ((RenderableSeriesBase) iterator.next()).applyTheme(context);
        }

        AbstractCollection modifiers = this.chartModifiers;
        if (modifiers != null && !modifiers.isEmpty()) {
            Iterator modifierIterator = this.chartModifiers.iterator();
            while (modifierIterator.hasNext()) {
                ((AnnotationRenderListener) modifierIterator.next()).applyStyle(context);
            }
        }
    }

    /**
     * Schedules renderRunnable through MainThreadRunner's handler instead of running it inline in
     * the caller.
     */
    @Override
    public final void onUpdateResumed(UpdateSuspension deferrable) {
        ViewAction runnable = this.renderRunnable;
        MainThreadRunner.mainHandler.post(runnable);
    }

    /**
     * Passing the current instance is a no-op. Otherwise the manager receives both the old
     * collection, which may be null on first call, and the new one.
     */
    public final void setRenderableSeries(RenderableSeriesCollection value) {
        RenderableSeriesCollection previous = this.renderableSeries;
        if (previous != value) {
            this.renderableSeries = value;
            this.seriesSetManager.replace(previous, value);
        }
    }

    /**
     * Computes a shared scale and feeds each series the same PieLayoutInfo. Example: 400x300
     * bounds, two relative series of size 1 with offsets 0 and 10, a relative hole of 1 and
     * absolute spacing of 15. relativeSize = 3, absoluteSize = 15 and maxOffset = 10, so scale =
     * (150 - 15 - 20) / 3 ≈ 38.33 and the first innerRadius ≈ 38.33. The second series starts at ≈
     * 53.33.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RenderableSeriesCollection series = this.getRenderableSeries();
        int count = series.size();
        // With no series nothing is laid out and pieLayout keeps its previous values.
        if (count <= 0) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        float centerX = (float) width / 2.0F + (float) left;
        float centerY = (float) height / 2.0F + (float) top;
        float absoluteSize = 0.0F;
        float relativeSize = 0.0F;
        float maxOffset = 0.0F;

        for (int i = 0; i < count; ++i) {
            RenderableSeriesBase item = (RenderableSeriesBase) series.get(i);
            // Sizes are summed per mode: Relative ones become units of scale, and every other mode
            // counts as absolute.
            float size = item.seriesSize.value;
            if ((SizingMode) item.sizingMode.value == SizingMode.Relative) {
                relativeSize += size;
            } else {
                absoluteSize += size;
            }

            // Only the largest offset matters; it is reserved on both sides of the pie in the
            // scale formula.
            maxOffset = Math.max(maxOffset, item.offset.value);
        }

        float holeRadius = this.getHoleRadius();
        boolean absoluteHole = this.getHoleRadiusSizingMode() == SizingMode.Absolute;
        if (absoluteHole) {
            absoluteSize += holeRadius;
        } else {
            relativeSize += holeRadius;
        }

        float seriesSpacing = this.getSeriesSpacing();
        // count rings have count - 1 gaps between them.
        float totalSpacing = (float) (count - 1) * seriesSpacing;
        boolean absoluteSpacing = this.getSeriesSpacingMode() == SizingMode.Absolute;
        if (absoluteSpacing) {
            absoluteSize += totalSpacing;
        } else {
            relativeSize += totalSpacing;
        }

        // Scale for relative sizes: radius left after absolute sizes and offsets, shared by the relative sizes
        float scale;
        if (relativeSize > 0.0F) {
            scale = ((float) Math.min(width, height) / 2.0F - absoluteSize - maxOffset * 2.0F) / relativeSize;
        } else {
            // With no relative sizes to share the radius, a fixed scale of 50 is used. This is the
            // same nominal size onMeasure gives each relative entry.
            scale = 50.0F;
        }

        PieLayoutInfo layoutInfo = this.pieLayout;
        layoutInfo.scale = scale;
        // Relative spacing and hole radius are turned into absolute values through scale, so the
        // series only see absolute numbers.
        layoutInfo.seriesSpacing = absoluteSpacing ? seriesSpacing : seriesSpacing * scale;
        layoutInfo.center.set(centerX, centerY);
        layoutInfo.innerRadius = absoluteHole ? holeRadius : holeRadius * scale;

        ((RenderableSeriesBase) series.get(0)).layout(layoutInfo);
        // Between series only the spacing is added to innerRadius here; any other change to
        // innerRadius comes from the layout calls on the shared instance.
        for (int i = 1; i < count; ++i) {
            layoutInfo.innerRadius += layoutInfo.seriesSpacing;
            ((RenderableSeriesBase) series.get(i)).layout(layoutInfo);
        }
    }

    /**
     * All three constructors repeat the same field setup. modeCallback is used only for the hole
     * sizing mode, and the other properties share callback. initialize() must stay last because it
     * relies on chartEventHandler and seriesSetManager.
     */
    public SciPieChartSurface(Context context) {
        super(context);
        PropertyChangeCallback modeCallback = new PropertyChangeCallback(14, this);
        PropertyChangeCallback callback = new PropertyChangeCallback(15, this);
        this.holeRadius = new SizeProperty(callback, 1.0F);
        this.holeRadiusSizingMode = new TaskDispatcher(0, modeCallback, SizingMode.Relative);
        this.seriesSpacing = new SizeProperty(callback, 15.0F);
        this.seriesSpacingMode = new TaskDispatcher(0, callback, SizingMode.Absolute);
        this.theme = ThemeHelper2.themeResId;
        this.layoutHandler = new ValueHolder(this);
        this.seriesSetManager = new SeriesSetManager(new SeriesChangeCallback(22, this), this.selectedRenderableSeries, 1);
        this.chartEventHandler = message -> {
            PrimitiveConcat.requireNullObject(message);
            this.invalidateView();
        };
        this.initialize(context);
    }

    public SciPieChartSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        PropertyChangeCallback modeCallback = new PropertyChangeCallback(14, this);
        PropertyChangeCallback callback = new PropertyChangeCallback(15, this);
        this.holeRadius = new SizeProperty(callback, 1.0F);
        this.holeRadiusSizingMode = new TaskDispatcher(0, modeCallback, SizingMode.Relative);
        this.seriesSpacing = new SizeProperty(callback, 15.0F);
        this.seriesSpacingMode = new TaskDispatcher(0, callback, SizingMode.Absolute);
        this.theme = ThemeHelper2.themeResId;
        this.layoutHandler = new ValueHolder(this);
        this.seriesSetManager = new SeriesSetManager(new SeriesChangeCallback(22, this), this.selectedRenderableSeries, 1);
        this.chartEventHandler = message -> {
            PrimitiveConcat.requireNullObject(message);
            this.invalidateView();
        };
        this.initialize(context);
    }

    public SciPieChartSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PropertyChangeCallback modeCallback = new PropertyChangeCallback(14, this);
        PropertyChangeCallback callback = new PropertyChangeCallback(15, this);
        this.holeRadius = new SizeProperty(callback, 1.0F);
        this.holeRadiusSizingMode = new TaskDispatcher(0, modeCallback, SizingMode.Relative);
        this.seriesSpacing = new SizeProperty(callback, 15.0F);
        this.seriesSpacingMode = new TaskDispatcher(0, callback, SizingMode.Absolute);
        this.theme = ThemeHelper2.themeResId;
        this.layoutHandler = new ValueHolder(this);
        this.seriesSetManager = new SeriesSetManager(new SeriesChangeCallback(22, this), this.selectedRenderableSeries, 1);
        this.chartEventHandler = message -> {
            PrimitiveConcat.requireNullObject(message);
            this.invalidateView();
        };
        this.initialize(context);
    }

    /**
     * Requests a square size whenever series exist. Relative series, a relative hole and each
     * relative spacing unit count as 50, absolute values count as given, and the largest offset is
     * added. Example: one absolute series of 30, one relative series, a relative hole, absolute
     * spacing 15 and offset 5 give 30 + 50 + 50 + 15 + 5 = 150.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RenderableSeriesCollection series = this.getRenderableSeries();
        int count = series.size();
        if (count > 0) {
            float seriesSize = 0.0F;
            float maxOffset = 0.0F;
            for (int i = 0; i < count; ++i) {
                RenderableSeriesBase item = (RenderableSeriesBase) series.get(i);
                float size = 50.0F;
                if ((SizingMode) item.sizingMode.value != SizingMode.Relative) {
                    size = item.seriesSize.value;
                }

                seriesSize += size;
                maxOffset = Math.max(maxOffset, item.offset.value);
            }

            float total;
            if (this.getHoleRadiusSizingMode() == SizingMode.Absolute) {
                total = this.getHoleRadius() + seriesSize;
            } else {
                total = seriesSize + 50.0F;
            }

            float spacing = this.getSeriesSpacing() * (float) (count - 1);
            if (this.getSeriesSpacingMode() == SizingMode.Absolute) {
                total += spacing;
            } else {
                total += spacing * 50.0F;
            }

            int measuredSize = (int) (total + maxOffset);
            // Mode 0 is UNSPECIFIED. When both sides are unspecified the computed size stands.
            // When one side is unspecified the other side's spec decides. Otherwise the smaller of
            // the two is taken; for example AT_MOST 400 and EXACTLY 120 yield 120.
            if (MeasureSpec.getMode(widthMeasureSpec) != 0 || MeasureSpec.getMode(heightMeasureSpec) != 0) {
                if (MeasureSpec.getMode(widthMeasureSpec) == 0) {
                    measuredSize = View.getDefaultSize(measuredSize, heightMeasureSpec);
                } else if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
                    measuredSize = View.getDefaultSize(measuredSize, widthMeasureSpec);
                } else {
                    measuredSize = Math.min(View.getDefaultSize(measuredSize, widthMeasureSpec), View.getDefaultSize(measuredSize, heightMeasureSpec));
                }
            }

            // 1073741824 is MeasureSpec.EXACTLY, and reusing the same spec for height forces a
            // square.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredSize, 1073741824);
            heightMeasureSpec = widthMeasureSpec;
        }

        // With an empty series collection the parent measures with the original specs unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaches the modifiers that onDetachedFromWindow detached; attachChartModifiers skips
        // this if they are still attached.
        this.attachChartModifiers(this.chartModifiers);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerCollection modifiers = this.chartModifiers;
        if (modifiers != null && modifiers.isAttached()) {
            modifiers.detach();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.eventBus.publish(this.layoutHandler);
    }

    /**
     * Runs the parent's handling first, then offers the event to every dispatcher with its
     * startCallback. The |= does not short-circuit, so later dispatchers still see events that
     * earlier ones handled. The lock is held for the whole loop, so add and remove calls from
     * other threads wait until it ends.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        synchronized (this.listeners) {
            int length = this.listeners.size();

            for (int i = 0; i < length; ++i) {
                TouchDispatcher dispatcher = (TouchDispatcher) this.listeners.get(i);
                handled |= dispatcher.dispatchTouch(event, dispatcher.startCallback);
            }
        }

        return handled;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // Same as onTouchEvent, except each dispatcher is given its endCallback.
        boolean handled = super.onGenericMotionEvent(event);
        synchronized (this.listeners) {
            int length = this.listeners.size();

            for (int i = 0; i < length; ++i) {
                TouchDispatcher dispatcher = (TouchDispatcher) this.listeners.get(i);
                handled |= dispatcher.dispatchTouch(event, dispatcher.endCallback);
            }
        }

        return handled;
    }
}
