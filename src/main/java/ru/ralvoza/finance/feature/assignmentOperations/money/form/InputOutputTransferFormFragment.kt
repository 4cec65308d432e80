/*
 * Picks one of three requisite layouts by the assignment type in its arguments and maps each of
 * that layout's fields to the template key it fills. The fields map works both ways. inputData
 * reads it into TransferInputData for createBankOutput, while showBankInfo and fillTransferData
 * write server data back into the fields by the same keys. Templates come in through showTemplates
 * and are chosen, deleted or renamed in a bottom sheet through this fragment's three callbacks.
 * When the presenter reports the created order, showAssignment moves on to the confirmation
 * screen.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.form

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.FragmentTransferCurrencyTemplateBinding
import ru.ralvoza.finance.databinding.FragmentTransferRubCompanyTemplateBinding
import ru.ralvoza.finance.databinding.FragmentTransferRubIndividualTemplateBinding
import ru.ralvoza.finance.databinding.ViewInputTextWithIconBtnItemBinding
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.templates.TemplateItemsBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.network.model.BankRequisitesResponse
import ru.ralvoza.finance.network.model.DocumentTemplateResponse
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest
import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest
import ru.ralvoza.finance.widgets.ToolbarTwoIconView
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.InputOutputTransferFormView
import unnamed.KeyboardHelper
import unnamed.TransferInputData

/**
 * The bank withdrawal form (opened by the withdrawal main screen for a bank way out): the receiver's requisites of
 * the assignment type (a rouble company or individual account, or a currency account), filled by hand, from a saved
 * template or, for roubles, the bank's own by its BIK. Its button makes the unsigned order, which opens the
 * confirmation screen.
 */
