package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.BankRequisitesResponse
import ru.ralvoza.finance.network.model.DocumentTemplateResponse
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest

/** The bank withdrawal form (InputOutputTransferFormFragment): the receiver's requisites, the saved templates, the order made. */
interface InputOutputTransferFormView : MvpView {
    fun clearErrors()
    fun showProgress()
    fun hideProgress()

    fun showAuthError(message: String)

    /** [requestCode]: which request failed (1 the template list, 2 a template's data, 3 the order). */
    fun showError(message: String, requestCode: Int)

    /** The bank found by the entered BIK: its name, city and correspondent account fill the form. */
    fun showBankInfo(bankInfo: BankRequisitesResponse)

    /** The chosen template's requisites fill the form. */
    fun fillTransferData(template: DocumentTemplateSaveRequest)

    fun showTemplates(templates: List<DocumentTemplateResponse>)

    /** The template was saved (or could not be): the order is made from the entered requisites. */
    fun showTemplateFallback(assignmentType: String, inputData: TransferInputData)

    /** The unsigned order made: its id and text go to the confirmation screen. */
    fun showAssignment(assignmentId: Long, assignmentText: String)
}
