/*
 * Stand-in for the PDF view library (com.pdfview, its bundled copy of subsampling-scale-image-view), which
 * no registry here serves. Written from this app's callers only (FormElementFactory, PdfDocumentDecoder,
 * PdfRenderingProvider): a view that shows a large image through a region decoder. The decoder is the app's
 * region decoder interface unnamed.ImageSource (the library's ImageRegionDecoder under its R8 name), made by
 * the factory given with setRegionDecoderFactory. The image is shown at the view's width (height follows the
 * image's aspect); only the part of the view on screen is decoded, at the coarsest sample size that keeps
 * the view's resolution. No zoom or pan gestures.
 */
package com.pdfview.subsamplincscaleimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pdfview.subsamplincscaleimageview.decoder.DecoderFactory;

public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;

    private DecoderFactory<?> regionDecoderFactory;
    private unnamed.ImageSource decoder;
    private Point imageSize;
    private boolean hasBaseLayerTiles = true;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private Bitmap shown;
    private final Rect shownRegion = new Rect();
    private final Rect visible = new Rect();

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setRegionDecoderFactory(DecoderFactory<?> regionDecoderFactory) {
        this.regionDecoderFactory = regionDecoderFactory;
    }

    /** Opens the image through a new decoder from the factory; a failure leaves the view empty. */
    public final void setImage(ImageSource imageSource) {
        reset();
        if (regionDecoderFactory == null || imageSource == null) {
            return;
        }
        try {
            unnamed.ImageSource newDecoder = (unnamed.ImageSource) regionDecoderFactory.make();
            imageSize = newDecoder.readImageSize(getContext(), imageSource.uri);
            decoder = newDecoder;
        } catch (Exception e) {
            Log.e("SubsamplingScaleImageView", "Failed to initialise bitmap decoder", e);
            imageSize = null;
        }
        requestLayout();
        invalidate();
    }

    public final void setHasBaseLayerTiles(boolean hasBaseLayerTiles) {
        this.hasBaseLayerTiles = hasBaseLayerTiles;
    }

    public final void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    private void reset() {
        if (decoder != null) {
            try {
                decoder.close();
            } catch (Exception ignored) {
            }
        }
        decoder = null;
        imageSize = null;
        shown = null;
        shownRegion.setEmpty();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (imageSize == null || imageSize.x <= 0 || width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = (int) ((long) width * imageSize.y / imageSize.x);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shown = null;
        shownRegion.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decoder == null || imageSize == null || getWidth() <= 0 || !decoder.isOpen()) {
            return;
        }
        if (!getLocalVisibleRect(visible)) {
            visible.set(0, 0, getWidth(), getHeight());
        }
        float toImage = (float) imageSize.x / getWidth();
        Rect region = new Rect((int) (visible.left * toImage), (int) (visible.top * toImage),
                Math.min(imageSize.x, (int) Math.ceil(visible.right * toImage)),
                Math.min(imageSize.y, (int) Math.ceil(visible.bottom * toImage)));
        if (region.width() <= 0 || region.height() <= 0) {
            return;
        }
        if (shown == null || !shownRegion.equals(region)) {
            int sampleSize = 1;
            while (toImage / (sampleSize * 2) >= 1.0f) {
                sampleSize *= 2;
            }
            try {
                shown = decoder.cropRegion(sampleSize, region);
                shownRegion.set(region);
            } catch (Exception | OutOfMemoryError e) {
                Log.e("SubsamplingScaleImageView", "Failed to decode tile", e);
                return;
            }
        }
        canvas.drawBitmap(shown, null, visible, null);
    }
}
