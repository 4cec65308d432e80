/*
 * onLayout stores the print attributes the framework chose and reports a document whose page count
 * is not given. onWrite needs those attributes to size the PDF pages, draws the text and writes
 * the PDF to the destination, so a write before any layout fails.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import java.io.FileOutputStream
import java.io.IOException

/**
 * Prints the requisites [text] ("title: value" lines) as a plain text document: the lines are laid
 * out top to bottom over as many pages as they need.
 */
class RequisitesPrintAdapter(private val context: Context?, private val text: String) : PrintDocumentAdapter() {

    /**
     * Set by onLayout and read by onWrite; null until the first layout.
     */
    private var attributes: PrintAttributes? = null

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        attributes = newAttributes
        val info = PrintDocumentInfo.Builder("requisites.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // The first layout has no old attributes, so it always reports a change; later layouts
        // report one only when the attributes differ by equals.
        callback.onLayoutFinished(info, newAttributes != oldAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        val ctx = context
        val attrs = attributes
        if (ctx == null || attrs == null) {
            callback.onWriteFailed(null)
            return
        }
        val document = PrintedPdfDocument(ctx, attrs)
        val paint = Paint().apply { textSize = TEXT_SIZE }
        var pageNumber = 0
        var page: PdfDocument.Page? = null
        var y = 0f
        // Splitting even an empty text yields one empty line, so at least one page is made and
        // page is non-null at the draw below.
        for (line in text.split('\n')) {
            val current = page
            if (current == null || y + LINE_HEIGHT > current.info.pageHeight - MARGIN) {
                current?.let { document.finishPage(it) }
                page = document.startPage(pageNumber++)
                y = MARGIN
            }
            y += LINE_HEIGHT
            page!!.canvas.drawText(line, MARGIN, y, paint)
        }
        page?.let { document.finishPage(it) }
        try {
            FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
            // Reports all pages, whatever range was asked for.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: IOException) {
            callback.onWriteFailed(e.message)
        } finally {
            document.close()
        }
    }

    private companion object {
        /**
         * In PDF points, 72 to the inch, so half an inch; it is both the left inset and the top
         * and bottom limit.
         */
        const val MARGIN = 36f
        const val TEXT_SIZE = 12f
        const val LINE_HEIGHT = 18f
    }
}
