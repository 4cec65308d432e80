/*
 * Shows the amount-entry screen for a money assignment operation, either output or transfer as
 * chosen by the injected operationType, and draws whatever a Moxy presenter sends through the
 * MoneyOperationMainScreenView callbacks. Dependencies are injected in onAttach from the app's
 * money-operation component, and onDestroyView clears that component. onViewCreated wires the
 * toolbar back action, the progress animator and the list, asks the presenter to load data, then
 * sets up the amount input and the two click streams. Each edit of the amount goes through
 * AmountTextWatcher, which parses the text, stores it on the presenter and calls the presenter's
 * update steps in a fixed order. Focus changes swap between plain and formatted text with that
 * watcher disabled.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.edit.EditView
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output.MoneyOutputMainScreenPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.MoneyOperationPlatformSearchFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupSettings
import unnamed.AccountSelectionNavigator
import unnamed.Analytics
import unnamed.BaseListAdapter
import unnamed.CurrencySigns
import unnamed.DateFormatter
import unnamed.DecimalDigitsKeyListener
import unnamed.DrawableItemDecoration
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import ru.ralvoza.finance.databinding.FragmentMoneyOutputBinding
import unnamed.ListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MoneyOperationMainScreenView
import unnamed.MoneyDecimals
import unnamed.OutputPlatformAdapter
import unnamed.ProgressAnimator
import unnamed.SimpleTextWatcher
import io.reactivex.disposables.Disposable
import unnamed.StyledDividerDecoration
import unnamed.TransferPlatformAdapter
import unnamed.TypefaceCache
import unnamed.FragmentNavigator
import unnamed.ItemState
import unnamed.ViewClicks
import unnamed.dismissSnackbar
import unnamed.KeyboardHelper
import unnamed.nullableArgument
import unnamed.showPopup

/**
 * Binding views may be gone after the view is destroyed, so most callbacks use safe calls.
 * setupAmountInput, showAmountError and setupRecyclerView use binding!! and expect the view to
 * exist.
 */
