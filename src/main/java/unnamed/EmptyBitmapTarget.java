package unnamed;

import android.graphics.Bitmap;

/**
 * recycleBitmap does nothing, so bitmaps passed here are never recycled.
 */
public final class EmptyBitmapTarget extends UiAdapter {
    @Override // unnamed.UiAdapter
    public final void recycleBitmap(Bitmap bitmap) {
    }

    public EmptyBitmapTarget(int i) {
        super(i);
    }
}
