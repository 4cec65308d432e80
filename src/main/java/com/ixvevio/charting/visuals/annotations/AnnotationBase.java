/*
 * Chart annotation view that turns four anchor values into surface pixels, shows or hides itself
 * depending on whether those pixels reach the surface, and supports selection, dragging and corner
 * resizing. The coordinate and coordinate-mode properties are wired to refreshOnChange, and the
 * axis-id and layer listeners call refresh directly. refresh then passes the axes' calculators to
 * update, which rebuilds layoutParams through calculateCoordinates and asks the behavior whether
 * the result is visible. attachTo has to run first, because it supplies parentSurface, the
 * behavior and the registration with an AnnotationSurface. Adorner gestures go from
 * onAdornerDragStarted to a handler chosen by the behavior, and pixel positions return to data
 * values through setPointFromPixels and setPoint. DefaultBehavior provides the shared visibility
 * test, grip hit testing, selection drawing and a clamped move.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.util.Log;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.a41;
import unnamed.AdornerLayer;
import unnamed.AnnotationBehavior;
import unnamed.AnnotationCoordinates;
import unnamed.AnnotationHost;
import unnamed.AnnotationLayer;
import unnamed.AnnotationSurface;
import unnamed.Attachable;
import unnamed.AxisCollection;
import unnamed.InvalidatableElement;
import unnamed.BehaviorHost;
import unnamed.AnnotationSelectionDrawable;
import unnamed.ChartStyle;
import unnamed.ChartView;
import unnamed.PropertyWithListener;
import unnamed.BooleanPropertyWithListener;
import unnamed.AnnotationBehaviorBase;
import unnamed.IntPropertyWithListener;
import unnamed.BooleanProperty;
import unnamed.IAxis;
import unnamed.CollectionChangedArgs;
import unnamed.AxisCore;
import unnamed.HitTestable;
import unnamed.IntProperty;
import unnamed.AnnotationDragHandler;
import unnamed.LabelLayoutParams;
import unnamed.MainThreadRunner;
import unnamed.ComparableUtil;
import unnamed.AnnotationViewUtil;
import unnamed.ObservableProperty;
import unnamed.InvalidatingProperty;
import unnamed.ResizingGrip;
import unnamed.OnAnnotationDragListener;
import unnamed.AnnotationBehaviorProvider;
import unnamed.DefaultAnnotationSelectionDrawable;
import unnamed.ScrollDirection;
import unnamed.ServiceRegistry;
import unnamed.ServicesHolder;
import unnamed.Stateful;
import unnamed.OnAnnotationIsHiddenChangeListener;
import unnamed.AnnotationResizeHandler;
import unnamed.ThemeHelper2;
import unnamed.TouchTarget;
import unnamed.OnAnnotationSelectionChangeListener;
import unnamed.UpdateSuspendable;
import unnamed.UpdateSuspension;
import unnamed.IRange;
import unnamed.ViewAction;
import unnamed.CoordinateCalculator;
import unnamed.AnnotationGestureHandler;
import unnamed.AnnotationAdorner;

/**
 * Abstract chart annotation anchored by two data points, (x1, y1) and (x2, y2), held as Comparable
 * values. update converts them to surface pixels in layoutParams. A refresh runs only while the view is attached
 * to a window (attachedToWindow) and the services in serviceRegistry are attached. Subclasses provide the AnnotationBehavior through createBehavior.
 */
