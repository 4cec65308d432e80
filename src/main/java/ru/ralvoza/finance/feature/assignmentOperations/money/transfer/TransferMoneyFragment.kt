/*
 * Drives a step-by-step money transfer form in which each choice narrows the options for the next
 * one: source account, source place, currency, destination account, destination place, then an
 * amount. showTransferData stores the response and starts the chain at the source accounts. Each
 * update method clears everything below its level through the cascade resetOutputPlace →
 * resetCurrency → resetInputAccount and then refills its own list. Whenever a list ends up with
 * exactly one entry, it is picked automatically and the next level is computed. The bottom sheets
 * report choices back through the three selection callbacks, and the transfer button passes the
 * collected ids to the presenter through submitTransfer.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.transfer

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.model.TransferDataResponse
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.accounts.AccountsTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.currencies.CurrenciesTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places.PlacesTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.AccountAssignment
import ru.ralvoza.finance.network.model.Place
import unnamed.AccountAnalytics
import unnamed.CurrencyFormatter
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SimpleTextWatcher
import com.google.android.material.snackbar.Snackbar
import unnamed.TransferMoneyView
import unnamed.WindowUtils
import unnamed.dismissSnackbar

/**
 * Besides being the Moxy view, the fragment is the callback target for the account, place and
 * currency bottom sheets, so all selections come back into the same state fields.
 */
