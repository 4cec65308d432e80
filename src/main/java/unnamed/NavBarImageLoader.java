/*
 * Observable source that, on each subscription, loads the image string as a Bitmap through Glide,
 * bound to the navigation bar view. The result goes to a NavIconTarget that holds the emitter, the
 * bar item and the cached flag, so that target is what reports to the subscriber.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;

public final class NavBarImageLoader implements ObservableOnSubscribe {
    public final NavigationBarView view;
    public final String image;
    public final NavigationBarItem barHolder;
    public final boolean isCached;

    public NavBarImageLoader(NavigationBarView navigationBarView, String image, NavigationBarItem navigationBarItem, boolean cached) {
        this.view = navigationBarView;
        this.image = image;
        this.barHolder = navigationBarItem;
        this.isCached = cached;
    }

    @Override
    public final void subscribe(ObservableEmitter update) {
        int flag = NavigationBarView.DEFAULT_FLAG;
        View current = this.view;
        // These checks throw if the view, the image or the bar item is null, before any Glide
        // call.
        Intrinsics.checkNotNullParameter(current, "this$0");
        String image = this.image;
        Intrinsics.checkNotNullParameter(image, "$image");
        NavigationBarItem bar = this.barHolder;
        Intrinsics.checkNotNullParameter(bar, "$bar");
        // Glide.with(view) (its body, the request manager lookup by the hosting fragment or activity, was
        // inlined here).
        RequestManager requestManager = Glide.with(current);
        RequestBuilder<Bitmap> request = requestManager.asBitmap().load(image);
        // A new target is made on every subscription, so each subscriber gets its own request.
        request.into(new NavIconTarget(update, bar, this.isCached));
    }
}
