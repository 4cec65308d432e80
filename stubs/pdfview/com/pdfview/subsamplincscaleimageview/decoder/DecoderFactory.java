/*
 * Stand-in for the PDF view library (com.pdfview, its bundled copy of subsampling-scale-image-view), which
 * no registry here serves. Written from this app's callers only: the factory a view asks for its region
 * decoder (the app's PdfRenderingProvider makes a PdfDocumentDecoder for the view's file).
 */
package com.pdfview.subsamplincscaleimageview.decoder;

public interface DecoderFactory<T> {
    T make();
}
