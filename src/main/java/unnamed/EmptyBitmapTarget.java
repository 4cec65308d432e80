/*
 * Bitmap target whose recycleBitmap does nothing, so bitmaps handed to it are left as they are.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EmptyBitmapTarget extends UiAdapterOtherKinds {
    @Override // unnamed.UiAdapterOtherKinds
    public final void recycleBitmap(Bitmap bitmap) {
    }

    public EmptyBitmapTarget(int i) {
        super(i);
    }
}
