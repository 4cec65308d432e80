/*
 * Shows a bottom sheet with the limits of one IIA portfolio and switches between three states: a
 * loading indicator, the filled amounts, and an empty stub with a retry button. The portfolio
 * comes from the arguments and is read in onCreate, which also asks the injected presenter to load
 * the limits by the portfolio's cpId. The IIALimitsView methods showProgress, showLimits,
 * showEmptyState and showMessage perform the state switches. Each button first hides the sheet
 * through the shared behavior and then opens another screen.
 */
package ru.ralvoza.finance.feature.portfolio.limits

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.transfer.TransferMoneyFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.feature.more.documents.detail.request_documents.RequestDocumentsDetailFragment
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2

import unnamed.Analytics2
import unnamed.CurrencyConstants
import unnamed.ErrorDisplayHelper
import unnamed.IIALimitsView
import unnamed.IiaLimits
import unnamed.DateFormatter
import unnamed.MoneyDecimals
import unnamed.ViewAnimations
import unnamed.openFragment

class IIALimitsBottomSheetDialog : BaseBottomSheetDialogFragment(), IIALimitsView {

    /**
     * Assigned through the Moxy binder for this class, and it must be bound before onCreate calls
     * it below.
     */
    @InjectPresenter
    lateinit var presenter: IIALimitsPresenter

    // Разметка диалога
    private val layoutId = R.layout.sheet_fragment_iia_limits

    private lateinit var viewMainContent: View

    private lateinit var imageClose: View
    private lateinit var viewCurrentAmount: View
    private lateinit var textCurrentAmount: TextView

    private lateinit var viewAvailableAmount: View
    private lateinit var textAvailableAmount: TextView

    private lateinit var viewMaxRefund: View
    private lateinit var textMaxTaxRefund: TextView

    private lateinit var buttonFillIIA: View
    private lateinit var buttonDocsForRefund: View
    private lateinit var buttonToChat: View
    private lateinit var viewStub: EmptyDataStubView

