/*
 * Scales a bitmap until it fully covers the requested width and height, crops the overflow equally
 * on both sides, and draws the result into a bitmap taken from the pool. A bitmap that already has
 * the target size is returned as is. Equality, hashCode and the digest bytes depend only on the
 * class, so every instance is interchangeable for those purposes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(KeyCharset.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapDrawing.DEFAULT_PAINT;
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // Scale to fill the target and center the overflowing dimension.
        if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
            // Example: a 200x100 source into 100x100 takes this branch because 200*100 > 100*100,
            // so scale = 1 and dx = (100 - 200) * 0.5 = -50.
            scale = (float) height / bitmap.getHeight();
            dx = (width - (bitmap.getWidth() * scale)) * 0.5f;
            dy = 0.0f;
        } else {
            scale = (float) width / bitmap.getWidth();
            dy = (height - (bitmap.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Offsets are truncated to whole pixels after adding 0.5.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // Falls back to ARGB_8888 when the source bitmap reports no config.
        Bitmap result = bitmapPool.e(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapDrawing.applyMatrix(bitmap, result, matrix);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
