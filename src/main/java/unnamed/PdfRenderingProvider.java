/*
 * Factory that builds a PDF decoder for the view from the view's current file and its N0 field.
 */
package unnamed;

import com.pdfview.PDFView;
import com.pdfview.subsamplincscaleimageview.decoder.DecoderFactory;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PdfRenderingProvider implements DecoderFactory {
    public final PDFView pdfView;

    public PdfRenderingProvider(PDFView pDFView) {
        this.pdfView = pDFView;
    }

    @Override
    public final Object make() {
        int i = PDFView.O0;
        Intrinsics.checkNotNullParameter(pdfView, "this$0");
        File file = pdfView.M0;
        // The file must be set on the view before make is called, or this check throws.
        Intrinsics.checkNotNull(file);
        return new PdfDocumentDecoder(
              pdfView,
              file,
              pdfView.N0);
    }
}
