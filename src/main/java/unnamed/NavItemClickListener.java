package unnamed;

import android.view.View;

import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener bound to one navigation bar item and its index. A click first runs the bar's
 * animateItems for that index and item, then invokes the item's onItemClick callback.
 */
public final class NavItemClickListener implements View.OnClickListener {
    public final NavigationBarItem item;
    public final int index;
    public final NavigationBarView navBar;

    public NavItemClickListener(NavigationBarView navigationBarView, int index, NavigationBarItem navigationBarItem) {
        this.navBar = navigationBarView;
        this.index = index;
        this.item = navigationBarItem;
    }

    @Override
    public final void onClick(View view) {
        int tileSpacing = NavigationBarView.DEFAULT_FLAG;
        final NavigationBarView this$0 = this.navBar;
        // A listener built with a null bar or item throws here, before anything is animated.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final NavigationBarItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        final int index = this.index;
        // The animation starts before the callback, so an exception thrown by the callback cannot
        // stop the animation from starting.
        this$0.animateItems(index, item);
        item.onItemClick.invoke();
    }
}
