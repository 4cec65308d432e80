/*
 * Receives pager page-change events and handles them in one of three ways chosen by kind. Kind 1,
 * built by the no-argument constructor, fans each event out to a list of PageChangeCallback
 * objects. Kind 0 passes events to a BaseIndicatorView, and any other kind drives a SliderView's
 * indicator and its page-selected listener. The target's type must match kind, since every branch
 * casts it without a check.
 */
package unnamed;

import android.view.View;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import ru.ralvoza.finance.core.view.element.sliderView.SliderView;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher2 extends PageChangeCallback {
    public final int kind;
    public final Object target;

    /**
     * Creates the fan-out kind with an empty callback list of initial capacity 3.
     */
    public CallbackDispatcher2() {
        super();
        this.kind = 1;
        this.target = new ArrayList<>(3);
    }

    /**
     * Kind 0 needs a BaseIndicatorView and kinds other than 0 and 1 need a SliderView. Passing 1
     * here would make the list casts fail, because the target is then a View.
     */
    public CallbackDispatcher2(int i, View target) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            // Kind 0 only touches target here, which still throws if target is null.
            case 0:
                ((BaseIndicatorView) this.target).getClass();
                return;
            case 1:
                try {
                    // Iterates the live list. If a callback adds or removes callbacks during
                    // dispatch, the iterator's ConcurrentModificationException is rethrown as
                    // IllegalStateException.
                    Iterator<PageChangeCallback> it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // The SliderView kind ignores scroll-state changes.
                return;
        }
    }

    /**
     * Arguments arrive as offset, position, offsetPixels. The indicator kinds pass only position
     * and offset on, in that order.
     */
    @Override
    public final void onPageScrolled(float offset, int position, int offsetPixels) {
        switch (this.kind) {
            case 0:
                ((BaseIndicatorView) this.target).b(position, offset);
                return;
            case 1:
                try {
                    Iterator<PageChangeCallback> it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageScrolled(offset, position, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ((SliderView) this.target).getBinding().indicator.b(position, offset);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ((BaseIndicatorView) this.target).d(position);
                return;
            case 1:
                try {
                    Iterator<PageChangeCallback> it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        it.next().onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                SliderView sliderView = (SliderView) this.target;
                // Selecting the page that is already current does nothing; for example, with
                // currentPosition 2, selecting 2 again neither updates the indicator nor calls the
                // listener.
                if (sliderView.currentPosition != position) {
                    sliderView.currentPosition = position;
                    sliderView.getBinding().indicator.d(position);
                    // The listener is skipped while suppressCallback is set or while the view
                    // pager is in a layout pass. currentPosition and the indicator are still
                    // updated in those cases.
                    if (!sliderView.suppressCallback && !sliderView.getBinding().viewPager.isInLayout()) {
                        Function1 onPageSelectedListener = sliderView.getOnPageSelectedListener();
                        if (onPageSelectedListener != null) {
                            onPageSelectedListener.invoke(Integer.valueOf(position));
                        }
                    }
                    return;
                }
                return;
        }
    }
}
