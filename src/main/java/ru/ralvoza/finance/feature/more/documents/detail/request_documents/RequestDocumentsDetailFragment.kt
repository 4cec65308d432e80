/*
 * Runs the screen where the user orders a brokerage document: a statement for "STOCK", "REESTR" or
 * "FORTS", a contract ("AGREEMENT") or a yearly "IIS" statement. The document type comes from the
 * arguments and is read in onCreate; onViewCreated then picks the visible form, seeds the date
 * range and wires the click handlers before asking the presenter to load. The presenter reports
 * back through the RequestDocumentsView callbacks, which fill the email and account and reveal the
 * content or empty view. submitRequest sends the request only when isEmailFilled passes. After
 * onRequestSent, a success dialog leads back, and onBackPressed finishes with a result.
 */
package ru.ralvoza.finance.feature.more.documents.detail.request_documents

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.network.model.Account
import ru.ralvoza.finance.view.dialogs.services.AccountsUserTypesBottomSheetFragment

import unnamed.AccountAnalytics
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import unnamed.TextIntents
import unnamed.ViewAnimations
import unnamed.PresenterProvider
import unnamed.RequestDocumentsView
import com.google.android.material.snackbar.Snackbar

/**
 * Every callback compares documentType against the literal type strings, so a new type needs
 * branches in onViewCreated, setupFields, isEmailFilled and submitRequest.
 */
class RequestDocumentsDetailFragment : AtonBaseFragment(), RequestDocumentsView, BackButtonHandler {

    /**
     * Filled by App.getComponent(context).inject(this) in onAttach, so it must be set before
     * anything touches presenter.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<RequestDocumentsDetailPresenter>

    /**
     * Moxy creates the presenter lazily on first access and hands it the document type from the
     * arguments, using an empty string when the argument is missing.
     */
    private val presenter by moxyPresenter { presenterProvider.get().also { it.setDocumentType(arguments?.getString(ARG_DOCUMENT_TYPE) ?: "") } }


    /**
     * Kept so hideSnackbar and the next showSnackbar call can work with the snackbar currently
     * shown.
     */
    private var snackbar: Snackbar? = null
    /**
     * The previous dialog is passed to ErrorDisplayHelper on each showError and replaced with the
     * one it returns.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Set in onCreate from the arguments and stays null without them; when it is null or not one
     * of the five known strings, no form branch, validation or submission applies.
     */
    private var documentType: String? = null

