/*
 * Screen for redeeming units of a fund. onCreate reads the fund, mode and source from arguments
 * and sends an "opened" event to two analytics trackers. onViewCreated wires the toolbar, account
 * label, amount validation and a throttled submit button, then hands the fund to the presenter.
 * submitSell passes a non-zero amount to presenter.retirePif. The presenter answers through the
 * view methods: success navigates to IssuePif2Fragment with the new assignment id, while errors
 * mark the input or show a retry snackbar that calls submitSell again.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.helpers.utils.TextLinkHelper
import ru.ralvoza.finance.network.model.AssignmentAccount
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifsDocumentBody
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.AccountType as AssignmentAccountType
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import ru.ralvoza.finance.network.model.PifRetirementResponse
import unnamed.ProductAnalytics
import ru.ralvoza.finance.databinding.FragmentRetirementPif2Binding
import unnamed.RetirementPif2View
import unnamed.SimpleTextWatcher
import unnamed.SnackbarUtils
import unnamed.ViewClicks
import unnamed.WindowUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RetirementPif2Fragment : BaseBindingFragment<FragmentRetirementPif2Binding>(), RetirementPif2View {

    @InjectPresenter
    lateinit var presenter: RetirementPif2Presenter

    private var pif: PifItemDTO? = null
    /**
     * This is -1 until arguments are read. The value 1 selects the portfolio source screen for
     * analytics, and the value is forwarded to the next screen.
     */
    private var portfolioOrCatalogMode = -1
    private var source: String? = null

    private var clickSubscription: Disposable? = null
    private var snackbar: Snackbar? = null

    /**
     * Set in onViewCreated and used as the snackbar anchor, so a snackbar requested before then
     * gets a null anchor.
     */
    private var rootView: View? = null
    private var errorDialog: AlertDialog? = null

    override val viewBinder: (LayoutInflater) -> FragmentRetirementPif2Binding =
        FragmentRetirementPif2Binding::inflate

    override fun showProgress() {
        binding?.retirementPifProgressbar?.visibility = View.VISIBLE
        WindowUtils.setProgressVisible(activity, true)
    }

    override fun hideProgress() {
        binding?.retirementPifProgressbar?.visibility = View.GONE
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun showMessage(message: String) {
        // The helper receives the previous dialog and returns the one to keep, and the result is
        // stored for the next call.
        errorDialog = ErrorDisplayHelper.instance.showErrorDialog(activity, errorDialog, message)
    }

    override fun showSellSuccess(disclaimerText: String) {
        PifCommonRepository.instance.showDisclaimer(disclaimerText, this)
    }

    override fun hideDialog() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun showSnackbar(message: String) {
        // The retry action calls submitSell, which reads the amount currently in the field rather
        // than the amount that failed.
        snackbar = ErrorDisplayHelper.instance.showRetrySnackbar(
            rootView,
            snackbar,
            message
        ) {
            submitSell()
        }
    }

    /**
     * Both error marks are undone by validateAmount on the next edit of the amount.
     */
    override fun showRetirementError(message: String) {
        binding?.amountInputView?.setError(true, message)
        binding?.availableTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textErrorColor)
        )
    }

    override fun showRetirementSuccess(pif: PifItemDTO, pifResponse: PifRetirementResponse, count: BigDecimal, z: Boolean) {
        // count.toLong() drops the fraction for analytics (2.75 units is logged as 2), while the
        // next screen gets the full count.toString().
        AccountAnalytics.instance.trackRetirementIssue(pif.name, count.toLong(), pif.code)
        
        val pifsDocumentBody = PifsDocumentBody(pifResponse.assignmentId)
        FragmentNavigator.navigate(
            this,
            IssuePif2Fragment.newInstance(
                pifsDocumentBody,
                pif,
                count.toString(),
                resolveSellSource(z, pif.account),
                portfolioOrCatalogMode,
                "CREATE_ASSIGNMENT"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, pif stays null and the mode stays -1.
        arguments?.let {
            pif = it.getParcelable("PIF_ITEM_DTO")
            // getInt returns 0 when the key is absent, which falls into the non-portfolio branch
            // below.
            portfolioOrCatalogMode = it.getInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY")
            source = it.getString("SOURCE")
        }

        // When pif is null, pif?.count.toString() yields the string "null", not "-".
        ProductAnalytics.instance.trackOperationOpened(
            "SELLING",
            source ?: "-",
            context?.getString(R.string.aton) ?: "-",
            pif?.name ?: "-",
            pif?.count.toString()
        )

        AccountAnalytics.instance.apply {
            setOperationType("RETIREMENT_PIF")
            setSourceScreen(
                if (portfolioOrCatalogMode == 1) {
                    "PORTFOLIO_ATON_PIF_DETAILS"
                } else {
                    "PIF_LIST_FOR_REPAYING"
                }
            )
            
            trackOperationOpened(
                "SELLING",
                source ?: "-",
                context?.getString(R.string.aton) ?: "-",
                pif?.name ?: "-",
                pif?.count.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view
        TextLinkHelper.instance.applyLinks(view.findViewById(R.id.textDisclaimer), this)

        binding?.retirementPifToolbar?.setOnLeftClickListener { activity?.onBackPressed() }
        binding?.retirementPifToolbar?.setSubtitle(pif?.name)

        // A missing pif or account passes 0L and a null type to the label formatter.
        binding?.debitAccountTextView?.text = DisposableUtils.formatAccountLabel(
            requireContext(),
            pif?.account?.cpId ?: 0L, pif?.account?.type
        )

        binding?.amountInputView?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateAmount()
            }
        })
        // The watcher is attached first, so this 0 goes through validateAmount, fails the > 0
        // check and leaves the button disabled.
        binding?.amountInputView?.setText("0")
        // Enter on key-down is consumed and only hides the keyboard. Every other key returns false
        // so the field still handles it.
        binding?.amountInputView?.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardHelper.hideKeyboard(this)
                true
            } else {
                false
            }
        }

        // With no pif, the hint shows 0.0 available.
        binding?.availableTextView?.text = getString(R.string.pif_retirement_field_hint, pif?.count ?: 0.0)

        // throttleFirst drops taps within one second of an accepted one, so a double tap submits
        // once.
        clickSubscription = ViewClicks.clicks(binding?.retirementPifButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                submitSell()
            }

        // This runs on every view creation, so a recreated view calls sellPif again.
        presenter.sellPif(pif)
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        snackbar?.dismiss()
        snackbar = null

        // The click stream belongs to the destroyed view's button. The progress overlay is also
        // cleared in case a request was still running.
        clickSubscription?.dispose()
        WindowUtils.setProgressVisible(activity, false)
    }

    /**
     * When z is true it picks the "_RUR" keys, otherwise the "_CUR" keys. Only BIS and IIS account
     * types map to a key, and any other type yields null.
     */
    private fun resolveSellSource(z: Boolean, assignmentAccount: AssignmentAccount): String? {
        return if (z) {
            when (AssignmentAccountType.parseByRawName(assignmentAccount.type)) {
                AssignmentAccountType.BIS -> "PIF_SELL_BIS_RUR"
                AssignmentAccountType.IIS -> "PIF_SELL_IIA_RUR"
                else -> null
            }
        } else {
            when (AssignmentAccountType.parseByRawName(assignmentAccount.type)) {
                AssignmentAccountType.BIS -> "PIF_SELL_BIS_CUR"
                AssignmentAccountType.IIS -> "PIF_SELL_IIA_CUR"
                else -> null
            }
        }
    }

    /**
     * Nothing is sent when pif is null or the amount is zero. A null amount is read as 0.0 and
     * skipped.
     */
    private fun submitSell() {
        val count = BigDecimal.valueOf(binding?.amountInputView?.amount ?: 0.0)
        pif?.let {
            if (count.toDouble() != 0.0) {

                AccountAnalytics.instance.trackRetirementSubmit(it.name, count.toLong(), it.code)

                presenter.retirePif(it, count)
            }
        }
    }

    /**
     * This runs on every text change. It enables the button only for amounts above zero, clears
     * the marks set by showRetirementError and dismisses any snackbar.
     */
    private fun validateAmount() {
        val value = binding?.amountInputView?.amount ?: 0.0
        binding?.retirementPifButton?.isEnabled = value > 0.0

        binding?.amountInputView?.setError(false, null)
        binding?.availableTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.hintColor)
        )
        hideDialog()
    }

    companion object
}
