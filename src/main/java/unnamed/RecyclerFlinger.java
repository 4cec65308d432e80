/*
 * Drives a RecyclerView scroll from an OverScroller, one animation frame at a time. fling and
 * smoothScrollBy zero the last-seen position, set scroll state 2, start the scroller at origin 0,0
 * and call postOnAnimation, which posts this runnable for the view's next animation frame. Each
 * run advances the scroller, feeds the step since the previous frame through several passes on the
 * view, and reposts itself until the scroll ends, then sets scroll state 0. While run executes,
 * eatRunOnAnimationRequest turns postOnAnimation calls into a flag that run acts on once at its
 * end, so one repost happens per frame.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerFlinger implements Runnable {
    /**
     * Scroller position already applied by the previous frame; each frame's step is the difference
     * from it, so both are zeroed whenever a new scroll starts at 0,0.
     */
    public int lastFlingX;
    public int lastFlingY;
    public final RecyclerView recyclerView;
    /**
     * The interpolator the current scroller was built with; an OverScroller takes its interpolator
     * only at construction, so a different one means a new scroller.
     */
    public Interpolator interpolator;
    public boolean eatRunOnAnimationRequest;
    public boolean reSchedulePostAnimationCallback;
    public OverScroller scroller;

    public RecyclerFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        interpolator = RecyclerView.T0;
        eatRunOnAnimationRequest = false;
        reSchedulePostAnimationCallback = false;
        scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    /**
     * Flings with unbounded limits, so the scroller never clamps itself; in run, a nonzero
     * leftover after the passes on an axis counts that axis as done.
     */
    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setScrollState(2);
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        Interpolator current = this.interpolator;
        Interpolator defaultInterpolator = RecyclerView.T0;
        // Restores the default interpolator if an earlier smooth scroll installed a custom one.
        if (current != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
        }
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation();
    }

    /**
     * Removing before posting keeps at most one pending post of this runnable on the view.
     */
    public final void postOnAnimation() {
        if (this.eatRunOnAnimationRequest) {
            this.reSchedulePostAnimationCallback = true;
        } else {
            RecyclerView view = this.recyclerView;
            view.removeCallbacks(this);
            ViewCompat.postOnAnimation(view, this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration. E.g. dx=500, dy=0 on a 1000-pixel-wide
        // view gives (0.5 + 1) * 300 = 450 ms; about 5.67 view sizes or more reach the cap.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            // Duration grows with the distance relative to the view size, capped at 2000
            duration = Math.min((int) (((float) (horizontal ? absDx : absDy) / (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0f) * 300.0f), 2000);
        }

        if (interpolator == null) {
            interpolator = RecyclerView.T0;
        }

        // Replacing the scroller drops any scroll still running on the old one.
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        this.postOnAnimation();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;

        // With A null, the pending callback and the scroller are both stopped and nothing else
        // runs this frame.
        if (recyclerView.A == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }

        // From here to the end of run, postOnAnimation only sets reSchedulePostAnimationCallback,
        // so the decision to repost is made once, at the end.
        reSchedulePostAnimationCallback = false;
        eatRunOnAnimationRequest = true;
        recyclerView.o();
        OverScroller scroller = this.scroller;

        // computeScrollOffset moves the scroller to the current time and returns false once it has
        // finished, in which case only the end-of-frame steps run.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // The frame's step per axis; e.g. currX 120 after lastFlingX 80 gives 40.
            int unconsumedX = currX - this.lastFlingX;
            int unconsumedY = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;

            int overscrollX = RecyclerView.n(
                    unconsumedX,
                    recyclerView.V,
                    recyclerView.a0,
                    recyclerView.getWidth()
            );
            int overscrollY = RecyclerView.n(
                    unconsumedY,
                    recyclerView.W,
                    recyclerView.b0,
                    recyclerView.getHeight()
            );

            // consumedFic is one shared array filled by three calls in turn, so it is zeroed
            // before each.
            int[] consumedFic = recyclerView.G0;
            consumedFic[0] = 0;
            consumedFic[1] = 0;

            // When u returns true, the amounts it wrote are taken off this frame's step before the
            // later passes see it.
            if (recyclerView.u(overscrollX, overscrollY, consumedFic, null, 1)) {
                overscrollX -= consumedFic[0];
                overscrollY -= consumedFic[1];
            }


            // Mode 2 is View.OVER_SCROLL_NEVER, which skips m here and the onAbsorb block at the
            // end.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.m(overscrollX, overscrollY);
            }

            int consumedX;
            int consumedY;
            if (recyclerView.z != null) {
                consumedFic[0] = 0;
                consumedFic[1] = 0;
                recyclerView.j0(overscrollX, consumedFic, overscrollY);

                consumedX = consumedFic[0];
                consumedY = consumedFic[1];

                overscrollX -= consumedX;
                overscrollY -= consumedY;

                dg0 smoothScroller = recyclerView.A.e;
                // With the item count at 0, d is called; otherwise field a is clamped before b
                // gets this frame's consumed amounts, e.g. a=12 with 10 items becomes 9.
                if (smoothScroller != null && !smoothScroller.d && smoothScroller.e) {
                    int itemCount = recyclerView.u0.b();
                    if (itemCount == 0) {
                        smoothScroller.d();
                    } else {
                        if (smoothScroller.a >= itemCount) {
                            smoothScroller.a = itemCount - 1;
                        }
                        smoothScroller.b(consumedX, consumedY);
                    }
                }
            } else {
                consumedY = 0;
                consumedX = 0;
            }

            if (!recyclerView.C.isEmpty()) {
                recyclerView.invalidate();
            }
            consumedFic[0] = 0;
            consumedFic[1] = 0;

            // remainingX and remainingY are what is left after v took its share; a nonzero value
            // marks that axis as done in the stop test below.
            recyclerView.v(consumedX, consumedY, overscrollX, overscrollY, null, 1, consumedFic);
            int remainingX = overscrollX - consumedFic[0];
            int remainingY = overscrollY - consumedFic[1];

            if (consumedX != 0 || consumedY != 0) {
                recyclerView.w(consumedX, consumedY);
            }

            if (!RecyclerView.e(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean doneX = scroller.getCurrX() == scroller.getFinalX();
            boolean doneY = scroller.getCurrY() == scroller.getFinalY();
            // The fling is over when the scroller finished or each axis either reached its end or hit an edge
            boolean stopped =
                    (scroller.isFinished() || ((doneX || remainingX != 0) && (doneY || remainingY != 0)));

            dg0 pendingScroller = recyclerView.A.e;
            // The frame reposts while the scroller has not stopped or while A.e has d set, and
            // only reposting frames call s0 with the consumed amounts.
            if (pendingScroller != null && pendingScroller.d || !stopped) {
                this.postOnAnimation();
                XD onScrollListener = recyclerView.s0;
                if (onScrollListener != null) {
                    onScrollListener.a(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // getCurrVelocity has no sign, so each axis takes its sign from its leftover
                    // and gets 0 when nothing is left over.
                    int velocityY = (int) scroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocityY;
                    } else if (remainingX > 0) {
                        velocityX = velocityY;
                    } else {
                        velocityX = 0;
                    }

                    if (remainingY < 0) {
                        velocityY = -velocityY;
                    } else if (remainingY <= 0) {
                        velocityY = 0;
                    }

                    // Each nonzero velocity goes as a positive value to onAbsorb of V or a0 for x,
                    // W or b0 for y, only when that object reports isFinished; e.g. remainingX -5
                    // at speed 800 sends 800 to V.
                    if (velocityX < 0) {
                        recyclerView.y();
                        if (recyclerView.V.isFinished()) {
                            recyclerView.V.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.z();
                        if (recyclerView.a0.isFinished()) {
                            recyclerView.a0.onAbsorb(velocityX);
                        }
                    }

                    if (velocityY < 0) {
                        recyclerView.A();
                        if (recyclerView.W.isFinished()) {
                            recyclerView.W.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.x();
                        if (recyclerView.b0.isFinished()) {
                            recyclerView.b0.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        ViewCompat.postInvalidateOnAnimation(recyclerView);
                    }
                }
                // When R0 is set, a finished scroll fills the positions array with -1 and resets
                // count to 0.
                if (RecyclerView.R0) {
                    PrefetchPositions prefetchPositions = recyclerView.t0;
                    int[] positions = (int[]) prefetchPositions.positions;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    prefetchPositions.count = 0;
                }
            }

        }
        // Runs whether or not the scroller moved this frame: b(0, 0) is called while d is set.
        dg0 smoothScroller2 = recyclerView.A.e;
        if (smoothScroller2 != null && smoothScroller2.d) {
            smoothScroller2.b(0, 0);
        }

        // Clearing the flag first lets later postOnAnimation calls post directly; a reschedule
        // asked for during the frame reposts now, otherwise the scroll state returns to 0 and
        // q0(1) is called.
        eatRunOnAnimationRequest = false;
        if (reSchedulePostAnimationCallback) {
            recyclerView.removeCallbacks(this);
            ViewCompat.postOnAnimation(recyclerView, this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.q0(1);
        }

    }
}
