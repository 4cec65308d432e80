/*
 * Mutable holder that pairs a bitmap with its sample size, its recycled and mutable flags, and
 * bounds, crop and pad rectangles.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapInfo {

    public Bitmap bitmap;
    public int sampleSize;
    public boolean isRecycled;
    public boolean isMutable;
    public Rect bounds;
    public Rect cropRect;
    public Rect padRect;
}
