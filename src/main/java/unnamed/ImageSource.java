/*
 * Contract for an image source that reads an image's size from a Uri, crops a region into a bitmap
 * at a target size, and can be checked for being open and closed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface ImageSource {
    Point readImageSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

    Bitmap cropRegion(int targetSize, Rect region);

    boolean isOpen();

    void close();
}
