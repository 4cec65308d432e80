/*
 * Owns a bitmap, either newly allocated as ARGB_8888 or cropped from another bitmap. It reports
 * the bitmap's size and frees its pixels on dispose.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapHolder extends DisposableBase implements ScrollListener, Sized {
    public final Bitmap bitmap;
    public final Rect bounds;

    public BitmapHolder(int width, int height) {
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.bounds = new Rect(0, 0, width, height);
    }

    @Override
    public final void dispose() {
        // After dispose the bitmap is recycled and must not be drawn again.
        this.bitmap.recycle();
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    // Crops the bitmap to a rectangle given in fractions of its size
    public BitmapHolder(Bitmap bitmap, RectF rectF) {
        // Fractions are scaled by the source size and truncated; e.g. a 200x100 bitmap with rect
        // (0.25, 0.5, 0.75, 1.0) gives left 50, top 50, width 100, height 50.
        int left = (int) (rectF.left * ((float) bitmap.getWidth()));
        int top = (int) (rectF.top * ((float) bitmap.getHeight()));
        int width = (int) (rectF.width() * ((float) bitmap.getWidth()));
        int height = (int) (rectF.height() * ((float) bitmap.getHeight()));
        this.bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        // bounds starts at the origin and uses the cropped bitmap's own size.
        this.bounds = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
    }
}
