/*
 * Stand-in for the chart library's collection observers (the com.ixvevio chart library is not served here;
 * R8 merged them into one class chosen by kind). Written from its callers: kind 3 = ServiceSubscriber's
 * (attach added items, detach removed ones), kind 27 = the chart view containers' view lists (add and remove
 * the child views).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class CollectionObserver implements ObservableCollection.Observer {
    public final int kind;
    public final Object target;

    public CollectionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCollectionChanged(ObservableCollection source, CollectionChangedEventArgs args) {
        if (this.kind == 3) {
            ServiceSubscriber.restoreFrom((ServiceSubscriber) this.target, args);
            return;
        }
        ViewGroup container = (ViewGroup) this.target;
        for (Object old : args.oldItems) {
            container.removeView((View) old);
        }
        for (Object item : args.newItems) {
            container.addView((View) item);
        }
    }
}
