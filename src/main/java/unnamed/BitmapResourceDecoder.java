/*
 * Turns its input into a bitmap resource handle in one of two modes, set by which constructor was
 * used. Mode 0 decodes an ImageDecoder.Source with the platform ImageDecoder, sized by the
 * requested width and height. Any other mode takes the bitmap already held by a BitmapHolder.
 * Either way, the bitmap is handed to pd together with bitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapResourceDecoder implements Decoder {

  public final od bitmapPool;
  /**
   * The no-argument constructor sets this to 0 and the pool constructor sets it to 1. decode and
   * handles switch on it, and any value other than 0 takes the holder branch.
   */
  public final int kind;

  public BitmapResourceDecoder() {
    kind = 0;
    bitmapPool = new UiAdapterOtherKinds(15);
  }

  public BitmapResourceDecoder(od bitmapPool) {
    kind = 1;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final ResourceHandle decode(Object object, int width, int height, D40 options) throws IOException {
    switch (kind) {
      case 0:
        return decodeSource((ImageDecoder.Source) object, width, height, options);
      default:
        Bitmap bitmap = ((BitmapHolder) object).getBitmap();
        return pd.d(bitmapPool, bitmap);
    }
  }

  @Override
  public final boolean handles(Object object, D40 options) {
    switch (kind) {
      case 0:
        ChartDefaults.checkNotNull(object);
        return true;
      default:
        BitmapHolder holder = (BitmapHolder) object;
        return true;
    }
  }

  public pd decodeSource(ImageDecoder.Source source, int width, int height, D40 options) throws IOException {
    // The requested size and options go to DecodeHeaderListener, which ImageDecoder calls once the
    // source header has been read.
    Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeHeaderListener(width, height, options));
    // Level 2 is Log.VERBOSE, so the size line is only built when verbose logging is enabled for
    // this tag.
    if (Log.isLoggable("BitmapImageDecoder", 2)) {
        Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
    }
    return new pd((UiAdapterOtherKinds) bitmapPool, bitmap);
  }
}