class TransferMoneyFragment : AtonBaseFragment(), TransferMoneyView,
        AccountsTypesBottomSheetFragment.AccountSelectionCallback,
        PlacesTypesBottomSheetFragment.PlacesSelectedViewCallback,
        CurrenciesTypesBottomSheetFragment.OnCurrencySelectedCallback {

    @InjectPresenter
    lateinit var presenter: TransferMoneyPresenter
    private var snackbar: Snackbar? = null
    private var alertDialog: AlertDialog? = null

    private lateinit var progressAnimator: ProgressAnimator

    /**
     * A selected* field is non-null only when its value is shown in the matching row; the reset
     * methods null it together with the row text.
     */
    private var selectedOutputAccount: AccountAssignment? = null
    private var selectedOutputPlace: Place? = null

    private var selectedInputAccount: AccountAssignment? = null
    private var selectedInputPlace: Place? = null

    private var selectedCurrency: Currency? = null

    /**
     * Candidate lists for each bottom sheet. A row only opens its sheet when its list is not
     * empty.
     */
    private var outputAccounts: ArrayList<AccountAssignment> = ArrayList()
    private var inputAccounts: ArrayList<AccountAssignment>  = ArrayList()

    private var outputPlaces: ArrayList<Place> = ArrayList()
    private var inputPlaces: ArrayList<Place> = ArrayList()

    private var currencies: ArrayList<Currency> = ArrayList()

    /**
     * The last response from showTransferData; every later filtering step reads its accounts and
     * places.
     */
    private var transferMoneyData: TransferDataResponse? = null

    /**
     * Parsed HTML form of the response warning. It stays null when the response has no warning,
     * and the transfer button handler requires it to be non-null.
     */
    private var htmlText: Spanned? = null

    private val layoutId: Int = R.layout.transfer_money_activity

    private var actionType: String? = null

    private var isTransferIis = false

    private var isSupportDeeplink = false

    private var targetCpId: Long? = null

    private lateinit var transferButtonContainer: FrameLayout

    private lateinit var countEditTextContainer: LinearLayout
    private lateinit var countEditText: EditTextDecimalSpaceSeparator
    private lateinit var countSymbol: TextView

    private lateinit var selectAccountOutputContainer: ViewGroup
    private lateinit var tvSelectedOutputAccount: TextView
    private lateinit var tvSelectedOutputAccountTitle: TextView

    private lateinit var selectPlatformOutputContainer: ViewGroup
    private lateinit var tvSelectedOutputPlatform: TextView
    private lateinit var tvSelectedOutputPlatformTitle: TextView

    private lateinit var selectCurrencyContainer: ViewGroup
    private lateinit var tvSelectedCurrency: TextView
    private lateinit var tvSelectedCurrencyTitle: TextView

    private lateinit var selectAccountInputContainer: ViewGroup
    private lateinit var tvSelectedInputAccount: TextView
    private lateinit var tvSelectedInputAccountTitle: TextView

    private lateinit var selectPlatformInputContainer: ViewGroup
    private lateinit var tvSelectedInputPlatform: TextView
    private lateinit var tvSelectedInputPlatformTitle: TextView

    /**
     * Set by updateInputPlaces when the chosen destination account lists no known places; while it
     * is true, taps on the destination place row are ignored.
     */
    private var inputPlatformEmpty = false

    companion object Factory {
        val LOG_TAG = TransferMoneyFragment::class.simpleName
        /**
         * Stored in the companion, so it is shared by every instance. The amount watcher writes it
         * and isFormValid reads it.
         */
        private var inputLength = 0

        fun newInstance(
                actionType: String,
                isTransferIis: Boolean = false,
                targetCpId: Long? = null,
                isSupportDeeplink: Boolean = false
        ): TransferMoneyFragment {
            // The argument keys written here must match the ones read in onCreate.
            val fragment = TransferMoneyFragment()

            val bundle = Bundle()
            bundle.putString("ACTION_TRANSFER_MONEY", actionType)
            bundle.putBoolean("ARG_IS_TRANSFER_IIS", isTransferIis)
            bundle.putBoolean("ARG_IS_SUPPORT_DEEPLINK", isSupportDeeplink)
            // The key is only written for a non-null id, so onCreate can tell "absent" apart from
            // a real value.
            if (targetCpId != null) {
                bundle.putLong("ARG_TARGET_CP_ID", targetCpId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private fun requirePresenter(): TransferMoneyPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            actionType = it.getString("ACTION_TRANSFER_MONEY")

            isTransferIis = it.getBoolean("ARG_IS_TRANSFER_IIS", false)
            isSupportDeeplink = it.getBoolean("ARG_IS_SUPPORT_DEEPLINK", false)
            // Checking containsKey keeps targetCpId null when no id was passed, instead of the 0
            // that getLong returns for a missing key.
            targetCpId = if (it.containsKey("ARG_TARGET_CP_ID")) it.getLong("ARG_TARGET_CP_ID") else null
        }

        ProductAnalytics.instance.onScreenOpened(actionType, this)
        AccountAnalytics.onScreenOpened(actionType, this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // hide global progress bar
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        snackbar?.also {
            it.dismiss()
            snackbar = null
        }

        // progressAnimator is lateinit and is set in onViewCreated, so this relies on the view
        // having been created first.
        progressAnimator.hide()
    }

    override fun onStop() {
        super.onStop()

        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every lateinit view must be bound before the listeners below use them.
        bindViews(view)

        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))
        // The amount field stays hidden until a currency is picked, either automatically in
        // updateCurrencies or through onCurrencySelected.
        setCountEnabled(false)

        countEditTextContainer.setOnClickListener {
            countEditText.requestFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(countEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        view.findViewById<ToolbarTwoIconView>(R.id.transferMoneyToolbar)!!.run {
            leftIconContainer.setOnClickListener {
                activity?.onBackPressed()
            }

            if (isTransferIis) {
                setTitle(getString(R.string.transfer_money_to_iis_label))
            } else {
                setTitle(getString(R.string.transfer_money_label))
            }
        }

        // Starts loading the transfer data. showTransferData is the entry point that fills the
        // form from the response, and showError with a retry action repeats this same call.
        requirePresenter().requestTransferData(isTransferIis, targetCpId)

        countEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The currency suffix is shown only while text is present, so an empty field shows
                // just its hint.
                if (s.toString().isEmpty()) {
                    countSymbol.visibility = View.GONE
                } else {
                    countSymbol.visibility = View.VISIBLE
                }

                inputLength = s.toString().length
                updateTransferButtonBackground(isFormValid())
                clearMessages()
            }
        })

        // Enter on key-down only hides the keyboard and consumes the event. All other keys are
        // passed on.
        countEditText.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyboardHelper.hideKeyboard(this)
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        selectAccountOutputContainer.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                if (outputAccounts.isNotEmpty()) {
                    // The first argument is false here and true in the destination-account
                    // listener; onAccountSelected branches on a flag of the same meaning. The
                    // current cpId is passed so the sheet can show the selection.
                    val bottomSheetFragment = AccountsTypesBottomSheetFragment.newInstance(
                        false,
                        selectedOutputAccount?.cpId,
                        outputAccounts,
                        this@TransferMoneyFragment,
                        fragmentManager
                    )
                    bottomSheetFragment.show(fragmentManager, "accountsOutputBottomSheetFragment")
                }
            }
        }

        selectPlatformOutputContainer.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                if (outputPlaces.isNotEmpty()) {
                    val bottomSheetFragment = PlacesTypesBottomSheetFragment.newInstance(
                        false,
                        selectedOutputPlace?.id,
                        outputPlaces,
                        this,
                        fragmentManager
                    )
                    bottomSheetFragment.show(
                        fragmentManager,
                        "placesOutputTypesBottomSheetFragment"
                    )
                }
            }
        }

        selectCurrencyContainer.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                if (currencies.isNotEmpty()) {
                    val bottomSheetFragment = CurrenciesTypesBottomSheetFragment.newInstance(
                        selectedCurrency,
                        currencies,
                        this,
                        fragmentManager
                    )
                    bottomSheetFragment.show(fragmentManager, "currenciesTypesBottomSheetFragment")
                }
            }
        }

        selectAccountInputContainer.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                if (inputAccounts.isNotEmpty()) {
                    val bottomSheetFragment = AccountsTypesBottomSheetFragment.newInstance(
                        true,
                        selectedInputAccount?.cpId,
                        inputAccounts,
                        this@TransferMoneyFragment,
                        fragmentManager
                    )
                    bottomSheetFragment.show(fragmentManager, "accountsInputBottomSheetFragment")
                }
            }
        }

        selectPlatformInputContainer.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                var placesList: ArrayList<Place> = filterInputPlaces()

                if (placesList.isNotEmpty() && selectedInputAccount != null) {
                    if (inputPlatformEmpty) {
                        return@setOnClickListener
                    }
                    val bottomSheetFragment =
                            PlacesTypesBottomSheetFragment.newInstance(
                                    true,
                                    selectedInputPlace?.id,
                                    placesList,
                                    this,
                                    fragmentManager
                            )
                    bottomSheetFragment.show(
                            fragmentManager,
                            "placesTypesInputBottomSheetFragment"
                    )
                }
            }
        }

        transferButtonContainer.setOnClickListener {
            val activity = activity
            val htmlText = htmlText
            val accountFrom = selectedOutputAccount
            val placeFrom = selectedOutputPlace
            val accountTo = selectedInputAccount
            val placeTo = selectedInputPlace
            val currency = selectedCurrency
            val count = parseCount()
            // The click proceeds only when every selection, the parsed warning text and a
            // parseable amount are all present; otherwise the tap does nothing.
            if (activity != null
                    && htmlText != null
                    && accountFrom != null
                    && placeFrom != null
                    && accountTo != null
                    && placeTo != null
                    && currency != null
                    && count != null) {
                // For this pair of account types, the warning text is shown for confirmation, and
                // the transfer is submitted from the dialog's positive action before the dialog is
                // dismissed. Every other pair submits immediately.
                if (accountFrom.accountType == "БИС" && accountTo.accountType == "ИИС") {
                    ErrorDisplayHelper.instance.showConfirmation(activity, htmlText) { dialog: DialogInterface, _: Int ->
                        submitTransfer()
                        dialog.dismiss()
                    }
                } else {
                    submitTransfer()
                }
            }
        }
    }

    /**
     * Controls only how the button looks, not whether it can be clicked. The check needs non-empty
     * text that is not a lone ".", a non-zero number after spaces are removed, and text in all
     * four account and place rows. For example, "0.00" parses to 0.0 and gives false.
     */
    private fun isFormValid(): Boolean {
        val count = countEditText.text.toString().replace(" ", "")
        if (inputLength > 0) {
            if (!DisposableUtils.isEmpty(countEditText.text.toString())
                    && countEditText.text.toString() != "."
                    && count.toDouble() != 0.0
                    && tvSelectedInputAccount.text.isNotEmpty()
                    && tvSelectedInputPlatform.text.isNotEmpty()
                    && tvSelectedOutputAccount.text.isNotEmpty()
                    && tvSelectedOutputPlatform.text.isNotEmpty()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * First step of the reset cascade. Clearing the source place also clears the currency, the
     * amount, the destination account and the destination place.
     */
    private fun resetOutputPlace() {
        tvSelectedOutputPlatform.text = ""
        selectedOutputPlace = null
        outputPlaces.clear()
        selectPlatformOutputContainer.visibility = View.GONE
        tvSelectedOutputPlatformTitle.visibility = View.GONE
        resetCurrency()
    }

    private fun resetCurrency() {
        tvSelectedCurrency.text = ""
        // The amount is cleared because it belongs to the currency that is being dropped.
        countEditText.text?.clear()
        selectedCurrency = null
        selectCurrencyContainer.visibility = View.GONE
        tvSelectedCurrencyTitle.visibility = View.GONE
        currencies.clear()

        setCountEnabled(false)

        // An empty currency makes updateCountHint fall back to the generic hint.
        updateCountHint("")
        resetInputAccount()
    }

    private fun resetInputAccount() {
        tvSelectedInputAccount.text = ""
        selectedInputAccount = null
        inputAccounts.clear()
        selectAccountInputContainer.visibility = View.GONE
        tvSelectedInputAccountTitle.visibility = View.GONE
        tvSelectedInputPlatform.text = ""
        selectedInputPlace = null
        inputPlaces.clear()
        selectPlatformInputContainer.visibility = View.GONE
        tvSelectedInputPlatformTitle.visibility = View.GONE
        // Runs after all destination state is cleared, so the button is always shown as inactive
        // at this point.
        updateTransferButtonBackground(isFormValid())
        clearMessages()
    }

    override fun showTransferData(data: TransferDataResponse) {
        this.transferMoneyData = data

        // Newlines become <br /> tags because HTML parsing would otherwise collapse them. API 24
        // and newer use compact mode; older versions use the single-argument overload.
        data.warning?.let { description ->
            htmlText =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(description.replace("\n", "<br />"), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(description.replace("\n", "<br />"))
                }
        }

        updateOutputAccounts(transferMoneyData?.accounts)
    }

    /**
     * A null or empty list leaves the current form untouched. Otherwise the whole form below is
     * reset, and only accounts that have at least one allowed target (a non-empty cpIdsTo) are
     * kept.
     */
    private fun updateOutputAccounts(accounts: List<AccountAssignment>?) {
        accounts?.let {
            if (it.isNotEmpty()) {
                outputAccounts.clear()

                resetOutputPlace()

                accounts.forEach { account ->
                    if (!account.cpIdsTo.isNullOrEmpty()) {
                        outputAccounts.add(account)
                    }
                }

                when {
                    // With exactly one usable source account it is selected without asking. The
                    // row text uses "%s %d (%s)", so type name "A", cpId 42 and type "B" show as
                    // "A 42 (B)". The chain then continues into the source places.
                    outputAccounts.size == 1 -> {
                        tvSelectedOutputAccountTitle.visibility = View.VISIBLE
                        val outputAccountType =
                            String.format(
                                "%s %d (%s)",
                                outputAccounts[0].accountTypeName,
                                outputAccounts[0].cpId,
                                outputAccounts[0].accountType
                            )
                        tvSelectedOutputAccount.text = outputAccountType
                        selectedOutputAccount = outputAccounts[0]

                        updateOutputPlaces(outputAccounts[0])
                    }
                    else -> {
                        tvSelectedOutputAccountTitle.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The source places are the response places whose id appears in the account's place ids, kept
     * in response order. Nothing happens until transferMoneyData is set.
     */
    private fun updateOutputPlaces(account: AccountAssignment) {
        transferMoneyData?.let { data ->
            outputPlaces.clear()
            resetOutputPlace()

            val placeIds = account.places

            data.places?.forEach { place ->
                if (placeIds != null && placeIds.contains(place.id)) {
                    outputPlaces.add(place)
                }
            }

            when {
                // A single place is auto-selected and its row stays hidden. Currencies are then
                // derived from it, and destination accounts are computed once a currency exists.
                outputPlaces.size == 1 -> {
                    selectPlatformOutputContainer.visibility = View.GONE
                    tvSelectedOutputPlatform.text = outputPlaces[0].placeName
                    selectedOutputPlace = outputPlaces[0]
                    updateCurrencies(outputPlaces[0])
                    if (selectedCurrency != null) {
                        updateInputAccounts()
                    }
                }
                else -> {
                    // With zero or several places the row is shown. With zero, a tap does nothing
                    // because the list is empty.
                    selectPlatformOutputContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds the destination accounts from the current source account, source place and currency.
     * It returns without changing anything if any of these, the response lists or the context is
     * missing.
     */
    private fun updateInputAccounts() {
        val fromAccount = selectedOutputAccount
        val fromPlace = selectedOutputPlace
        val currency = selectedCurrency
        val accounts = transferMoneyData?.accounts
        val places = transferMoneyData?.places
        val fromAccountCpIdsTo = fromAccount?.cpIdsTo
        context?.let { context ->
            if (fromAccount == null || fromPlace == null || currency == null || accounts == null || fromAccountCpIdsTo == null || places == null) {
                return
            }

            resetInputAccount()

            selectAccountInputContainer.setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.colorWhite
                    )
            )

            val inputAccountType: String

            inputAccounts.clear()
            inputPlaces.clear()

            // A candidate must be one of the source account's allowed targets (cpIdsTo). An
            // account of type "ИИС" is skipped whenever the currency code is not "RUR".
            accounts.forEach { account ->
                if (fromAccountCpIdsTo.contains(account.cpId)) {
                    // IIS accounts accept only roubles
                    if (currency.code != "RUR" && account.accountType == "ИИС") {
                        return@forEach
                    }

                    addMatchingInputAccount(account, places, fromPlace)
                }
            }

            selectAccountInputContainer.visibility = View.VISIBLE
            when {
                inputAccounts.size == 1 -> {
                    tvSelectedInputAccountTitle.visibility = View.VISIBLE
                    inputAccountType =
                        String.format(
                            "%s %d (%s)",
                            inputAccounts[0].accountTypeName,
                            inputAccounts[0].cpId,
                            inputAccounts[0].accountType
                        )
                    tvSelectedInputAccount.text = inputAccountType
                    selectedInputAccount = inputAccounts[0]

                    // If the only candidate is the source account itself and its only usable place
                    // is the source place, there is nothing to transfer to. The row is emptied and
                    // greyed out but stays visible.
                    if (inputAccounts[0].cpId == fromAccount.cpId) {
                        if (inputPlaces.size == 1 && inputPlaces[0].id == fromPlace.id) {
                            inputAccounts.clear()
                            inputPlaces.clear()
                            resetInputAccount()
                            selectAccountInputContainer.visibility = View.VISIBLE
                            selectAccountInputContainer.setBackgroundColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.colorGray
                                    )
                            )
                        } else {
                            updateInputPlaces()
                        }
                    } else {
                        updateInputPlaces()
                    }
                }
                // No candidates: the row is shown greyed out and empty, and its tap does nothing
                // because inputAccounts is empty.
                inputAccounts.size == 0 -> {
                    resetInputAccount()
                    selectAccountInputContainer.visibility = View.VISIBLE
                    selectAccountInputContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.colorGray
                            )
                    )
                }
                else -> {
                    tvSelectedInputAccountTitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Adds an account's places that support the selected currency to the shared inputPlaces list,
     * without duplicates. The account itself is added to inputAccounts only if one of those place
     * ids is in fromPlace.placesTo. For example, account places [1, 2] where only place 1 has the
     * currency, and placesTo [1], give tempArray [1], so the account is added. Places are added to
     * inputPlaces even when the account is rejected.
     */
    private fun addMatchingInputAccount(
        account: AccountAssignment,
        places: List<Place>,
        fromPlace: Place
    ) {
        val tempArray = ArrayList<Long>()

        account.places?.forEach { placeId ->
            places.forEach { place ->
                if (place.id == placeId) {
                    if (selectedCurrency?.let { place.currencies?.contains(it) } == true) {
                        tempArray.add(placeId)
                        if (!inputPlaces.contains(place)) {
                            inputPlaces.add(place)
                        }
                    }
                }
            }
        }

        if (tempArray.isNotEmpty() && fromPlace.placesTo?.any { tempArray.contains(it) } == true) {
            inputAccounts.add(account)
        }
    }

    /**
     * Configures the destination place row for the selected destination account. The row is greyed
     * out when the currency-filtered inputPlaces list is empty or when the account lists no known
     * places.
     */
    private fun updateInputPlaces() {
        context?.run {
            if (inputPlaces.isNotEmpty()) {
                selectPlatformInputContainer.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.colorWhite
                        )
                )

                val placesList = filterInputPlaces()

                if (placesList.isNotEmpty()) {
                    inputPlatformEmpty = false
                    // A single place is auto-selected. The row copies the source place row's
                    // visibility, so it is hidden whenever the source place was auto-selected and
                    // its row was hidden.
                    if (placesList.size == 1) {
                        selectPlatformInputContainer.visibility =
                                selectPlatformOutputContainer.visibility
                        tvSelectedInputPlatform.text = placesList[0].placeName
                        selectedInputPlace = placesList[0]
                    } else {
                        // Several places: any earlier destination place is dropped so the user has
                        // to choose again.
                        selectPlatformInputContainer.visibility = View.VISIBLE
                        clearInputPlace()
                    }
                } else {
                    // This flag makes the row's click listener return early.
                    inputPlatformEmpty = true
                    hideInputPlace()
                    selectPlatformInputContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                    this,
                                    R.color.colorGray
                            )
                    )
                    selectPlatformInputContainer.visibility = View.VISIBLE
                }
            } else {
                hideInputPlace()
                selectPlatformInputContainer.setBackgroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.colorGray
                        )
                )
                selectPlatformInputContainer.visibility = View.VISIBLE
            }
            updateTransferButtonBackground(isFormValid())
            clearMessages()
        }
    }

    private fun hideInputPlace() {
        selectPlatformInputContainer.visibility = View.GONE
        tvSelectedInputPlatformTitle.visibility = View.GONE
        clearInputPlace()
    }

    /**
     * Returns the response places whose id the selected destination account lists, in response
     * order. The result is empty when there is no data or no destination account.
     */
    private fun filterInputPlaces(): ArrayList<Place> {
        val placesList = ArrayList<Place>()
        val places = transferMoneyData?.places
        val account = selectedInputAccount
        if (places != null && account != null && places.isNotEmpty()) {
            places.forEach { place ->
                if (account.places?.contains(place.id) == true) {
                    placesList.add(place)
                }
            }
        }
        return placesList
    }

    override fun onAccountSelected(account: AccountAssignment, selectInputAccount: Boolean) {
        if (selectInputAccount) {
            // Choosing the account that is already selected changes nothing.
            if (selectedInputAccount != account) {
                tvSelectedInputAccountTitle.visibility = View.VISIBLE
                selectedInputAccount = account

                val inputAccountType =
                    String.format(
                        "%s %d (%s)",
                        account.accountTypeName,
                        account.cpId,
                        account.accountType
                    )
                tvSelectedInputAccount.text = inputAccountType

                updateInputPlaces()
            }
        } else {
            if (selectedOutputAccount != account) {
                tvSelectedOutputAccountTitle.visibility = View.VISIBLE
                selectedOutputAccount = account

                val outputAccountType =
                    String.format(
                        "%s %d (%s)",
                        account.accountTypeName,
                        account.cpId,
                        account.accountType
                    )
                tvSelectedOutputAccount.text = outputAccountType

                // updateOutputPlaces resets everything below it. With several places
                // selectedOutputPlace ends up null, so the next two calls return early until a
                // place is picked. With one place they repeat work already done inside it.
                updateOutputPlaces(account)
                updateCurrencies(selectedOutputPlace)
                updateInputAccounts()
            }
        }
    }

    override fun onPlaceSelected(place: Place, selectInputPlace: Boolean) {
        if (selectInputPlace) {
            if (selectedInputPlace != place) {
                tvSelectedInputPlatformTitle.visibility = View.VISIBLE
                selectedInputPlace = place

                tvSelectedInputPlatform.text = place.placeName

                updateTransferButtonBackground(isFormValid())
                clearMessages()
            }
        } else {
            if (selectedOutputPlace != place) {
                tvSelectedOutputPlatformTitle.visibility = View.VISIBLE
                selectedOutputPlace = place

                tvSelectedOutputPlatform.text = place.placeName

                updateCurrencies(selectedOutputPlace)
                // Destination accounts are recomputed only when a currency is set and the current
                // destination list is empty.
                if (selectedCurrency != null && inputAccounts.size == 0) {
                    updateInputAccounts()
                }
            }
        }
    }

    /**
     * The currencies are the source account's currencies that the given place also supports, in
     * the account's order. Nothing happens if the account has no currency list or the place is
     * null.
     */
    private fun updateCurrencies(place: Place?) {
        val currencyIds = selectedOutputAccount?.currencies

        currencyIds?.let { it ->
            if (place == null) {
                return
            }

            // Dropping the old currency also resets the amount and everything on the destination
            // side.
            resetCurrency()

            currencies.clear()

            val placeIds = place.currencies

            it.forEach { currencyId ->
                if (placeIds != null && placeIds.contains(currencyId)) {
                    currencies.add(currencyId)
                }
            }

            when {
                (currencies.size == 1) -> {
                    // A single currency is selected without a tap. Its formatted label is reused
                    // as the amount suffix and hint before destination accounts are computed.
                    tvSelectedCurrency.text = CurrencyFormatter.format(
                            App.appContext,
                            currencies[0].code
                    )
                    selectedCurrency = currencies[0]
                    setCountEnabled(true)
                    updateCountHint(tvSelectedCurrency.text.toString())
                    updateInputAccounts()
                }
                else -> {
                    // With zero or several currencies the row is shown. With zero, the tap opens
                    // nothing.
                    selectCurrencyContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clearing the place makes isFormValid fail, so the button is shown as inactive.
     */
    private fun clearInputPlace() {
        tvSelectedInputPlatform.text = ""
        selectedInputPlace = null
        updateTransferButtonBackground(isFormValid())
        clearMessages()
    }

    override fun onCurrencySelected(currency: Currency) {
        if (selectedCurrency != currency) {
            tvSelectedCurrencyTitle.visibility = View.VISIBLE

            tvSelectedCurrency.text = CurrencyFormatter.format(
                    App.appContext,
                    currency.code
            )
            selectedCurrency = currency

            setCountEnabled(true)

            // The amount is cleared because it was entered for the previous currency.
            countEditText.text?.clear()

            updateCountHint(tvSelectedCurrency.text.toString())
            updateInputAccounts()
        }
    }

    private fun updateTransferButtonBackground(isFormValid: Boolean) {
        context?.also {
            transferButtonContainer.background = if (isFormValid) {
                ContextCompat.getDrawable(
                        it,
                        R.drawable.selector_status_accent_solid_background_transparent
                )
            } else {
                ContextCompat.getDrawable(
                        it,
                        R.drawable.selector_status_inactive_solid_background_transparent
                )
            }
        }
    }

    /**
     * Enabled state and visibility are switched together, so the field is either usable or gone.
     */
    private fun setCountEnabled(enabled: Boolean) {
        countEditTextContainer.isEnabled = enabled
        if (enabled) {
            countEditTextContainer.visibility = View.VISIBLE
        } else {
            countEditTextContainer.visibility = View.GONE
        }
        countEditText.isEnabled = enabled
    }

    /**
     * Removes spaces and one trailing "." before parsing, so "1 234." becomes 1234.0. Empty text
     * throws on the last-character index, and a lone "." leaves an empty string that fails to
     * parse; both are caught and give null.
     */
    private fun parseCount(): Double? {
        return try {
            val count = countEditText.text.toString().replace(" ", "")
            val chars = count.toCharArray()
            if (chars[chars.size - 1] == '.') {
                count.substring(0, count.length - 1).toDouble()
            } else {
                count.toDouble()
            }
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Each selection row reuses the same itemValue and itemTitle ids, so those views are looked up
     * inside their own container.
     */
    private fun bindViews(view: View) {
        transferButtonContainer = view.findViewById(R.id.transferButtonContainer)!!
        countEditTextContainer = view.findViewById(R.id.countEditTextContainer)!!
        countEditText = view.findViewById(R.id.countEditText)!!
        countSymbol = view.findViewById(R.id.countSymbol)!!
        selectAccountOutputContainer = view.findViewById(R.id.selectAccountOutputContainer)!!
        tvSelectedOutputAccount = selectAccountOutputContainer.findViewById(R.id.itemValue)!!
        tvSelectedOutputAccountTitle = selectAccountOutputContainer.findViewById(R.id.itemTitle)!!
        selectPlatformOutputContainer = view.findViewById(R.id.selectPlatformOutputContainer)!!
        tvSelectedOutputPlatform = selectPlatformOutputContainer.findViewById(R.id.itemValue)!!
        tvSelectedOutputPlatformTitle = selectPlatformOutputContainer.findViewById(R.id.itemTitle)!!
        selectAccountInputContainer = view.findViewById(R.id.selectAccountInputContainer)!!
        tvSelectedInputAccount = selectAccountInputContainer.findViewById(R.id.itemValue)!!
        tvSelectedInputAccountTitle = selectAccountInputContainer.findViewById(R.id.itemTitle)!!
        selectPlatformInputContainer = view.findViewById(R.id.selectPlatformInputContainer)!!
        tvSelectedInputPlatform = selectPlatformInputContainer.findViewById(R.id.itemValue)!!
        tvSelectedInputPlatformTitle = selectPlatformInputContainer.findViewById(R.id.itemTitle)!!
        selectCurrencyContainer = view.findViewById(R.id.selectCurrencyContainer)!!
        tvSelectedCurrency = selectCurrencyContainer.findViewById(R.id.itemValue)!!
        tvSelectedCurrencyTitle = selectCurrencyContainer.findViewById(R.id.itemTitle)!!
        setLabels()
    }

    /**
     * Reads the selections again at call time, which lets the snackbar action resend with the
     * current form. Nothing is sent unless every id and the amount are present.
     */
    private fun submitTransfer() {
        val cpIdFrom = selectedOutputAccount?.cpId
        val placeIdFrom = selectedOutputPlace?.id
        val cpIdTo = selectedInputAccount?.cpId
        val placeIdTo = selectedInputPlace?.id
        val currencyId = selectedCurrency?.code
        val count = parseCount()
        if (cpIdFrom != null && placeIdFrom != null && cpIdTo != null && placeIdTo != null && currencyId != null && count != null) {
            requirePresenter().requestTransferInput(
                cpIdFrom = cpIdFrom,
                placeIdFrom = placeIdFrom,
                cpIdTo = cpIdTo,
                placeIdTo = placeIdTo,
                currencyId = currencyId,
                transferAmount = count
            )
        }
    }

    /**
     * Display progress indicator.
     */
    override fun showProgress() {
        progressAnimator.show()
        WindowUtils.setProgressVisible(activity, true)
    }

    /**
     * Hide progress indicator.
     */
    override fun hideProgress() {
        progressAnimator.hide()
        WindowUtils.setProgressVisible(activity, false)
    }

    /**
     * Always clears the reference, so a later showError starts a new snackbar.
     */
    override fun clearMessages() {
        // Calls the nullable-receiver extension on snackbar, so it also works when no snackbar is
        // showing.
        snackbar.dismissSnackbar()
        snackbar = null
    }

    /**
     * Show message to the user using Snackbar with an action.
     *
     * @param message displayed text
     * @param showRetryButton if true the action reloads the transfer data, otherwise it submits the transfer again
     */
    override fun showError(message: String, showRetryButton: Boolean) {
        // The returned snackbar is stored so that clearMessages and later calls can dismiss or
        // reuse it.
        snackbar = ErrorDisplayHelper.instance.showSnackbar(
            view,
            snackbar,
            message
        ) {
            if (showRetryButton) {
                requirePresenter().requestTransferData(isTransferIis, targetCpId)
            } else {
                submitTransfer()
            }
        }
    }

    /**
     * Display error message to the user using alert dialog.
     *
     * @param message displayed text
     */
    override fun showAuthError(message: String) {
        // The previous dialog is passed in and the returned one replaces it.
        alertDialog = ErrorDisplayHelper.instance.showAlertDialog(
            activity,
            alertDialog,
            message
        )
    }

    override fun showTransferInput(documentId: Long, assignmentText: String) {
        // Opens the confirmation screen for the created document. Nothing happens if no action
        // type was passed in the arguments.
        actionType?.also {
            FragmentNavigator.addFragment(this, ConfirmMoneyDocumentFragment.create(
                it,
                documentId,
                assignmentText,
                isSupportDeeplink
            ))
        }
    }

    private fun setLabels() {
        tvSelectedOutputAccountTitle.text = getString(R.string.transfer_money_output_account_label)
        tvSelectedOutputAccount.hint = getString(R.string.select_account)
        tvSelectedOutputPlatformTitle.text = getString(R.string.transfer_money_output_place_label)
        tvSelectedOutputPlatform.hint = getString(R.string.select_place)
        tvSelectedInputAccountTitle.text = getString(R.string.transfer_money_input_account_label)
        tvSelectedInputAccount.hint = getString(R.string.select_account)
        tvSelectedInputPlatformTitle.text = getString(R.string.transfer_money_output_place_label)
        tvSelectedInputPlatform.hint = getString(R.string.select_place)
        tvSelectedCurrencyTitle.text = getString(R.string.transfer_money_currency_label)
        tvSelectedCurrency.hint = getString(R.string.select_currency)
    }

    /**
     * The amount suffix is the currency label after a leading space. The hint names the currency
     * only while a currency is set and the field is empty; otherwise the generic hint is used.
     * Both hint setters get the same text.
     */
    private fun updateCountHint(currency: String) {
        countSymbol.text = String.format(" %s", currency)
        if (currency != "") {
            if (DisposableUtils.isEmpty(countEditText.text)) {
                countEditText.setHintText(getString(R.string.filter_account_amount_empty_hint, currency))
                countEditText.hint = getString(R.string.filter_account_amount_empty_hint, currency)
                return
            }
        }
        countEditText.setHintText(getString(R.string.filter_account_amount_empty))
        countEditText.hint = getString(R.string.filter_account_amount_empty)
    }
}
