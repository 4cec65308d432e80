/*
 * Stand-in for the PDF view library (com.pdfview), which no registry here serves. Written from this app's
 * callers only (PdfView, FormElementFactory, PdfRenderingProvider, PdfDocumentDecoder): the file shown (M0),
 * the render zoom its decoder uses (N0) and the library's static marker O0. The app opens the file itself:
 * setRegionDecoderFactory(new PdfRenderingProvider(view)) then setImage(ImageSource.uri(file.path)).
 */
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;

import java.io.File;

public final class PDFView extends SubsamplingScaleImageView {
    public static int O0;

    /** The PDF file shown; the decoder factory reads it when the image is set. */
    public File M0;

    /** Zoom of the rendered pages against the PDF's page size (in points). */
    public float N0 = 2.0f;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
    }
}
