/*
 * Callbacks for page number, scroll position and layout setup of a PDF view.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewCallbacks {
    void setPageNum(int pageNum);

    void setScroll(float scroll);

    void setupLayout(PDFView view);
}
