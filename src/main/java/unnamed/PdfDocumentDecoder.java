/*
 * Serves a PDF as one tall image made of its pages stacked top to bottom, each scaled by zoom.
 * Call readImageSize first: it opens the file and renderer and records the size of page 0. Until
 * then, cropRegion and close throw on the unset renderer. cropRegion works out which pages a
 * requested rectangle spans and renders each one into a single bitmap at the right vertical
 * offset. close releases the renderer and descriptor and zeroes the page size, which makes isOpen
 * false again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pdfview.PDFView;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class PdfDocumentDecoder implements ImageSource {

    public final PDFView view;

    public final File file;

    /**
     * Factor applied both to the page size in readImageSize and to the render scale in cropRegion,
     * so the two coordinate systems agree.
     */
    public final float zoom;

    /**
     * Passed to Canvas.drawColor before any page is drawn; -1 has every ARGB bit set, which is
     * opaque white.
     */
    public final int background;

    public ParcelFileDescriptor descriptor;

    public PdfRenderer renderer;

    /**
     * Size of page 0 after zoom; every page is assumed to have this size when positions are worked
     * out. Zero means not open.
     */
    public int pageWidth;

    public int pageHeight;

    public PdfDocumentDecoder(PDFView view, File document, float zoom) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(document, "file");
        this.view = view;
        this.file = document;
        this.zoom = zoom;
        this.background = -1;
    }

    @Override
    public final void close() {
        try {
            PdfRenderer pdfRenderer = this.renderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
                ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                    // Zeroing the sizes is what isOpen reports as closed.
                    this.pageWidth = 0;
                    this.pageHeight = 0;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("renderer");
            throw null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isOpen() {
        return this.pageWidth > 0 && this.pageHeight > 0;
    }

    @Override
    public final Bitmap cropRegion(int sampleSize, Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // First and last page touched by the rect, in stacked coordinates. With pageHeight 1000
        // and rect top 1500, bottom 2500: top = floor(1.5) = 1 and bottom = ceil(2.5) - 1 = 2.
        int top = (int) Math.floor((double) rect.top / this.pageHeight);
        int bottom = (int) Math.ceil((double) rect.bottom / this.pageHeight) - 1;
        // Output is downsampled; a 400×600 rect at sampleSize 2 gives a 200×300 bitmap, and
        // integer division drops any remainder.
        Bitmap create = Bitmap.createBitmap(rect.width() / sampleSize, rect.height() / sampleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(create);
        canvas.drawColor(this.background);
        canvas.drawBitmap(create, 0.0f, 0.0f, (Paint) null);
        if (top <= bottom) {
            int offset = 0;
            int page = top;
            while (true) {
                int nextOffset = offset + 1;
                PdfRenderer pdfRenderer = this.renderer;
                if (pdfRenderer != null) {
                    // Rendering locks on the renderer because PdfRenderer allows only one open
                    // page at a time, and this method can run for several regions at once.
                    synchronized (pdfRenderer) {
                        PdfRenderer pdfRenderer2 = this.renderer;
                        if (pdfRenderer2 != null) {
                            PdfRenderer.Page openPage = pdfRenderer2.openPage(page);
                            Matrix matrix = new Matrix();
                            float f = this.zoom;
                            matrix.setScale(f / sampleSize, f / sampleSize);
                            // Shifts each page up by how far the rect starts into the first page,
                            // then down one page height per step. For the example above at
                            // sampleSize 1, page 1 lands at -500 and page 2 at +500. The
                            // subtracted terms use integer division.
                            matrix.postTranslate((-rect.left) / sampleSize, ((this.pageHeight / (float) sampleSize) * offset) + (-((rect.top - (this.pageHeight * top)) / sampleSize)));
                            openPage.render(create, (Rect) null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            openPage.close();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("renderer");
                            throw null;
                        }
                    }
                    // Stops after the last overlapping page; top > bottom skips the loop and
                    // returns the blank background.
                    if (page == bottom) {
                        break;
                    }
                    page++;
                    offset = nextOffset;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(create, "bitmap");
        return create;
    }

    @Override
    public final Point readImageSize(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Opens the stored file; the uri is only null-checked and never read.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            Intrinsics.checkNotNullExpressionValue(open, "open(file, ParcelFileDescriptor.MODE_READ_ONLY)");
            this.descriptor = open;
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor != null) {
                PdfRenderer pdfRenderer;
                try {
                    pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                } catch (IOException e) {
                    // Closes the descriptor if the renderer cannot be built, so a bad file does
                    // not leave it open.
                    parcelFileDescriptor.close();
                    throw e;
                }
                this.renderer = pdfRenderer;
                PdfRenderer.Page openPage = pdfRenderer.openPage(0);
                // Truncates to int, so 612.5 after zoom becomes 612.
                this.pageWidth = (int) (openPage.getWidth() * this.zoom);
                this.pageHeight = (int) (openPage.getHeight() * this.zoom);
                PdfRenderer pdfRenderer2 = this.renderer;
                if (pdfRenderer2 != null) {
                    // Base-layer tiles are turned off for documents over 15 pages; a single-page
                    // document instead gets minimum scale type 1.
                    if (pdfRenderer2.getPageCount() > 15) {
                        this.view.setHasBaseLayerTiles(false);
                    } else {
                        PdfRenderer pdfRenderer3 = this.renderer;
                        if (pdfRenderer3 != null) {
                            if (pdfRenderer3.getPageCount() == 1) {
                                this.view.setMinimumScaleType(1);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("renderer");
                            throw null;
                        }
                    }
                    openPage.close();
                    int width = this.pageWidth;
                    int height = this.pageHeight;
                    PdfRenderer pdfRenderer4 = this.renderer;
                    if (pdfRenderer4 != null) {
                        // The reported height is the page count times page 0's height: 10 pages of
                        // 1000 give 1000×10000 at width 1000.
                        return new Point(width, pdfRenderer4.getPageCount() * height);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("descriptor");
            throw null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception that the interface methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java does not check the unchecked cast to T, so the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }
}