    private lateinit var progress: View
    /**
     * Kept so that ErrorDisplayHelper receives the previous dialog with every message; its result
     * replaces the stored one.
     */
    private var errorDialog: AlertDialog? = null
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var portfolio: PortfolioDetailsDataV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portfolio is read here because onCreate runs before onCreateDialog, where
        // bindButtons checks portfolio.owned. A missing portfolio argument throws, and a null cpId
        // is sent as -1.
        portfolio = requireArguments().getParcelable<PortfolioDetailsDataV2>(ARG_PORTFOLIO)!!
        presenter.loadLimits(portfolio.cpId ?: -1L)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, layoutId, null)

        bindAmountViews(view)
        bindButtons(view)

        dialog.setContentView(view)

        // The sheet container becomes the parent only after setContentView, so the behavior must
        // be taken after that call.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun bindAmountViews(view: View) {
        viewMainContent = view.findViewById(R.id.view_main_content)!!

        viewCurrentAmount = view.findViewById(R.id.view_current_amount)!!
        textCurrentAmount = view.findViewById(R.id.text_current_amount)!!

        viewAvailableAmount = view.findViewById(R.id.view_available_amount)!!
        textAvailableAmount = view.findViewById(R.id.text_available_amount)!!

        viewMaxRefund = view.findViewById(R.id.view_max_refund)!!
        textMaxTaxRefund = view.findViewById(R.id.text_max_tax_refund)!!
        viewStub = view.findViewById(R.id.view_stub)!!

        progress = view.findViewById(R.id.progress)!!
    }

    private fun bindButtons(view: View) {
        imageClose = view.findViewById(R.id.image_close)!!
        buttonFillIIA = view.findViewById(R.id.button_fill_iia)!!
        buttonDocsForRefund = view.findViewById(R.id.button_docs_for_refund)!!
        buttonToChat = view.findViewById(R.id.button_to_chat)!!

        buttonFillIIA.setOnClickListener(this::onFillIiaClick)
        buttonDocsForRefund.apply {
            // The documents button stays only when owned == true; false or null removes it from
            // the layout with GONE.
            if (portfolio.owned == true) {
                setOnClickListener(this@IIALimitsBottomSheetDialog::onDocsClick)
            } else {
                visibility = View.GONE
            }
        }
        buttonToChat.setOnClickListener(this::onChatClick)

        imageClose.setOnClickListener(this::onCloseClick)
    }

    private fun onFillIiaClick(ignore: View) {
        close()
        // Hides the sheet and then opens the money transfer screen for this portfolio's cpId.
        openFragment(TransferMoneyFragment.newInstance("ASSIGNMENT_TRANSFER", true, portfolio.cpId))
    }

    private fun onDocsClick(ignore: View) {
        close()
        openFragment(RequestDocumentsDetailFragment.newInstance("IIS"))
    }

    private fun onChatClick(ignore: View) {
        close()
        openFragment(SupportChatFragment.newInstance(null, true))
        Analytics2.trackChatOpened()
    }

    private fun onCloseClick(ignore: View) {
        close()
    }

    private fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Отображение лимитов ИИС.
     *
     * @param limits Данные с лимитами ИИС.
     */
    override fun showLimits(limits: IiaLimits?) {
        // A null result switches to the empty stub, whose button can retry, instead of filling the
        // amounts.
        limits ?: run { showEmptyState(""); return; }

        fillAmounts(limits)
        hideProgress()
        hideStub()
        // Each fade first cancels any running animation on the same view, so an earlier fade
        // cannot finish after the new one and override it.
        viewMainContent.animate()?.cancel()
        ViewAnimations.fadeIn(viewMainContent, 200L, 400L)
    }

    /**
     * Отображение сообщения.
     * @param message Текст сообщения.
     */
    override fun showMessage(message: String) {
        // Passes the current dialog to the helper and stores the dialog it returns, so the next
        // message works with that one.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    /**
     * Отображение прогресса загрузки лимитов по ИИС.
     */
    override fun showProgress() {
        // The main content becomes INVISIBLE and keeps its space in the layout, while the stub
        // becomes GONE.
        hideMainContent()
        hideStub()
        progress.animate()?.cancel()
        ViewAnimations.fadeIn(progress, 200L)
    }

    private fun fillAmounts(limits: IiaLimits) {
        // Without an attached context the strings cannot be formatted, so every row keeps its
        // current state.
        val context = context ?: return

        // A row is hidden when either of its two numbers is NaN. For example, currentAmount
        // 150000.0 with currentLimit NaN hides the current amount row. When both values are
        // numbers, the text gets two prices formatted with CurrencyConstants.CURRENCY and
        // MoneyDecimals.Mode.ZERO.
        if (limits.currentAmount.isNaN() || limits.currentLimit.isNaN()) {
            viewCurrentAmount.visibility = View.GONE
        } else {
            textCurrentAmount.text = context.getString(
                R.string.iia_limits_current_amount,
                DateFormatter.formatPrice(limits.currentAmount, CurrencyConstants.CURRENCY, MoneyDecimals.Mode.ZERO),
                DateFormatter.formatPrice(limits.currentLimit, CurrencyConstants.CURRENCY, MoneyDecimals.Mode.ZERO)
            )
        }

        if (limits.availableAmount.isNaN() || limits.availableLimit.isNaN()) {
            viewAvailableAmount.visibility = View.GONE
        } else {
            textAvailableAmount.text = context.getString(
                R.string.iia_limits_available_amount,
                DateFormatter.formatPrice(limits.availableAmount, CurrencyConstants.CURRENCY, MoneyDecimals.Mode.ZERO),
                DateFormatter.formatPrice(limits.availableLimit, CurrencyConstants.CURRENCY, MoneyDecimals.Mode.ZERO)
            )
        }

        // The refund row depends on a single value, so only its own NaN hides it.
        if (limits.maxRefund.isNaN()) {
            viewMaxRefund.visibility = View.GONE
        } else {
            textMaxTaxRefund.text = context.getString(
                R.string.iia_limits_max_refund,
                DateFormatter.formatPrice(limits.maxRefund, CurrencyConstants.CURRENCY, MoneyDecimals.Mode.ZERO)
            )
        }
    }

    private fun hideProgress() {
        progress.animate()?.cancel()
        ViewAnimations.fadeOut(progress, View.GONE, 200L)
    }

    private fun hideMainContent() {
        viewMainContent.animate()?.cancel()
        ViewAnimations.fadeOut(viewMainContent, View.INVISIBLE, 200L)
    }

    /**
     * Отображение пустого состояния с кнопкой повторной загрузки лимитов.
     *
     * @param message Сообщение.
     */
    override fun showEmptyState(message: String) {
        // Hides both the main content and the progress before fading in the stub, so only the stub
        // is left visible.
        hideMainContent()
        hideProgress()
        viewStub.animate()?.cancel()
        ViewAnimations.fadeIn(viewStub, 200L, 400L)

        // Each call replaces the callback. The retry repeats the same load as onCreate, with the
        // same -1 fallback for a null cpId.
        viewStub.setActionButtonCallback {
            presenter.loadLimits(portfolio.cpId ?: -1L)
        }
    }

    private fun hideStub() {
        viewStub.animate()?.cancel()
        ViewAnimations.fadeOut(viewStub, View.GONE, 200L)
    }

    companion object {
        private const val ARG_PORTFOLIO = "ARG_PORTFOLIO"

        /**
         * Used by newInstance to find an instance that is already registered.
         */
        val tag = "IIALimits"

        /**
         * Получение [IIALimitsBottomSheetDialog] по тегу или создание нового, с передачей ему портфеля.
         */
        fun newInstance(supportFragmentManager: FragmentManager, portfolio: PortfolioDetailsDataV2): IIALimitsBottomSheetDialog {
            // Reuses an instance already registered under tag, otherwise creates one; the new
            // portfolio arguments replace any earlier ones.
            val fragment = supportFragmentManager.findFragmentByTag(tag) as IIALimitsBottomSheetDialog?
                ?: IIALimitsBottomSheetDialog()

            val arguments = Bundle()
            arguments.putParcelable(ARG_PORTFOLIO, portfolio)
            fragment.arguments = arguments

            return fragment
        }
    }
}
