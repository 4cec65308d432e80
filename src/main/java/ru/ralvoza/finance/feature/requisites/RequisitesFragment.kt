/*
 * Shows an account's bank requisites, lets the user pick the account, currency and market
 * platform, and copies, shares or prints the loaded rows. Start-up values come from the argument
 * bundle in onCreate, and views are bound and requests fired in onViewCreated. In
 * current-requisites mode the presenter loads accounts first, and onAccountsLoaded picks one and
 * calls requestRequisites; in NRD mode the account comes from the arguments and the selectors are
 * hidden. Results arrive through the RequisitesView callbacks and are kept in requisitesRows for
 * both the adapter and the export actions. The three listener classes change the fragment's
 * selection fields and then request again.
 */
package ru.ralvoza.finance.feature.requisites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.AccountRequisitesRequest
import ru.ralvoza.finance.network.model.AccountRequisitesResponse
import ru.ralvoza.finance.network.model.BottomSheetItems
import ru.ralvoza.finance.view.dialogs.list.ListBottomSheetFragment
import ru.ralvoza.finance.view.dialogs.select_portfolio.SelectPortfolioBottomSheetFragment
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.MarketPlatform
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.RequisitesAdapter
import unnamed.RequisitesPrintAdapter
import unnamed.RequisitesView
import unnamed.TextIntents

class RequisitesFragment : AtonBaseFragment(), RequisitesView {
    private val layoutResId = R.layout.fragment_requisites

    @InjectPresenter
    lateinit var presenter: RequisitesPresenter
    private lateinit var tvSelectAccount: TextView
    private lateinit var tvSelectAccountTitle: TextView
    private lateinit var tvSelectedPlatform: TextView
    private lateinit var tvSelectedPlatformTitle: TextView
    private lateinit var tvSelectedCurrency: TextView
    private lateinit var tvSelectedCurrencyTitle: TextView
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var selectCurrencyContainer: ViewGroup
    private lateinit var selectAccountContainer: ViewGroup
    private lateinit var selectPlatformContainer: ViewGroup
    private lateinit var requisitesNewRecycler: RecyclerView
    private lateinit var copyButton: Button
    private lateinit var shareButton: Button
    private lateinit var printButton: Button
    private lateinit var openNRDRequisitesContainer: LinearLayout
    private lateinit var nrdRequisitesDescription: TextView
    private lateinit var bottomRequisitesMenu: LinearLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var requisitesStubView: EmptyDataStubView

    /**
     * Filled from resources in bindViews; it stays null before the view exists, which is why the
     * currency click handler returns early on null.
     */
    private var currencyCodes: List<String>? = null
    private var errorDialog: AlertDialog? = null

    /**
     * Empty until onAccountsLoaded and passed as-is to the portfolio selection sheet.
     */
    private var accounts: ArrayList<PortfolioData> = ArrayList()
    private var selectedAccount: PortfolioData? = null

    /**
     * Picks the mode: true hides the currency and platform selectors, skips account loading and
     * changes the depositary sent with the request.
     */
    private var isNrd = false
    /**
     * Starts as every platform's long name; the currency listener narrows it to the OTC market
     * alone for non-RUR currencies and restores the full list for RUR.
     */
    private var platforms: ArrayList<String> = MarketPlatform.getArrayOfLongNames()
    private var selectedCurrency: String? = null
    private var selectedPlatform: String? = null
    private var adapter: RequisitesAdapter? = null
    /**
     * Last loaded rows, each read as title at index 0 and value at index 1; while null, copy,
     * share and print do nothing.
     */
    private var requisitesRows: List<Array<String>>? = null
    /**
     * Kept so a later snackbar replaces this one and so it can be dismissed when the view goes
     * away.
     */
    private var snackbar: Snackbar? = null

    override fun getLayoutId(): Int = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getString with a default returns the default both when the key is absent and when
        // a null was stored, so a platform omitted in newInstance becomes the main market's long
        // name; a null currency is filled in later by bindViews.
        arguments?.let {
            selectedAccount = it.getParcelable(KEY_ACCOUNT)
            isNrd = it.getBoolean(KEY_IS_NRD)
            selectedPlatform = it.getString(KEY_SELECTED_PLATFORM, MarketPlatform.MAIN_MARKET.longName)
            selectedCurrency = it.getString(KEY_SELECTED_CURRENCY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress))

        bindViews(view)
        // Runs before any account is known; with a null account the isIB test passes, so only the
        // currency decides visibility here.
        updateNrdVisibility()