class InputOutputTransferFormFragment : AtonBaseFragment(), InputOutputTransferFormView,
    TemplateItemsBottomSheetFragment.TemplateSelectedViewCallback,
    TemplateItemsBottomSheetFragment.TemplateDeletedViewCallback,
    TemplateItemsBottomSheetFragment.TemplateUpdateItemViewCallback {

    /**
     * Moxy assigns this field through the fragment's presenter binder before the fragment's view
     * code uses it.
     */
    @InjectPresenter
    lateinit var presenter: InputOutputTransferFormPresenter

    /**
     * The lazy arguments are read on first use, and requireArguments throws if the fragment was
     * built without a bundle, so build it through createWithSource. A missing type becomes an
     * empty string and so gets the currency layout.
     */
    private val actionMoneyType: String by lazy { requireArguments().getString(ARG_ACTION_MONEY_TYPE).orEmpty() }
    private val assignmentType: String by lazy { requireArguments().getString(ARG_ASSIGNMENT_TYPE).orEmpty() }
    /**
     * This may be null when the bundle has no request, and it goes to the presenter unchanged.
     */
    private val request: OutputDocumentCreateBankRequest? by lazy { requireArguments().getParcelable(ARG_REQUEST) }
    /**
     * This is null when the key is absent. createWithSource writes the key only for a non-null
     * flag, so reading it through containsKey keeps the three states; getBoolean alone would turn
     * null into false.
     */
    private val supportDeeplink: Boolean? by lazy {
        requireArguments().takeIf { it.containsKey(ARG_SUPPORT_DEEPLINK) }?.getBoolean(ARG_SUPPORT_DEEPLINK)
    }
    private val source: String by lazy { requireArguments().getString(ARG_SOURCE).orEmpty() }

    /** The form's fields by the template key each one fills (the keys the presenter saves templates under). */
    private var fields: Map<String, ViewInputTextWithIconBtnItemBinding> = emptyMap()
    /**
     * These are set from whichever layout binding onViewCreated chose, so the rest of the class
     * does not depend on the layout.
     */
    private var toolbar: ToolbarTwoIconView? = null
    private var progressView: View? = null
    private var templatesContainer: View? = null
    private var selectedTemplateView: android.widget.TextView? = null
    /**
     * This holds the last list from showTemplates, minus any template deleted here since then;
     * chooseTemplate opens the sheet only when the list is not empty.
     */
    private var templates: List<DocumentTemplateResponse> = emptyList()
    /**
     * The id of the template picked last, null until one is picked; the retry for request code 2
     * reloads it.
     */
    private var selectedTemplateId: String? = null

    private var snackbar: Snackbar? = null
    private var alertDialog: AlertDialog? = null

    /**
     * The layout chosen here must be the one onViewCreated binds for the same type: any type other
     * than the two rouble ones gets the currency layout in both places.
     */
    override fun getLayoutId(): Int = when (assignmentType) {
        "ASSIGNMENT_OUTPUT_RUB_COMPANY" -> R.layout.fragment_transfer_rub_company_template
        "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL" -> R.layout.fragment_transfer_rub_individual_template
        else -> R.layout.fragment_transfer_currency_template
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every branch assigns the button, which Kotlin's definite assignment needs for the click
        // listener set after the when.
        val button: View
        // Only the rouble company form has the tax number and the address among the rouble fields.
        // The currency form has SWIFT fields and no bankIdentifier, so the BIK lookup below is
        // never attached to it.
        when (assignmentType) {
            "ASSIGNMENT_OUTPUT_RUB_COMPANY" -> FragmentTransferRubCompanyTemplateBinding.bind(view).run {
                fields = mapOf(
                    "bankIdentifier" to assignmentTypeRecipientBikBank, "bankName" to assignmentTypeRecipientNameBank,
                    "bankCity" to assignmentTypePlaceBank, "bankCorrespondentAccount" to assignmentTypeCorrespondBankAccount,
                    "userSettlementAccount" to assignmentTypeRecipientRatedBankAccount, "userName" to assignmentTypeRecipient,
                    "userPersonalAccount" to assignmentTypePersonalAccount, "userTaxAccount" to assignmentTypeRecipientInn,
                    "userAddress" to assignmentTypeRecipientAddress, "userCardNumber" to assignmentTypeBankingCardNumber,
                    "purposeOfPayment" to assignmentTypePayment
                )
                toolbar = inputOutputTransferFormToolbar
                progressView = inputOutputTransferFormProgressbar
                templatesContainer = selectTemplatesContainer
                selectedTemplateView = tvSelectedTemplate
                button = inputOutputTransferFormContainerButtonContainer
            }
            "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL" -> FragmentTransferRubIndividualTemplateBinding.bind(view).run {
                fields = mapOf(
                    "bankIdentifier" to assignmentTypeRecipientBikBank, "bankName" to assignmentTypeRecipientNameBank,
                    "bankCity" to assignmentTypePlaceBank, "bankCorrespondentAccount" to assignmentTypeCorrespondBankAccount,
                    "userSettlementAccount" to assignmentTypeRecipientRatedBankAccount, "userName" to assignmentTypeRecipient,
                    "userPersonalAccount" to assignmentTypePersonalAccount, "userCardNumber" to assignmentTypeBankingCardNumber,
                    "purposeOfPayment" to assignmentTypePayment
                )
                toolbar = inputOutputTransferFormToolbar
                progressView = inputOutputTransferFormProgressbar
                templatesContainer = selectTemplatesContainer
                selectedTemplateView = tvSelectedTemplate
                button = inputOutputTransferFormContainerButtonContainer
            }
            else -> FragmentTransferCurrencyTemplateBinding.bind(view).run {
                fields = mapOf(
                    "userName" to assignmentTypeRecipient, "userAddress" to assignmentTypeRecipientAddress,
                    "userSettlementAccount" to assignmentTypeRecipientRatedBankAccount, "bankName" to assignmentTypeRecipientNameBank,
                    "bankSwiftNumber" to assignmentTypeRecipientBankSwift, "correspondentBankName" to assignmentTypeCorrespondBank,
                    "bankCorrespondentAccount" to assignmentTypeCorrespondBankAccountNotRur,
                    "correspondentBankSwiftNumber" to assignmentTypeCorrespondBankSwift,
                    "userPersonalAccount" to assignmentTypePersonalAccount, "userCardNumber" to assignmentTypeBankingCardNumber,
                    "purposeOfPayment" to assignmentTypePayment
                )
                toolbar = inputOutputTransferFormToolbar
                progressView = inputOutputTransferFormProgressbar
                templatesContainer = selectTemplatesContainer
                selectedTemplateView = tvSelectedTemplate
                button = inputOutputTransferFormContainerButtonContainer
            }
        }
        // Each field is labelled with the requisite it takes.
        fields.forEach { (key, field) -> FIELD_LABELS[key]?.let { field.inputTextItemInputLayout.hint = getString(it) } }
        // The back arrow goes through the activity's back handling rather than closing this
        // fragment directly.
        toolbar?.setOnLeftClickListener { activity?.onBackPressed() }
        // A rouble bank is looked up as soon as its nine-digit BIK is entered.
        fields["bankIdentifier"]?.inputTextItem?.doAfterTextChanged { text ->
            if (text?.length == 9) presenter.loadBankInfo(text.toString())
        }
        // The template picker stays hidden until showTemplates reports the saved templates of this
        // assignment type.
        templatesContainer?.visibility = View.GONE
        templatesContainer?.setOnClickListener { chooseTemplate() }
        button.setOnClickListener { submit() }
        // Loading starts on every view creation, and the result comes back through showTemplates
        // or showError with request code 1.
        presenter.loadTemplates(assignmentType)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the screen stops, so it does not stay open over the next screen.
        KeyboardHelper.hideKeyboard(this)
    }

    /**
     * Dismisses and clears the snackbar and dialog, so they do not outlive the view and the next
     * error builds new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
        alertDialog?.dismiss()
        alertDialog = null
    }

    /** The entered requisites; an empty field counts as not given. */
    private fun inputData(): TransferInputData {
        // Trimmed text, with blank text read as null: a field of three spaces gives null, and a
        // key this layout lacks, such as bankSwiftNumber on a rouble form, gives null too.
        fun value(key: String) = fields[key]?.inputTextItem?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        // Every key of every layout is passed, so a requisite this form lacks reaches the
        // presenter as null.
        return TransferInputData(
            bik = value("bankIdentifier"), bankName = value("bankName"), bankCity = value("bankCity"),
            bankCorrespondentAccount = value("bankCorrespondentAccount"), userSettlementAccount = value("userSettlementAccount"),
            userName = value("userName"), userPersonalAccount = value("userPersonalAccount"), userTaxAccount = value("userTaxAccount"),
            userAddress = value("userAddress"), userCardNumber = value("userCardNumber"), purposeOfPayment = value("purposeOfPayment"),
            bankSwiftNumber = value("bankSwiftNumber"), correspondentBankName = value("correspondentBankName"),
            correspondentBankSwiftNumber = value("correspondentBankSwiftNumber")
        )
    }

    /** Makes the order of the entered requisites (the broker checks them: its message comes back as an error). */
    private fun submit() {
        // Errors from the last attempt are cleared before the new request, so they do not stay on
        // fields the new answer may accept.
        clearErrors()
        KeyboardHelper.hideKeyboard(this)
        // The withdrawal request from the arguments is passed as it is, with the entered
        // requisites.
        presenter.createBankOutput(assignmentType, inputData(), request)
    }

    /** The saved templates' sheet: a template is chosen, deleted or renamed there. */
    private fun chooseTemplate() {
        // With no templates the tap does nothing, because the sheet has nothing to list.
        if (templates.isEmpty()) return
        // This fragment is passed as the select, delete and rename callbacks, so the sheet's
        // actions come back to the three overrides below.
        TemplateItemsBottomSheetFragment.newInstance(selectedTemplateId, templates, this, this, this, childFragmentManager)
            .show(childFragmentManager, TemplateItemsBottomSheetFragment.TAG)
    }

    override fun onTemplateSelected(templateContainer: DocumentTemplateResponse) {
        // The id is stored before loading, so a failed load can be retried with it through request
        // code 2.
        selectedTemplateId = templateContainer.id
        selectedTemplateView?.text = templateContainer.name
        presenter.loadTransferInfo(templateContainer.id, assignmentType)
    }

    override fun onTemplateDeleted(templateContainer: DocumentTemplateResponse) {
        // The local list loses the template at once, without waiting for the server. When the last
        // one goes, the picker hides, and chooseTemplate would ignore it anyway.
        templates = templates - templateContainer
        if (templates.isEmpty()) templatesContainer?.visibility = View.GONE
        presenter.deleteTemplate(templateContainer.id, assignmentType)
    }

    override fun onTemplateUpdated(templateContainer: DocumentTemplateResponse) {
        // Only the new name and the id go to the presenter; the template's stored fields are not
        // sent.
        presenter.updateTemplate(templateContainer.name, templateContainer.id, assignmentType)
    }

    override fun clearErrors() {
        // Clears the error on every field of this layout and the snackbar, which the presenter can
        // also trigger.
        fields.values.forEach { it.inputTextItemInputLayout.error = null }
        snackbar?.dismiss()
        snackbar = null
    }

    override fun showProgress() {
        progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    override fun showAuthError(message: String) {
        alertDialog = ErrorDisplayHelper.showErrorDialog(activity, alertDialog, message)
    }

    /** The retry repeats the request that failed: the template list, the chosen template's data, or the order. */
    override fun showError(message: String, requestCode: Int) {
        // Code 1 reloads the server's templates and code 2 the chosen template's data. Any other
        // code runs submit again, which reads the fields anew, so the retry sends what the fields
        // hold now, not what failed.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            when (requestCode) {
                1 -> presenter.loadServerTemplates(assignmentType)
                2 -> presenter.loadTransferInfo(selectedTemplateId, assignmentType)
                else -> submit()
            }
        }
    }

    /**
     * Only the parts the bank lookup returned overwrite a field, and a key with no field in this
     * layout is skipped.
     */
    override fun showBankInfo(bankInfo: BankRequisitesResponse) {
        bankInfo.name?.let { fields["bankName"]?.inputTextItem?.setText(it) }
        bankInfo.city?.let { fields["bankCity"]?.inputTextItem?.setText(it) }
        bankInfo.corrAccount?.let { fields["bankCorrespondentAccount"]?.inputTextItem?.setText(it) }
    }

    override fun fillTransferData(template: DocumentTemplateSaveRequest) {
        // Template keys with no field in this form are skipped, and fields the template does not
        // name keep their text.
        template.data?.forEach { (key, value) -> fields[key]?.inputTextItem?.setText(value) }
    }

    /**
     * The picker is shown whatever the list's size; with an empty list, chooseTemplate ignores the
     * tap.
     */
    override fun showTemplates(templates: List<DocumentTemplateResponse>) {
        this.templates = templates
        templatesContainer?.visibility = View.VISIBLE
    }

    override fun showTemplateFallback(assignmentType: String, inputData: TransferInputData) {
        // Sends the order with the data given by the presenter and this screen's withdrawal
        // request.
        presenter.createBankOutput(assignmentType, inputData, request)
    }

    /**
     * Passes on the money type, the deeplink flag (null when absent) and the source read from this
     * fragment's arguments.
     */
    override fun showAssignment(assignmentId: Long, assignmentText: String) {
        FragmentNavigator.replaceFragment(
            this,
            ConfirmMoneyDocumentFragment.createWithSource(actionMoneyType, assignmentId, assignmentText, supportDeeplink, source)
        )
    }

    companion object {
        /**
         * These keys tie createWithSource's bundle to the lazy readers above; renaming one side
         * alone leaves the matching value unread.
         */
        private const val ARG_ACTION_MONEY_TYPE = "ACTION_MONEY_TYPE"
        private const val ARG_ASSIGNMENT_TYPE = "ASSIGNMENT_TYPE"
        private const val ARG_REQUEST = "OUTPUT_DOCUMENT_REQUEST"
        private const val ARG_CURRENCY = "CURRENCY"
        private const val ARG_SUPPORT_DEEPLINK = "SUPPORT_DEEPLINK"
        private const val ARG_SOURCE = "SOURCE"

        /** The label of each field, by the template key it fills. */
        private val FIELD_LABELS = mapOf(
            "bankIdentifier" to R.string.transfer_form_bik, "bankName" to R.string.transfer_form_bank_name,
            "bankCity" to R.string.transfer_form_bank_city, "bankCorrespondentAccount" to R.string.transfer_form_correspondent_account,
            "userSettlementAccount" to R.string.transfer_form_settlement_account, "userName" to R.string.transfer_form_recipient,
            "userPersonalAccount" to R.string.transfer_form_personal_account, "userTaxAccount" to R.string.inn,
            "userAddress" to R.string.transfer_form_address, "userCardNumber" to R.string.transfer_form_card_number,
            "purposeOfPayment" to R.string.transfer_form_purpose, "bankSwiftNumber" to R.string.transfer_form_bank_swift,
            "correspondentBankName" to R.string.transfer_form_correspondent_bank,
            "correspondentBankSwiftNumber" to R.string.transfer_form_correspondent_swift
        )

        /**
         * The form of [assignmentType] for the withdrawal [request] (its account, currency and amount) in [currency];
         * [actionMoneyType] and [supportDeeplink] pass on to the confirmation screen, [source] to analytics.
         */
        fun createWithSource(
            actionMoneyType: String,
            assignmentType: String,
            request: OutputDocumentCreateBankRequest,
            currency: String,
            supportDeeplink: Boolean?,
            source: String
        ): InputOutputTransferFormFragment = InputOutputTransferFormFragment().apply {
            // The deeplink flag is added only when it is non-null, so its absence from the bundle
            // is how null is carried to supportDeeplink.
            arguments = bundleOf(
                ARG_ACTION_MONEY_TYPE to actionMoneyType,
                ARG_ASSIGNMENT_TYPE to assignmentType,
                ARG_REQUEST to request,
                ARG_CURRENCY to currency,
                ARG_SOURCE to source
            ).apply { supportDeeplink?.let { putBoolean(ARG_SUPPORT_DEEPLINK, it) } }
        }
    }
}
