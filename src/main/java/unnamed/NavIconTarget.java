package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.ObservableEmitter;
import kotlin.Triple;

/**
 * Receives one bottom-bar icon load: the loaded bitmap goes to the emitter as (item, active, bitmap),
 * active telling whether it is the item's active or inactive icon; then the source completes. A failed
 * load completes with nothing, so that icon stays empty.
 */
public final class NavIconTarget extends CustomTarget<Bitmap> {
    public final ObservableEmitter emitter;
    public final NavigationBarItem item;
    public final boolean active;

    public NavIconTarget(ObservableEmitter emitter, NavigationBarItem item, boolean active) {
        this.emitter = emitter;
        this.item = item;
        this.active = active;
    }

    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        emitter.onNext(new Triple<>(item, active, resource));
        emitter.onComplete();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        emitter.onComplete();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
