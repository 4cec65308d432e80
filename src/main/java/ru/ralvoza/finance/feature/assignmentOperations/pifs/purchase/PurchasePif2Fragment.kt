/*
 * A Moxy screen for buying a PIF: it reads the PIF item, source and purchase mode from its
 * arguments, then asks the presenter to load the accounts and the disclaimer. The user picks an
 * account in a bottom sheet, which returns through onActivityResult with request code 17, and
 * types an amount. The throttled buy button runs submitPurchase, which calls
 * presenter.purchasePif. The presenter answers through the view methods, and showPurchaseResult
 * opens IssuePif2Fragment. accountsResponse, selectedAccount and the shared inputLength decide
 * whether the amount counts as valid and whether accounts are loaded again.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.network.model.AssignmentAccount
import ru.ralvoza.finance.network.model.PifAccountsResponse
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifsDocumentBody
import ru.ralvoza.finance.widgets.ToolbarTwoLine
import unnamed.AccountAnalytics
import unnamed.AccountType
import unnamed.ApiErrors
import com.google.android.material.snackbar.Snackbar
import unnamed.CurrencyFormatter
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import java.util.Locale
import unnamed.MoneyDecimals
import unnamed.NetworkUtils
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import ru.ralvoza.finance.network.model.PifsBuyResponse
import unnamed.PurchasePif2View
import unnamed.DisposableUtils
import unnamed.KeyboardHelper
import unnamed.SimpleTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewClicks
import unnamed.SnackbarUtils
import unnamed.WindowUtils
import unnamed.hide
import unnamed.show

class PurchasePif2Fragment : AtonBaseFragment(), PurchasePif2View {

    override fun getLayoutId(): Int = R.layout.fragment_purchase_pif2

    /**
     * Moxy fills this field through the generated presenters binder, which creates a new
     * PurchasePif2Presenter.
     */
    @InjectPresenter lateinit var presenter: PurchasePif2Presenter

    private var alertDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private var pifItem: PifItemDTO? = null
    /**
     * Stays -1 when the argument is missing. It is passed unchanged to IssuePif2Fragment after a
     * successful purchase.
     */
    private var portfolioOrCatalogBuy = -1

    private var selectedAccount: AssignmentAccount? = null
    /**
     * Stays null until the presenter delivers accounts. While it is null, taps on the account
     * selector do nothing, and the view setup and retry paths load accounts again.
     */
    private var accountsResponse: PifAccountsResponse? = null

    private var source: String? = null

    private lateinit var progressAnimator: ProgressAnimator

    private lateinit var contentView: View
    private lateinit var amountEditText: EditTextDecimalSpaceSeparator
    private lateinit var tvSelectedAccount: TextView
    private lateinit var purchasePifContainer: FrameLayout
    private lateinit var errorDescription: TextView
    private lateinit var errorView: View
    private lateinit var progressCircle: ProgressBar
    private lateinit var amountEditTextContainer: FrameLayout
    private lateinit var tvAccountFreeMoney: TextView
    private lateinit var purchasePifStub: EmptyDataStubView
    private lateinit var selectAccountContainer: ViewGroup
    private lateinit var currencySymbol: TextView
    private lateinit var amountContainer: LinearLayout

    /**
     * Set by updateCurrency. It is a fragment field, so it survives view recreation and lets
     * onViewCreated pick the hint that includes the currency.
     */
    private var currencyLabel: String? = null
    companion object {
        /**
         * A companion field, so every instance shares it. It holds the `after` count from the
         * latest beforeTextChanged, meaning the length of the inserted text. A pure deletion sets
         * it to 0, which makes isAmountValid false.
         */
        var inputLength = 0
    }

    /**
     * Redraws the chosen account on each resume, so the label, currency and balance are shown
     * again after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        selectedAccount?.let {
            showAccount(it)
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    /**
     * Gets the currency symbol for the device language. The hint is only rewritten while the field
     * is empty, so typed text is left alone.
     */
    private fun updateCurrency(currencyCode: String) {
        val lang = Locale.getDefault().language

        currencyLabel = CurrencyFormatter.getCurrencySymbol(lang, currencyCode)
        currencySymbol.text = String.format(" %s", currencyLabel)
        if (amountEditText.text.isNullOrEmpty()) {
            amountEditText.setHintText(getString(R.string.pif_buy_contribution_amount_title_pattern, currencyLabel))
            amountEditText.hint = getString(R.string.pif_buy_contribution_amount_title_pattern, currencyLabel)
        }
    }

    /**
     * Acts only when there is exactly one account and no account label is shown yet, so it never
     * overrides a choice the user made. showAccount already sets the label, currency and enabled
     * state, and the lines after it set them again.
     */
    private fun autoSelectSingleAccount() {
        val accounts = accountsResponse

        if (accounts != null && accounts.accounts.size == 1) {
            if (tvSelectedAccount.text.isNullOrEmpty()) {
                val accountAssignment = accounts.accounts[0]
                showAccount(accountAssignment)

                val accountTypeString = DisposableUtils.formatAccountLabel(requireContext(), accountAssignment.cpId, accountAssignment.type)
                tvSelectedAccount.text = accountTypeString
                updateCurrency(accountAssignment.currency)
                enableAmountField()
            }
        }
    }

    /**
     * Returns without doing anything when the fragment has no context, because it needs one to
     * look up the colour.
     */
    private fun enableAmountField() {
        val ctx = context ?: return
        amountEditTextContainer.isEnabled = true
        amountEditTextContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.another_brig_blue))
        amountEditText.isEnabled = true
    }

    /**
     * A non-empty account list gets the active background and may auto-select a single account. A
     * null or empty list gets the disabled colour.
     */
    private fun updateSelectAccountBackground() {
        val accounts = accountsResponse
        val ctx = context ?: return
        if (accounts != null && !accounts.accounts.isNullOrEmpty()) {
            selectAccountContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.another_brig_blue))
            autoSelectSingleAccount()
        } else {
            selectAccountContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.pif_additional_payment_input_bg_disabled))
        }
    }


    fun isAmountValid(): Boolean {
        val amountText = amountEditText.text.toString().replace(" ", "")
        return inputLength > 0 &&
                selectedAccount != null &&
                !amountEditText.text.toString().isEmpty() &&
                amountEditText.text.toString() != "." &&
                amountText.toDouble() != 0.0
    }

    /**
     * The button background only shows validity; clicks go through submitPurchase, which checks
     * the amount again by parsing it.
     */
    private fun updatePurchaseBackground(isValid: Boolean) {
        val ctx = context ?: return
        purchasePifContainer.background =
            if (isValid) ContextCompat.getDrawable(ctx, R.drawable.another_button_background)
            else ContextCompat.getDrawable(ctx, R.drawable.pif_purchase_invalid_button_background)
    }

    /**
     * Stores the argument even when it is null; in that case the view is left as it is. For an
     * account it shows the label and currency, enables the field and rechecks validity. The
     * balance line uses two decimals plus the currency symbol and is hidden when cost is null.
     */
    private fun showAccount(accountAssignment: AssignmentAccount?) {
        selectedAccount = accountAssignment

        if (accountAssignment != null) {
            val accountTypeString = DisposableUtils.formatAccountLabel(requireContext(), accountAssignment.cpId, accountAssignment.type)
            tvSelectedAccount.text = accountTypeString

            updateCurrency(accountAssignment.currency)
            enableAmountField()
            refreshAmountState()

            val accountCost = accountAssignment.cost

            if (accountCost != null) {
                val accountCostString = String.format(
                    "%s %s",
                    DateFormatter.formatChange(accountCost.toDouble(), null, MoneyDecimals.Mode.TWO_NO_ON_ZERO, false),
                    CurrencyFormatter.getCurrencySymbol(Locale.getDefault().language, accountAssignment.currency)
                )

                tvAccountFreeMoney.text = accountCostString
                tvAccountFreeMoney.visibility = View.VISIBLE
            } else {
                tvAccountFreeMoney.visibility = View.GONE
            }
        }
    }

    /**
     * Request code 17 matches the one set on the account bottom sheet. A cancelled result or a
     * missing intent keeps the previous selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            17 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedAccount = data.getParcelableExtra("ACCOUNT_SELECTED")
                    showAccount(selectedAccount)
                }
            }
        }
    }

    /**
     * Shows a dialog with a single OK button, whose listener only dismisses it.
     */
    private fun showEmptyAccountsWarning() {
        val message = resources.getString(R.string.account_empty_warning_message)
        val okText = getString(R.string.ok)
        ErrorDisplayHelper.showDialog(activity, null, message, okText, null, DismissAlertListener())
    }

    /**
     * Arguments are read before the analytics calls, so source and the PIF name are available to
     * them. Both trackers get the same values, with "-" as the fallback. When pifItem is null, the
     * count is sent as the string "null".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
             pifItem = arg.getParcelable("PIF_ITEM_DTO")
             portfolioOrCatalogBuy = arg.getInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY")
             source = arg.getString("SOURCE")
        }
        ProductAnalytics.trackOperationOpened(
            "PURCHASE",
            source ?: "-",
            context?.getString(R.string.event_pif_buy_add) ?: "-",
            pifItem?.name ?: "-",
            pifItem?.count.toString()
        )
        AccountAnalytics.setScreen("PURCHASE_PIF")
        AccountAnalytics.trackOperationOpened(
            "PURCHASE",
            source ?: "-",
            context?.getString(R.string.event_pif_buy_add) ?: "-",
            pifItem?.name ?: "-",
            pifItem?.count.toString()
        )
    }

    /**
     * Clears the window-level progress state that showPurchaseProgress may have set, so it does
     * not stay on after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        WindowUtils.setProgressVisible(activity, false)
    }

    /**
     * Drops the snackbar and the loading animation together with the views they belong to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        progressAnimator.hide()
    }

    /**
     * Binds the views, wires their listeners and then starts loading. The listeners must exist
     * before the presenter can call back into the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view
        progressAnimator = ProgressAnimator(view.findViewById<View>(R.id.pb_pif_progress))
        amountEditText = view.findViewById<EditTextDecimalSpaceSeparator>(R.id.purchasePifEnterAmountEditText)!!

        val toolbarTwoLine: ToolbarTwoLine = view.findViewById<ToolbarTwoLine>(R.id.purchasePifToolbar)!!
        toolbarTwoLine.setOnBackClickListener { activity?.onBackPressed() }

        tvSelectedAccount = view.findViewById<TextView>(R.id.tvSelectedAccount)!!

        purchasePifContainer = view.findViewById<FrameLayout>(R.id.purchasePifBuyContainer)!!
        errorDescription = view.findViewById<TextView>(R.id.purchasePifBuyErrorTextView)!!
        errorView = view.findViewById<View>(R.id.purchasePifBuyErrorViewIcon)!!
        progressCircle = view.findViewById<ProgressBar>(R.id.purchasePifProgressbar)!!
        currencySymbol = view.findViewById<TextView>(R.id.currencySymbol)!!

        amountEditTextContainer = view.findViewById<FrameLayout>(R.id.amountEditTextContainer)!!
        // Tapping anywhere in the amount box focuses the field and asks the input method to show
        // the keyboard.
        amountEditTextContainer.setOnClickListener {
            amountEditText.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        tvAccountFreeMoney = view.findViewById<TextView>(R.id.tvAccountFreeMoney)!!
        amountContainer = view.findViewById<LinearLayout>(R.id.amountContainer)!!

        purchasePifStub = view.findViewById<EmptyDataStubView>(R.id.purchasePifStub)!!

        purchasePifStub.setupEmptyImage(R.drawable.ic_default)
        purchasePifStub.setActionButtonText(R.string.retry)
        purchasePifStub.setActionButtonVisibility(View.VISIBLE)

        selectAccountContainer = view.findViewById<ViewGroup>(R.id.purchasePifSelectAccount)!!
        // Hides the keyboard first. If accounts are still loading (null) nothing happens, an empty
        // list shows the warning, and otherwise the sheet opens with the current cpId, or -1 when
        // no account is chosen.
        selectAccountContainer.setOnClickListener {
            KeyboardHelper.hideKeyboard(this)

            val response = accountsResponse
            val selectedCpId = selectedAccount?.cpId ?: -1L

            if (response != null) {
                if (response.accounts.isNullOrEmpty()) {
                    showEmptyAccountsWarning()
                } else {
                    val dialog = SelectAccountBottomSheetDialogFragment.newInstance(selectedCpId, response)
                    fragmentManager?.let {
                        dialog.setTargetFragment(this@PurchasePif2Fragment, 17)
                        dialog.show(it, dialog.tag)
                    }
                }
            }
        }

        // The amount cannot be typed until an account label is shown, whether chosen by the user
        // or auto-selected.
        if (tvSelectedAccount.text.isNullOrEmpty()) {
            amountEditTextContainer.isEnabled = false
            amountEditText.isEnabled = false
        }
        // Uses the hint without a currency until updateCurrency has run once; after view
        // recreation the stored label is reused.
        if (currencyLabel.isNullOrEmpty()) {
            amountEditText.hint = getString(R.string.pif_buy_contribution_amount_title_pattern_no_currency)
            amountEditText.setHintText(getString(R.string.pif_buy_contribution_amount_title_pattern_no_currency))
        } else {
            amountEditText.hint = getString(R.string.pif_buy_contribution_amount_title_pattern, currencyLabel)
            amountEditText.setHintText(
                getString(
                    R.string.pif_buy_contribution_amount_title_pattern,
                    currencyLabel
                )
            )
        }
        toolbarTwoLine.setSubTitle(pifItem?.name)

        // Runs before each edit. An edit that inserts nothing hides the currency symbol, and every
        // edit refreshes the button state and clears errors.
        amountEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                currencySymbol.visibility = if (after == 0) View.GONE else View.VISIBLE
                inputLength = after
                refreshAmountState()
            }
        })

        // Enter only closes the keyboard and is consumed, so it does not submit or move focus.
        amountEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardHelper.hideKeyboard(this)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // throttleFirst passes only the first click in any one-second window, so a double tap
        // cannot send two purchases. Stream errors show a snackbar whose retry calls
        // submitPurchase.
        ViewClicks.clicks(purchasePifContainer)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                submitPurchase()
            }, { throwable ->
                showSnackbar(throwable.message ?: "", false)
            })

        val pifItem = pifItem

        // Accounts are loaded only when none are held yet, so recreating the view with data
        // already present does not request them again.
        if (accountsResponse == null && pifItem != null)
            presenter.loadAccounts(pifItem)

        // Runs right away so that accounts already held from before the view was recreated colour
        // the selector and can auto-select.
        updateSelectAccountBackground()

        // The disclaimer is requested even when pifItem is null; the presenter receives the
        // nullable value.
        presenter.loadDisclaimer(pifItem)
    }

    /**
     * Does nothing if the amount does not parse or the PIF or account is missing. Analytics are
     * sent before the connection check, so offline attempts are tracked too.
     */
    private fun submitPurchase() {
        val amount = parseAmount()
        val pif = pifItem
        val account = selectedAccount

        if (amount != null && pif != null && account != null) {
            ProductAnalytics.trackPifPurchaseClick(
                pif.name,
                amount,
                pif.pifCurrency,
                pif.code
            )
            AccountAnalytics.trackPifPurchaseClick(
                pif.name,
                amount,
                pif.pifCurrency,
                pif.code
            )

            // Offline shows a snackbar with the flag set to false, so its retry runs
            // submitPurchase again.
            if (NetworkUtils.isConnected(activity)) {
                presenter.purchasePif(
                    pif,
                    account,
                    amount
                )
            } else {
                val message = resources.getString(ApiErrors.NO_CONNECTION)
                showSnackbar(message, false)
            }
        }
    }

    /**
     * Each edit and each account change recolours the button and clears both the snackbar and the
     * inline error.
     */
    private fun refreshAmountState() {
        updatePurchaseBackground(isAmountValid())
        hideSnackbar()
    }

    /**
     * The inline error stays visible until hideSnackbar clears it, which happens on the next edit.
     */
    override fun showPifBuyError(message: String) {
        errorDescription.visibility = View.VISIBLE
        errorView.visibility = View.VISIBLE
        errorDescription.text = message
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    /**
     * Shows the inline spinner and also sets the window-level progress state, which
     * hidePurchaseProgress and onDestroy reset.
     */
    override fun showPurchaseProgress() {
        progressCircle.visibility = View.VISIBLE
        WindowUtils.setProgressVisible(activity, true)
    }

    override fun hidePurchaseProgress() {
        progressCircle.visibility = View.GONE
        WindowUtils.setProgressVisible(activity, false)
    }

    /**
     * Reverses the full-screen stub layout set by showErrorDialog and brings the form back.
     */
    override fun clearAccountsError() {
        hideSnackbar()
        selectAccountContainer.show()
        amountContainer.show()
        purchasePifContainer.show()
        purchasePifStub.hide()
    }

    /**
     * Animates the selector change. The response is stored before updateSelectAccountBackground
     * reads it, and an empty list also shows the warning dialog.
     */
    override fun showAccounts(accounts: PifAccountsResponse) {
        TransitionManager.beginDelayedTransition(selectAccountContainer)

        accountsResponse = accounts

        if (accounts == null || accounts.accounts.isNullOrEmpty()) {
            showEmptyAccountsWarning()
        }
        updateSelectAccountBackground()
    }

    /**
     * The operation type comes from the PIF currency and the account type. For example, "RUR" with
     * IIS gives "PIF_BUY_IIA_RUR", and any other currency with BIS gives "PIF_BUY_BIS_CUR". For
     * other account types it is null and no navigation happens. The amount is passed as
     * Double.toString, so 1000.0 becomes "1000.0".
     */
    override fun showPurchaseResult(
        pifItem: PifItemDTO,
        selectedAccount: AssignmentAccount,
        parseAmount: Double,
        purchaseResponse: PifsBuyResponse
    ) {

        ProductAnalytics.trackPifPurchaseCreated(
            parseAmount,
            pifItem.pifCurrency
        )
        AccountAnalytics.trackPifPurchaseCreated(
            parseAmount,
            pifItem.pifCurrency
        )
        val document = PifsDocumentBody(purchaseResponse.assignmentId)
        KeyboardHelper.hideKeyboard(this)

        val accountType = AccountType.parseByRawName(selectedAccount.type)

        val pifType = if (pifItem.pifCurrency == "RUR") {
            when (accountType) {
                AccountType.IIS -> "PIF_BUY_IIA_RUR"
                AccountType.BIS -> "PIF_BUY_BIS_RUR"
                else -> null
            }
        } else {
            when (accountType) {
                AccountType.IIS -> "PIF_BUY_IIA_CUR"
                AccountType.BIS -> "PIF_BUY_BIS_CUR"
                else -> null
            }
        }

        pifType?.let { type ->
            val assignmentResult = IssuePif2Fragment.newInstance(
                document,
                pifItem,
                parseAmount.toString(),
                type,
                portfolioOrCatalogBuy,
                "CREATE_ASSIGNMENT"
            )

            FragmentNavigator.navigate(this, assignmentResult)
        }
    }

    /**
     * Passes the current dialog to the helper and keeps the one it returns.
     */
    override fun showAlert(message: String) {
        alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
    }

    /**
     * With hideToolbar true, the form is replaced by a stub whose retry loads accounts only if
     * none are held. Otherwise a snackbar is shown with hideToolbar, which is false in that
     * branch, so its retry resubmits the purchase.
     */
    override fun showErrorDialog(message: String, hideToolbar: Boolean, isRetryLoadPifsRequest: Boolean) {
        if (hideToolbar) {
            selectAccountContainer.hide()
            amountContainer.hide()
            purchasePifContainer.hide()
            purchasePifStub.show()
            purchasePifStub.setupEmptyText(message)
            purchasePifStub.setActionButtonCallback {

                val pifItem = pifItem

                if (accountsResponse == null && pifItem != null)
                    presenter.loadAccounts(pifItem)
            }
        } else {
            showSnackbar(message, hideToolbar)
        }
    }

    /**
     * Clears the snackbar reference as well as the inline error icon and text.
     */
    override fun hideSnackbar() {
        SnackbarUtils.dismiss(this.snackbar)
        this.snackbar = null
        errorView.visibility = View.GONE
        errorDescription.visibility = View.GONE
        errorDescription.text = ""
    }

    /**
     * Strips spaces and drops a trailing dot: "1 500." becomes "1500." and then 1500.0. Empty text
     * makes chars[-1] throw, and other unparsable input also throws; both are caught and return
     * null.
     */
    fun parseAmount() =
        try {
            val amount = amountEditText.text.toString()
            val amountText = amount.replace(" ", "")
            val chars = amountText.toCharArray()

            if (chars[chars.size - 1] == '.') {
                amountText.substring(0, amountText.length - 1).toDouble()
            } else {
                amountText.toDouble()
            }
        } catch (e: Throwable) {
            null
        }

    /**
     * The helper reuses or replaces the current snackbar. When the flag is set, retry reloads
     * accounts only while none are held and a PIF is known; otherwise retry resubmits the
     * purchase.
     */
    override fun showSnackbar(message: String, isRetryLoadPifsRequest: Boolean) {

        snackbar = ErrorDisplayHelper.showRetrySnackbar(
            contentView,
            snackbar,
            message
        ) {
            if (isRetryLoadPifsRequest) {
                val selectedPif = pifItem
                if (accountsResponse != null || selectedPif == null) {
                    return@showRetrySnackbar
                }
                presenter.loadAccounts(selectedPif)
            } else {
                submitPurchase()
            }
        }
    }

    /**
     * The disclaimer is shown by PifCommonRepository, with this fragment as the host.
     */
    override fun showDisclaimer(disclaimerText: String) {
        PifCommonRepository.showDisclaimer(disclaimerText, this)
    }

    /**
     * Used for the empty-accounts dialog, where pressing OK only closes it.
     */
    private class DismissAlertListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

}