public abstract class AnnotationBase extends FrameLayout implements AnnotationHost, Stateful, Attachable, ServicesHolder, HitTestable, UpdateSuspendable, AnnotationAdorner {
    /**
     * Chart view taken from the services in attachTo and set to null in detach. getAdornerLayer,
     * getSurfaceFor and trySelect read it, and getSurfaceFor returns null while it is null.
     */
    public ChartView parentSurface;
    /**
     * Cached x axis. getXAxis uses it when it is set and otherwise looks the axis up by id on
     * every call. The x-axis id listener, refreshXAxis, onXAxesCollectionChanged and update(IAxis,
     * IAxis) rewrite it.
     */
    public IAxis cachedXAxis;
    /**
     * Y counterpart of cachedXAxis, rewritten by the y-axis id listener, refreshYAxis,
     * onYAxesCollectionChanged and update(IAxis, IAxis).
     */
    public IAxis cachedYAxis;
    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow. refresh needs it to be true
     * in addition to the services being attached.
     */
    public boolean attachedToWindow;
    /**
     * Built by createBehavior when a behavior provider is present, and null otherwise. update,
     * applyLayout, dragBy, resize, onAdornerDragStarted and onDrawAdorner dereference it without a
     * check, so they depend on attachTo having run with a provider available.
     */
    public AnnotationBehavior behavior;
    /**
     * Handler for the gesture in progress. It is set by onAdornerDragStarted and cleared by
     * onAdornerDragEnded; while it is null, onAdornerDragged returns false.
     */
    public AnnotationGestureHandler gestureHandler;
    /**
     * Written by j.f in both init and attachTo. While it is false, getSurfaceFor returns null for
     * every layer, so update returns early and nothing is registered with a surface.
     */
    public boolean Q;
    /**
     * Starts false, so dragBy, resize and trySelect do nothing until setIsEditable(true) is
     * called.
     */
    public final BooleanProperty isEditableProperty = new BooleanProperty(false);
    /**
     * Selecting adds the annotation to the adorner layer before enableTextEditing runs. Deselecting
     * removes it before disableTextEditing runs.
     */
    public final BooleanProperty isSelectedProperty = new BooleanPropertyWithListener(new BooleanPropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final boolean oldValue, final boolean isSelected) {
            final AnnotationBase base = AnnotationBase.this;
            // Both branches look up the adorner layer again at the time of the change. Before
            // attachTo, that lookup yields null and only the text-editing hook runs; attachTo adds
            // an already selected annotation to the layer later.
            if (isSelected) {
                final AdornerLayer adornerLayer = base.getAdornerLayer();
                if (adornerLayer != null) {
                    base.addToAdornerLayer(adornerLayer);
                }
                // enableTextEditing and disableTextEditing are empty in this class and have an
                // effect only when a subclass overrides them.
                base.enableTextEditing();
            }
            else {
                final AdornerLayer adornerLayer = base.getAdornerLayer();
                if (adornerLayer != null) {
                    base.removeFromAdornerLayer(adornerLayer);
                }
                base.disableTextEditing();
            }
        }
    }, false);
    /**
     * Unhiding recomputes layoutParams first, because positions may have changed while hidden, then lays out
     * and refreshes. Nothing happens while detached.
     */
    public final BooleanProperty isHiddenProperty = new BooleanPropertyWithListener(new BooleanPropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final boolean oldValue, final boolean isHidden) {
            final AnnotationBase base = AnnotationBase.this;
            // The gate is the service registry, not the window. A change made while detached is
            // only stored, and update reads it later through isHidden.
            if (base.isAttached()) {
                if (isHidden) {
                    base.hide();
                }
                else {
                    final AxisCore xAxis = base.getXAxis();
                    final CoordinateCalculator xCalculator = (xAxis != null) ? xAxis.getCurrentCoordinateCalculator() : null;
                    final AxisCore yAxis = base.getYAxis();
                    final CoordinateCalculator yCalculator = (yAxis != null) ? yAxis.getCurrentCoordinateCalculator() : null;
                    final AnnotationSurface surface = base.getSurface();
                    // When a calculator or the surface is missing, the previous layoutParams are
                    // kept. show, applyLayout and refresh still run, and refresh again skips
                    // update if a calculator is missing.
                    if (xCalculator != null && yCalculator != null && surface != null) {
                        base.calculateCoordinates(base.layoutParams, surface, xCalculator, yCalculator);
                    }
                    base.show();
                    base.applyLayout();
                    base.refresh();
                }
            }
        }
    }, false);
    /**
     * The new axis is resolved even while detached, in which case it is null. Re-registration
     * between axis surfaces happens only when the annotation lives on the x-axis surface. cachedXAxis is
     * updated after the surface switch.
     */
    public final ObservableProperty<String> xAxisIdProperty = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            final AnnotationBase base = AnnotationBase.this;
            // When the services are detached this lookup yields null, so cachedXAxis becomes null
            // and getXAxis keeps retrying the lookup by id later.
            final IAxis newAxis = base.findXAxis((String) newValue);
            final AnnotationLayer annotationSurface = base.getAnnotationSurface();
            if (base.isAttached() && annotationSurface == AnnotationLayer.XAxis) {
                // The view moves from the old axis surface to the new one. When either id resolves
                // to no axis or no surface, that half of the move is skipped.
                final IAxis oldAxis = base.findXAxis((String) oldValue);
                final AnnotationSurface oldSurface = (oldAxis != null) ? oldAxis.getAxisSurface() : null;
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = (newAxis != null) ? newAxis.getAxisSurface() : null;
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
            }
            base.cachedXAxis = newAxis;
            // onXAxisChanged is an empty hook here. It runs after the cache is written, so an
            // override already sees the new axis through getXAxis, and it runs before the refresh.
            base.onXAxisChanged();
            base.refresh();
        }
    }, "DefaultAxisId");
    /**
     * Mirrors xAxisIdProperty for the y axis. The view moves between surfaces only when the layer
     * is YAxis, and cachedYAxis, onYAxisChanged and refresh then follow in that order. The default
     * id is "DefaultAxisId".
     */
    public final ObservableProperty<String> yAxisIdProperty = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            final AnnotationBase base = AnnotationBase.this;
            final IAxis newAxis = base.findYAxis((String) newValue);
            final AnnotationLayer annotationSurface = base.getAnnotationSurface();
            if (base.isAttached() && annotationSurface == AnnotationLayer.YAxis) {
                final IAxis oldAxis = base.findYAxis((String) oldValue);
                final AnnotationSurface oldSurface = (oldAxis != null) ? oldAxis.getAxisSurface() : null;
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = (newAxis != null) ? newAxis.getAxisSurface() : null;
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
            }
            base.cachedYAxis = newAxis;
            base.onYAxisChanged();
            base.refresh();
        }
    }, "DefaultAxisId");
    /**
     * Shared adapter that lets the anchor and coordinate-mode properties call refresh, so their
     * changes go through the same suspension and attachment checks as every other refresh.
     */
    public final InvalidatableElement refreshOnChange = new InvalidatableElement() {
        @Override
        public void invalidateElement() {
            AnnotationBase.this.refresh();
        }
    };
    /**
     * The four anchors default to null, and getCoordinate maps null to NaN. Each is wired to
     * refreshOnChange, so setPoint's two setter calls can each reach refresh unless updates are
     * suspended, as dragBy and resize arrange.
     */
    public final ObservableProperty<Comparable> x1Property = new InvalidatingProperty<>(refreshOnChange, null);
    public final ObservableProperty<Comparable> y1Property = new InvalidatingProperty<>(refreshOnChange, null);
    public final ObservableProperty<Comparable> x2Property = new InvalidatingProperty<>(refreshOnChange, null);
    public final ObservableProperty<Comparable> y2Property = new InvalidatingProperty<>(refreshOnChange, null);
    /**
     * The default layer is AboveChart. For the axis layers, getSurfaceFor resolves the old surface
     * through the axes that are current at the time of the change.
     */
    public final ObservableProperty<AnnotationLayer> annotationSurfaceProperty = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            if (AnnotationBase.this.isAttached()) {
                final AnnotationBase base = AnnotationBase.this;
                final AnnotationSurface oldSurface = base.getSurfaceFor((AnnotationLayer) oldValue);
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = base.getSurfaceFor((AnnotationLayer) newValue);
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
                base.refresh();
            }
        }
    }, AnnotationLayer.AboveChart);
    /**
     * The default Absolute maps anchors through the axis calculators. The Relative modes make
     * getCoordinate and getDataValue treat anchors as fractions of the surface size in the
     * selected directions.
     */
    public final ObservableProperty<AnnotationCoordinates> coordinateModeProperty = new InvalidatingProperty<>(refreshOnChange, AnnotationCoordinates.Absolute);
    /**
     * dragDirectionsProperty and resizeDirectionsProperty are plain properties with no listener,
     * so changing them never triggers a refresh. Both default to XyDirection.
     */
    public final ObservableProperty<ScrollDirection> dragDirectionsProperty;
    public final ObservableProperty<ScrollDirection> resizeDirectionsProperty;
    /**
     * A grip change only invalidates the adorner layer, and only while selected, because the
     * annotation is in the adorner layer only while it is selected.
     */
    public final ObservableProperty<ResizingGrip> resizingGripProperty;
    /**
     * Provides the drawable that DefaultBehavior.drawSelection paints the selection path with.
     */
    public final ObservableProperty<AnnotationSelectionDrawable> annotationSelectionDrawableProperty;
    /**
     * Starts at 0. Its listener copies each new value into viewLayoutParams.group and requests a
     * layout.
     */
    public final IntProperty zIndexProperty;
    /**
     * hide, show and redraw never change the view directly. They pass these runnables to
     * MainThreadRunner.runOnMainThread.
     */
    public final Runnable hideAction;
    public final Runnable showAction;
    public final Runnable redrawAction;
    /**
     * Holds this annotation's services. init registers the annotation under AnnotationHost and
     * AnnotationAdorner, attachTo links it to the chart's services, and its attached state is what
     * isAttached, findXAxis and findYAxis test.
     */
    public final ServiceRegistry serviceRegistry;
    /**
     * Returned through getUpdateSuspenderCount for the UpdateSuspendable contract; no method in
     * this class changes it directly.
     */
    public final AtomicInteger updateSuspenderCount;
    /**
     * Pixel geometry from the last computation: layoutRect from the surface, startPoint for (x1,
     * y1), endPoint for (x2, y2), and the offsets of both calculators. update clears it before
     * refilling it; dragBy refills it without clearing.
     */
    public final LabelLayoutParams layoutParams = new LabelLayoutParams();
    /**
     * Installed as the view's layout params in init. zIndex writes its group, and
     * behavior.applyMinimumSize receives it in applyLayout.
     */
    public final CanvasLayout.LayoutParams viewLayoutParams = new CanvasLayout.LayoutParams(-2, -2);

    public AnnotationBase(final Context context) {
        super(context);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.dragDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizeDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizingGripProperty = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
            @Override
            public void invalidateElement() {
                final AnnotationBase base = AnnotationBase.this;
                if (base.isSelected()) {
                    final AdornerLayer adornerLayer = base.getAdornerLayer();
                    if (adornerLayer != null) {
                        adornerLayer.postInvalidate();
                    }
                }
            }
        });
        // The selection drawable starts as a DefaultAnnotationSelectionDrawable built from fixed
        // arguments, and setAnnotationSelectionDrawable replaces it.
        this.annotationSelectionDrawableProperty = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.zIndexProperty = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.viewLayoutParams.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.hideAction = new ViewAction(1, this);
        this.showAction = new ViewAction(3, this);
        this.redrawAction = new ViewAction(0, this);
        this.serviceRegistry = new ServiceRegistry();
        this.updateSuspenderCount = new AtomicInteger();
        // init runs last because it registers this object and installs viewLayoutParams, both of which need every
        // field initialised.
        this.init();
    }

    /**
     * Same field setup as the one-argument constructor, in the same order. attrs is only passed to
     * FrameLayout.
     */
    public AnnotationBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.dragDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizeDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizingGripProperty = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
            @Override
            public void invalidateElement() {
                final AnnotationBase base = AnnotationBase.this;
                if (base.isSelected()) {
                    final AdornerLayer adornerLayer = base.getAdornerLayer();
                    if (adornerLayer != null) {
                        adornerLayer.postInvalidate();
                    }
                }
            }
        });
        this.annotationSelectionDrawableProperty = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.zIndexProperty = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.viewLayoutParams.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.hideAction = new ViewAction(1, this);
        this.showAction = new ViewAction(3, this);
        this.redrawAction = new ViewAction(0, this);
        this.serviceRegistry = new ServiceRegistry();
        this.updateSuspenderCount = new AtomicInteger();
        this.init();
    }

    /**
     * Same setup again, with defStyleAttr also passed to FrameLayout. A new field has to be
     * initialised in all three constructors before init runs.
     */
    public AnnotationBase(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.dragDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizeDirectionsProperty = new ObservableProperty<ScrollDirection>(xyDirection);
        this.resizingGripProperty = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
            @Override
            public void invalidateElement() {
                final AnnotationBase base = AnnotationBase.this;
                if (base.isSelected()) {
                    final AdornerLayer adornerLayer = base.getAdornerLayer();
                    if (adornerLayer != null) {
                        adornerLayer.postInvalidate();
                    }
                }
            }
        });
        this.annotationSelectionDrawableProperty = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.zIndexProperty = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.viewLayoutParams.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.hideAction = new ViewAction(1, this);
        this.showAction = new ViewAction(3, this);
        this.redrawAction = new ViewAction(0, this);
        this.serviceRegistry = new ServiceRegistry();
        this.updateSuspenderCount = new AtomicInteger();
        this.init();
    }

    // Bit 2 of the corner index selects the x of the second point, bit 1 the y of the second point.
    public void getCornerPoint(final int corner, final PointF pointF) {
        // Example: corner 1 gives (startPoint.x, endPoint.y), the same corner that setPoint writes through setX1 and
        // setY2.
        pointF.set((((corner & 0x2) == 0x0) ? layoutParams.startPoint : layoutParams.endPoint).x, (((corner & 0x1) == 0x0) ? layoutParams.startPoint : layoutParams.endPoint).y);
    }

    /**
     * Returns null while the services are detached, and also when the chart has no x-axis
     * collection or no axis with the given id.
     */
    public final IAxis findXAxis(final String axisId) {
        if (!serviceRegistry.isAttached()) {
            return null;
        }
        final AxisCollection xAxes = parentSurface.getXAxes();
        return (xAxes != null) ? xAxes.getAxisById(axisId) : null;
    }

    /**
     * Empty hook called by the x-axis id listener after cachedXAxis is written and before refresh.
     */
    public void onXAxisChanged() {
    }

    /**
     * Empty hook called by the y-axis id listener after cachedYAxis is written and before refresh.
     */
    public void onYAxisChanged() {
    }

    /**
     * Same lookup as findXAxis, made against the chart's y axes.
     */
    public final IAxis findYAxis(final String axisId) {
        if (!serviceRegistry.isAttached()) {
            return null;
        }
        final AxisCollection yAxes = parentSurface.getYAxes();
        return (yAxes != null) ? yAxes.getAxisById(axisId) : null;
    }

    /**
     * Before onAttachedToWindow or before the services attach, this is a silent no-op. Null
     * calculators are passed on, and tryUpdate ignores them.
     */
    public final void refresh() {
        // A refresh that arrives while suspended is dropped, not queued. onUpdateResumed refreshes
        // again only when the suspension ends with resumeWithNotify set.
        if (this.getIsSuspended()) {
            Log.d("Annotation", "IsSuspended=true. Ignoring refresh() call");
            return;
        }
        if (attachedToWindow && serviceRegistry.isAttached()) {
            final AxisCore xAxis = this.getXAxis();
            final AxisCore yAxis = this.getYAxis();
            this.tryUpdate((xAxis != null) ? xAxis.getCurrentCoordinateCalculator() : null, (yAxis != null) ? yAxis.getCurrentCoordinateCalculator() : null);
        }
    }

    // Corner indices: 0 = (x1, y1), 1 = (x1, y2), 2 = (x2, y1), 3 = (x2, y2).
    public void setPoint(final Comparable x, final Comparable y, final int corner) {
        // Any corner value outside 0 to 3 leaves all four anchors unchanged. For example, corner 2
        // with x = 5 and y = 10 sets x2 to 5 and y1 to 10.
        switch (corner) {
            case 0: {
                setX1(x);
                setY1(y);
                break;
            }
            case 1: {
                setX1(x);
                setY2(y);
                break;
            }
            case 2: {
                setX2(x);
                setY1(y);
                break;
            }
            case 3: {
                setX2(x);
                setY2(y);
                break;
            }
        }
    }

    /**
     * Half-open range. For a size of 800, 0 and 799.5 pass, while 800 and -0.1 fail; NaN fails
     * both comparisons.
     */
    public boolean isInBounds(final float value, final int size) {
        return value >= 0.0f && value < size;
    }

    /**
     * Caches both axes, so later getXAxis and getYAxis calls skip the lookup, then updates with
     * the axes' current calculators. Both axes have to be non-null.
     */
    @Override
    public void update(final IAxis xAxis, final IAxis yAxis) {
        this.cachedXAxis = xAxis;
        this.cachedYAxis = yAxis;
        this.update(xAxis.getCurrentCoordinateCalculator(), yAxis.getCurrentCoordinateCalculator());
    }

    /**
     * Called by the selection listener on select and by attachTo when the annotation is already
     * selected.
     */
    public void addToAdornerLayer(final AdornerLayer adornerLayer) {
        adornerLayer.addAdorner(this);
    }

    /**
     * A null value yields NaN, which isInBounds and the visibility test treat as outside. In relative mode
     * for this direction, the value is a fraction of the size: 0.25 with a width of 800 gives 200
     * px. Otherwise the axis calculator maps the data value to a pixel.
     */
    public float getCoordinate(final Comparable value, final int size, final CoordinateCalculator calculator, final ScrollDirection direction) {
        if (value == null) {
            return Float.NaN;
        }
        // This mode test is identical to the one in getDataValue, so the pixel and data
        // conversions remain inverses for the same mode and direction.
        final AnnotationCoordinates coordinateMode = this.getCoordinateMode();
        if (coordinateMode == AnnotationCoordinates.Relative || (coordinateMode == AnnotationCoordinates.RelativeX && direction == ScrollDirection.XDirection) || (coordinateMode == AnnotationCoordinates.RelativeY && direction == ScrollDirection.YDirection)) {
            return (float) (ComparableUtil.toDouble(value) * size);
        }
        return calculator.getCoordinate(ComparableUtil.toDouble(value));
    }

    /**
     * Looks the cached x axis up again by id. While detached the result is null, and getXAxis then
     * keeps retrying the lookup.
     */
    @Override
    public void refreshXAxis() {
        cachedXAxis = findXAxis(getXAxisId());
    }

    /**
     * A null calculator, for example from an axis that cannot be resolved, skips the update.
     * layoutParams and visibility are then left as they were.
     */
    public void tryUpdate(final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        if (xCalculator != null && yCalculator != null) {
            this.update(xCalculator, yCalculator);
        }
    }

    /**
     * The cases rely on the declaration order of AnnotationLayer. Until attachTo has set parentSurface and j has set Q, no
     * surface exists and this returns null.
     */
    public final AnnotationSurface getSurfaceFor(final AnnotationLayer surfaceType) {
        // parentSurface and Q are checked before the switch, so a detached annotation gets null
        // for every layer and never reaches the default branch.
        if (parentSurface != null && Q) {
            switch (surfaceType.ordinal()) {
                case 0: {
                    return parentSurface.getAnnotationOverlaySurface();
                }
                case 1: {
                    return parentSurface.getAnnotationUnderlaySurface();
                }
                case 2: {
                    // The axis layers depend on which axes are resolved, so changing an axis id
                    // changes which surface these cases return.
                    final IAxis xAxis = this.getXAxis();
                    return (xAxis != null) ? xAxis.getAxisSurface() : null;
                }
                case 3: {
                    final IAxis yAxis = this.getYAxis();
                    return (yAxis != null) ? yAxis.getAxisSurface() : null;
                }
                default: {
                    throw new IllegalArgumentException(String.format("Cannot get an annotation surface for %s", surfaceType.name()));
                }
            }
        }
        return null;
    }

    /**
     * Each call creates a new suspension. dragBy and resize dispose theirs in finally, so dispose
     * runs even if the move throws.
     */
    public final UpdateSuspension suspendUpdates() {
        return new UpdateSuspension(this);
    }

    public final boolean isHidden() {
        return isHiddenProperty.getValue();
    }

    /**
     * layoutParams is cleared before recomputing so stale points never survive. A visible annotation is laid
     * out and show is posted only when it is not hidden; an annotation fully beyond one edge goes
     * through hide instead.
     */
    public void update(final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        // The surface is null when the annotation is not attached to a chart, or when an axis
        // layer has no resolvable axis; update then changes nothing.
        final AnnotationSurface surface = this.getSurface();
        if (surface == null) {
            return;
        }
        final LabelLayoutParams coordinates = this.layoutParams;
        coordinates.clear();
        this.calculateCoordinates(coordinates, surface, xCalculator, yCalculator);
        // Example with the default hitTest on an 800-pixel-wide surface: x values of -50 and -10
        // both lie left of the edge, so hide is posted, while -50 and 10 pass.
        if (behavior.hitTest(coordinates, surface)) {
            // A hidden annotation still gets fresh layoutParams but is neither laid out nor shown
            // here. The isHidden listener shows it when it is unhidden.
            if (!this.isHidden()) {
                this.applyLayout();
                this.show();
            }
        }
        else {
            this.hide();
        }
    }

    /**
     * Delegates to AnnotationViewUtil. Both dispatch overrides use the result to decide whether an
     * event reaches this view.
     */
    public boolean hitTestPoint(final float x, final float y) {
        return AnnotationViewUtil.hitTest(this, x, y);
    }

    public void invalidateAdornerLayer() {
        final AdornerLayer adornerLayer = this.getAdornerLayer();
        if (adornerLayer != null) {
            adornerLayer.postInvalidate();
        }
    }

    /**
     * Variant tested against a specific touch target. DefaultBehavior.getGestureHandler passes the
     * adorner layer here for body hits.
     */
    public boolean hitTest(final float x, final float y, final TouchTarget layer) {
        return AnnotationViewUtil.hitTest(this, x, y, layer);
    }

    /**
     * Both calculators are dereferenced at the end, so they must be non-null here, even though calculatePoint
     * itself tolerates a null x calculator.
     */
    public void calculateCoordinates(final LabelLayoutParams coordinates, final AnnotationSurface surface, final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        // The start and end points are computed separately, so a null anchor makes only its own
        // coordinate NaN.
        coordinates.layoutRect.set(surface.getLayoutRect());
        final Comparable x1 = this.x1Property.getValue();
        final Comparable y1 = this.y1Property.getValue();
        final Comparable x2 = this.x2Property.getValue();
        final Comparable y2 = this.y2Property.getValue();
        this.calculatePoint(coordinates.startPoint, x1, y1, surface, xCalculator, yCalculator);
        this.calculatePoint(coordinates.endPoint, x2, y2, surface, xCalculator, yCalculator);
        coordinates.offset.set(xCalculator.getCoordinatesOffset(), yCalculator.getCoordinatesOffset());
    }

    @Override
    public void applyStyle(final ChartStyle theme) {
        resizingGripProperty.update(theme.annotationGrips);
    }

    /**
     * Visibility changes go through hideAction instead of touching the view here; show and redraw
     * follow the same pattern with their own runnables.
     */
    public void hide() {
        MainThreadRunner.runOnMainThread(hideAction);
    }

    /**
     * The adorner layer is invalidated after the layout is applied, so the selection outline and
     * grips follow the new position.
     */
    public void applyLayout() {
        behavior.applyMinimumSize(this.layoutParams, viewLayoutParams);
        this.invalidateAdornerLayer();
    }

    /**
     * Example: with a horizontal x axis, the x anchor gives pointF.x. With a vertical x axis, the
     * x anchor is measured against the height through its calculator and is stored in pointF.y.
     */
    public void calculatePoint(final PointF pointF, final Comparable first, final Comparable second, final AnnotationSurface surface, final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        final float firstCoordinate = this.getCoordinate(first, surface, xCalculator);
        final float secondCoordinate = this.getCoordinate(second, surface, yCalculator);
        if (xCalculator == null || xCalculator.isHorizontalAxis()) {
            pointF.set(firstCoordinate, secondCoordinate);
        }
        else {
            pointF.set(secondCoordinate, firstCoordinate);
        }
    }

    @Override
    public void redraw() {
        MainThreadRunner.runOnMainThread(redrawAction);
    }

    public void show() {
        MainThreadRunner.runOnMainThread(showAction);
    }

    /**
     * The coordinates are recomputed from the current anchors first, because moveBy reads the
     * pixel points from layoutParams, which may be stale or cleared. Both axes have to resolve,
     * since their calculators are read without checks.
     */
    public final void dragBy(final float dx, final float dy) {
        if (!isEditableProperty.getValue()) {
            return;
        }
        final UpdateSuspension suspender = this.suspendUpdates();
        try {
            final CoordinateCalculator xCalculator = this.getXAxis().getCurrentCoordinateCalculator();
            final CoordinateCalculator yCalculator = this.getYAxis().getCurrentCoordinateCalculator();
            final AnnotationSurface surface = this.getSurface();
            this.calculateCoordinates(layoutParams, surface, xCalculator, yCalculator);
            behavior.moveBy(layoutParams, dx, dy, surface);
        }
        finally {
            suspender.dispose();
        }
    }

    @Override
    public void onVisibleRangeChanged(final IAxis axis, final IRange oldRange, final IRange newRange) {
    }

    /**
     * Resizing is ignored unless the annotation is editable, and it is batched under a suspender
     * in the same way as dragBy.
     */
    public final void resize(final float x, final float y, final int corner) {
        if (!getIsEditable()) {
            return;
        }
        final UpdateSuspension suspender = this.suspendUpdates();
        try {
            // The corner uses setPoint's numbering. DefaultBehavior converts x and y to data
            // values through setPointFromPixels, and the suspension keeps the two setters from
            // refreshing one at a time.
            behavior.moveCornerTo(x, y, corner);
        }
        finally {
            suspender.dispose();
        }
    }

    /**
     * The order matters. serviceRegistry must attach before parentSurface is read, because findXAxis, findYAxis and layoutParams depend on it. Q is
     * recomputed before getSurface. behavior is set by onBehaviorProviderChanged before any layout. hide runs before registering
     * with the surface.
     */
    @Override
    public void attachTo(final BehaviorHost services) {
        // j.f runs again here, and getSurface below returns null if it leaves Q false.
        new j().f(this);
        serviceRegistry.attachTo(services);
        parentSurface = services.getService(ChartView.class);
        // Only whether a provider is present matters. A present provider makes createBehavior
        // build a new behavior.
        onBehaviorProviderChanged(serviceRegistry.getService(AnnotationBehaviorProvider.class));
        // When the chart's theme has no cached style, the current grip is kept.
        final ChartStyle theme = ThemeHelper2.getCachedTheme(parentSurface.getTheme());
        if (theme != null) {
            this.applyStyle(theme);
        }
        final AnnotationSurface surface = this.getSurface();
        if (surface != null) {
            // The annotation is hidden first and becomes visible only when a later update finds it
            // inside the surface and not flagged hidden.
            this.hide();
            surface.attachView(this);
        }
        // An annotation selected before attaching joins the adorner layer now, because the
        // selection listener found no adorner layer at that time.
        if (this.isSelected()) {
            final AdornerLayer adornerLayer = this.getAdornerLayer();
            if (adornerLayer != null) {
                addToAdornerLayer(adornerLayer);
            }
        }
    }

    /**
     * Called when a suspension ends. The refresh dropped during the suspension is replaced only
     * when resumeWithNotify is set.
     */
    @Override
    public void onUpdateResumed(final UpdateSuspension suspender) {
        if (suspender.resumeWithNotify) {
            this.refresh();
        }
    }

    /**
     * When the x axis is not horizontal, the screen y feeds the x value and the screen x feeds the
     * y value, mirroring calculatePoint.
     */
    public void setPointFromPixels(final float x, final float y, final int corner, final IAxis xAxis, final IAxis yAxis) {
        // Example: on a chart whose x axis is vertical, a touch at (120, 40) takes the x value
        // from 40 and the y value from 120.
        final Comparable xValue;
        final Comparable yValue;
        if (xAxis.isHorizontalAxis()) {
            xValue = getDataValue(x, xAxis);
            yValue = getDataValue(y, yAxis);
        }
        else {
            xValue = getDataValue(y, xAxis);
            yValue = getDataValue(x, yAxis);
        }
        this.setPoint(xValue, yValue, corner);
    }

    /**
     * The handler stored in gestureHandler drives onAdornerDragged and onAdornerDragEnded until the gesture ends.
     */
    @Override
    public boolean onAdornerDragStarted(final float x, final float y, final AdornerLayer adornerLayer) {
        // The behavior chooses between a resize handler and a drag handler. Only a non-null
        // handler starts a gesture and calls the onDragStarted hook.
        final AnnotationGestureHandler handler = behavior.getGestureHandler(x, y, adornerLayer);
        gestureHandler = handler;
        final boolean started = handler != null;
        if (started) {
            handler.onDragStarted(x, y);
            this.onDragStarted();
        }
        return started;
    }

    /**
     * Returns false when no gesture was started, so stray drag events are not consumed.
     */
    @Override
    public final boolean onAdornerDragged(final float x, final float y) {
        final AnnotationGestureHandler handler = gestureHandler;
        if (handler != null) {
            handler.onDragged(x, y);
            this.onDragged(x, y);
            return true;
        }
        return false;
    }

    /**
     * This runs in the reverse order of attachTo. The adorner layer is looked up before parentSurface is
     * cleared, because getAdornerLayer returns null once parentSurface is null.
     */
    @Override
    public void detach() {
        if (isSelected()) {
            final AdornerLayer adornerLayer = this.getAdornerLayer();
            if (adornerLayer != null) {
                removeFromAdornerLayer(adornerLayer);
            }
        }
        // getSurface is read while behavior, Q and parentSurface are still in place, so the view
        // leaves the surface that its current layer resolves to.
        final AnnotationSurface surface = this.getSurface();
        if (surface != null) {
            surface.detachView(this);
        }
        onBehaviorProviderChanged(null);
        parentSurface = null;
        // The services detach last, so isAttached, and with it refresh, report detached only after
        // everything else is torn down.
        serviceRegistry.detach();
    }

    @Override
    public boolean dispatchGenericPointerEvent(final MotionEvent motionEvent) {
        // Events outside the hitTestPoint hit area are not dispatched to this view.
        return this.hitTestPoint(motionEvent.getX(), motionEvent.getY()) && super.dispatchGenericPointerEvent(motionEvent);
    }

    /**
     * Returning false for a touch outside the hit area means this view does not consume it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        return this.hitTestPoint(motionEvent.getX(), motionEvent.getY()) && super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Looks the cached y axis up again by id whenever the chart's y-axis collection changes, so
     * the cache follows whichever axis now has that id.
     */
    @Override
    public void onYAxesCollectionChanged(final CollectionChangedArgs<IAxis> args) {
        cachedYAxis = findYAxis(getYAxisId());
    }

    /**
     * The drawing is left entirely to the behavior; DefaultBehavior paints the selection outline
     * and the corner grips.
     */
    @Override
    public void onDrawAdorner(final Canvas canvas) {
        behavior.drawAdorner(canvas);
    }

    public final void onDragged(final float x, final float y) {
    }

    /**
     * Returns null whenever no chart is attached, which is why every caller checks the result.
     */
    public final AdornerLayer getAdornerLayer() {
        final ChartView surface = parentSurface;
        return (surface != null) ? surface.getAdornerLayer() : null;
    }

    public final AnnotationSelectionDrawable getAnnotationSelectionDrawable() {
        return annotationSelectionDrawableProperty.getValue();
    }

    @Override
    public final AnnotationLayer getAnnotationSurface() {
        return annotationSurfaceProperty.getValue();
    }

    public final AnnotationCoordinates getCoordinateMode() {
        return coordinateModeProperty.getValue();
    }

    public final ScrollDirection getDragDirections() {
        return dragDirectionsProperty.getValue();
    }

    @Override
    public final boolean getIsEditable() {
        return isEditableProperty.getValue();
    }

    public final boolean getIsSuspended() {
        return UpdateSuspension.isSuspended(this);
    }

    public final ChartView getParentSurface() {
        return parentSurface;
    }

    public final ScrollDirection getResizeDirections() {
        return resizeDirectionsProperty.getValue();
    }

    public final ResizingGrip getResizingGrip() {
        return resizingGripProperty.getValue();
    }

    @Override
    public final BehaviorHost getServices() {
        return serviceRegistry;
    }

    /**
     * Resolves the surface of the current layer and returns null in every case where getSurfaceFor
     * does.
     */
    public final AnnotationSurface getSurface() {
        return this.getSurfaceFor(getAnnotationSurface());
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return updateSuspenderCount;
    }

    public final Comparable getX1() {
        return x1Property.getValue();
    }

    public final Comparable getX2() {
        return x2Property.getValue();
    }

    /**
     * When the cache is null, the lookup by id runs on every call and its result is not stored.
     */
    public IAxis getXAxis() {
        final IAxis xAxis = cachedXAxis;
        return (xAxis == null) ? this.findXAxis(xAxisIdProperty.getValue()) : xAxis;
    }

    @Override
    public final String getXAxisId() {
        return xAxisIdProperty.getValue();
    }

    public final Comparable getY1() {
        return y1Property.getValue();
    }

    public final Comparable getY2() {
        return y2Property.getValue();
    }

    /**
     * Same fallback as getXAxis, using yAxisIdProperty and findYAxis.
     */
    public IAxis getYAxis() {
        final IAxis yAxis = cachedYAxis;
        return (yAxis == null) ? this.findYAxis(yAxisIdProperty.getValue()) : yAxis;
    }

    @Override
    public final String getYAxisId() {
        return yAxisIdProperty.getValue();
    }

    public final int getZIndex() {
        return zIndexProperty.getValue();
    }

    /**
     * gestureHandler is cleared in finally, so a throwing handler cannot leave a stale gesture for the next
     * onAdornerDragStarted call.
     */
    @Override
    public final void onAdornerDragEnded() {
        try {
            final AnnotationGestureHandler handler = gestureHandler;
            if (handler != null) {
                handler.onDragEnded();
                this.onDragEnded();
            }
        }
        finally {
            gestureHandler = null;
        }
    }

    @Override
    public void onBehaviorProviderChanged(final AnnotationBehaviorProvider provider) {
        // The provider is used only for this null check. Each non-null change builds a fresh
        // behavior through createBehavior and replaces the previous one with its state.
        if (provider != null) {
            behavior = this.createBehavior();
        }
        else {
            behavior = null;
        }
    }

    /**
     * Reflects the service registry, not the window. refresh needs both this and attachedToWindow.
     */
    @Override
    public final boolean isAttached() {
        return serviceRegistry.isAttached();
    }

    @Override
    public final boolean isSelected() {
        return isSelectedProperty.getValue();
    }

    @Override
    public final boolean trySelect() {
        // Short-circuit order: without editing enabled or without a chart this returns false and
        // never asks the annotation collection.
        return this.getIsEditable() && parentSurface != null && parentSurface.getAnnotations().trySelectAnnotation(this);
    }

    public final void onDragEnded() {
    }

    /**
     * Registration makes the annotation available as both host and adorner through getServices. Q
     * is computed here while parentSurface is still null, so getSurfaceFor keeps returning null
     * until attachTo.
     */
    public final void init() {
        serviceRegistry.registerService(AnnotationHost.class, this);
        serviceRegistry.registerService(AnnotationAdorner.class, this);
        this.setLayoutParams(viewLayoutParams);
        new j().f(this);
    }

    /**
     * A null calculator yields 0, not NaN. A horizontal calculator uses the layout width and
     * XDirection, so RelativeX applies to it; a vertical one uses the height and YDirection.
     */
    public final float getCoordinate(final Comparable value, final AnnotationSurface surface, final CoordinateCalculator calculator) {
        if (calculator == null) {
            return 0.0f;
        }
        final ScrollDirection direction;
        final int size;
        if (calculator.isHorizontalAxis()) {
            direction = ScrollDirection.XDirection;
            size = surface.getLayoutWidth();
        }
        else {
            direction = ScrollDirection.YDirection;
            size = surface.getLayoutHeight();
        }
        return this.getCoordinate(value, size, calculator, direction);
    }

    @Override
    public void refreshYAxis() {
        cachedYAxis = findYAxis(getYAxisId());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attachedToWindow must be set before refresh, because refresh checks it.
        attachedToWindow = true;
        this.refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        // attachedToWindow is cleared first, so any refresh triggered during super's detach is ignored.
        attachedToWindow = false;
        super.onDetachedFromWindow();
    }

    /**
     * A touch that selects the annotation is consumed. Otherwise FrameLayout's handling decides.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        return this.trySelect() || super.onTouchEvent(motionEvent);
    }

    public final void onDragStarted() {
    }

    public void enableTextEditing() {
    }

    public final void setAnnotationSelectionDrawable(final AnnotationSelectionDrawable drawable) {
        annotationSelectionDrawableProperty.setValue(drawable);
    }

    /**
     * While attached, the listener moves the view between surfaces and refreshes; while detached,
     * the value is only stored until attachTo.
     */
    public final void setAnnotationSurface(final AnnotationLayer surfaceType) {
        annotationSurfaceProperty.setValue(surfaceType);
    }

    /**
     * Changing the mode reinterprets the stored anchors: a value of 0.25 becomes a fraction of the
     * surface instead of a data value.
     */
    public final void setCoordinateMode(final AnnotationCoordinates mode) {
        coordinateModeProperty.setValue(mode);
    }

    public final void setDragDirections(final ScrollDirection directions) {
        dragDirectionsProperty.setValue(directions);
    }

    public final void setIsEditable(final boolean isEditable) {
        isEditableProperty.setValue(isEditable);
    }

    /**
     * Goes through isHiddenProperty, whose listener hides, or recomputes and shows, only while
     * attached.
     */
    public final void setIsHidden(final boolean isHidden) {
        isHiddenProperty.setValue(isHidden);
    }

    public void setOnAnnotationDragListener(final OnAnnotationDragListener listener) {
    }

    public void setOnAnnotationIsHiddenChangeListener(final OnAnnotationIsHiddenChangeListener listener) {
    }

    public void setOnAnnotationSelectionChangeListener(final OnAnnotationSelectionChangeListener listener) {
    }

    public final void setResizeDirections(final ScrollDirection directions) {
        resizeDirectionsProperty.setValue(directions);
    }

    public final void setResizingGrip(final ResizingGrip grip) {
        resizingGripProperty.setValue(grip);
    }

    /**
     * Goes through isSelectedProperty, whose listener updates the adorner layer and the
     * text-editing hooks.
     */
    @Override
    public final void setSelected(final boolean selected) {
        isSelectedProperty.setValue(selected);
    }

    /**
     * Each anchor setter goes through refreshOnChange. Setting two anchors in a row therefore
     * refreshes twice unless updates are suspended.
     */
    public final void setX1(final Comparable value) {
        x1Property.setValue(value);
    }

    public final void setX2(final Comparable value) {
        x2Property.setValue(value);
    }

    /**
     * Triggers the axis-id listener, which looks the axis up again and refreshes. It moves the
     * view between axis surfaces only on the XAxis layer.
     */
    public final void setXAxisId(final String axisId) {
        xAxisIdProperty.setValue(axisId);
    }

    public final void setY1(final Comparable value) {
        y1Property.setValue(value);
    }

    public final void setY2(final Comparable value) {
        y2Property.setValue(value);
    }

    public final void setYAxisId(final String axisId) {
        yAxisIdProperty.setValue(axisId);
    }

    /**
     * The listener stores the value in viewLayoutParams.group and requests a layout.
     */
    public final void setZIndex(final int zIndex) {
        zIndexProperty.setValue(zIndex);
    }

    @Override
    public void onXAxesCollectionChanged(final CollectionChangedArgs<IAxis> args) {
        cachedXAxis = findXAxis(getXAxisId());
    }

    public void disableTextEditing() {
    }

    /**
     * Called by the selection listener on deselect and by detach while selected.
     */
    public void removeFromAdornerLayer(final AdornerLayer adornerLayer) {
        adornerLayer.removeAdorner(this);
    }

    /**
     * This is the inverse of getCoordinate. In relative mode a pixel becomes a fraction (200 px on an 800 px
     * width gives 0.25); otherwise the axis converts the pixel to a data value.
     */
    public Comparable getDataValue(final float position, final IAxis axis) {
        final ScrollDirection direction = axis.isHorizontalAxis() ? ScrollDirection.XDirection : ScrollDirection.YDirection;
        final AnnotationCoordinates coordinateMode = this.getCoordinateMode();
        if (coordinateMode == AnnotationCoordinates.Relative || (coordinateMode == AnnotationCoordinates.RelativeX && direction == ScrollDirection.XDirection) || (coordinateMode == AnnotationCoordinates.RelativeY && direction == ScrollDirection.YDirection)) {
            return getRelativeValue(position, axis);
        }
        return axis.getDataValue(position);
    }

    /**
     * Example: 150 px on a vertical axis with a 600 px layout height gives 0.25. The division is
     * done in float, the result is returned as a Double, and the current surface has to be
     * non-null.
     */
    public Comparable getRelativeValue(final float position, final IAxis axis) {
        final AnnotationSurface surface = getSurface();
        return (double) (position / (axis.isHorizontalAxis() ? surface.getLayoutWidth() : surface.getLayoutHeight()));
    }

    /**
     * Called by onBehaviorProviderChanged for every non-null provider. The returned behavior
     * drives visibility tests, layout, moves, gesture handlers and adorner drawing.
     */
    public abstract AnnotationBehavior createBehavior();

    // Marks the annotation as ready to resolve its surfaces once the required dependencies are available.
    public static final class j extends a41 {
        public j() {
        }

        /**
         * Only AnnotationBase targets are written; any other object is left unchanged.
         */
        public void f(final Object target) {
            // Q gates layoutParams, and layoutParams returns null while Q is false.
            if (target instanceof AnnotationBase) {
                ((AnnotationBase) target).Q = this.d() && this.c(a41.b);
            }
        }
    }

    /**
     * Behavior for annotations described by two corner points, with a rectangular selection
     * outline and four corner grips.
     */
    public abstract static class DefaultBehavior<T extends AnnotationBase> extends AnnotationBehaviorBase<T> {
        /**
         * Reused for every selection draw and rewound afterwards, so no path is allocated per
         * draw.
         */
        public final Path selectionPath = new Path();
        /**
         * When true, drawAdorner clips the selection and the grips to the surface's layout rect.
         */
        public final boolean clipToBounds;

        public DefaultBehavior(final T annotation, final boolean clipToBounds) {
            super(annotation);
            this.clipToBounds = clipToBounds;
        }

        /**
         * Writes the dragged corner directly from pixels with no clamping, unlike moveBy.
         */
        @Override
        public void moveCornerTo(final float x, final float y, final int corner) {
            final T annotation = this.annotation;
            annotation.setPointFromPixels(x, y, corner, annotation.getXAxis(), annotation.getYAxis());
        }

        /**
         * save and restore limit the clip to this drawing, so anything drawn on the canvas
         * afterwards is not clipped.
         */
        @Override
        public final void drawAdorner(final Canvas canvas) {
            final LabelLayoutParams coordinates = annotation.layoutParams;
            if (clipToBounds) {
                canvas.save();
                canvas.clipRect(coordinates.layoutRect);
                this.drawSelectionAndGrips(canvas, coordinates);
                canvas.restore();
            }
            else {
                this.drawSelectionAndGrips(canvas, coordinates);
            }
        }

        @Override
        public AnnotationGestureHandler getGestureHandler(final float x, final float y, final AdornerLayer adornerLayer) {
            // layoutParams holds surface-relative pixels, while x and y arrive in adorner coordinates. Grips
            // are therefore tested after subtracting the layout rect's origin. A grip hit takes
            // priority over a body hit. Returning null leaves gestureHandler unset, and onAdornerDragStarted then reports that no
            // gesture started.
            final LabelLayoutParams coordinates = annotation.layoutParams;
            final Rect layoutRect = coordinates.layoutRect;
            final int offsetX = -layoutRect.left;
            final int offsetY = -layoutRect.top;
            final int gripIndex = hitTestGrip(offsetX + x, offsetY + y, coordinates);
            if (gripIndex != -1) {
                return createResizeHandler(gripIndex, offsetX, offsetY);
            }
            if (annotation.hitTest(x, y, adornerLayer)) {
                return createDragHandler();
            }
            return null;
        }

        // Returns false when both points lie beyond the same edge of the surface.
        @Override
        public boolean hitTest(final LabelLayoutParams coordinates, final AnnotationSurface surface) {
            // A NaN coordinate fails every comparison, so it never counts as beyond an edge.
            // Example: on an 800-pixel-wide surface, x values of 900 and 1000 make rightOf true
            // and the result false.
            final float x = coordinates.startPoint.x;
            final float y = coordinates.startPoint.y;
            final float x2 = coordinates.endPoint.x;
            final float y2 = coordinates.endPoint.y;
            final int layoutWidth = surface.getLayoutWidth();
            final int layoutHeight = surface.getLayoutHeight();
            final boolean leftOf = x < 0.0f && x2 < 0.0f;
            final boolean rightOf = x > layoutWidth && x2 > layoutWidth;
            final boolean above = y < 0.0f && y2 < 0.0f;
            final boolean below = y > layoutHeight && y2 > layoutHeight;
            return !leftOf && !rightOf && !above && !below;
        }

        /**
         * The default move clamps through moveWithinSurface. A subclass can override moveBy to
         * move differently.
         */
        @Override
        public void moveBy(final LabelLayoutParams coordinates, final float dx, final float dy, final AnnotationSurface surface) {
            this.moveWithinSurface(coordinates, dx, dy, surface);
        }

        public AnnotationGestureHandler createDragHandler() {
            return new AnnotationDragHandler(annotation);
        }

        /**
         * gripIndex follows setPoint's corner numbering, as returned by hitTestGrip.
         */
        public AnnotationGestureHandler createResizeHandler(final int gripIndex, final int offsetX, final int offsetY) {
            return new AnnotationResizeHandler(annotation, gripIndex);
        }

        /**
         * The selection is drawn first, so the grips are painted over the outline.
         */
        public void drawSelectionAndGrips(final Canvas canvas, final LabelLayoutParams coordinates) {
            drawSelection(canvas, coordinates);
            this.drawGrips(canvas, coordinates);
        }

        /**
         * Grips are placed in adorner coordinates by adding the layout rect origin. For example,
         * layoutRect.left 40 and startPoint.x 100 put the left grips at x 140.
         */
        public void drawGrips(final Canvas canvas, final LabelLayoutParams coordinates) {
            final Rect layoutRect = coordinates.layoutRect;
            final float left = layoutRect.left;
            final float top = layoutRect.top;
            final float x1 = coordinates.startPoint.x + left;
            final float x2 = coordinates.endPoint.x + left;
            final float y1 = coordinates.startPoint.y + top;
            final float y2 = coordinates.endPoint.y + top;
            final ResizingGrip resizingGrip = annotation.getResizingGrip();
            resizingGrip.onDraw(canvas, x1, y1);
            resizingGrip.onDraw(canvas, x2, y1);
            resizingGrip.onDraw(canvas, x2, y2);
            resizingGrip.onDraw(canvas, x1, y2);
        }

        /**
         * The drawable paints the path and the path is rewound even if building it throws, so the
         * shared path never carries shapes into the next draw.
         */
        public final void drawSelection(final Canvas canvas, final LabelLayoutParams coordinates) {
            try {
                this.addSelectionPath(selectionPath, coordinates);
            }
            finally {
                annotation.getAnnotationSelectionDrawable().draw(canvas, selectionPath);
                selectionPath.rewind();
            }
        }

        /**
         * x and y have to be in the same surface-relative pixels as layoutParams, which is why
         * getGestureHandler subtracts the layout rect origin first.
         */
        public int hitTestGrip(final float x, final float y, final LabelLayoutParams coordinates) {
            final float x1 = coordinates.startPoint.x;
            final float x2 = coordinates.endPoint.x;
            final float y1 = coordinates.startPoint.y;
            final float y2 = coordinates.endPoint.y;
            final ResizingGrip resizingGrip = annotation.getResizingGrip();
            // The order of these checks decides which grip wins when grips overlap, for example on
            // a zero-width annotation. The returned indices follow setPoint's corner numbering, so 2
            // means (x2, y1).
            if (resizingGrip.hitTest(x, y, x1, y1)) {
                return 0;
            }
            if (resizingGrip.hitTest(x, y, x2, y1)) {
                return 2;
            }
            if (resizingGrip.hitTest(x, y, x2, y2)) {
                return 3;
            }
            if (resizingGrip.hitTest(x, y, x1, y2)) {
                return 1;
            }
            return -1;
        }

        // Moves both points by the offset, pulling it back so the annotation stays within the surface.
        public void moveWithinSurface(final LabelLayoutParams coordinates, float dx, float dy, final AnnotationSurface surface) {
            // The original pixel points are kept, because the final positions are always these
            // values plus the possibly adjusted dx and dy.
            final float x1 = coordinates.startPoint.x;
            final float x2 = coordinates.endPoint.x;
            final float y1 = coordinates.startPoint.y;
            final float y2 = coordinates.endPoint.y;
            float newX1 = x1 + dx;
            float newX2 = x2 + dx;
            float newY1 = y1 + dy;
            float newY2 = y2 + dy;
            int layoutHeight = surface.getLayoutHeight();
            int layoutWidth = surface.getLayoutWidth();
            // The offset is pulled back only when at least one moved coordinate falls outside the
            // half-open bounds; otherwise dx and dy are used unchanged.
            if (!this.isInBounds(newX1, layoutWidth) || !this.isInBounds(newY1, layoutHeight) || !this.isInBounds(newX2, layoutWidth) || !this.isInBounds(newY2, layoutHeight)) {
                // NaN values are replaced only for the edge tests below. A missing first value
                // counts as 0 and a missing second value copies the first, because Math.max and
                // Math.min would otherwise return NaN.
                if (Float.isNaN(newX1)) {
                    newX1 = 0.0f;
                }
                if (Float.isNaN(newX2)) {
                    newX2 = newX1;
                }
                if (Float.isNaN(newY1)) {
                    newY1 = 0.0f;
                }
                if (Float.isNaN(newY2)) {
                    newY2 = newY1;
                }
                final float maxX = Math.max(newX1, newX2);
                final float minX = Math.min(newX1, newX2);
                // Example: points at 100 and 300 moved by dx = -400 give -300 and -100. dx becomes
                // -300, so the right point lands on 0 and the left point on -200.
                if (maxX < 0.0f) {
                    dx -= maxX;
                }
                if (minX > layoutWidth) {
                    // The limit drops to size-1 because isInBounds treats size itself as outside. The
                    // nearest point is placed on the last valid pixel.
                    layoutWidth--;
                    // Example with width 800: points at 700 and 900 moved by dx = 200 give 900 and
                    // 1100. dx becomes 99, so the left point lands on 799 and the right point on
                    // 999.
                    dx -= minX - layoutWidth;
                }
                final float maxY = Math.max(newY1, newY2);
                final float minY = Math.min(newY1, newY2);
                if (maxY < 0.0f) {
                    dy -= maxY;
                }
                // Same correction for the bottom edge, with the height limit lowered to height
                // minus 1 before use.
                if (minY > layoutHeight) {
                    layoutHeight--;
                    dy -= minY - layoutHeight;
                }
            }
            final float movedX1 = x1 + dx;
            final float movedX2 = dx + x2;
            final float movedY1 = y1 + dy;
            final float movedY2 = y2 + dy;
            final IAxis xAxis = annotation.getXAxis();
            final IAxis yAxis = annotation.getYAxis();
            // Corner 0 writes (x1, y1) and corner 3 writes (x2, y2), matching the startPoint and endPoint
            // read at the top. refresh returns early while suspended, and dragBy holds a suspender around
            // this call.
            annotation.setPointFromPixels(movedX1, movedY1, 0, xAxis, yAxis);
            annotation.setPointFromPixels(movedX2, movedY2, 3, xAxis, yAxis);
        }

        /**
         * Uses the annotation's half-open range, so a coordinate equal to the size counts as
         * outside.
         */
        public final boolean isInBounds(final float value, final int size) {
            return annotation.isInBounds(value, size);
        }

        public void addSelectionPath(final Path path, final LabelLayoutParams coordinates) {
            // A new RectF is allocated on each call and filled by AnnotationViewUtil.getBoundsInAdornerLayer before being added to the
            // path.
            final RectF rect = new RectF();
            final T annotation = this.annotation;
            AnnotationViewUtil.getBoundsInAdornerLayer(annotation, annotation.getAdornerLayer(), rect);
            path.addRect(rect, Path.Direction.CW);
        }
    }
}