    /**
     * The stock-market and contract containers come from one layout and hold child views with the
     * same ids, so each child field below is looked up inside its own container.
     */
    private lateinit var statementStockMarketContainer: ViewGroup
    private lateinit var requestStockMarketAccountTypeContainer: ViewGroup
    private lateinit var requestStockMarketAccountTypeTitle: TextView
    private lateinit var requestStockMarketAccountTypeValue: TextView
    private lateinit var iconRightStockMarketAccountTypeValue: ImageView
    private lateinit var requestStockMarketFileTypeContainer: ViewGroup
    private lateinit var requestStockMarketFileTypeTitle: TextView
    private lateinit var requestStockMarketFileTypeValue: TextView
    private lateinit var iconRightStockMarketFileType: ImageView
    private lateinit var emailStockMarketInputContainer: ViewGroup
    private lateinit var emailStockMarketInputTextInputLayout: TextInputLayout
    private lateinit var emailStockMarketInputEditText: EditText
    private lateinit var inputViewCalendarFrom: ViewGroup
    private lateinit var calendarDateFrom: EditText
    private lateinit var calendarDateFromIconContainer: FrameLayout
    private lateinit var calendarDateFromIcon: ImageView
    private lateinit var inputViewCalendarTo: ViewGroup
    private lateinit var calendarDateTo: EditText
    private lateinit var calendarDateToIconContainer: FrameLayout
    private lateinit var calendarDateToIcon: ImageView
    private lateinit var calendarDateFromLayout: TextInputLayout
    private lateinit var calendarDateToLayout: TextInputLayout
    private lateinit var emailContractInputContainer: ViewGroup
    private lateinit var emailContractInputTextInputLayout: TextInputLayout
    private lateinit var emailContractInputEditText: EditText
    private lateinit var requestContractAccountTypeTitle: TextView
    private lateinit var requestContractAccountTypeValue: TextView
    private lateinit var iconRightContractAccountType: ImageView
    private lateinit var statementContractContainer: ViewGroup
    private lateinit var requestContractAccountTypeContainer: ViewGroup
    private lateinit var statementContractButtonContainer: FrameLayout
    private lateinit var emptyView: EmptyDataStubView
    private lateinit var contentView: View
    private lateinit var progressAnimator: ProgressAnimator
    /**
     * The account the request is sent for: it is set by the bottom sheet result, by a
     * single-account load or by onEmailAccountSelected, and isEmailFilled requires it to be
     * non-null.
     */
    private var selectedAccount: Account? = null
    /**
     * Null until onAccountsLoaded runs, and the account-type clicks do nothing until then.
     */
    private var accountList: List<Account>? = null
    private val layoutId = R.layout.rebranding_fragment_more_documents_new_statement
    /**
     * Both calendars start at the current moment and get reset to the default range in
     * onViewCreated, then changed by the pickers; each read reflects every earlier change.
     */
    private val calendarFrom: Calendar = Calendar.getInstance()
    private val calendarTo: Calendar = Calendar.getInstance()
    private var fromDatePicker: DatePickerDialog? = null
    private var toDatePicker: DatePickerDialog? = null
    /**
     * Epoch milliseconds sent to the presenter as the range bounds; they stay null for "AGREEMENT"
     * and for unknown types, because only the statement and "IIS" branches set them.
     */
    private var dateFromMillis: Long? = null
    private var dateToMillis: Long? = null
    /**
     * Empty until the presenter calls onPhoneLoaded; showSuccessDialog passes it to the support
     * dialog and the call intent.
     */
    private var phone = ""

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the presenter delegate is read, because the delegate calls
        // presenterProvider.get().
        App.getComponent(context).inject(this)
    }

    /**
     * Steps must run in this order: bindViews needs the layout, and it calls setupFields, which
     * reads documentType; the listeners and dates below need bound views; loadDocuments comes last
     * so the presenter's callbacks find the fields ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress))
        val toolbarView = view.findViewById<ToolbarTwoIconView2>(R.id.statementContractToolbar)!!
        toolbarView.setOnLeftClickListener { activity?.onBackPressed() }
        val typeTextId: Int?
        bindViews(view)
        // Picks the toolbar title and the form to show: "AGREEMENT" shows the contract container
        // and the four other types share the stock-market one. For an unknown type this method
        // leaves the title unset and shows neither container.
        when(documentType){
            "STOCK" -> {
                typeTextId = R.string.documentTypeTitleStockPortfolioStatement
                statementStockMarketContainer.visibility = View.VISIBLE
            }
            "REESTR" -> {
                typeTextId = R.string.documentTypeTitleReestrPortfolioStatement
                statementStockMarketContainer.visibility = View.VISIBLE
            }
            "FORTS" -> {
                typeTextId = R.string.documentTypeTitleFortsPortfolioStatement
                statementStockMarketContainer.visibility = View.VISIBLE
            }
            "AGREEMENT" -> {
                typeTextId = R.string.documentTypeTitleContractPortfolioStatement
                statementContractContainer.visibility = View.VISIBLE
            }
            "IIS" -> {
                typeTextId = R.string.documentTypeTitleIisStatement
                statementStockMarketContainer.visibility = View.VISIBLE
            }
            else -> {
                typeTextId = null
            }
        }
        typeTextId?.let { toolbarView.setTitle(getString(it)) }

        // The email fields are made non-focusable in setupFields, so tapping them or their
        // containers only opens a message dialog and the text cannot be typed.
        emailContractInputContainer.setOnClickListener {
            this.onContractEmailContainerClick(
                it
            )
        }
        emailStockMarketInputContainer.setOnClickListener {
            this.onStockEmailContainerClick(
                it
            )
        }
        emailContractInputEditText.setOnClickListener {
            this.onContractEmailClick(
                it
            )
        }
        emailStockMarketInputEditText.setOnClickListener {
            this.onStockEmailClick(
                it
            )
        }
        // Set for every type, while the contract account row below gets its listener only for
        // "AGREEMENT".
        requestStockMarketAccountTypeContainer.setOnClickListener {
            this.onStockAccountTypeClick(
                it
            )
        }

        if (documentType == "AGREEMENT")
            requestContractAccountTypeContainer.setOnClickListener { this.onContractAccountTypeClick(it) }

        // Default range is the whole previous year: if the current year is Y, the start moves to 1
        // January of Y-1 and the end to 31 December of Y-1. The fields show the formatted dates
        // and the millis mirror the calendars.
        if (documentType == "STOCK" || documentType == "FORTS" || documentType == "REESTR"){
            calendarFrom.add(Calendar.YEAR, -1)
            calendarFrom.set(Calendar.DAY_OF_YEAR, 1)
            calendarDateFrom.setText(DateFormatter.formatDate(Date(calendarFrom.timeInMillis), true))
            dateFromMillis = calendarFrom.timeInMillis
            calendarTo.add(Calendar.YEAR, -1)
            calendarTo.set(Calendar.MONTH, 11)
            calendarTo.set(Calendar.DAY_OF_MONTH, 31)
            calendarDateTo.setText(DateFormatter.formatDate(Date(calendarTo.timeInMillis), true))
            dateToMillis = calendarTo.timeInMillis
            val fromDateListener =
                DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                    onFromDateSet(datePicker, year, month, day)
                }
            val toDateListener =
                DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                    onToDateSet(datePicker, year, month, day)
                }
            // The dialogs start at the default dates and are only built while a context is
            // attached; if it is missing, both stay null and the date clicks do nothing.
            context?.let{
                fromDatePicker = DatePickerDialog(it, R.style.DatePickerStyle, fromDateListener, calendarFrom[Calendar.YEAR], calendarFrom[Calendar.MONTH], calendarFrom[Calendar.DAY_OF_MONTH])
                toDatePicker = DatePickerDialog(it, R.style.DatePickerStyle, toDateListener, calendarTo[Calendar.YEAR], calendarTo[Calendar.MONTH], calendarTo[Calendar.DAY_OF_MONTH])
            }
            // Limits both pickers to two days before now, since 24 * 60 * 60 * 1000 * 2 =
            // 172,800,000 ms; onAccountsLoaded later replaces this limit with maxDataDate.
            fromDatePicker?.datePicker?.maxDate = System.currentTimeMillis() - 24L * 60L * 60L * 1000L * 2L
            toDatePicker?.datePicker?.maxDate = System.currentTimeMillis() - 24L * 60L * 60L * 1000L * 2L
            inputViewCalendarFrom.setOnClickListener { v -> this.onDateFromContainerClick(v) }
            calendarDateFrom.setOnClickListener { v -> this.onDateFromFieldClick(v) }
            calendarDateFromIconContainer.setOnClickListener { v -> this.onDateFromIconClick(v) }
            inputViewCalendarTo.setOnClickListener { v -> this.onDateToContainerClick(v) }
            calendarDateTo.setOnClickListener { v -> this.onDateToFieldClick(v) }
            calendarDateToIconContainer.setOnClickListener { v -> this.onDateToIconClick(v) }
        } else if (documentType == "IIS"){
            calendarFrom.add(Calendar.YEAR, -1)
            calendarFrom.set(Calendar.DAY_OF_YEAR, 1)
            calendarDateFrom.setText(calendarFrom[Calendar.YEAR].toString())
            dateFromMillis = calendarFrom.timeInMillis
            calendarTo.add(Calendar.YEAR, -1)
            calendarTo.set(Calendar.MONTH, 11)
            calendarTo.set(Calendar.DAY_OF_MONTH, 31)
            dateToMillis = calendarTo.timeInMillis
            inputViewCalendarFrom.setOnClickListener { v -> this.onYearPickerContainerClick(v) }
            calendarDateFrom.setOnClickListener { v -> this.onYearPickerFieldClick(v) }
            calendarDateFromIconContainer.setOnClickListener { v -> this.onYearPickerIconClick(v) }
        }

        statementContractButtonContainer.setOnClickListener { onSubmitClick(it) }
        // Starts the presenter's loading; its answers arrive through onAccountsLoaded,
        // onEmailAccountSelected, onPhoneLoaded, showEmptyState and the error callbacks.
        presenter.loadDocuments()
    }

    /**
     * Receives the account chosen in AccountsUserTypesBottomSheetFragment, which is opened with
     * this fragment and resultRequestCode as its target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == resultRequestCode) {
            // A missing intent or extra becomes Int.MIN_VALUE, which the check below drops, so
            // only a real list position reaches onAccountSelected.
            val position = data?.getIntExtra("ARG_SELECTED_POSITION", Int.MIN_VALUE) ?: Int.MIN_VALUE
            if (position >= 0) {
                onAccountSelected(position)
            }
        }
    }

    /**
     * Position indexes accountList as it was passed to the bottom sheet.
     */
    fun onAccountSelected(position: Int) {
        val account = accountList?.get(position)
        selectedAccount = account
        if (account == null) return

        if (documentType == "AGREEMENT"){
            // Shows the account as its type and cpId joined by a space, for example type "X" and
            // cpId 123 give "X 123"; %d needs cpId to be an integral number or String.format
            // throws.
            requestContractAccountTypeValue.text = String.format("%s %d", account.type, account.cpId)
            requestContractAccountTypeTitle.visibility = View.VISIBLE
        } else {
            requestStockMarketAccountTypeValue.text = String.format("%s %d", account.type, account.cpId)
            requestStockMarketAccountTypeTitle.visibility = View.VISIBLE
        }

        // Re-evaluates the submit button look now that an account is chosen.
        updateButtonBackground(isEmailFilled())
    }

    override fun showProgress() {
        progressAnimator.show()
        emptyView.visibility = View.GONE
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun onPhoneLoaded(phone: String) {
        this.phone = phone
    }

    /**
     * Marks a result pending so a later back press reports completion through onBackPressed; "IIS"
     * gets its own success text, and every other type gets the dialog with the support phone.
     */
    override fun onRequestSent(type: String?) {
        resultPending = true
        if(type == "IIS")
            showIisSuccessDialog()
        else
            showSuccessDialog()
    }

    /**
     * Fills both email fields so either form is ready, then preselects the account when there is
     * exactly one and the type is known; with several accounts the user picks one from the bottom
     * sheet.
     */
    override fun onAccountsLoaded(email: String, accountInfoList: List<Account>, maxDataDate: Long) {
        accountList = accountInfoList
        emailStockMarketInputEditText.setText(email)
        emailContractInputEditText.setText(email)
        if (accountInfoList.size == 1 && documentType != null) {
            selectedAccount = accountInfoList[0]
            if (documentType == "AGREEMENT") {
                requestContractAccountTypeValue.text = String.format("%s %d", accountInfoList[0].type, accountInfoList[0].cpId)
                requestContractAccountTypeTitle.visibility = View.VISIBLE
            } else {
                requestStockMarketAccountTypeValue.text = String.format("%s %d", accountInfoList[0].type, accountInfoList[0].cpId)
                requestStockMarketAccountTypeTitle.visibility = View.VISIBLE
            }
            updateButtonBackground(isEmailFilled())
        }

        // Replaces the two-day cap from onViewCreated with the limit from the server; the pickers
        // exist only for the three statement types, so for the others these calls do nothing.
        fromDatePicker?.datePicker?.run {
            maxDate = maxDataDate
        }

        toDatePicker?.datePicker?.maxDate = maxDataDate
        switchToContent()
    }

    /**
     * Only "AGREEMENT" and "IIS" take the account and email here; other types ignore them but
     * still switch to the content view.
     */
    override fun onEmailAccountSelected(email: String, accountInfo: Account) {
        if (documentType == null) return
        when(documentType) {
            "AGREEMENT" -> {
                selectedAccount = accountInfo
                emailContractInputEditText.setText(email)
                requestContractAccountTypeValue.text = String.format("%s %d", selectedAccount!!.type, selectedAccount!!.cpId)
                updateButtonBackground(isEmailFilled())
            }
            "IIS" -> {
                selectedAccount = accountInfo
                emailStockMarketInputEditText.setText(email)
                // For "IIS" the right arrow of the account row is hidden while the row shows the
                // given account.
                iconRightStockMarketAccountTypeValue.visibility = View.GONE
                requestStockMarketAccountTypeTitle.visibility = View.VISIBLE
                requestStockMarketAccountTypeValue.text = String.format("%s %d", selectedAccount!!.type, selectedAccount!!.cpId)
                updateButtonBackground(isEmailFilled())
            }
            else -> {
            }
        }
        switchToContent()
    }

    /**
     * Fades content out and the empty view in over 200 ms; the action button, when shown, calls
     * presenter.loadAccounts as wired in bindViews.
     */
    override fun showEmptyState(message: String, showAction: Boolean) {
        emptyView.setupEmptyText(message)
        emptyView.setActionButtonVisibility(
            if (showAction) View.VISIBLE else View.GONE
        )
        ViewAnimations.fadeOut(contentView, 8, 200L)
        ViewAnimations.fadeIn(emptyView, 200L, 200L)
    }

    /**
     * The reverse of showEmptyState, run after data arrives.
     */
    fun switchToContent() {
        ViewAnimations.fadeOut(emptyView, 8, 200L)
        ViewAnimations.fadeIn(contentView, 200L, 200L)
    }

    override fun showError(errorText: String) {
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, errorText)
    }

    override fun showSnackbar(
        errorText: String,
        actionType: Int
    ) {
        // The old snackbar is passed in and the returned one kept so hideSnackbar can dismiss it.
        snackbar = ErrorDisplayHelper.showSnackbar(
            view,
            snackbar,
            errorText
        ) {
            // 1 retries loading the accounts, anything else resends the request
            if (actionType == 1) presenter.loadAccounts() else submitRequest()
        }
    }

    override fun hideSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so documentType is set before the form is built.
        arguments?.run {
            documentType = getString(ARG_DOCUMENT_TYPE)
        }
        AccountAnalytics.trackDocumentRequestScreen(documentType)
        ProductAnalytics.trackDocumentRequestScreen(documentType)
    }

    /**
     * Returns true when the back press is handled here: after a successful request the fragment
     * finishes with result 1 instead of a plain back step.
     */
    override fun onBackPressed(): Boolean {
        return if (resultPending) {
            FragmentNavigator.finishWithResult(this, 1)
            true
        } else {
            false
        }
    }

    /**
     * Each sub-field lookup is scoped to its container because both forms reuse the same ids;
     * searching the root view would find the first match for both. The non-null assertions make a
     * missing view fail right here.
     */
    fun bindViews(view: View) {
        statementContractContainer = view.findViewById<ViewGroup>(R.id.statement_contract_container)!!
        requestContractAccountTypeContainer = statementContractContainer.findViewById<ViewGroup>(R.id.requestAccountTypeContainer)!!
        requestContractAccountTypeTitle = requestContractAccountTypeContainer.findViewById(R.id.itemTitle)!!
        requestContractAccountTypeValue = requestContractAccountTypeContainer.findViewById(R.id.itemValue)!!
        iconRightContractAccountType = requestContractAccountTypeContainer.findViewById(R.id.iconRight)!!
        emailContractInputContainer = statementContractContainer.findViewById(R.id.emailInputContainer)!!
        emailContractInputTextInputLayout = emailContractInputContainer.findViewById(R.id.input_text_item_input_layout)!!
        emailContractInputEditText = emailContractInputContainer.findViewById(R.id.input_text_item)!!


        statementStockMarketContainer = view.findViewById<ViewGroup>(R.id.statement_stock_market_container)!!
        requestStockMarketAccountTypeContainer = statementStockMarketContainer.findViewById<ViewGroup>(R.id.requestAccountTypeContainer)!!
        requestStockMarketAccountTypeTitle = requestStockMarketAccountTypeContainer.findViewById(R.id.itemTitle)!!
        requestStockMarketAccountTypeValue = requestStockMarketAccountTypeContainer.findViewById(R.id.itemValue)!!
        iconRightStockMarketAccountTypeValue = requestStockMarketAccountTypeContainer.findViewById(R.id.iconRight)!!

        inputViewCalendarFrom = statementStockMarketContainer.findViewById<ViewGroup>(R.id.inputViewCalendarFrom)!!
        calendarDateFromLayout = inputViewCalendarFrom.findViewById(R.id.input_text_item_input_layout)!!
        calendarDateFrom = inputViewCalendarFrom.findViewById(R.id.input_text_item)!!
        // With touch focus off, a tap on the date field fires the click listener that opens a
        // picker instead of focusing the field for typing.
        calendarDateFrom.also { it.isFocusableInTouchMode = false }
        calendarDateFromIconContainer = inputViewCalendarFrom.findViewById(R.id.iconInputViewContainer)!!
        calendarDateFromIcon = inputViewCalendarFrom.findViewById(R.id.iconInputView)!!
        calendarDateFromIcon.setImageResource(R.drawable.ic_arrow_drop_down)
        calendarDateFromIconContainer.setVisibility(View.VISIBLE)

        inputViewCalendarTo = statementStockMarketContainer.findViewById<ViewGroup>(R.id.inputViewCalendarTo)!!
        calendarDateToLayout = inputViewCalendarTo.findViewById(R.id.input_text_item_input_layout)!!
        calendarDateTo = inputViewCalendarTo.findViewById(R.id.input_text_item)!!
        calendarDateTo.also { it.isFocusableInTouchMode = false }
        calendarDateToIconContainer = inputViewCalendarTo.findViewById(R.id.iconInputViewContainer)!!
        calendarDateToIcon = inputViewCalendarTo.findViewById(R.id.iconInputView)!!
        calendarDateToIcon.setImageResource(R.drawable.ic_arrow_drop_down)
        calendarDateToIconContainer.setVisibility(View.VISIBLE)

        requestStockMarketFileTypeContainer = statementStockMarketContainer.findViewById<ViewGroup>(R.id.requestFileTypeContainer)!!
        requestStockMarketFileTypeTitle = requestStockMarketFileTypeContainer.findViewById(R.id.itemTitle)!!
        requestStockMarketFileTypeValue = requestStockMarketFileTypeContainer.findViewById(R.id.itemValue)!!
        iconRightStockMarketFileType = requestStockMarketFileTypeContainer.findViewById(R.id.iconRight)!!

        emailStockMarketInputContainer = statementStockMarketContainer.findViewById(R.id.emailInputContainer)!!
        emailStockMarketInputTextInputLayout = emailStockMarketInputContainer.findViewById(R.id.input_text_item_input_layout)!!
        emailStockMarketInputEditText = emailStockMarketInputContainer.findViewById(R.id.input_text_item)!!

        emptyView = view.findViewById(R.id.emptyView)!!
        emptyView.setActionButtonCallback { presenter.loadAccounts() }
        contentView = view.findViewById(R.id.contentView)!!
        statementContractButtonContainer = view.findViewById(R.id.statementContractButtonContainer)!!
        // Needs documentType, which onCreate has already set.
        setupFields()
    }

    private fun setupFields() {
        with(requestContractAccountTypeTitle){
            text = getString(R.string.selectTypeAccount)
        }

        // For "IIS" the contract account row shows its title and hides its arrow; the other types
        // show the "not selected" hint in it.
        if(documentType == "IIS"){
            requestContractAccountTypeTitle.visibility = View.VISIBLE
            iconRightContractAccountType.visibility = View.GONE
        } else {
            with(requestContractAccountTypeValue){
                hint = getString(R.string.notSelected)
            }
        }

        with(requestStockMarketAccountTypeTitle){
            text = getString(R.string.selectTypeAccount)
        }

        with(requestStockMarketAccountTypeValue){
            hint = getString(R.string.notSelected)
        }

        requestStockMarketFileTypeTitle.apply {
            text = getString(R.string.fileType)
            visibility = View.VISIBLE
        }

        iconRightStockMarketFileType.visibility = View.GONE

        // "REESTR" statements come as XML, all other types as PDF; the file type is shown only and
        // has no picker, so its arrow is hidden.
        requestStockMarketFileTypeValue.apply {
            if(documentType == "REESTR") text = getString(R.string.xml)
            else text = getString(R.string.pdf)
        }

        with(emailContractInputTextInputLayout){
            hint = getString(R.string.requestPortfolioDocumentEmailTitle)
        }

        with(emailContractInputEditText){
            isFocusable = false
            isCursorVisible = false
        }

        with(emailStockMarketInputTextInputLayout){
            hint = getString(R.string.requestPortfolioDocumentEmailTitle)
        }

        with(emailStockMarketInputEditText){
            isFocusable = false
            isCursorVisible = false
        }

        // The three statement types get a start/end pair, while "IIS" hides the end field and file
        // type and relabels the start field as the year.
        if(documentType == "STOCK" || documentType == "FORTS" || documentType == "REESTR"){
            with(calendarDateFromLayout){
                hint = getString(R.string.statementDateStart)
            }
            inputViewCalendarTo.visibility = View.VISIBLE
        } else if(documentType == "IIS") {
            inputViewCalendarTo.visibility = View.GONE
            with(requestStockMarketFileTypeContainer){
                visibility = View.GONE
            }
            with(calendarDateFromLayout){
                hint = getString(R.string.requestingForTheYear)
            }
        }

        with(calendarDateToLayout){
            hint = getString(R.string.statementDateEnd)
        }

        context?.let {
            with(emailContractInputEditText){
                setTextColor(ContextCompat.getColor(it, R.color.black))
            }

            with(emailStockMarketInputEditText){
                setTextColor(ContextCompat.getColor(it, R.color.black))
            }
        }
    }

    private fun onDateFromContainerClick(v: View) {
        fromDatePicker?.show()
    }

    private fun onDateFromFieldClick(v: View) {
        fromDatePicker?.show()
    }

    private fun onDateFromIconClick(v: View) {
        fromDatePicker?.show()
    }

    private fun onDateToContainerClick(v: View) {
        toDatePicker?.show()
    }

    private fun onDateToFieldClick(v: View) {
        toDatePicker?.show()
    }

    private fun onDateToIconClick(v: View) {
        toDatePicker?.show()
    }

    private fun onYearPickerContainerClick(v: View) {
        showYearPicker()
    }

    private fun onYearPickerFieldClick(v: View) {
        showYearPicker()
    }

    private fun onYearPickerIconClick(v: View) {
        showYearPicker()
    }

    private fun onContractEmailContainerClick(v: View) {
        showMessageDialog(getString(R.string.statement_email_is_empty_error))
    }

    private fun onStockEmailContainerClick(v: View) {
        showMessageDialog(getString(R.string.statement_email_is_empty_error))
    }

    private fun onContractEmailClick(v: View) {
        showMessageDialog(getString(R.string.statement_email_is_empty_error))
    }

    private fun onStockEmailClick(v: View) {
        showMessageDialog(getString(R.string.statement_email_is_empty_error))
    }

    private fun onStockAccountTypeClick(v: View) {
        val fragmentManager: FragmentManager? = fragmentManager
        accountList?.let {
            if(fragmentManager != null && it.isNotEmpty()) {
                AccountsUserTypesBottomSheetFragment.newInstance(
                    selectedAccount?.cpId,
                    it,
                    fragmentManager,
                    this,
                    resultRequestCode
                )
                    .show(fragmentManager, "accountsBottomSheetFragment")
            }
        }
    }

    private fun onContractAccountTypeClick(v: View) {
        val fragmentManager: FragmentManager? = fragmentManager
        accountList?.let {
            if(fragmentManager != null && it.isNotEmpty()) {
                AccountsUserTypesBottomSheetFragment.newInstance(
                    selectedAccount?.cpId,
                    it,
                    fragmentManager,
                    this,
                    resultRequestCode
                )
                    .show(fragmentManager, "accountsBottomSheetFragment")
            }
        }
    }

    private fun onSubmitClick(v: View) {
        submitRequest()
    }

    /**
     * Stores the new start date. If it is after the current end, the end moves to the same day and
     * the end dialog is updated too, so the range never becomes inverted. For example, a start of
     * 10 March with an end of 1 March moves the end to 10 March.
     */
    private fun onFromDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        calendarFrom[Calendar.YEAR] = year
        calendarFrom[Calendar.MONTH] = month
        calendarFrom[Calendar.DAY_OF_MONTH] = day
        calendarDateFrom.setText(DateFormatter.formatDate(Date(calendarFrom.timeInMillis), true))
        dateFromMillis = calendarFrom.timeInMillis
        // A null bound counts as 0, so a missing end date never triggers the adjustment.
        if ((dateFromMillis ?: 0L) > (dateToMillis ?: 0L)) {
            calendarTo[Calendar.YEAR] = year
            calendarTo[Calendar.MONTH] = month
            calendarTo[Calendar.DAY_OF_MONTH] = day
            toDatePicker?.updateDate(year, month, day)
            calendarDateTo.setText(DateFormatter.formatDate(Date(calendarTo.timeInMillis), true))
            dateToMillis = calendarTo.timeInMillis
        }
    }

    /**
     * Only the end is stored here; an end before the start is left as is and caught in
     * submitRequest with a message dialog.
     */
    private fun onToDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        calendarTo[Calendar.YEAR] = year
        calendarTo[Calendar.MONTH] = month
        calendarTo[Calendar.DAY_OF_MONTH] = day
        calendarDateTo.setText(DateFormatter.formatDate(Date(calendarTo.timeInMillis), true))
        dateToMillis = calendarTo.timeInMillis
    }

    /**
     * Calendar.set(year, month, day) through Kotlin's index syntax: the range becomes 1 January to
     * 31 December of the picked year, month 0 being January and 11 December.
     */
    private fun onYearPicked(yearPicker: NumberPicker, dialog: DialogInterface, which: Int) {
        calendarFrom[yearPicker.value, 0] = 1
        calendarTo[yearPicker.value, 11] = 31
        dateFromMillis = calendarFrom.timeInMillis
        dateToMillis = calendarTo.timeInMillis
        calendarDateFrom.setText(calendarFrom[Calendar.YEAR].toString())
    }

    private fun onYearPickCancelled(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * Needs an activity for the builder and inflater, and does nothing without one.
     */
    private fun showYearPicker() {
        val activity: Activity = activity ?: return
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(
            R.layout.rebranding_fragment_dialog_year_picker,
            null
        )
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.yearPicker)!!
        // Offers the last three completed years, from three years back to last year; the picker
        // starts at the year held in calendarFrom.
        yearPicker.minValue = Calendar.getInstance()[Calendar.YEAR] - 3
        yearPicker.maxValue = Calendar.getInstance()[Calendar.YEAR] - 1
        yearPicker.value = calendarFrom[Calendar.YEAR]
        builder.setView(dialogView)
            .setPositiveButton(android.R.string.ok) { dialog, which -> onYearPicked(yearPicker, dialog, which) }
            .setNegativeButton(android.R.string.cancel) { dialog, which -> onYearPickCancelled(dialog, which) }
        builder.create().show()
    }

    /**
     * Changes only the button's drawable between the enabled and disabled looks; the click still
     * calls submitRequest, which runs its own isEmailFilled check.
     */
    private fun updateButtonBackground(isEdited: Boolean) {
        context?.let {
            statementContractButtonContainer.background = ContextCompat.getDrawable(it, if (isEdited) R.drawable.action_button_background else R.drawable.action_button_background_unabled)
        }
    }

    /**
     * True only when an account is selected and the email field of the matching form has text;
     * unknown or null types always give false.
     */
    private fun isEmailFilled(): Boolean {
        val emailText: CharSequence
        when(documentType){
            "REESTR",
            "IIS",
            "FORTS",
            "STOCK" -> {
                if(selectedAccount == null) return false
                emailText = emailStockMarketInputEditText.text
            }
            "AGREEMENT" -> {
                if(selectedAccount == null) return false
                emailText = emailContractInputEditText.text
            }
            else -> return false
        }

        return emailText.isNotEmpty()
    }

    /**
     * Does nothing when isEmailFilled is false. The statement types send a "REPORT" request with
     * the document type and range, "AGREEMENT" sends an "AGREEMENT" request with no document type,
     * and "IIS" uses requestReport with the year range.
     */
    private fun submitRequest() {
        if(isEmailFilled()) {
            when(documentType){
                "STOCK",
                "FORTS",
                "REESTR" -> {
                    // Blocks an inverted range, which can only come from onToDateSet, and shows a
                    // message instead of sending.
                    if (dateFromMillis != null && dateToMillis != null && dateFromMillis!! > dateToMillis!!) {
                        showMessageDialog(getString(R.string.calendar_is_not_correct_date))
                    } else {
                        AccountAnalytics.trackReportRequest(selectedAccount?.type, documentType)
                        ProductAnalytics.trackReportRequest(selectedAccount?.type, documentType)
                        presenter.requestDocument(
                            "REPORT",
                            selectedAccount,
                            documentType,
                            dateFromMillis,
                            dateToMillis
                        )
                    }
                }
                "AGREEMENT" -> {
                    AccountAnalytics.trackAgreementRequest(selectedAccount?.type, documentType)
                    ProductAnalytics.trackAgreementRequest(selectedAccount?.type, documentType)
                    presenter.requestDocument(
                        "AGREEMENT",
                        selectedAccount,
                        null,
                        dateFromMillis,
                        dateToMillis
                    )
                }
                "IIS" -> {
                    AccountAnalytics.trackIisRequest()
                    ProductAnalytics.trackIisRequest()
                    presenter.requestReport(selectedAccount, dateFromMillis, dateToMillis)
                }
                else -> {
                }
            }
        }
    }

    private fun showMessageDialog(message: String?) {
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            message,
            getString(R.string.ok)
        )
    }

    /**
     * OK clears the dismiss listener before going back, so the dismiss that follows does not
     * trigger a second back press; dismissing another way runs the listener set below, which also
     * goes back.
     */
    private fun showIisSuccessDialog() {
        val dialog: AlertDialog? = ErrorDisplayHelper.showDialog(
            activity,
            getString(R.string.statementSent),
            getString(R.string.statement_success_state_dialog_iis),
            getString(R.string.ok),
            null,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    dialog.setOnDismissListener(null)
                    activity?.onBackPressed()
                    dialog.dismiss()
                }
            }
        )
        dialog?.setOnDismissListener { onDismiss: DialogInterface? ->
            dialog.dismiss()
            activity?.onBackPressed()
        }
    }

    /**
     * The support button starts a call to the loaded phone only when TextIntents.phoneIntent
     * returns an intent, and it leaves the dialog open; OK and dismissing lead back just like the
     * "IIS" dialog.
     */
    private fun showSuccessDialog() {
        val dialog = ErrorDisplayHelper.showSupportDialog(
            activity,
            getString(R.string.statementSent),
            getString(R.string.statement_success_state_dialog),
            getString(R.string.ok),
            phone,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    context?.let {
                        TextIntents.phoneIntent(phone, it)?.let { it1 ->
                            startActivity(it1)
                        }
                    }
                }
            },
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    dialog.setOnDismissListener(null)
                    dialog.dismiss()
                    activity?.onBackPressed()
                }
            }
        )

        dialog?.setOnDismissListener { onDismiss: DialogInterface? ->
            dialog.dismiss()
            activity?.onBackPressed()
        }
    }

    /**
     * Set only by onRequestSent and read by onBackPressed.
     */
    private var resultPending = false

    /**
     * newInstance is the only place shown that fills ARG_DOCUMENT_TYPE, which onCreate and the
     * presenter delegate read back.
     */
    companion object {
        val TAG: String = RequestDocumentsDetailFragment::class.java.simpleName
        private const val ARG_DOCUMENT_TYPE = "DOCUMENT_TYPE"
        /**
         * Matched in onActivityResult to accept only the bottom sheet's account result.
         */
        private const val resultRequestCode = 23798

        fun newInstance(documentType: String): RequestDocumentsDetailFragment {
            val args = Bundle()
            args.putString(ARG_DOCUMENT_TYPE, documentType)
            return RequestDocumentsDetailFragment().also {
                it.arguments = args
            }
        }
    }
}

/** The document request screen's presenter: the broker's contacts and accounts, the app's error handling. */
fun ru.ralvoza.finance.AppComponent.inject(fragment: RequestDocumentsDetailFragment) {
    // Each get() builds a new presenter with a fresh AccountServicesInteractor and the shared
    // ApiErrorHandler instance.
    fragment.presenterProvider = PresenterProvider { RequestDocumentsDetailPresenter(unnamed.AccountServicesInteractor(), unnamed.ApiErrorHandler.INSTANCE) }
}
