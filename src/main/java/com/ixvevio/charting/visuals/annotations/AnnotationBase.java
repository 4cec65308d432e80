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
 * values. O2 converts them to surface pixels in layoutParams. A refresh runs only while the view is attached
 * to a window (L) and the services in H are attached. Subclasses provide the AnnotationBehavior through H1.
 */
public abstract class AnnotationBase extends FrameLayout implements AnnotationHost, Stateful, Attachable, ServicesHolder, HitTestable, UpdateSuspendable, AnnotationAdorner {
    public ChartView G;
    public IAxis J;
    public IAxis K;
    public boolean L;
    public AnnotationBehavior O;
    public AnnotationGestureHandler P;
    public boolean Q;
    public final BooleanProperty a = new BooleanProperty(false);
    /**
     * Selecting adds the annotation to the adorner layer before the s2 hook runs. Deselecting
     * removes it before the t2 hook runs.
     */
    public final BooleanProperty b = new BooleanPropertyWithListener(new BooleanPropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final boolean oldValue, final boolean isSelected) {
            final AnnotationBase base = AnnotationBase.this;
            if (isSelected) {
                final AdornerLayer adornerLayer = base.getAdornerLayer();
                if (adornerLayer != null) {
                    base.K0(adornerLayer);
                }
                base.enableTextEditing();
            }
            else {
                final AdornerLayer adornerLayer = base.getAdornerLayer();
                if (adornerLayer != null) {
                    base.v1(adornerLayer);
                }
                base.disableTextEditing();
            }
        }
    }, false);
    /**
     * Unhiding recomputes layoutParams first, because positions may have changed while hidden, then lays out
     * and refreshes. Nothing happens while detached.
     */
    public final BooleanProperty c = new BooleanPropertyWithListener(new BooleanPropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final boolean oldValue, final boolean isHidden) {
            final AnnotationBase base = AnnotationBase.this;
            if (base.isAttached()) {
                if (isHidden) {
                    base.T1();
                }
                else {
                    final AxisCore xAxis = base.getXAxis();
                    final CoordinateCalculator xCalculator = (xAxis != null) ? xAxis.getCurrentCoordinateCalculator() : null;
                    final AxisCore yAxis = base.getYAxis();
                    final CoordinateCalculator yCalculator = (yAxis != null) ? yAxis.getCurrentCoordinateCalculator() : null;
                    final AnnotationSurface surface = base.getSurface();
                    if (xCalculator != null && yCalculator != null && surface != null) {
                        base.S2(base.layoutParams, surface, xCalculator, yCalculator);
                    }
                    base.W1();
                    base.U2();
                    base.G2();
                }
            }
        }
    }, false);
    /**
     * The new axis is resolved even while detached, in which case it is null. Re-registration
     * between axis surfaces happens only when the annotation lives on the x-axis surface. J is
     * updated after the surface switch.
     */
    public final ObservableProperty<String> d = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            final AnnotationBase base = AnnotationBase.this;
            final IAxis newAxis = base.B1((String) newValue);
            final AnnotationLayer annotationSurface = base.getAnnotationSurface();
            if (base.isAttached() && annotationSurface == AnnotationLayer.XAxis) {
                final IAxis oldAxis = base.B1((String) oldValue);
                final AnnotationSurface oldSurface = (oldAxis != null) ? oldAxis.getAxisSurface() : null;
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = (newAxis != null) ? newAxis.getAxisSurface() : null;
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
            }
            base.J = newAxis;
            base.B2();
            base.G2();
        }
    }, "DefaultAxisId");
    /**
     * The same pattern as the x-axis id, applied to the y axis and the y-axis surface.
     */
    public final ObservableProperty<String> e = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            final AnnotationBase base = AnnotationBase.this;
            final IAxis newAxis = base.G1((String) newValue);
            final AnnotationLayer annotationSurface = base.getAnnotationSurface();
            if (base.isAttached() && annotationSurface == AnnotationLayer.YAxis) {
                final IAxis oldAxis = base.G1((String) oldValue);
                final AnnotationSurface oldSurface = (oldAxis != null) ? oldAxis.getAxisSurface() : null;
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = (newAxis != null) ? newAxis.getAxisSurface() : null;
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
            }
            base.K = newAxis;
            base.E2();
            base.G2();
        }
    }, "DefaultAxisId");
    /**
     * This listener is shared by the four coordinates and the coordinate mode, so any of them
     * triggers a refresh.
     */
    public final InvalidatableElement f = new InvalidatableElement() {
        @Override
        public void invalidateElement() {
            AnnotationBase.this.G2();
        }
    };
    public final ObservableProperty<Comparable> g = new InvalidatingProperty<>(f, null);
    public final ObservableProperty<Comparable> h = new InvalidatingProperty<>(f, null);
    public final ObservableProperty<Comparable> s = new InvalidatingProperty<>(f, null);
    public final ObservableProperty<Comparable> v = new InvalidatingProperty<>(f, null);
    /**
     * While attached, a surface change unregisters the annotation from the old surface before
     * registering it with the new one. While detached, only the value changes.
     */
    public final ObservableProperty<AnnotationLayer> w = new PropertyWithListener<>(new PropertyWithListener.Listener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {
            if (AnnotationBase.this.isAttached()) {
                final AnnotationBase base = AnnotationBase.this;
                final AnnotationSurface oldSurface = base.M((AnnotationLayer) oldValue);
                if (oldSurface != null) {
                    oldSurface.detachView(base);
                }
                final AnnotationSurface newSurface = base.M((AnnotationLayer) newValue);
                if (newSurface != null) {
                    newSurface.attachView(base);
                }
                base.G2();
            }
        }
    }, AnnotationLayer.AboveChart);
    public final ObservableProperty<AnnotationCoordinates> x = new InvalidatingProperty<>(f, AnnotationCoordinates.Absolute);
    public final ObservableProperty<ScrollDirection> y;
    public final ObservableProperty<ScrollDirection> z;
    public final ObservableProperty<ResizingGrip> A;
    public final ObservableProperty<AnnotationSelectionDrawable> B;
    public final IntProperty C;
    public final Runnable D;
    public final Runnable E;
    public final Runnable F;
    public final ServiceRegistry H;
    public final AtomicInteger I;
    public final LabelLayoutParams layoutParams = new LabelLayoutParams();
    /**
     * The size is -2 by -2, which is LayoutParams.WRAP_CONTENT. The z-index listener writes into
     * these same params and requests a layout.
     */
    public final CanvasLayout.LayoutParams N = new CanvasLayout.LayoutParams(-2, -2);

    public AnnotationBase(final Context context) {
        super(context);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.y = new ObservableProperty<ScrollDirection>(xyDirection);
        this.z = new ObservableProperty<ScrollDirection>(xyDirection);
        this.A = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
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
        this.B = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.C = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.N.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.D = new ViewAction(1, this);
        this.E = new ViewAction(3, this);
        this.F = new ViewAction(0, this);
        this.H = new ServiceRegistry();
        this.I = new AtomicInteger();
        // m0 runs last because it registers this object and installs N, both of which need every
        // field initialised.
        this.m0();
    }

    public AnnotationBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.y = new ObservableProperty<ScrollDirection>(xyDirection);
        this.z = new ObservableProperty<ScrollDirection>(xyDirection);
        this.A = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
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
        this.B = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.C = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.N.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.D = new ViewAction(1, this);
        this.E = new ViewAction(3, this);
        this.F = new ViewAction(0, this);
        this.H = new ServiceRegistry();
        this.I = new AtomicInteger();
        this.m0();
    }

    public AnnotationBase(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ScrollDirection xyDirection = ScrollDirection.XyDirection;
        this.y = new ObservableProperty<ScrollDirection>(xyDirection);
        this.z = new ObservableProperty<ScrollDirection>(xyDirection);
        this.A = new InvalidatingProperty<ResizingGrip>(new InvalidatableElement() {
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
        this.B = new ObservableProperty<AnnotationSelectionDrawable>(new DefaultAnnotationSelectionDrawable(-65536, 0.4f, 20.0f));
        this.C = new IntPropertyWithListener(new IntPropertyWithListener.Listener() {
            @Override
            public void onPropertyChanged(final int oldValue, final int newValue) {
                AnnotationBase.this.N.group = newValue;
                AnnotationBase.this.requestLayout();
            }
        }, 0);
        this.D = new ViewAction(1, this);
        this.E = new ViewAction(3, this);
        this.F = new ViewAction(0, this);
        this.H = new ServiceRegistry();
        this.I = new AtomicInteger();
        this.m0();
    }

    // Bit 2 of the corner index selects the x of the second point, bit 1 the y of the second point.
    public void A1(final int corner, final PointF pointF) {
        // Example: corner 1 gives (a.x, b.y), the same corner that H2 writes through setX1 and
        // setY2.
        pointF.set((((corner & 0x2) == 0x0) ? layoutParams.startPoint : layoutParams.endPoint).x, (((corner & 0x1) == 0x0) ? layoutParams.startPoint : layoutParams.endPoint).y);
    }

    public final IAxis B1(final String axisId) {
        if (!H.isAttached()) {
            return null;
        }
        final AxisCollection xAxes = G.getXAxes();
        return (xAxes != null) ? xAxes.getAxisById(axisId) : null;
    }

    public void B2() {
    }

    public void E2() {
    }

    public final IAxis G1(final String axisId) {
        if (!H.isAttached()) {
            return null;
        }
        final AxisCollection yAxes = G.getYAxes();
        return (yAxes != null) ? yAxes.getAxisById(axisId) : null;
    }

    /**
     * Before onAttachedToWindow or before the services attach, this is a silent no-op. Null
     * calculators are passed on, and L2 ignores them.
     */
    public final void G2() {
        if (this.getIsSuspended()) {
            Log.d("Annotation", "IsSuspended=true. Ignoring refresh() call");
            return;
        }
        if (L && H.isAttached()) {
            final AxisCore xAxis = this.getXAxis();
            final AxisCore yAxis = this.getYAxis();
            this.L2((xAxis != null) ? xAxis.getCurrentCoordinateCalculator() : null, (yAxis != null) ? yAxis.getCurrentCoordinateCalculator() : null);
        }
    }

    // Corner indices: 0 = (x1, y1), 1 = (x1, y2), 2 = (x2, y1), 3 = (x2, y2).
    public void setPoint(final Comparable x, final Comparable y, final int corner) {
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
     * The range is half-open: value == size is outside, and NaN always fails both comparisons.
     */
    public boolean I1(final float value, final int size) {
        return value >= 0.0f && value < size;
    }

    @Override
    public void J2(final IAxis xAxis, final IAxis yAxis) {
        this.J = xAxis;
        this.K = yAxis;
        // Both axes must be non-null, because their calculators are read immediately.
        this.O2(xAxis.getCurrentCoordinateCalculator(), yAxis.getCurrentCoordinateCalculator());
    }

    public void K0(final AdornerLayer adornerLayer) {
        adornerLayer.addAdorner(this);
    }

    /**
     * A null value yields NaN, which I1 and the visibility test treat as outside. In relative mode
     * for this direction, the value is a fraction of the size: 0.25 with a width of 800 gives 200
     * px. Otherwise the axis calculator maps the data value to a pixel.
     */
    public float K2(final Comparable value, final int size, final CoordinateCalculator calculator, final ScrollDirection direction) {
        if (value == null) {
            return Float.NaN;
        }
        final AnnotationCoordinates coordinateMode = this.getCoordinateMode();
        if (coordinateMode == AnnotationCoordinates.Relative || (coordinateMode == AnnotationCoordinates.RelativeX && direction == ScrollDirection.XDirection) || (coordinateMode == AnnotationCoordinates.RelativeY && direction == ScrollDirection.YDirection)) {
            return (float) (ComparableUtil.toDouble(value) * size);
        }
        return calculator.getCoordinate(ComparableUtil.toDouble(value));
    }

    @Override
    public void L() {
        J = B1(getXAxisId());
    }

    public void L2(final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        if (xCalculator != null && yCalculator != null) {
            this.O2(xCalculator, yCalculator);
        }
    }

    /**
     * The cases rely on the declaration order of AnnotationLayer. Until attachTo has set G and j has set Q, no
     * surface exists and this returns null.
     */
    public final AnnotationSurface M(final AnnotationLayer surfaceType) {
        if (G != null && Q) {
            switch (surfaceType.ordinal()) {
                case 0: {
                    return G.getAnnotationOverlaySurface();
                }
                case 1: {
                    return G.getAnnotationUnderlaySurface();
                }
                case 2: {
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

    public final UpdateSuspension O0() {
        return new UpdateSuspension(this);
    }

    public final boolean O1() {
        return c.getValue();
    }

    /**
     * layoutParams is cleared before recomputing so stale points never survive. A visible annotation is laid
     * out and W1 is posted only when it is not hidden; an annotation fully beyond one edge goes
     * through T1 instead.
     */
    public void O2(final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        final AnnotationSurface surface = this.getSurface();
        if (surface == null) {
            return;
        }
        final LabelLayoutParams coordinates = this.layoutParams;
        coordinates.clear();
        this.S2(coordinates, surface, xCalculator, yCalculator);
        if (O.hitTest(coordinates, surface)) {
            if (!this.O1()) {
                this.U2();
                this.W1();
            }
        }
        else {
            this.T1();
        }
    }

    public boolean hitTestPoint(final float x, final float y) {
        return AnnotationViewUtil.hitTest(this, x, y);
    }

    public void R2() {
        final AdornerLayer adornerLayer = this.getAdornerLayer();
        if (adornerLayer != null) {
            adornerLayer.postInvalidate();
        }
    }

    public boolean hitTest(final float x, final float y, final TouchTarget layer) {
        return AnnotationViewUtil.hitTest(this, x, y, layer);
    }

    /**
     * Both calculators are dereferenced at the end, so they must be non-null here, even though V2
     * itself tolerates a null x calculator.
     */
    public void S2(final LabelLayoutParams coordinates, final AnnotationSurface surface, final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        coordinates.layoutRect.set(surface.getLayoutRect());
        final Comparable x1 = this.g.getValue();
        final Comparable y1 = this.h.getValue();
        final Comparable x2 = this.s.getValue();
        final Comparable y2 = this.v.getValue();
        this.V2(coordinates.startPoint, x1, y1, surface, xCalculator, yCalculator);
        this.V2(coordinates.endPoint, x2, y2, surface, xCalculator, yCalculator);
        coordinates.offset.set(xCalculator.getCoordinatesOffset(), yCalculator.getCoordinatesOffset());
    }

    @Override
    public void applyStyle(final ChartStyle theme) {
        A.update(theme.annotationGrips);
    }

    public void T1() {
        MainThreadRunner.runOnMainThread(D);
    }

    public void U2() {
        O.applyMinimumSize(this.layoutParams, N);
        this.R2();
    }

    /**
     * The result is always (horizontal px, vertical px). When the x calculator is not horizontal,
     * as with swapped axes, the two values are exchanged.
     */
    public void V2(final PointF pointF, final Comparable first, final Comparable second, final AnnotationSurface surface, final CoordinateCalculator xCalculator, final CoordinateCalculator yCalculator) {
        final float firstCoordinate = this.n(first, surface, xCalculator);
        final float secondCoordinate = this.n(second, surface, yCalculator);
        if (xCalculator == null || xCalculator.isHorizontalAxis()) {
            pointF.set(firstCoordinate, secondCoordinate);
        }
        else {
            pointF.set(secondCoordinate, firstCoordinate);
        }
    }

    @Override
    public void W() {
        MainThreadRunner.runOnMainThread(F);
    }

    public void W1() {
        MainThreadRunner.runOnMainThread(E);
    }

    /**
     * Dragging is ignored unless the annotation is editable. The suspender is disposed in finally
     * so the suspend count cannot stay raised after an exception. Both axes must resolve, or this
     * throws.
     */
    public final void X1(final float dx, final float dy) {
        if (!a.getValue()) {
            return;
        }
        final UpdateSuspension suspender = this.O0();
        try {
            final CoordinateCalculator xCalculator = this.getXAxis().getCurrentCoordinateCalculator();
            final CoordinateCalculator yCalculator = this.getYAxis().getCurrentCoordinateCalculator();
            final AnnotationSurface surface = this.getSurface();
            this.S2(layoutParams, surface, xCalculator, yCalculator);
            O.f(layoutParams, dx, dy, surface);
        }
        finally {
            suspender.dispose();
        }
    }

    @Override
    public void a(final IAxis axis, final IRange oldRange, final IRange newRange) {
    }

    /**
     * Resizing is ignored unless the annotation is editable, and it is batched under a suspender
     * in the same way as X1.
     */
    public final void a2(final float x, final float y, final int corner) {
        if (!getIsEditable()) {
            return;
        }
        final UpdateSuspension suspender = this.O0();
        try {
            O.a(x, y, corner);
        }
        finally {
            suspender.dispose();
        }
    }

    /**
     * The order matters. H must attach before G is read, because B1, G1 and layoutParams depend on it. Q is
     * recomputed before getSurface. O is set by i before any layout. T1 runs before registering
     * with the surface.
     */
    @Override
    public void attachTo(final BehaviorHost services) {
        new j().f(this);
        H.attachTo(services);
        G = services.getService(ChartView.class);
        i(H.getService(AnnotationBehaviorProvider.class));
        final ChartStyle theme = ThemeHelper2.getCachedTheme(G.getTheme());
        if (theme != null) {
            this.applyStyle(theme);
        }
        final AnnotationSurface surface = this.getSurface();
        if (surface != null) {
            this.T1();
            surface.attachView(this);
        }
        if (this.isSelected()) {
            final AdornerLayer adornerLayer = this.getAdornerLayer();
            if (adornerLayer != null) {
                K0(adornerLayer);
            }
        }
    }

    @Override
    public void onUpdateResumed(final UpdateSuspension suspender) {
        if (suspender.resumeWithNotify) {
            this.G2();
        }
    }

    /**
     * When the x axis is not horizontal, the screen y feeds the x value and the screen x feeds the
     * y value, mirroring V2.
     */
    public void b2(final float x, final float y, final int corner, final IAxis xAxis, final IAxis yAxis) {
        final Comparable xValue;
        final Comparable yValue;
        if (xAxis.isHorizontalAxis()) {
            xValue = x1(x, xAxis);
            yValue = x1(y, yAxis);
        }
        else {
            xValue = x1(y, xAxis);
            yValue = x1(x, yAxis);
        }
        this.setPoint(xValue, yValue, corner);
    }

    /**
     * The handler stored in P drives d and h until the gesture ends.
     */
    @Override
    public boolean onAdornerDragStarted(final float x, final float y, final AdornerLayer adornerLayer) {
        final AnnotationGestureHandler handler = O.d(x, y, adornerLayer);
        P = handler;
        final boolean started = handler != null;
        if (started) {
            handler.onDragStarted(x, y);
            this.p2();
        }
        return started;
    }

    @Override
    public final boolean onAdornerDragged(final float x, final float y) {
        final AnnotationGestureHandler handler = P;
        if (handler != null) {
            handler.onDragged(x, y);
            this.g2(x, y);
            return true;
        }
        return false;
    }

    /**
     * This runs in the reverse order of attachTo. The adorner layer is looked up before G is
     * cleared, because getAdornerLayer returns null once G is null.
     */
    @Override
    public void detach() {
        if (isSelected()) {
            final AdornerLayer adornerLayer = this.getAdornerLayer();
            if (adornerLayer != null) {
                v1(adornerLayer);
            }
        }
        final AnnotationSurface surface = this.getSurface();
        if (surface != null) {
            surface.detachView(this);
        }
        i(null);
        G = null;
        H.detach();
    }

    @Override
    public boolean dispatchGenericPointerEvent(final MotionEvent motionEvent) {
        // Events outside the R1 hit area are not dispatched to this view.
        return this.hitTestPoint(motionEvent.getX(), motionEvent.getY()) && super.dispatchGenericPointerEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        return this.hitTestPoint(motionEvent.getX(), motionEvent.getY()) && super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void e(final CollectionChangedArgs<IAxis> args) {
        K = G1(getYAxisId());
    }

    @Override
    public void onDrawAdorner(final Canvas canvas) {
        O.c(canvas);
    }

    public final void g2(final float x, final float y) {
    }

    public final AdornerLayer getAdornerLayer() {
        final ChartView surface = G;
        return (surface != null) ? surface.getAdornerLayer() : null;
    }

    public final AnnotationSelectionDrawable getAnnotationSelectionDrawable() {
        return B.getValue();
    }

    @Override
    public final AnnotationLayer getAnnotationSurface() {
        return w.getValue();
    }

    public final AnnotationCoordinates getCoordinateMode() {
        return x.getValue();
    }

    public final ScrollDirection getDragDirections() {
        return y.getValue();
    }

    @Override
    public final boolean getIsEditable() {
        return a.getValue();
    }

    public final boolean getIsSuspended() {
        return UpdateSuspension.isSuspended(this);
    }

    public final ChartView getParentSurface() {
        return G;
    }

    public final ScrollDirection getResizeDirections() {
        return z.getValue();
    }

    public final ResizingGrip getResizingGrip() {
        return A.getValue();
    }

    @Override
    public final BehaviorHost getServices() {
        return H;
    }

    public final AnnotationSurface getSurface() {
        return this.M(getAnnotationSurface());
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return I;
    }

    public final Comparable getX1() {
        return g.getValue();
    }

    public final Comparable getX2() {
        return s.getValue();
    }

    public IAxis getXAxis() {
        final IAxis xAxis = J;
        // When no axis is cached, this falls back to a lookup by id, which returns null while
        // detached.
        return (xAxis == null) ? this.B1(d.getValue()) : xAxis;
    }

    @Override
    public final String getXAxisId() {
        return d.getValue();
    }

    public final Comparable getY1() {
        return h.getValue();
    }

    public final Comparable getY2() {
        return v.getValue();
    }

    public IAxis getYAxis() {
        final IAxis yAxis = K;
        return (yAxis == null) ? this.G1(e.getValue()) : yAxis;
    }

    @Override
    public final String getYAxisId() {
        return e.getValue();
    }

    public final int getZIndex() {
        return C.getValue();
    }

    /**
     * P is cleared in finally, so a throwing handler cannot leave a stale gesture for the next c
     * call.
     */
    @Override
    public final void onAdornerDragEnded() {
        try {
            final AnnotationGestureHandler handler = P;
            if (handler != null) {
                handler.onDragEnded();
                this.l2();
            }
        }
        finally {
            P = null;
        }
    }

    @Override
    public void i(final AnnotationBehaviorProvider provider) {
        if (provider != null) {
            O = this.createBehavior();
        }
        else {
            O = null;
        }
    }

    @Override
    public final boolean isAttached() {
        return H.isAttached();
    }

    @Override
    public final boolean isSelected() {
        return b.getValue();
    }

    @Override
    public final boolean k() {
        // Selection is attempted only when the annotation is editable and attached to a parent
        // surface.
        return this.getIsEditable() && G != null && G.getAnnotations().trySelectAnnotation(this);
    }

    public final void l2() {
    }

    public final void m0() {
        H.registerService(AnnotationHost.class, this);
        H.registerService(AnnotationAdorner.class, this);
        this.setLayoutParams(N);
        new j().f(this);
    }

    /**
     * With no calculator the coordinate is 0. A horizontal calculator measures against the layout
     * width; otherwise the layout height is used.
     */
    public final float n(final Comparable value, final AnnotationSurface surface, final CoordinateCalculator calculator) {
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
        return this.K2(value, size, calculator, direction);
    }

    @Override
    public void o() {
        K = G1(getYAxisId());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // L must be set before G2, because G2 checks it.
        L = true;
        this.G2();
    }

    @Override
    public void onDetachedFromWindow() {
        // L is cleared first, so any refresh triggered during super's detach is ignored.
        L = false;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        return this.k() || super.onTouchEvent(motionEvent);
    }

    public final void p2() {
    }

    public void enableTextEditing() {
    }

    public final void setAnnotationSelectionDrawable(final AnnotationSelectionDrawable drawable) {
        B.setValue(drawable);
    }

    public final void setAnnotationSurface(final AnnotationLayer surfaceType) {
        w.setValue(surfaceType);
    }

    public final void setCoordinateMode(final AnnotationCoordinates mode) {
        x.setValue(mode);
    }

    public final void setDragDirections(final ScrollDirection directions) {
        y.setValue(directions);
    }

    public final void setIsEditable(final boolean isEditable) {
        a.setValue(isEditable);
    }

    public final void setIsHidden(final boolean isHidden) {
        c.setValue(isHidden);
    }

    public void setOnAnnotationDragListener(final OnAnnotationDragListener listener) {
    }

    public void setOnAnnotationIsHiddenChangeListener(final OnAnnotationIsHiddenChangeListener listener) {
    }

    public void setOnAnnotationSelectionChangeListener(final OnAnnotationSelectionChangeListener listener) {
    }

    public final void setResizeDirections(final ScrollDirection directions) {
        z.setValue(directions);
    }

    public final void setResizingGrip(final ResizingGrip grip) {
        A.setValue(grip);
    }

    @Override
    public final void setSelected(final boolean selected) {
        b.setValue(selected);
    }

    public final void setX1(final Comparable value) {
        g.setValue(value);
    }

    public final void setX2(final Comparable value) {
        s.setValue(value);
    }

    public final void setXAxisId(final String axisId) {
        d.setValue(axisId);
    }

    public final void setY1(final Comparable value) {
        h.setValue(value);
    }

    public final void setY2(final Comparable value) {
        v.setValue(value);
    }

    public final void setYAxisId(final String axisId) {
        e.setValue(axisId);
    }

    public final void setZIndex(final int zIndex) {
        C.setValue(zIndex);
    }

    @Override
    public void t(final CollectionChangedArgs<IAxis> args) {
        J = B1(getXAxisId());
    }

    public void disableTextEditing() {
    }

    public void v1(final AdornerLayer adornerLayer) {
        adornerLayer.removeAdorner(this);
    }

    /**
     * This is the inverse of K2. In relative mode a pixel becomes a fraction (200 px on an 800 px
     * width gives 0.25); otherwise the axis converts the pixel to a data value.
     */
    public Comparable x1(final float position, final IAxis axis) {
        final ScrollDirection direction = axis.isHorizontalAxis() ? ScrollDirection.XDirection : ScrollDirection.YDirection;
        final AnnotationCoordinates coordinateMode = this.getCoordinateMode();
        if (coordinateMode == AnnotationCoordinates.Relative || (coordinateMode == AnnotationCoordinates.RelativeX && direction == ScrollDirection.XDirection) || (coordinateMode == AnnotationCoordinates.RelativeY && direction == ScrollDirection.YDirection)) {
            return y1(position, axis);
        }
        return axis.getDataValue(position);
    }

    public Comparable y1(final float position, final IAxis axis) {
        final AnnotationSurface surface = getSurface();
        // The division is in float, so a zero layout size gives Infinity or NaN rather than an
        // exception. The result is boxed as a Double.
        return (double) (position / (axis.isHorizontalAxis() ? surface.getLayoutWidth() : surface.getLayoutHeight()));
    }

    public abstract AnnotationBehavior createBehavior();

    // Marks the annotation as ready to resolve its surfaces once the required dependencies are available.
    public static final class j extends a41 {
        public j() {
        }

        public void f(final Object target) {
            // Q gates layoutParams, and layoutParams returns null while Q is false.
            if (target instanceof AnnotationBase) {
                ((AnnotationBase) target).Q = this.d() && this.c(a41.b);
            }
        }
    }

    /**
     * A base adorner for two-point annotations. When clipToBounds is set, drawing is clipped to
     * the surface's layout rect.
     */
    public abstract static class a<T extends AnnotationBase> extends AnnotationBehaviorBase<T> {
        public final Path b = new Path();
        public final boolean c;

        public a(final T annotation, final boolean clipToBounds) {
            super(annotation);
            this.c = clipToBounds;
        }

        @Override
        public void a(final float x, final float y, final int corner) {
            final T annotation = a;
            annotation.b2(x, y, corner, annotation.getXAxis(), a.getYAxis());
        }

        @Override
        public final void c(final Canvas canvas) {
            final LabelLayoutParams coordinates = a.layoutParams;
            // The clip is limited to this save/restore pair, so clipping never leaks into later
            // drawing on the same canvas.
            if (c) {
                canvas.save();
                canvas.clipRect(coordinates.layoutRect);
                this.i(canvas, coordinates);
                canvas.restore();
            }
            else {
                this.i(canvas, coordinates);
            }
        }

        @Override
        public AnnotationGestureHandler d(final float x, final float y, final AdornerLayer adornerLayer) {
            // layoutParams holds surface-relative pixels, while x and y arrive in adorner coordinates. Grips
            // are therefore tested after subtracting the layout rect's origin. A grip hit takes
            // priority over a body hit. Returning null leaves P unset, and c then reports that no
            // gesture started.
            final LabelLayoutParams coordinates = a.layoutParams;
            final Rect layoutRect = coordinates.layoutRect;
            final int offsetX = -layoutRect.left;
            final int offsetY = -layoutRect.top;
            final int gripIndex = l(offsetX + x, offsetY + y, coordinates);
            if (gripIndex != -1) {
                return h(gripIndex, offsetX, offsetY);
            }
            if (a.hitTest(x, y, adornerLayer)) {
                return g();
            }
            return null;
        }

        // Returns false when both points lie beyond the same edge of the surface.
        @Override
        public boolean hitTest(final LabelLayoutParams coordinates, final AnnotationSurface surface) {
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
            // Example: points (-5, 10) and (-1, 20) are both left of the surface, so the result is
            // false. If only one point is outside, the result is true, even when no part lies
            // within the surface.
            return !leftOf && !rightOf && !above && !below;
        }

        @Override
        public void f(final LabelLayoutParams coordinates, final float dx, final float dy, final AnnotationSurface surface) {
            this.m(coordinates, dx, dy, surface);
        }

        public AnnotationGestureHandler g() {
            return new AnnotationDragHandler(a);
        }

        public AnnotationGestureHandler h(final int gripIndex, final int offsetX, final int offsetY) {
            return new AnnotationResizeHandler(a, gripIndex);
        }

        public void i(final Canvas canvas, final LabelLayoutParams coordinates) {
            k(canvas, coordinates);
            this.j(canvas, coordinates);
        }

        public void j(final Canvas canvas, final LabelLayoutParams coordinates) {
            final Rect layoutRect = coordinates.layoutRect;
            final float left = layoutRect.left;
            final float top = layoutRect.top;
            // The layout rect's origin is added because the grips are drawn on the adorner canvas,
            // not in surface-relative space.
            final float x1 = coordinates.startPoint.x + left;
            final float x2 = coordinates.endPoint.x + left;
            final float y1 = coordinates.startPoint.y + top;
            final float y2 = coordinates.endPoint.y + top;
            final ResizingGrip resizingGrip = a.getResizingGrip();
            resizingGrip.onDraw(canvas, x1, y1);
            resizingGrip.onDraw(canvas, x2, y1);
            resizingGrip.onDraw(canvas, x2, y2);
            resizingGrip.onDraw(canvas, x1, y2);
        }

        public final void k(final Canvas canvas, final LabelLayoutParams coordinates) {
            // The drawable is drawn and the shared Path is rewound even if building the path
            // fails. Without the rewind, successive draws would accumulate rectangles.
            try {
                this.o(b, coordinates);
            }
            finally {
                a.getAnnotationSelectionDrawable().draw(canvas, b);
                b.rewind();
            }
        }

        public int l(final float x, final float y, final LabelLayoutParams coordinates) {
            final float x1 = coordinates.startPoint.x;
            final float x2 = coordinates.endPoint.x;
            final float y1 = coordinates.startPoint.y;
            final float y2 = coordinates.endPoint.y;
            final ResizingGrip resizingGrip = a.getResizingGrip();
            // The order of these checks decides which grip wins when grips overlap, for example on
            // a zero-width annotation. The returned indices follow H2's corner numbering, so 2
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
        public void m(final LabelLayoutParams coordinates, float dx, float dy, final AnnotationSurface surface) {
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
            // The pull-back runs only when a moved point leaves the half-open range [0, size) or
            // is NaN. Example with width 800: x1=700, x2=750, dx=200 gives 900 and 950. minX 900
            // exceeds 800, so dx becomes 200-(900-799)=99 and the points land at 799 and 849. With
            // x1=10, x2=50, dx=-100, maxX is -50, dx becomes -50 and the points land at -40 and 0.
            if (!this.n(newX1, layoutWidth) || !this.n(newY1, layoutHeight) || !this.n(newX2, layoutWidth) || !this.n(newY2, layoutHeight)) {
                if (Float.isNaN(newX1)) {
                    newX1 = 0.0f;
                }
                if (Float.isNaN(newX2)) {
                    // A NaN second point takes the first point's value, so the extent on that axis
                    // is zero and the bounds checks still work.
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
                if (maxX < 0.0f) {
                    dx -= maxX;
                }
                if (minX > layoutWidth) {
                    // The limit drops to size-1 because I1 treats size itself as outside. The
                    // nearest point is placed on the last valid pixel.
                    layoutWidth--;
                    dx -= minX - layoutWidth;
                }
                final float maxY = Math.max(newY1, newY2);
                final float minY = Math.min(newY1, newY2);
                if (maxY < 0.0f) {
                    dy -= maxY;
                }
                if (minY > layoutHeight) {
                    layoutHeight--;
                    dy -= minY - layoutHeight;
                }
            }
            final float movedX1 = x1 + dx;
            final float movedX2 = dx + x2;
            final float movedY1 = y1 + dy;
            final float movedY2 = y2 + dy;
            final IAxis xAxis = a.getXAxis();
            final IAxis yAxis = a.getYAxis();
            // Corner 0 writes (x1, y1) and corner 3 writes (x2, y2), matching the a and b points
            // read at the top. G2 returns early while suspended, and X1 holds a suspender around
            // this call.
            a.b2(movedX1, movedY1, 0, xAxis, yAxis);
            a.b2(movedX2, movedY2, 3, xAxis, yAxis);
        }

        public final boolean n(final float value, final int size) {
            return a.I1(value, size);
        }

        public void o(final Path path, final LabelLayoutParams coordinates) {
            // A new RectF is allocated on each call and filled by AnnotationViewUtil.getBoundsInAdornerLayer before being added to the
            // path.
            final RectF rect = new RectF();
            final T annotation = a;
            AnnotationViewUtil.getBoundsInAdornerLayer(annotation, annotation.getAdornerLayer(), rect);
            path.addRect(rect, Path.Direction.CW);
        }
    }
}
