/*
 * Turns touch gestures into chart axis scrolling. onTouch passes each ValueBuffer's MotionEvent to
 * a GestureDetector, which calls back into onDown, onScroll and onFling on the same call stack.
 * onDown decides whether the gesture began inside the chart and stores canScroll. onScroll moves
 * the axes at once through scrollBy. onFling instead starts a Scroller, and each finished surface
 * render in onRenderSurfaceRendered turns the scroller's movement since the last frame into
 * another scrollBy. attachTo has to run before any touch, because it creates the detector and
 * scroller that detach later nulls.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.IxveVioSurfaceBase;

import java.util.Collections;
import java.util.Iterator;

public final class IxveVioGestureListener extends ChartModifierBase implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    /**
     * With YDirection the X axes are skipped. With XDirection the Y axes are skipped, and
     * updateYAxes runs only when xEnabled is set. Any other value, null included, scrolls both
     * sets of axes.
     */
    public ScrollDirection direction;
    public GestureDetector gestureDetector;
    /**
     * Holds the scroller position already applied, so each render applies only the movement since
     * the previous frame.
     */
    public int scrollX;
    public int scrollY;
    public Scroller scroller;
    /**
     * Set by onDown and read by onScroll and onFling for the rest of that gesture.
     */
    public boolean canScroll;
    /**
     * Non-null only while onTouch runs, so that detector callbacks made during onTouchEvent can
     * reach the ValueBuffer.
     */
    public ValueBuffer touchEvent;
    public boolean xEnabled;
    public RangeMode xAxes;
    public RangeMode yAxes;
    public AxisExtentsMode yAxisFlow;
    public AxisExtentsMode xAxisFlow;

    @Override
    public void attachTo(BehaviorHost behaviorHost) {
        IxveVioGestureListener self = this;
        super.attachTo(behaviorHost);
        // chartView has to be non-null here, because the detector and the scroller both take its
        // Context.
        self.gestureDetector = new GestureDetector(self.chartView.getContext(), self);
        self.scroller = new Scroller(self.chartView.getContext(), new DecelerateInterpolator());
    }

    @Override
    public void onTouch(ValueBuffer eventData) {
        this.touchEvent = eventData;
        boolean handled = gestureDetector.onTouchEvent((MotionEvent)eventData.indexValues);
        // The OR lets this modifier set the handled flag but never clear a true value left by
        // earlier handlers.
        eventData.loaded = eventData.loaded | handled;
        MotionEvent motion = (MotionEvent)eventData.indexValues;
        motion.getAction();
        // Cleared so no ValueBuffer outlives the touch that carried it.
        this.touchEvent = null;
    }

    @Override
    public void detach() {
        gestureDetector = null;
        chartView = null;
        services.detach();
        scroller = null;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        IxveVioGestureListener self = this;

        boolean canScroll = true;
        // Stops any running fling, so a new touch halts the movement and later renders find no
        // scroll offset.
        self.scroller.forceFinished(true);
        boolean touchedInside = false;
        ChartView chartView = self.chartView;
        if(chartView != null) {
            ValueBuffer touchEvent = self.touchEvent;
            MotionEvent mE = (MotionEvent)touchEvent.indexValues;
            if(mE != null) {
                float x = mE.getX();
                float y = mE.getY();
                // The point test takes secondaryValues as an EventBus. If the MotionEvent is
                // missing, touchedInside stays false and scrolling is refused.
                touchedInside = ViewHelper.isPointInViewOf((IxveVioSurfaceBase)chartView, x, y, (EventBus)touchEvent.secondaryValues);
            }
            if(touchedInside) {

            } else {
                canScroll = false;
            }
        } else {
            canScroll = false;
        }

        // The same value is returned to the detector, so it also feeds the handled flag that
        // onTouch ORs in.
        self.canScroll = canScroll;
        return canScroll;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        IxveVioGestureListener self = this;
        if(!self.canScroll) {
            return false;
        }

        int startX = Math.round(e1.getX());
        int startY = Math.round(e1.getY());
        // The minimum and maximum bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so the
        // scroller itself never clamps the fling position.
        self.scroller.fling(startX, startY, Math.round(velocityX), Math.round(velocityY), Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        boolean offset = false;
        // Right after fling() this returns true, and the start point becomes the baseline. For
        // example, with a start of 100 and a first frame at currX 130, the render calls
        // scrollBy(-30).
        if(self.scroller.computeScrollOffset()) {
            self.scrollX = self.scroller.getStartX();
            self.scrollY = self.scroller.getStartY();
            offset = true;
        }

        return offset;
    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public void onRenderSurfaceRendered(RenderEvent event) {
        IxveVioGestureListener self = this;
        // The scroller is null after detach, so renders that arrive later do nothing.
        if(self.scroller != null && self.scroller.computeScrollOffset()) {
            int x = self.scroller.getCurrX();
            int y = self.scroller.getCurrY();
            // The distance is previous minus current, the same sign convention as onScroll's
            // distances, so a fling and a drag move the axes the same way.
            self.scrollBy(self.scrollX - x, self.scrollY - y);
            self.scrollX = x;
            self.scrollY = y;
        }

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        IxveVioGestureListener self = this;
        if(self.canScroll) {
            self.scrollBy(distanceX, distanceY);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    public final void scrollBy(float distanceX, float distanceY) {
        IxveVioGestureListener self = this;
        ChartView chartView = self.chartView;
        IxveVioSurfaceBase ixveVioSurfaceBase = (IxveVioSurfaceBase) chartView;
        // The suspension is disposed both on normal exit and before any Throwable is rethrown, so
        // it is always released.
        UpdateSuspension beginSuspendUpdates = new UpdateSuspension(ixveVioSurfaceBase);
        try {
            ScrollDirection scrollDirection = self.direction;
            ScrollDirection scrollDirection2 = ScrollDirection.YDirection;
            ModifierServices services = self.services;
            if (scrollDirection != scrollDirection2) {
                // Only X axes whose isReversed matches this modifier's own mode holder are
                // scrolled. An axis with the flag true takes -distanceX; otherwise it takes
                // -distanceY.
                boolean isReversed = ((ModeHolder) self.getModeHolder()).isReversed();
                // When services.enabled is false, the empty list means no X axis moves.
                Iterable xAxes2 = services.enabled ? self.chartView.getXAxes() : Collections.emptyList();
                Iterator it5 = xAxes2.iterator();
                while (it5.hasNext()) {
                    AttachedView attachedView = (AttachedView) it5.next();
                    ModeHolder axis = (ModeHolder) attachedView;
                    boolean axisReversed = axis.isReversed();
                    if (axisReversed == isReversed) {
                        axis.scroll(axisReversed ? -distanceX : -distanceY, self.xAxes, self.xAxisFlow);
                    }
                }
            }
            if (self.direction == ScrollDirection.XDirection) {
                // In XDirection mode the Y axes are not scrolled; the only Y-axis work is
                // updateYAxes(null), and only when xEnabled is set.
                if (self.xEnabled) {
                    ((ChartModifier) ((IxveVioSurface) chartView).L).updateYAxes(null);
                }
            } else {
                Iterable yAxes2 = services.enabled ? self.chartView.getYAxes() : Collections.emptyList();
                Iterator it6 = yAxes2.iterator();
                while (it6.hasNext()) {
                    AttachedView attachedView2 = (AttachedView) it6.next();
                    ModeHolder axis2 = (ModeHolder) attachedView2;
                    // Y axes take the distances without negation, the opposite sign from the X
                    // axes above.
                    axis2.scroll(axis2.isReversed() ? distanceX : distanceY, self.yAxes, self.yAxisFlow);
                }
            }
            beginSuspendUpdates.dispose();
        } catch (Throwable th) {
            beginSuspendUpdates.dispose();
            throw th;
        }
    }

}
