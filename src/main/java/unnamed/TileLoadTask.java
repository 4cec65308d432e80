/*
 * Decodes one image tile off the main thread and hands the bitmap to its view. It holds only weak
 * references to the view, decoder and tile, and if any of them has been collected the work ends
 * quietly. The tile's isRecycled flag is set when the task is built and cleared when decoding is
 * skipped or a bitmap arrives. Decoding runs under the view's read lock, and failures are logged
 * and kept in decodeError rather than thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;

import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TileLoadTask extends AsyncTask {
    public Exception decodeError;
    public final WeakReference decoderRef;
    public final WeakReference tileRef;
    public final WeakReference viewRef;

    public TileLoadTask(SubsamplingScaleImageView subsamplingScaleImageView, ImageSource imageSource, BitmapInfo bitmapInfo) {
        this.viewRef = new WeakReference(subsamplingScaleImageView);
        this.decoderRef = new WeakReference(imageSource);
        this.tileRef = new WeakReference(bitmapInfo);
        bitmapInfo.isRecycled = true;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Bitmap cropRegion;
        try {
            SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.viewRef.get();
            ImageSource imageSource = (ImageSource) this.decoderRef.get();
            BitmapInfo bitmapInfo = (BitmapInfo) this.tileRef.get();
            if (imageSource != null && bitmapInfo != null && subsamplingScaleImageView != null) {
                ReentrantReadWriteLock reentrantReadWriteLock = subsamplingScaleImageView.g0;
                // Decoding goes ahead only while the decoder is open and the tile's isMutable flag
                // is set; otherwise the flag is cleared below.
                if (imageSource.isOpen() && bitmapInfo.isMutable) {
                    Object[] args = {bitmapInfo.bounds, Integer.valueOf(bitmapInfo.sampleSize)};
                    List list = SubsamplingScaleImageView.G0;
                    subsamplingScaleImageView.i("TileLoadTask.doInBackground, tile.sRect=%s, tile.sampleSize=%d", args);
                    ((ReadWriteLock) reentrantReadWriteLock).readLock().lock();
                    try {
                        if (imageSource.isOpen()) {
                            SubsamplingScaleImageView.e(subsamplingScaleImageView, bitmapInfo.bounds, bitmapInfo.padRect);
                            Rect padRect = bitmapInfo.padRect;
                            cropRegion = imageSource.cropRegion(bitmapInfo.sampleSize, padRect);
                        } else {
                            bitmapInfo.isRecycled = false;
                            cropRegion = null;
                        }
                        // The unlock in finally runs before this value reaches the caller.
                        return cropRegion;
                    } finally {
                        ((ReadWriteLock) subsamplingScaleImageView.g0).readLock().unlock();
                    }
                }
            }
            if (bitmapInfo != null) {
                bitmapInfo.isRecycled = false;
            }
        } catch (Exception e) {
            List list = SubsamplingScaleImageView.G0;
            Log.e("SubsamplingScaleImageView", "Failed to decode tile", e);
            this.decodeError = e;
        } catch (OutOfMemoryError e) {
            List list = SubsamplingScaleImageView.G0;
            Log.e("SubsamplingScaleImageView", "Failed to decode tile - OutOfMemoryError", e);
            this.decodeError = new RuntimeException(e);
        }
        // Skipped tiles and failures all end here with a null result.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Bitmap loaded = (Bitmap) result;
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.viewRef.get();
        BitmapInfo bitmapInfo = (BitmapInfo) this.tileRef.get();
        // If the view or tile has been collected, the result is dropped.
        if (subsamplingScaleImageView == null || bitmapInfo == null) {
            return;
        }
        if (loaded != null) {
            bitmapInfo.bitmap = loaded;
            bitmapInfo.isRecycled = false;
            List list = SubsamplingScaleImageView.G0;
            // The follow-up calls run under the view's own monitor, and invalidate then schedules
            // a redraw.
            synchronized (subsamplingScaleImageView) {
                subsamplingScaleImageView.i("onTileLoaded");
                subsamplingScaleImageView.h();
                subsamplingScaleImageView.g();
                if (subsamplingScaleImageView.p()) {
                    Bitmap bitmap = subsamplingScaleImageView.a;
                    if (bitmap != null) {
                        if (!subsamplingScaleImageView.c) {
                            bitmap.recycle();
                        }
                        subsamplingScaleImageView.a = null;
                        subsamplingScaleImageView.b = false;
                        subsamplingScaleImageView.c = false;
                    }
                }
                subsamplingScaleImageView.invalidate();
            }
            return;
        }
        // A null result with a recorded error does nothing more here; the error stays in
        // decodeError.
        if (this.decodeError != null) {
            List list = SubsamplingScaleImageView.G0;
        }
    }
}
