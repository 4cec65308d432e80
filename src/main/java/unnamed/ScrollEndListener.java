/*
 * Calls ScrollCallback.onScrollEnd once each time a RecyclerView returns to idle after actually
 * moving. onScrolled arms a flag that the idle state change consumes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollEndListener extends Itinerary {
    public final ScrollCallback listener;
    public boolean scrolled;

    public ScrollEndListener(ScrollCallback scrollCallback) {
        this.listener = scrollCallback;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView's idle state. Resetting the flag first means a second idle event
        // without movement calls nothing.
        if (i == 0 && this.scrolled) {
            this.scrolled = false;
            this.listener.onScrollEnd();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Zero-distance callbacks leave the flag untouched, so a layout pass alone never counts as
        // a scroll.
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolled = true;
    }
}