        val toolbarTwoIconView = view.findViewById<ToolbarTwoIconView>(R.id.requisitesNewToolbar)!!
        toolbarTwoIconView.setOnLeftClickListener { activity?.onBackPressed() }

        // NRD mode never loads accounts, so the account from the arguments is the one requested
        // and the selector stays disabled.
        if (isNrd) {
            toolbarTwoIconView.setTitle(getString(R.string.new_open_nrd_requisites_title))
            selectCurrencyContainer.visibility = View.GONE
            selectPlatformContainer.visibility = View.GONE
            nrdRequisitesDescription.visibility = View.VISIBLE
            openNRDRequisitesContainer.visibility = View.GONE
        } else {
            // Asynchronous; onAccountsLoaded later sets the account and calls requestRequisites
            // again, which also re-runs the NRD visibility check that the branch below overrides
            // for now.
            presenter.loadBrokerageAccounts()
            toolbarTwoIconView.setTitle(getString(R.string.new_current_requisites_title))
            selectCurrencyContainer.visibility = View.VISIBLE
            selectPlatformContainer.visibility = View.VISIBLE
            nrdRequisitesDescription.visibility = View.GONE
            openNRDRequisitesContainer.visibility = View.VISIBLE
        }

        // Turned off so the list scrolls together with the surrounding NestedScrollView instead of
        // on its own.
        ViewCompat.setNestedScrollingEnabled(requisitesNewRecycler, false)

        adapter = RequisitesAdapter()
        requisitesNewRecycler.layoutManager = LinearLayoutManager(context)
        requisitesNewRecycler.adapter = adapter

        // Sends nothing when no account came in the arguments, as with createDefault; the request
        // then happens in onAccountsLoaded.
        requestRequisites()

        printButton.visibility = View.VISIBLE

