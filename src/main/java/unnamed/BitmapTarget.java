/*
 * Receives a loaded Bitmap, keeps it in resource, and posts a message to the given Handler with
 * what 1 and this target as obj, so the handler can read the bitmap. Clearing the load drops the
 * reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends SizedImageTarget {
    public final long delayMillis;
    public final Handler handler;
    public Bitmap resource;
    public final int what;

    public BitmapTarget(Handler handler, int i, long j) {
        this.handler = handler;
        this.what = i;
        this.delayMillis = j;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // Handler.sendMessageAtTime reads delayMillis as an absolute SystemClock.uptimeMillis
        // time, not as an offset from now.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Nulling the field stops this target from holding the bitmap after the load is cleared.
        this.resource = null;
    }
}
