/*
 * Funnels every observer callback into one onChanged action picked by kind. Kind 0 treats target
 * as a ViewPager2 and sets two of its flags to true. Any other kind treats target as a SharedStore
 * and calls setupAccessibilityActions. Each range and invalidation callback ignores its positions
 * and payload.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class DataObserverAdapter extends ObserverBase {
    public final int kind;
    public final Object target;

    public DataObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.e = true;
                viewPager2.y.l_2 = true;
                return;
            // Every kind other than 0 lands here, so the cast fails at runtime unless target is a
            // SharedStore.
            default:
                ((SharedStore) this.target).setupAccessibilityActions();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        onChanged();
    }

    @Override
    public final void onRangeChanged(int i, int i2, Payload payload) {
        onChanged();
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
        onChanged();
    }
}
