package ru.ralvoza.finance.feature.acceptDocument

import androidx.annotation.StringRes
import java.io.File
import moxy.MvpView
import ru.ralvoza.finance.network.model.SmsDocumentData

/**
 * The document screen (accept a document or rules): shows the document's text, PDF or file and
 * the assignment it belongs to, its progress and errors.
 */
interface ConfirmDocumentView : MvpView {
    fun showErrorAndExit(message: String)
    fun showPdf(pdfFile: File)
    fun setSmsDocumentData(data: SmsDocumentData)
    fun setDocumentText(documentText: String?)
    fun showPdfFile(file: File, fileName: String?)
    fun showDialog(message: String, goBack: Boolean)
    fun showAlert(message: String)
    fun dismissSnackbar()
    fun showSnackbar(message: String)
    fun showAssignment(assignmentId: Long, applicationText: String)
    fun showRetryDialog(@StringRes messageId: Int)
    fun hideProgress()
    fun setProgressVisible(visible: Boolean)
}
