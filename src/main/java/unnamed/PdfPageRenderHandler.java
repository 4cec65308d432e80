/*
 * Handler that renders regions of PDF pages into bitmaps on its looper. requestRender packs its
 * arguments into a PdfRenderRequest sent as message 1, and handleMessage renders it and posts the
 * part to the PDF view as DispatchRunnable 21, or recycles it when postResults is false. A
 * PageLoadError is posted as DispatchRunnable 22. Pages are opened lazily under PdfPageLayout.LOCK
 * and the outcome is kept in openedPages, so a page that failed to open is not retried. The
 * matrix, renderRect and renderBounds fields are reused scratch objects and must be assigned,
 * together with pdfView, before the first message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfPageRenderHandler extends Handler {
    public PDFView pdfView;
    public RectF renderRect;
    public Rect renderBounds;
    public Matrix matrix;
    /**
     * When false, finished parts are recycled instead of delivered.
     */
    public boolean postResults;

    public final void requestRender(int page, float width, float height, RectF bounds, boolean thumbnail, int cacheOrder, boolean annotationRendering) {
        PdfRenderRequest request = new PdfRenderRequest();
        request.page = page;
        request.width = width;
        request.height = height;
        request.bounds = bounds;
        request.thumbnail = thumbnail;
        request.cacheOrder = cacheOrder;
        // Always false from here, so requested bitmaps use RGB_565.
        request.bestQuality = false;
        request.annotationRendering = annotationRendering;
        sendMessage(obtainMessage(1, request));
    }

    // Opens the page if needed and renders the requested region into a new bitmap.
    public final PagePart renderPage(PdfRenderRequest request) throws PageLoadError {
        PdfPageLayout pageLayout = this.pdfView.g;
        int page = request.page;
        // A negative result skips opening; the openedPages lookup below then fails and the method
        // returns null.
        int documentPage = pageLayout.documentPage(page);
        if (documentPage >= 0) {
            synchronized (PdfPageLayout.LOCK) {
                // A missing key means the page was never tried; a stored false means it failed,
                // and is not retried.
                if (pageLayout.openedPages.indexOfKey(documentPage) < 0) {
                    try {
                        pageLayout.core.openPage(pageLayout.document, documentPage);
                        pageLayout.openedPages.put(documentPage, true);
                    } catch (Exception e) {
                        pageLayout.openedPages.put(documentPage, false);
                        throw new PageLoadError(page, e);
                    }
                }
            }
        }
        int width = Math.round(request.width);
        int height = Math.round(request.height);
        // Sizes that round to zero, such as 0.4, give no bitmap and a null result.
        if (width != 0 && height != 0) {
            int openedPage = pageLayout.documentPage(request.page);
            // Pages that failed to open or were never opened give a null result.
            if (pageLayout.openedPages.get(openedPage, false)) {
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(width, height, request.bestQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                } catch (IllegalArgumentException e) {
                    Log.e("gh0", "Cannot create bitmap", e);
                    return null;
                }
                RectF bounds = request.bounds;
                Matrix matrix = this.matrix;
                matrix.reset();
                float left = -bounds.left;
                float widthF = width;
                float top = -bounds.top;
                float heightF = height;
                // Example with bounds as page fractions: bitmap 500x800 and bounds (0.5, 0, 1, 1)
                // translate by (-250, 0) and scale by (2, 1), so the rect (0, 0, 500, 800) maps to
                // (-500, 0, 500, 800) and the right half of a 1000-wide page lands in the bitmap.
                matrix.postTranslate(left * widthF, top * heightF);
                matrix.postScale(1.0F / bounds.width(), 1.0F / bounds.height());
                RectF renderRect = this.renderRect;
                renderRect.set(0.0F, 0.0F, widthF, heightF);
                matrix.mapRect(renderRect);
                // Rounded into integer pixels because the native render call takes int left, top,
                // width and height.
                renderRect.round(this.renderBounds);
                int renderPage = request.page;
                Rect renderBounds = this.renderBounds;
                boolean annotationRendering = request.annotationRendering;
                int renderDocumentPage = pageLayout.documentPage(renderPage);
                NativeDocument document = pageLayout.document;
                int boundsLeft = renderBounds.left;
                int boundsTop = renderBounds.top;
                int boundsWidth = renderBounds.width();
                int boundsHeight = renderBounds.height();
                pageLayout.core.renderPageBitmap(document, bitmap, renderDocumentPage, boundsLeft, boundsTop, boundsWidth, boundsHeight, annotationRendering);
                return new PagePart(request.page, bitmap, request.bounds, request.thumbnail, request.cacheOrder);
            }
        }
        return null;
    }

    @Override
    public final void handleMessage(Message message) {
        View view = this.pdfView;
        PdfRenderRequest request = (PdfRenderRequest) message.obj;
        try {
            PagePart part = renderPage(request);
            if (part != null) {
                if (this.postResults) {
                    // Posted so the part is delivered on the view's thread.
                    view.post(new DispatchRunnable(21, this, part));
                } else {
                    part.b.recycle();
                }
            }
        } catch (PageLoadError err) {
            // Load errors are posted too, so both outcomes reach the view's thread.
            view.post(new DispatchRunnable(22, this, err));
        }
    }

    public PdfPageRenderHandler(Looper looper) {
        super(looper);
    }
}
