package unnamed;

import io.reactivex.Observable;
import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NavBarItemsBuilder extends kotlin.jvm.internal.Lambda implements Function1 {

    final NavigationBarView navigationBarView;

    public NavBarItemsBuilder(NavigationBarView navigationBarView) {
        super(1);
        this.navigationBarView = navigationBarView;
    }

    /**
     * Makes two icon loads per item, active first and inactive second. The boolean tells each
     * loader which of the two it serves, and both sources are merged (they load at the same time).
     */
    public final Observable invoke(NavigationBarItem navigationBarItem) {
        Intrinsics.checkNotNullParameter(navigationBarItem, "bar");
        NavBarImageLoader navBarImageLoader = new NavBarImageLoader(this.navigationBarView, navigationBarItem.activeIconUrl, navigationBarItem, true);
        Observable loaderSource = Observable.create(navBarImageLoader);
        NavBarImageLoader navBarImageLoader2 = new NavBarImageLoader(this.navigationBarView, navigationBarItem.inactiveIconUrl, navigationBarItem, false);
        return Observable.merge(loaderSource, Observable.create(navBarImageLoader2));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((NavigationBarItem) o);
    }
}