        // Function references, one per control; every handler ignores its view argument.
        selectAccountContainer.setOnClickListener(::onSelectAccountClick)
        selectCurrencyContainer.setOnClickListener(::onSelectCurrencyClick)
        selectPlatformContainer.setOnClickListener(::onSelectPlatformClick)
        copyButton.setOnClickListener(::onCopyClick)
        shareButton.setOnClickListener(::onShareClick)
        printButton.setOnClickListener(::onPrintClick)
        openNRDRequisitesContainer.setOnClickListener(::onOpenNrdClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed and dropped here so the snackbar does not outlive the view it was attached to.
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    private fun bindViews(view: View) {
        requisitesStubView = view.findViewById<EmptyDataStubView>(R.id.requisites_stub_view)!!

        selectAccountContainer = view.findViewById(R.id.selectAccountContainer)!!
        // Stays disabled until the presenter calls setAccountSelectionEnabled.
        selectAccountContainer.isEnabled = false
        tvSelectAccount = selectAccountContainer.findViewById(R.id.itemValue)!!
        tvSelectAccountTitle = selectAccountContainer.findViewById(R.id.itemTitle)!!

        // The first currency from resources becomes the selected one when none is set yet
        currencyCodes = listOf(*resources.getStringArray(R.array.currencies_code_array))
        // Uses the first array entry only when selectedCurrency is still null. It throws then if
        // the array is empty, so the resource must hold at least one code.
        currencyCodes?.let { if (selectedCurrency == null) selectedCurrency = it[0] }

        selectPlatformContainer = view.findViewById(R.id.selectPlatformContainer)!!
        tvSelectedPlatform = selectPlatformContainer.findViewById(R.id.itemValue)!!
        tvSelectedPlatformTitle = selectPlatformContainer.findViewById(R.id.itemTitle)!!
        selectCurrencyContainer = view.findViewById<ViewGroup>(R.id.selectCurrencyContainer)!!
        tvSelectedCurrency = selectCurrencyContainer.findViewById(R.id.itemValue)!!
        tvSelectedCurrencyTitle = selectCurrencyContainer.findViewById(R.id.itemTitle)!!
        requisitesNewRecycler = view.findViewById(R.id.requisitesNewRecycler)!!
        copyButton = view.findViewById(R.id.copyButton)!!
        shareButton = view.findViewById(R.id.shareButton)!!
        printButton = view.findViewById(R.id.printButton)!!
        openNRDRequisitesContainer = view.findViewById(R.id.openNRDRequisitesContainer)!!
        nrdRequisitesDescription = view.findViewById(R.id.nrdRequisitesDescription)!!
        bottomRequisitesMenu = view.findViewById(R.id.bottom_requisites_menu)!!
        scrollView = view.findViewById(R.id.requisites_scroll_view)!!

        // Must come last, since initTitles reads views bound above and the currency defaulted
        // above.
        initTitles()
    }

    private fun initTitles() {
        requisitesStubView.setupEmptyImage(R.drawable.stub_chat)
        requisitesStubView.setupEmptyText(R.string.requisites_empty_text)

        tvSelectAccountTitle.text = getString(R.string.choose_account_title)
        tvSelectAccountTitle.visibility = View.VISIBLE

        tvSelectedPlatformTitle.text = getString(R.string.choose_platform_title)
        tvSelectedPlatformTitle.visibility = View.VISIBLE
        // Shows the short name of the platform found by the long name held in selectedPlatform.
        tvSelectedPlatform.text = MarketPlatform.getByLongName(selectedPlatform).shortName

        tvSelectedCurrencyTitle.text = getString(R.string.currency_title)
        tvSelectedCurrencyTitle.visibility = View.VISIBLE
        tvSelectedCurrency.text = selectedCurrency
    }

    private fun copyRequisitesToClipboard() {
        requisitesRows?.let { rows ->
            val text = buildRequisitesText(rows)
            // The as? cast yields null when the fragment has no context, and the clip is then not
            // set.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText(null, text)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    private fun printRequisites() {
        requisitesRows?.let { rows ->
            val text = buildRequisitesText(rows)
            val printManager = context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            val jobName = getString(R.string.menu_requisites)
            // Print jobs are always monochrome on ISO A4 paper.
            val attributes = PrintAttributes.Builder()
                .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .build()
            printManager?.print(
                jobName,
                RequisitesPrintAdapter(context, text),
                attributes
            )
        }
    }

    private fun shareRequisites() {
        requisitesRows?.let { rows ->
            val text = buildRequisitesText(rows)
            val intent = TextIntents.plainText(text)
            // Wrapped in a chooser so the user picks the receiving app each time.
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        }
    }

    // Joins the rows as "title: value" lines
    private fun buildRequisitesText(rows: List<Array<String>>): String {
        // A newline goes only before the second and later rows, so there is no trailing newline:
        // rows [A, 1] and [B, 2] give "A: 1\nB: 2", and no rows give no text; entries past index 1
        // are ignored.
        val stringBuilder = StringBuilder()
        rows.forEach { row ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append('\n')
            }
            stringBuilder.append(row[0])
            stringBuilder.append(": ")
            stringBuilder.append(row[1])
        }
        return stringBuilder.toString()
    }

    private fun requestRequisites() {
        // Every selection change ends here; without an account no request or analytics event is
        // sent.
        selectedAccount?.let { account ->
            val depositary = if (isNrd) {
                "NATIONAL_SETTLEMENT_DEPOSITORY"
            } else {
                "RAIFFEISEN_BANK"
            }

            // Both analytics events are logged before the request, whatever its outcome.
            AccountAnalytics.logRequisitesRequested(selectedCurrency, depositary)
            ProductAnalytics.logRequisitesRequested(selectedCurrency, depositary)
            // The platform goes out as the toString of the MarketPlatform found by long name, not
            // as the long name itself.
            presenter.loadRequisites(
                AccountRequisitesRequest(
                    account.cpId,
                    account.parentCpId,
                    MarketPlatform.getByLongName(selectedPlatform).toString(),
                    true,
                    selectedCurrency,
                    depositary,
                    account.docNumber,
                    account.docDate,
                ),
            )
        }
    }

    private fun updateNrdVisibility() {
        // Shown only for RUR and an account that is not IB: a null account or a null isIB makes
        // the right side true, isIB false gives true, and isIB true gives false, so any other
        // currency or an IB account hides it.
        if (selectedCurrency == "RUR" && selectedAccount?.isIB?.not() != false) {
            openNRDRequisitesContainer.visibility = View.VISIBLE
        } else {
            openNRDRequisitesContainer.visibility = View.GONE
        }
    }

    /**
     * Retries with whatever account, currency and platform are selected at the moment of the
     * click.
     */
    private fun onErrorRetryClick(view: View) {
        requestRequisites()
    }

    override fun onAccountsLoaded(sortedAccounts: ArrayList<PortfolioData>) {
        this.accounts = sortedAccounts
        // Requires a non-empty list; the first account always replaces any account passed in the
        // arguments.
        selectedAccount = this.accounts[0]

        updateNrdVisibility()

        val accountLabel = selectedAccount?.let { account ->
            getString(
                R.string.account_label_format,
                account.accountTypeString,
                account.cpId.toString(),
            )
        } ?: getString(R.string.account_label_default)

        tvSelectAccount.text = accountLabel

        requestRequisites()
    }

    override fun onRequisitesLoaded(accountRequisitesResponse: AccountRequisitesResponse) {
        // The same rows go to the adapter and to requisitesRows, so copied, shared and printed
        // text matches what is on screen.
        requisitesRows = accountRequisitesResponse.rows
        adapter?.setRows(accountRequisitesResponse.rows)
    }

    override fun resetRequisites() {
        // Clearing the field as well makes the export buttons do nothing until new rows arrive.
        requisitesRows = null
        adapter?.setRows(null)
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showError(error: String) {
        // The previous dialog is handed to the helper and the returned one is stored for the next
        // call.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, error)
    }

    /**
     * Auth errors take the same dialog path as other errors.
     */
    override fun showAuthError(message: String) {
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun setContentVisible(visible: Boolean) {
        if (!visible) {
            requisitesStubView.visibility = View.VISIBLE
            bottomRequisitesMenu.visibility = View.GONE
            scrollView.visibility = View.GONE
        } else {
            requisitesStubView.visibility = View.GONE
            bottomRequisitesMenu.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
            // Only this branch touches the account selector; hiding content leaves its visibility
            // as it was.
            selectAccountContainer.visibility = View.VISIBLE
        }
    }

    override fun setAccountSelectionEnabled(enabled: Boolean) {
        selectAccountContainer.isEnabled = enabled
    }

    override fun showRetrySnackbar(error: String) {
        // Skipped when the fragment is detached; the snackbar's retry action calls
        // onErrorRetryClick.
        if (context != null) {
            snackbar = ErrorDisplayHelper
                .showRetrySnackbar(view, snackbar, error, ::onErrorRetryClick)
        }
    }

    override fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    private fun onSelectAccountClick(view: View) {
        // Returns without showing a sheet when the fragment has no fragment manager.
        val manager = fragmentManager ?: return
        val callback = AccountSelectionListener(this)
        SelectPortfolioBottomSheetFragment.newInstance(
            selectedAccount?.cpId,
            accounts,
            callback,
            manager,
        ).show(manager, "choose_account_dialog")
    }

    private fun onSelectCurrencyClick(view: View) {
        val manager = fragmentManager ?: return
        // Nothing opens before bindViews has loaded the codes or while no currency is selected.
        val currencies = currencyCodes ?: return
        val currentCurrency = selectedCurrency ?: return
        val callback = CurrencySelectionListener(currentCurrency, this)
        ListBottomSheetFragment.newInstance(
            currentCurrency,
            getString(R.string.choose_currency),
            BottomSheetItems(currencies),
            callback,
            manager,
            1,
        ).show(manager, "dialogSheetCurrency")
    }

    private fun onSelectPlatformClick(view: View) {
        val manager = fragmentManager ?: return
        val currentPlatform = selectedPlatform
        // No sheet is shown for an empty platform list or when no platform is selected.
        if (platforms.isEmpty() || currentPlatform == null) {
            return
        }

        val items = BottomSheetItems(platforms)
        val callback = PlatformSelectionListener(currentPlatform, this)
        ListBottomSheetFragment.newInstance(
            currentPlatform,
            getString(R.string.open_account_platform_title),
            items,
            callback,
            manager,
            2,
        ).show(manager, "dialogSheetPlatform")
    }

    private fun onCopyClick(view: View) {
        Analytics2.logCopyClick("REQUISITES")
        copyRequisitesToClipboard()
    }

    private fun onShareClick(view: View) {
        Analytics2.logShareClick("REQUISITES")
        shareRequisites()
    }

    private fun onPrintClick(view: View) {
        Analytics2.logPrintClick("REQUISITES")
        printRequisites()
    }

    private fun onOpenNrdClick(view: View) {
        Analytics2.logOpenNrdClick("REQUISITES")
        // Opens a new screen in NRD mode with the current account, currency and platform, so it
        // requests for the same selection.
        FragmentNavigator.navigateTo(
            this,
            newInstance(
                selectedAccount,
                true,
                selectedCurrency,
                selectedPlatform,
            ),
        )
    }

    /**
     * Writes the chosen account into the fragment; selectionMade lets a dismissal with no pick log
     * a null selection.
     */
    private class AccountSelectionListener(
        private val fragment: RequisitesFragment,
    ) : SelectPortfolioBottomSheetFragment.AccountSelectedCallback {
        private var selectionMade: Boolean = false

        override fun onPortfolioSelected(account: PortfolioData) {
            selectionMade = true
            // The account is stored before the visibility check and the request, since both read
            // selectedAccount.
            fragment.selectedAccount = account
            fragment.updateNrdVisibility()
            fragment.requestRequisites()
            Analytics2.logAccountSelected(account.accountTypeString)
            fragment.tvSelectAccount.text = fragment.getString(
                R.string.account_label_format,
                account.accountTypeString,
                account.cpId.toString(),
            )
        }

        override fun onSheetDismissed() {
            if (!selectionMade) {
                Analytics2.logAccountSelected(null)
            }
        }
    }

    /**
     * Compares the pick with the currency current when the sheet opened; the same pick is logged
     * but triggers no reload.
     */
    private class CurrencySelectionListener(
        private val currentCurrency: String,
        private val fragment: RequisitesFragment,
    ) : ListBottomSheetFragment.ItemSelectionCallback {
        private var selectionMade: Boolean = false

        override fun onItemSelected(selectedItem: String, position: Int) {
            selectionMade = true
            Analytics2.logCurrencySelected(selectedItem)
            if (currentCurrency == selectedItem) {
                return
            }

            fragment.selectedCurrency = selectedItem
            val isRubSelected = selectedItem == "RUR"
            // For example picking USD leaves the OTC market as the only platform and selects it,
            // while picking RUR restores the full list but keeps the selected platform, which may
            // still be OTC.
            if (!isRubSelected) {
                // Only the OTC market is offered for non-ruble currencies
                fragment.openNRDRequisitesContainer.visibility = View.GONE
                fragment.platforms = arrayListOf(MarketPlatform.OTC_MARKET.longName)
                fragment.selectedPlatform = MarketPlatform.OTC_MARKET.longName
                fragment.tvSelectedPlatform.text = MarketPlatform.OTC_MARKET.shortName
            } else {
                // Shown here first; updateNrdVisibility just below hides it again for an IB
                // account.
                fragment.openNRDRequisitesContainer.visibility = View.VISIBLE
                fragment.platforms = MarketPlatform.getArrayOfLongNames()
            }

            fragment.updateNrdVisibility()
            fragment.tvSelectedCurrency.text = selectedItem
            fragment.requestRequisites()
        }

        override fun onSheetDismissed() {
            if (!selectionMade) {
                Analytics2.logCurrencySelected(null)
            }
        }
    }

    /**
     * Same pattern as the currency listener: a repeated pick is logged only, and a dismissal with
     * no pick logs null.
     */
    private class PlatformSelectionListener(
        private val currentPlatform: String,
        private val fragment: RequisitesFragment,
    ) : ListBottomSheetFragment.ItemSelectionCallback {
        private var selectionMade: Boolean = false

        override fun onItemSelected(selectedItem: String, position: Int) {
            selectionMade = true
            Analytics2.logPlatformSelected(selectedItem)
            if (currentPlatform == selectedItem) {
                return
            }

            fragment.selectedPlatform = selectedItem
            // The label shows the short name, while selectedPlatform keeps the long name that the
            // request lookup needs.
            fragment.tvSelectedPlatform.text = MarketPlatform.getByLongName(selectedItem).shortName
            fragment.requestRequisites()
        }

        override fun onSheetDismissed() {
            if (!selectionMade) {
                Analytics2.logPlatformSelected(null)
            }
        }
    }

    companion object {
        private const val KEY_ACCOUNT = "ACCOUNT"
        private const val KEY_SELECTED_CURRENCY = "SELECTED_CURRENCY"
        private const val KEY_SELECTED_PLATFORM = "SELECTED_PLATFORM"
        private const val KEY_IS_NRD = "IS_NRD"

        val TAG: String = RequisitesFragment::class.java.simpleName

        /**
         * Null currency or platform is stored as is; onCreate turns a null platform into the main
         * market, and bindViews turns a null currency into the first resource code.
         */
        fun newInstance(
            account: PortfolioData?,
            isNrd: Boolean,
            currencyCode: String? = null,
            platform: String? = null,
        ): RequisitesFragment = RequisitesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ACCOUNT, account)
                putBoolean(KEY_IS_NRD, isNrd)
                putString(KEY_SELECTED_CURRENCY, currencyCode)
                putString(KEY_SELECTED_PLATFORM, platform)
            }
        }

        /**
         * No account and current-requisites mode, so the account comes from loadBrokerageAccounts
         * and onAccountsLoaded.
         */
        fun createDefault(): RequisitesFragment = newInstance(null, false)
    }
}
