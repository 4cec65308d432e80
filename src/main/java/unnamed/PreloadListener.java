/*
 * An image request listener with two modes set by the constructor. Kind 0 preloads into a cache
 * through a CallbackHolder: it logs each result, reloads after a failure, and signals completion
 * on success or once failures exceed three. Kind 1 hands the result to a Function1, the Drawable
 * on success or null on failure. Kind 0 returns true from both callbacks, and kind 1 returns
 * false.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import ru.ralvoza.finance.core.utils.ImageCacheUtil$CacheUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PreloadListener implements RequestListener {
    /**
     * 0 when built from a CallbackHolder and 1 when built from a Function1; target holds the
     * matching object.
     */
    public final int kind;
    public final Object target;

    public PreloadListener(CallbackHolder callbackHolder) {
        this.kind = 0;
        this.target = callbackHolder;
    }

    public PreloadListener(Function1 onFinishAction) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(onFinishAction, "onFinishAction");
        this.target = onFinishAction;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        Drawable drawable = (Drawable) obj;
        switch (i) {
            case 0:
                String valueOf = String.valueOf(obj2);
                CallbackHolder holder = (CallbackHolder) obj3;
                Log.v("ImageCacheUtil", "Preload resource ready ".concat(valueOf));
                ((CompletionListener) holder.completion).onComplete();
                return true;
            default:
                ((Function1) obj3).invoke(drawable);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(LoadError loadError, Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                String valueOf = String.valueOf(obj);

                CallbackHolder holder = (CallbackHolder) obj2;
                Log.v("ImageCacheUtil", "Preload resource failed " + valueOf + " + " + loadError);
                CounterRef counterRef = ((CounterRef)holder.errorCount);
                // The counter is incremented before the test, in the holder's shared CounterRef.
                // Starting from 0, the first three failures each reload and the fourth calls
                // onComplete and skips the URL.
                if(++counterRef.element > 3) {
                    Log.e("ImageCacheUtil", "Preload errors to much, skip url ".concat(valueOf));
                    ((CompletionListener) holder.completion).onComplete();
                } else {
                    ImageCacheUtil$CacheUrl cacheUrl = (ImageCacheUtil$CacheUrl) holder.cacheUrl;
                    String url = cacheUrl.getUrl();
                    long timestamp = cacheUrl.getTimestamp();
                    String key = (String) holder.cacheKey;
                    Context context = (Context) holder.context;
                    // The reload uses the same URL, timestamp and key, and passes the same holder
                    // along with its error count.
                    CommonHelperOtherKinds.loadImageInto(context, url, timestamp, holder, key);
                }
                return true;
            default:
                ((Function1) obj2).invoke(null);
                return false;
        }
    }
}