class MoneyOperationMainScreenFragment : BaseBindingFragment<FragmentMoneyOutputBinding>(),
        MoneyOperationMainScreenView {

    @Inject
    lateinit var presenterProvider: Provider<BaseMoneyTransferPresenter>

    /**
     * moxyPresenter builds the presenter from presenterProvider on first access. Injection in
     * onAttach must have run by then, or the lateinit provider throws.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Set only through newInstance. A null value reaches onContinueClicked as an empty string.
     */
    private var source: String? by nullableArgument()

    /**
     * The code here branches only on "ASSIGNMENT_OUTPUT" and "ASSIGNMENT_TRANSFER". Anything else
     * fails when the adapter is first built.
     */
    @Inject
    lateinit var operationType: String

    private val adapter: BaseListAdapter<*, *> by lazy {
        // Built on first access, which normally happens in setupRecyclerView during onViewCreated,
        // so an unknown type throws IllegalArgumentException there. The output adapter sends item
        // taps to selectOutputType only when the presenter is a MoneyOutputMainScreenPresenter.
        // With any other presenter the tap is dropped.
        when (operationType) {
            "ASSIGNMENT_OUTPUT" -> OutputPlatformAdapter {
                (presenter as? MoneyOutputMainScreenPresenter)?.selectOutputType(it)
            }
            "ASSIGNMENT_TRANSFER" -> TransferPlatformAdapter()
            else -> throw IllegalArgumentException(
                    "Unknown operation type of $operationType"
            )
        }
    }

    /**
     * One shared instance, because unregisterTextChangedListener compares the attached watcher to
     * this one by identity.
     */
    private val amountWatcher: SimpleTextWatcher by lazy { AmountTextWatcher() }

    override val viewBinder: (LayoutInflater) -> FragmentMoneyOutputBinding =
            FragmentMoneyOutputBinding::inflate

    /**
     * Works as a gate for both click streams, whose filters let clicks through only while this
     * guard reports active. It is released in onDestroyView and replaced each time
     * setupClickListeners runs.
     */
    private var rxDisposables: SubscriptionGuard? = null
    private var rightButtonDisposable: Disposable? = null
    private var leftButtonDisposable: Disposable? = null
    /**
     * Assigned in onViewCreated. onDestroyView and the progress callbacks expect it to be set.
     */
    private lateinit var progressAnimator: ProgressAnimator

    /**
     * The current snackbar and dialog are kept so the next error can replace them and
     * onDestroyView can dismiss them.
     */
    private var snackbar: Snackbar? = null
    private var alertDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads presenterProvider or operationType, which is why it comes
        // first in the lifecycle.
        App.instance.getMoneyOperationComponent()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackMainScreenOpened()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown order: UI overlays are dismissed and their references dropped, then the click
        // streams are stopped, the progress is hidden and the DI component is cleared. onAttach
        // fetches the component again.
        snackbar.dismissSnackbar()
        snackbar = null
        alertDialog?.dismiss()
        alertDialog = null
        rxDisposables?.release()
        rightButtonDisposable?.dispose()
        leftButtonDisposable?.dispose()
        progressAnimator.hide()
        App.instance
                .clearMoneyOperationComponent()
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the fragment stops, so it does not stay open over the
        // next screen.
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        // Before going back, sends a close event that depends on the screen FragmentNavigator
        // reports before this one. A return to search is reported only for output, and a return to
        // platform selection is reported for both types.
        binding?.moneyOutputToolbar?.setOnLeftClickListener {
            when (FragmentNavigator.previousFragmentClass(this)) {
                MoneyOperationPlatformSearchFragment::class.java -> when (operationType) {
                    "ASSIGNMENT_OUTPUT" -> Analytics.trackSearchClosed("OUTPUT_MAIN_SCREEN")
                    "ASSIGNMENT_TRANSFER" -> Unit
                }
                PlatformSelectionFragment::class.java -> Analytics.trackScreenClosed("OUTPUT_MAIN_SCREEN")
            }
            // Navigation back is left to the activity's back handling.
            activity?.onBackPressed()
        }
        // Must be created before loadData, because the presenter may call showProgress during
        // loading.
        progressAnimator = ProgressAnimator(binding?.moneyOutputProgress)
        setupRecyclerView()

        presenter.loadData()
        setupAmountInput()
        setupClickListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAmountInput() {
        binding!!.moneyOutputAmountInput.run {
            // Numeric keyboard with a decimal point.
            inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The font is applied only when the cache returns one. Otherwise the EditView keeps
            // its own typeface.
            val typeface = TypefaceCache.get(context.assets, "fonts/GothamPro-Reg.ttf")
            if (typeface != null) {
                setTypeFace(typeface)
            }
            // EditView has no clear button to disable.
            setCurrentState(ItemState.SELECTED)
            registerTextChangedListener(amountWatcher)
            // Replaces the default key listener with one built with 2.
            inputView.keyListener = DecimalDigitsKeyListener(2)
            // While focused, the field holds an editable plain number. When focus leaves, the
            // presenter redraws it as formatted money.
            inputView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The watcher is disabled around every programmatic setText, so the swap
                    // between formats does not re-run the presenter update chain. It is enabled
                    // again at the end of each branch.
                    unregisterTextChangedListener(amountWatcher)
                    // A zero amount shows an empty field. Otherwise commas become dots and spaces
                    // are removed, so text such as "1 234,5" turns into "1234.5", which the
                    // watcher's BigDecimal parse accepts.
                    val formattedValue =
                            if (presenter.currentAmount() == .0) {
                                ""
                            } else {
                                DateFormatter.formatChange(
                                        presenter.currentAmount(),
                                        null,
                                        MoneyDecimals.Mode.SIX_NO_ON_ZERO,
                                        false,
                                        false
                                )
                            }
                    setText(formattedValue.replace(',', '.')
                            .replace(" ", ""))
                    registerTextChangedListener(amountWatcher)
                } else {
                    unregisterTextChangedListener(amountWatcher)
                    // withSign is true here, so the redrawn amount carries the presenter's
                    // currency sign.
                    presenter.formatAndShowAmount(
                            presenter.currentAmount(),
                            presenter.amountSign(),
                            true
                    )
                    registerTextChangedListener(amountWatcher)
                }
            }
            // Enter key-down hides the keyboard and consumes the event. Every other key returns
            // false and is handled normally.
            setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyboardHelper.hideKeyboard(this@MoneyOperationMainScreenFragment)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * An amount field in the ERROR state always keeps the button disabled, whatever the presenter
     * asks for.
     */
    override fun setContinueEnabled(enabled: Boolean) {
        when (binding?.moneyOutputAmountInput?.currentState) {
            ItemState.ERROR -> binding?.buttonNext?.isEnabled = false
            else -> binding?.buttonNext?.isEnabled = enabled
        }
    }

    override fun setActionButtonTitle(textRes: Int) {
        binding?.buttonNext?.setText(getString(textRes))
    }

    override fun showSendButton() {
        binding?.buttonNext?.visibility = View.VISIBLE
    }

    override fun hideSendButton() {
        binding?.buttonNext?.visibility = View.GONE
    }

    override fun showInternalBack() {
        binding?.moneyOutputToolbar?.setLeftIconVisible(true)
    }

    override fun hideInternalBack() {
        binding?.moneyOutputToolbar?.setLeftIconVisible(false)
    }

    override fun setTitle(stringResId: Int) {
        binding?.moneyOutputToolbar?.setTitle(stringResId)
    }

    override fun setSubtitle(text: CharSequence) {
        binding?.moneyOutputToolbar?.run {
            // The subtitle row is hidden for empty text. The `as? String` cast passes null for any
            // CharSequence that is not a String, such as styled text.
            when (text.isNotEmpty()) {
                true -> setVisibilitySubtitle(View.VISIBLE)
                false -> setVisibilitySubtitle(View.GONE)
            }
            setSubtitle(text as? String)
        }
    }

    override fun clearNotice() {
        // Unlike clearDetails, this sets empty text and leaves visibility to hideNotice and
        // showNotice.
        binding?.commissionInfoDisclaimer?.text = ""
    }

    override fun setInfoText(text: CharSequence) {
        binding?.infoDisclaimer?.text = text
    }

    /**
     * Clears four text fields but not accountMoneyToReceive. Calling showDetails afterwards keeps
     * the tax, commission and info lines hidden because their text is empty.
     */
    override fun clearDetails() {
        binding?.accountMoneyToReceiveTitle?.text = null
        binding?.taxValue?.text = null
        binding?.commissionValue?.text = null
        binding?.infoDisclaimer?.text = null
    }

    override fun resetAmountState() {
        binding?.moneyOutputAmountInput?.setCurrentState(ItemState.SELECTED)
    }

    override fun hideDetails() {
        binding?.commissionInfoLayout?.visibility = View.GONE
        binding?.taxValue?.visibility = View.GONE
        binding?.commissionValue?.visibility = View.GONE
        binding?.infoDisclaimer?.visibility = View.GONE
    }

    /**
     * Each detail line is shown only when it already has text, so its text must be set before this
     * call. Example: with only a commission set, the commission line shows and the tax and info
     * lines stay gone.
     */
    override fun showDetails() {
        binding?.commissionInfoLayout?.visibility = View.VISIBLE
        binding?.taxValue?.visibility = when (binding?.taxValue?.text.isNullOrEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding?.commissionValue?.visibility = when (binding?.commissionValue?.text.isNullOrEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding?.infoDisclaimer?.visibility = when (binding?.infoDisclaimer?.text.isNullOrEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    override fun setNotice(text: CharSequence) {
        binding?.commissionInfoDisclaimer?.text = text
    }

    override fun showMessage(message: String) {
        // Puts the message in the title slot and blanks the amount line beneath it.
        binding?.accountMoneyToReceiveTitle?.text = message
        binding?.accountMoneyToReceive?.text = null
    }

    override fun showWithdrawalHint() {
        // Picks the cash hint only when the presenter reports the withdrawal type "CASH".
        binding?.accountMoneyToReceiveTitle?.text =
                if (presenter.withdrawalType() == "CASH") getString(R.string.money_withdrawal_hint_cash) else getString(R.string.money_withdrawal_hint)
    }

    override fun showAmountError(message: String) {
        // Tracked on every call, so the same error shown twice counts twice.
        Analytics.trackAmountError(operationType)

        binding!!.moneyOutputAmountInput.run {
            // Setting the error state also makes setContinueEnabled keep the button off until
            // resetAmountState restores SELECTED.
            setError(message)
            setErrorState()
        }
    }

    override fun setRetryHint(text: CharSequence) {
        binding?.calculateCommissionHint?.text = text
    }

    /**
     * Whole amounts use TWO_NO_ON_ZERO and others use TWO_OR_MORE. Example: 100.0 counts as whole
     * and 100.5 does not. Without a sign, TWO_NO_ON_ZERO is always used.
     */
    override fun showAmount(
            amount: Double,
            amountSign: String,
            withSign: Boolean
    ) {
        // The presenter's amount is set before the text is written, so the presenter holds the
        // value being shown.
        presenter.amount = amount
        val formattedAmount =
                if (withSign) {
                    DateFormatter.formatMoneyWithCode(
                            amount,
                            amountSign,
                            when (DateFormatter.isInteger(amount)) {
                                true -> MoneyDecimals.Mode.TWO_NO_ON_ZERO
                                false -> MoneyDecimals.Mode.TWO_OR_MORE
                            }
                    )
                } else {
                    DateFormatter.formatChange(
                            amount,
                            null,
                            MoneyDecimals.Mode.TWO_NO_ON_ZERO,
                            false,
                            false
                    )
                }
        binding?.moneyOutputAmountInput?.setText(formattedAmount)
    }

    override fun showAvailableAmount(
            amount: Double,
            sign: String
    ) {
        // Fills the line under the title. Whole values use SIX_NO_ON_ZERO and others use
        // TWO_OR_MORE, the same choice as the tax, commission and hint formatters.
        binding?.accountMoneyToReceive?.text = getString(
                R.string.money_available_amount,
                DateFormatter.formatMoneyWithCode(
                        amount,
                        sign,
                        when (DateFormatter.isInteger(amount)) {
                            true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                            false -> MoneyDecimals.Mode.TWO_OR_MORE
                        }
                )
        )
    }

    override fun showErrorDialog(message: String) {
        // The previous dialog is handed to the helper, and whatever it returns is kept for the
        // next call and for onDestroyView.
        alertDialog = ErrorDisplayHelper.showDialog(
                activity,
                alertDialog,
                message
        )
    }

    override fun showErrorSnackbar(message: String) {
        // Any visible snackbar is dismissed before a new one is made. The snackbar action calls
        // presenter.retry.
        snackbar.dismissSnackbar()
        snackbar = ErrorDisplayHelper.showSnackbar(
                view,
                snackbar,
                message
        ) { presenter.retry() }
    }

    override fun hideErrorSnackbar() {
        snackbar.dismissSnackbar()
        snackbar = null
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    /**
     * A bottom popup with two buttons. The first opens account selection only if the activity
     * implements AccountSelectionNavigator. The second adds a SupportChatFragment. Each of the
     * four ways to close the popup sends a close event plus an action event carrying the error
     * code as text and the operation type.
     */
    override fun showErrorPopup(
            message: String,
            code: Int
    ) {
        // Copied into a local value so that all four close callbacks report the same type.
        val actionType = operationType
        val popup = BottomPopupFragment.newInstance(
                null,
                PopupSettings.Options(true, true),
                PopupContent.Message(
                        getString(R.string.popup_attention),
                        message,
                        iconRes = R.drawable.ic_popup_warning
                ),
                actions = PopupActions.Buttons(
                        listOf(
                                PopupActions.ActionButton.createView(
                                        requireContext(),
                                        getString(R.string.money_open_account),
                                        margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19)
                                ) to { dialog: BottomPopupFragment ->
                                    dialog.dismiss()
                                    (activity as? AccountSelectionNavigator)?.openAccountSelection()
                                },
                                PopupActions.ActionButton.createView(
                                        requireContext(),
                                        getString(R.string.money_choose_other_account),
                                        R.color.accent_blue,
                                        outlined = true,
                                        margins = PopupActions.ActionButton.Companion.Margins(8, 19, 19, 20)
                                ) to { dialog: BottomPopupFragment ->
                                    dialog.dismiss()
                                    // Adds the chat on top of this fragment instead of replacing
                                    // it, unlike showFragment.
                                    FragmentNavigator.addFragment(this, SupportChatFragment())
                                }
                        )
                ),
                onClose = {
                    Analytics.trackScreenClosed("POP_UP_ERROR")
                    Analytics.trackPopupErrorAction(
                            code.toString(),
                            "CROSS_TAP",
                            actionType
                    )
                },
                onButtonTap = {
                    Analytics.trackScreenClosed("POP_UP_ERROR")
                    Analytics.trackPopupErrorAction(
                            code.toString(),
                            "INTERNAL_BUTTON",
                            actionType
                    )
                },
                onCancel = {
                    Analytics.trackScreenClosed("POP_UP_ERROR")
                    Analytics.trackPopupErrorAction(
                            code.toString(),
                            "BACKGROUND_TAP",
                            actionType
                    )
                },
                onSwipe = {
                    Analytics.trackScreenClosed("POP_UP_ERROR")
                    Analytics.trackPopupErrorAction(
                            code.toString(),
                            "SWIPE",
                            actionType
                    )
                }
        )
        showPopup(popup)
    }

    override fun setRetryLoading(isLoading: Boolean) {
        // The button shows a loading state and is disabled while loading, so the retry stream gets
        // no clicks during a retry.
        binding?.calculateCommissionButton
                ?.setLoading(isLoading)
        binding?.calculateCommissionButton
                ?.isEnabled = !isLoading
    }

    /**
     * The tax is formatted with the default currency sign and the equivalent with the operation's
     * amountSign. Both go into one string resource.
     */
    override fun showTaxWithEquivalent(tax: Double, equivalent: Double, amountSign: String) {
        val vTax = DateFormatter.formatMoneyWithCode(
                tax,
                CurrencySigns.DEFAULT_CURRENCY_SIGN,
                when (DateFormatter.isInteger(tax)) {
                    true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                    false -> MoneyDecimals.Mode.TWO_OR_MORE
                }
        )
        val vEquivalent = DateFormatter.formatMoneyWithCode(
                equivalent,
                amountSign,
                when (DateFormatter.isInteger(equivalent)) {
                    true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                    false -> MoneyDecimals.Mode.TWO_OR_MORE
                }
        )
        binding?.taxValue?.text = getString(
                R.string.money_tax_equivalent,
                vTax,
                vEquivalent
        )
    }

    override fun hideRetryButton() {
        // The retry button and its hint are always shown or hidden together.
        binding?.calculateCommissionButton?.visibility = View.GONE
        binding?.calculateCommissionHint?.visibility = View.GONE
    }

    override fun showRetryButton() {
        binding?.calculateCommissionButton?.visibility = View.VISIBLE
        binding?.calculateCommissionHint?.visibility = View.VISIBLE
    }

    override fun hideNotice() {
        binding?.commissionInfoDisclaimer?.visibility = View.GONE
    }

    override fun showNotice() {
        binding?.commissionInfoDisclaimer?.visibility = View.VISIBLE
    }

    override fun setAmountHint(textRes: Int) {
        // Uses the EditView's top hint, while showBottomHint writes its bottom hint.
        binding?.moneyOutputAmountInput?.setTopHintText(getString(textRes))
    }

    override fun showCommission(commission: Double) {
        // The commission is always formatted with the default currency sign, not with the
        // operation's sign.
        val formattedCommission = DateFormatter.formatMoneyWithCode(
                commission,
                CurrencySigns.DEFAULT_CURRENCY_SIGN,
                when (DateFormatter.isInteger(commission)) {
                    true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                    false -> MoneyDecimals.Mode.TWO_OR_MORE
                }
        )

        binding?.commissionValue?.text = getString(
                R.string.money_commission,
                formattedCommission
        )
    }

    override fun showTax(tax: Double) {
        // Writes to the same taxValue field as showTaxWithEquivalent, so whichever runs last
        // decides the text.
        val formattedTax = DateFormatter.formatMoneyWithCode(
                tax,
                CurrencySigns.DEFAULT_CURRENCY_SIGN,
                when (DateFormatter.isInteger(tax)) {
                    true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                    false -> MoneyDecimals.Mode.TWO_OR_MORE
                }
        )
        binding?.taxValue?.text = getString(
                R.string.money_tax,
                formattedTax
        )
    }

    override fun showBottomHint(
            amount: Double,
            amountSign: String
    ) {
        // Shows the amount available, with the operation's own sign, as the bottom hint of the
        // amount field.
        val formattedAmount = DateFormatter.formatMoneyWithCode(
                amount,
                amountSign,
                when (DateFormatter.isInteger(amount)) {
                    true -> MoneyDecimals.Mode.SIX_NO_ON_ZERO
                    false -> MoneyDecimals.Mode.TWO_OR_MORE
                }
        )
        binding?.moneyOutputAmountInput?.setBottomHintText(getString(
                R.string.money_available_hint,
                formattedAmount
        ))
    }

    override fun showItems(data: List<ListItem>) {
        // Reaches the lazy adapter, so calling this before setupRecyclerView would create the
        // adapter here.
        adapter.setItems(data)
    }

    override fun showFragment(fragment: Fragment) {
        // Replaces this fragment with the one the presenter provides, for example the next step
        // after Continue.
        FragmentNavigator.replaceFragment(this, fragment)
    }

    private fun setupRecyclerView() {
        // Transfer and other types draw the same thin divider line. Only the non-transfer one
        // passes the extra argument.
        val drawable = when (operationType) {
            "ASSIGNMENT_TRANSFER" -> DrawableItemDecoration(
                    requireContext(),
                    R.drawable.divider_line
            )
            else -> DrawableItemDecoration(
                    requireContext(),
                    R.drawable.divider_line,
                    1
            )
        }

        // Vertical list using the adapter chosen by operationType.
        binding!!.outputTypesList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@MoneyOperationMainScreenFragment.adapter
            if (operationType == "ASSIGNMENT_TRANSFER") {
                // For transfer only, the top margin is set to zero and a styled divider is added
                // before the drawable divider. RecyclerView draws decorations in the order they
                // are added.
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply { topMargin = 0 }
                addItemDecoration(StyledDividerDecoration(context, R.style.MaterialAlertDialog_Material3_Title_Panel_CenterStacked))
            }
            addItemDecoration(drawable)
        }
    }

    /**
     * Safe to call more than once. The old guard is released and each old subscription is disposed
     * before a new one is made, so each button keeps a single live subscriber.
     */
    private fun setupClickListeners() {
        rxDisposables?.release()
        rxDisposables = SubscriptionGuard()

        rightButtonDisposable?.dispose()
        // Every retry click is tracked with the operation type, then it asks the presenter to
        // retry, the same action as the snackbar button.
        rightButtonDisposable = ViewClicks.clicks(binding?.calculateCommissionButton)
                .filter { rxDisposables?.isActive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Analytics.trackRetryClicked(operationType)
                    presenter.retry()
                }

        leftButtonDisposable?.dispose()
        leftButtonDisposable = ViewClicks.clicks(binding?.buttonNext)
                .filter { rxDisposables?.isActive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onContinueClicked(source.orEmpty()) }
    }

    /**
     * Runs on every edit while enabled. It stores the parsed amount, then calls updateCommission,
     * updateTax, updateLimit, validateAmount and finally updateContinueButton, in that order.
     */
    private inner class AmountTextWatcher : SimpleTextWatcher() {

        override fun afterTextChanged(editable: Editable) {
            // Drops spaces and the currency sign, then parses the amount rounded down to two decimals
            val doubleValue =
                    editable?.toString()
                            ?.filterNot {
                                // Only the first character of amountSign is removed. Example: with
                                // sign "$", "1 500,757$" becomes "1500,757", then "1500.757", and
                                // rounding down gives 1500.75.
                                it == ' ' || it == presenter.amountSign().firstOrNull()
                            }
                            ?.replace(',', '.')
                            .let {
                                // RoundingMode.DOWN truncates toward zero and never rounds up.
                                // Empty or unparsable text, such as a lone ".", falls back to 0.0.
                                try {
                                    BigDecimal(it).setScale(2, RoundingMode.DOWN).toDouble()
                                } catch (e: NumberFormatException) {
                                    .0
                                }
                            }
            // onAmountChanged fires only when the parsed value differs from the presenter's
            // current amount, and it receives whether that value is positive. Example: going from
            // 0.0 to 5.0 passes true, and going back to 0.0 passes false.
            if (doubleValue != presenter.currentAmount()) {
                presenter.onAmountChanged(doubleValue > 0)
            }
            presenter.amount = doubleValue
            presenter.updateCommission()
            presenter.updateTax()
            presenter.updateLimit()
            presenter.validateAmount()
            presenter.updateContinueButton()
        }
    }

    /** EditView hands its text changes to its one watcher while that is enabled (MultiTypeTextWatcher). */
    private fun EditView.registerTextChangedListener(watcher: SimpleTextWatcher) {
        // Attaches the watcher and enables it in one step.
        setEditTextWatcher(watcher)
        setEditTextWatcherEnabled(true)
    }

    private fun EditView.unregisterTextChangedListener(watcher: SimpleTextWatcher) {
        // Disables the watcher only if the attached watcher is this same instance. The watcher
        // stays attached, so registering again just enables it.
        if (getEditTextWatcher() === watcher) setEditTextWatcherEnabled(false)
    }

    companion object {

        /**
         * The source value given here is stored through the delegated property and later passed on
         * when Continue is clicked.
         */
        fun newInstance(
                source: String,
        ): MoneyOperationMainScreenFragment = MoneyOperationMainScreenFragment().apply {
            this.source = source
        }
    }
}
