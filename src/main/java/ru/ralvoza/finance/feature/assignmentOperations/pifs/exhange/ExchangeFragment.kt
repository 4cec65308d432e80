/*
 * Lets the user exchange a count of one PIF for another: they type the count, pick a target PIF
 * from a bottom sheet and tap the container to submit. onCreate reads the arguments that
 * newInstance packs, and onViewCreated binds views, wires listeners and asks ExchangePresenter for
 * PIF details and exchange types. The presenter answers through the ExchangeView methods, which
 * fill the target list, toggle progress, show errors or a disclaimer, and after a successful buy
 * open IssuePif2Fragment for BIS and IIS accounts. Each text change or target choice goes through
 * refreshState, which recomputes the container background and clears any error shown.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.helpers.utils.TextLinkHelper
import ru.ralvoza.finance.databinding.FragmentExchangePifBinding
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifTargetItem
import ru.ralvoza.finance.network.model.PifsDocumentBody
import ru.ralvoza.finance.widgets.ToolbarTwoLine
import unnamed.AccountAnalytics
import unnamed.AccountType
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.ExchangeView
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.MoneyDecimals
import unnamed.ProductAnalytics
import unnamed.SimpleTextWatcher
import unnamed.SnackbarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewClicks
import unnamed.WindowUtils
import java.util.Locale

class ExchangeFragment :
    BaseBindingFragment<FragmentExchangePifBinding>(),
    ExchangeView,
    BottomSheetExchangePifListFragment.BottomSheetFilterViewCallback {

    companion object {
        /**
         * Builds the fragment with its arguments; the three keys must match the ones onCreate
         * reads back. backTargetFragmentName may be null and is later passed on to
         * IssuePif2Fragment.
         */
        fun newInstance(
            pifItemDTO: PifItemDTO,
            source: String,
            backTargetFragmentName: String? = null
        ): ExchangeFragment {
            val exchangeFragment = ExchangeFragment()
            val args = Bundle()
            args.putParcelable("PIF_ITEM_DTO", pifItemDTO)
            args.putString("SOURCE", source)
            args.putString("ARG_BACK_TARGET_FRAGMENT_NAME", backTargetFragmentName)
            exchangeFragment.arguments = args
            return exchangeFragment
        }
    }

    @InjectPresenter
    lateinit var presenter: ExchangePresenter
    /**
     * Recreated on each onViewCreated; the click stream passes events only while this guard
     * reports isActive() as true.
     */
    private var disposables: SubscriptionGuard? = null
    private lateinit var pifTargetSelectorTitle: TextView
    private lateinit var pifTargetSelectorValue: TextView
    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Click subscription on exchangePifContainer, disposed before it is re-subscribed and again in
     * onDestroyView so a recreated view never keeps two submit handlers.
     */
    private var subscription: Disposable? = null
    private lateinit var countEditText: EditTextDecimalSpaceSeparator
    private lateinit var countSymbol: TextView
    private lateinit var progressCircle: ProgressBar
    private lateinit var errorDescription: TextView
    /**
     * Set either by the bottom sheet callback or by the auto-selection in showLoadedPif when
     * exactly one target comes back; isInputValid and submitExchange both require it.
     */
    private var selectedTarget: PifTargetItem? = null
    private lateinit var exchangePifContainer: ViewGroup
    private lateinit var pifTargetSelectorContainer: ViewGroup
    /**
     * Stays null until the presenter calls showLoadedPif, and while null, tapping the selector
     * opens no sheet.
     */
    private var targets: ArrayList<PifTargetItem>? = null
    private var pifItemDto: PifItemDTO? = null
    private lateinit var exchangePifAccount: TextView
    private lateinit var exchangePifCount: TextView
    private lateinit var disclaimerText: TextView
    /**
     * Last text length seen by the text watcher in onViewCreated, used as the first check in
     * isInputValid.
     */
    private var textLength: Int = 0
    private lateinit var errorView: View
    private var source: String? = null
    private var backTargetFragmentName: String? = null

    /**
     * Hands the base class the ExchangeViewInflater object, which inflates
     * FragmentExchangePifBinding.
     */
    override val viewBinder: (LayoutInflater) -> FragmentExchangePifBinding
        get() = ExchangeViewInflater

    /**
     * Must run before any listener or ExchangeView callback touches these lateinit fields, which
     * is why onViewCreated calls it first.
     */
    private fun bindViews(view: View) {
        progressCircle = view.findViewById<ProgressBar>(R.id.exchangePifProgressbar)!!
        countEditText = view.findViewById<EditTextDecimalSpaceSeparator>(R.id.countEditText)!!
        countSymbol = view.findViewById<TextView>(R.id.countSymbol)!!
        exchangePifContainer = view.findViewById<ViewGroup>(R.id.exchangePifContainer)!!
        exchangePifAccount = view.findViewById<TextView>(R.id.exchangePifAccount)!!
        exchangePifCount = view.findViewById<TextView>(R.id.exchangePifCount)!!
        disclaimerText = view.findViewById<TextView>(R.id.textDisclaimer)!!
        pifTargetSelectorContainer = view.findViewById<ViewGroup>(R.id.targetPifSelectorContainer)!!
        pifTargetSelectorTitle = pifTargetSelectorContainer.findViewById<TextView>(R.id.itemTitle)!!
        pifTargetSelectorValue = pifTargetSelectorContainer.findViewById<TextView>(R.id.itemValue)!!
        errorDescription = view.findViewById<TextView>(R.id.retirementPifErrorTextView)!!
        errorView = view.findViewById<View>(R.id.retirementPifErrorViewIcon)!!
        bindTargetSelector()
    }

    private fun bindTargetSelector() {
        pifTargetSelectorTitle.text = getString(R.string.assignment_pif_operation_exchange_enter_pif)
        pifTargetSelectorValue.hint = getString(R.string.target_pif_bottom_sheet_title)
    }

    private fun isInputValid(): Boolean {
        val countText = countEditText.text.toString().replace(" ", "")
        return textLength > 0 &&
            !countEditText.text.toString().isBlank() &&
            countEditText.text.toString() != "." &&
            countText.toDouble() != 0.0 &&
            selectedTarget != null
    }

    /**
     * A valid input picks the _10 background drawable and an invalid one the _20 drawable; nothing
     * changes while the fragment has no context.
     */
    private fun updateContainerBackground(valid:Boolean) {
        context?.let {
            exchangePifContainer.background = ContextCompat.getDrawable(
                it, if (valid) R.drawable.bg_ripple_radius_16_colored_primary_disabled_10
                else R.drawable.bg_ripple_radius_16_colored_primary_disabled_20
            )
        }
    }

    /**
     * Besides updating the background, it clears any error, so a new keystroke or target choice
     * hides the previous buy error and snackbar.
     */
    private fun refreshState() {
        updateContainerBackground(isInputValid())
        clearState()
    }

    /**
     * Returns silently if there is no fragment manager or the targets have not loaded yet. The
     * sheet gets the current selection and this fragment as its callback.
     */
    private fun showTargetPifSheet() {
        val fragmentManager = fragmentManager ?: return
        val targetsList = targets ?: return
        val tagName = getString(R.string.target_pif_bottom_sheet_title)
        BottomSheetExchangePifListFragment.newInstance(selectedTarget, tagName, targetsList, this, fragmentManager)
            .show(fragmentManager, "exchangeBottomSheetFragment")
    }

    /**
     * Returns null for any text that fails to parse. Empty text also gives null, because indexing
     * the last character of an empty array throws and the catch handles it. Example: "12 345."
     * becomes "12345.", then "12345", then 12345.0.
     */
    private fun parseCount(): Double? {
        return try {
            val pifCount = countEditText.text.toString().replace(" ", "")
            // A trailing decimal point is dropped before parsing
            if (pifCount.toCharArray()[pifCount.toCharArray().size - 1] == '.') {
                pifCount
                    .substring(0, pifCount.length - 1)
                    .toDouble()
            } else {
                pifCount.toDouble()
            }
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Runs from container clicks and from the snackbar retry with action 2. Analytics receive the
     * count truncated to Long, so 2.75 is logged as 2, while the presenter gets the full Double.
     */
    private fun submitExchange() {
        val count = parseCount()
        val pifItem = pifItemDto
        val targetPIF = selectedTarget
        if (count != null && count != 0.0 && pifItem != null && targetPIF != null) {
            AccountAnalytics.logExchangeSubmit(pifItem.name, targetPIF.name, count.toLong())
            presenter.buyPif(pifItem, targetPIF, count)
        }
    }

    /*BottomSheetExchangePifListFragment.BottomSheetFilterViewCallback*/
    override fun onPifTargetSelected(pifItem: PifTargetItem) {
        // Called by the bottom sheet; the title becomes visible so it labels the chosen value.
        selectedTarget = pifItem
        pifTargetSelectorValue.text = pifItem.name
        pifTargetSelectorTitle.visibility = View.VISIBLE
        refreshState()
    }

    //ExchangeView
    override fun showLoadedPif(items: ArrayList<PifTargetItem>?) {
        // With exactly one target it is preselected and shown, so the user need not open the
        // sheet.
        targets = items
        if (items != null && items.size == 1) {
            pifTargetSelectorValue.text = items[0].name
            pifTargetSelectorTitle.visibility = View.VISIBLE
            selectedTarget = items[0]
        }
    }

    override fun showExchangeTypes(disclaimerText: String) {
        PifCommonRepository.showDisclaimer(disclaimerText, this)
    }

    override fun showAuthError(message: String) {
        // The helper receives the current dialog and its result replaces the field, so later
        // errors go through the same reference.
        dialog = ErrorDisplayHelper.showErrorDialog(activity, dialog, message)
    }

    /**
     * Undoes both kinds of error display: the snackbar from showError and the inline views from
     * showBuyError.
     */
    override fun clearState() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
        errorView.visibility = View.GONE
        errorDescription.visibility = View.GONE
        errorDescription.text = ""
    }

    override fun showError(message: String, action: Int) {
        // The retry action depends on the code: 1 reloads PIF details for the current pifId, 2
        // resubmits the exchange, and any other value makes the retry do nothing.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            when (action) {
                1 -> pifItemDto?.pifId?.let {
                    presenter.loadPifDetails(it)
                }
                2 -> submitExchange()
            }
        }
    }

    override fun showBuySuccess(pifDocumentId: Long) {
        val pifItem = pifItemDto
        if (pifItem != null) {
            // Only BIS and IIS accounts continue to the issue screen; any other account type
            // leaves the success unhandled here.
            when (val type = AccountType.parseByRawName(pifItem.account.type)) {
                AccountType.BIS,
                AccountType.IIS -> {

                    // Maps the account type to the document type passed to IssuePif2Fragment; the
                    // null branch cannot be reached inside this case.
                    val documentType = when (type) {
                        AccountType.BIS -> "PIF_EXCHANGE_BIS"
                        AccountType.IIS -> "PIF_EXCHANGE_IIA"
                        else -> null
                    }
                    if (documentType != null) {
                        val name = pifItem.name
                        // The count is re-read from the field at success time rather than from the
                        // submitted value.
                        val docCount = parseCount()
                        val category = pifItem.code
                        AccountAnalytics.logExchangeDocument(name, docCount?.toLong(), category)
                        FragmentNavigator.navigateTo(
                            this,
                            IssuePif2Fragment.newInstanceDefaultMode(
                                PifsDocumentBody(pifDocumentId),
                                pifItem,
                                parseCount().toString(),
                                documentType,
                                "CREATE_ASSIGNMENT",
                                backTargetFragmentName
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides both the local progress bar and the window-level progress state that showProgress set.
     */
    override fun hideProgress() {
        progressCircle.visibility = View.GONE
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun showBuyError(message: String) {
        errorDescription.visibility = View.VISIBLE
        errorView.visibility = View.VISIBLE
        errorDescription.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pifItemDto = it.getParcelable("PIF_ITEM_DTO")
            source = it.getString("SOURCE")
            backTargetFragmentName = it.getString("ARG_BACK_TARGET_FRAGMENT_NAME")
        }
        // Both analytics calls use "-" when the source, context string or PIF name is missing.
        ProductAnalytics.trackOperationOpened(
            "EXCHANGE",
            source ?: "-",
            context?.getString(R.string.assignment_log_pifs) ?: "-",
            pifItemDto?.name ?: "-",
            pifItemDto?.count.toString()
        )
        AccountAnalytics.trackOperationOpened(
            "EXCHANGE", source ?: "-",
            context?.getString(R.string.assignment_log_pifs) ?: "-",
            pifItemDto?.name ?: "-",
            pifItemDto?.count.toString()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the window-level progress in case the fragment is destroyed while a request is
        // still showing it.
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun onDestroyView() {
        // The click subscription, guard and snackbar are all tied to this view, so they are
        // released here and rebuilt in onViewCreated.
        super.onDestroyView()
        subscription?.dispose()
        disposables?.clear()
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        // Tapping anywhere in the count container focuses the field and requests the soft
        // keyboard.
        val linearCountContainer = view.findViewById<FrameLayout>(R.id.countEditTextContainer)!!
        val toolbarTwoLine = view.findViewById<ToolbarTwoLine>(R.id.exchangePifToolbar)!!
        toolbarTwoLine.setOnBackClickListener { activity?.onBackPressed() }

        linearCountContainer.setOnClickListener {
            countEditText.requestFocus()
            val imm: InputMethodManager? =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(countEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // The two leading spaces separate the symbol from the typed number.
        context?.let { countSymbol.text = String.format("  %s", it.resources.getString(R.string.assignment_pif_item_code)) }

        toolbarTwoLine.setSubTitle(pifItemDto?.name)

        pifTargetSelectorContainer.setOnClickListener { showTargetPifSheet() }

        countEditText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The unit symbol is shown only while the field has text.
                if (s.toString().isEmpty()) {
                    countSymbol.visibility = View.GONE
                } else {
                    countSymbol.visibility = View.VISIBLE
                }
                textLength = s.toString().length
                refreshState()
            }
        })

        // Enter only hides the keyboard
        countEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Returning true consumes the Enter press, so the field does not handle it
                // further.
                KeyboardHelper.hideKeyboard(this)
                true
            } else false
        }

        // Shows the available count formatted by DateFormatter.formatMoney with
        // MoneyDecimals.Mode.FIVE_NO_ON_ZERO, followed by the item code string.
        pifItemDto?.count?. let {
            exchangePifCount.text = String.format(
                Locale.getDefault(), "Доступно: %s %s",
                DateFormatter.formatMoney(
                    it,
                    MoneyDecimals.Mode.FIVE_NO_ON_ZERO
                ), getString(R.string.assignment_pif_item_code)
            )
        }

        val type = pifItemDto?.account?.type
        val cpId = pifItemDto?.account?.cpId
        // The account line is filled only when both the type and the cpId are present.
        if (type != null && cpId != null) {
            exchangePifAccount.text = String.format(
                Locale.getDefault(),
                "со счета %d %s", cpId, type
            )
        }

        disposables?.clear()
        disposables = SubscriptionGuard()

        subscription?.dispose()
        subscription = ViewClicks.clicks(exchangePifContainer)
            .filter { disposables?.isActive() == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                submitExchange()
            }

        // Fetches PIF details only when the argument carries a pifId; showError's action 1 repeats
        // this same call.
        val pifId = pifItemDto?.pifId
        if (pifId != null) {
            presenter.loadPifDetails(pifId)
        }

        TextLinkHelper.instance.applyLinks(disclaimerText, this)
        // Its result arrives through showExchangeTypes, which passes the disclaimer to
        // PifCommonRepository.
        presenter.loadExchangeTypes()
    }

    override fun showProgress() {
        progressCircle.visibility = View.VISIBLE
        WindowUtils.setProgressVisible(activity, true)
    }
}
