/*
 * Builds a screen for entering a money assignment: the user picks an account, then a place, then a
 * currency, then types an amount and a phone number, and the presenter creates the assignment.
 * Data flows in a cascade. onViewCreated asks the presenter to load input data. onInputDataLoaded,
 * onPlacesFound and onCurrenciesFound auto-pick a list that has exactly one item and show a picker
 * otherwise. The bottom-sheet callbacks reset every selection below the changed one and query the
 * presenter again. The amount field stays hidden until a currency exists. The submit button's look
 * follows isInputValid, and submitInput checks the selections again before sending.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.input

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.accounts.AccountsTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.currencies.CurrenciesTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places.PlacesTypesBottomSheetFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.AccountAssignment
import ru.ralvoza.finance.network.model.InputDataResponse
import ru.ralvoza.finance.network.model.Place
import unnamed.AccountAnalytics
import unnamed.AppLocale
import unnamed.CurrencyFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.InputMoneyView
import unnamed.KeyboardHelper
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SimpleTextWatcher

/**
 * Receives the account, place and currency choices back from the three bottom sheets through the
 * callback interfaces it implements.
 */
class InputMoneyFragment : AtonBaseFragment(), InputMoneyView,
    AccountsTypesBottomSheetFragment.AccountSelectionCallback,
    PlacesTypesBottomSheetFragment.PlacesSelectedViewCallback,
    CurrenciesTypesBottomSheetFragment.OnCurrencySelectedCallback {
    override fun getLayoutId(): Int = R.layout.fragment_input_money

    private lateinit var progressAnimator: ProgressAnimator

    private lateinit var inputButtonContainer: FrameLayout

    private lateinit var countEditTextContainer: LinearLayout
    private lateinit var countEditText: EditTextDecimalSpaceSeparator
    private lateinit var countSymbol: TextView

    private lateinit var selectAccountInputContainer: ViewGroup
    private lateinit var tvSelectedInputAccount: TextView
    private lateinit var tvSelectedInputAccountTitle: TextView

    private lateinit var selectPlatformInputContainer: ViewGroup
    private lateinit var tvSelectedInputPlatform: TextView
    private lateinit var tvSelectedInputPlatformTitle: TextView

    private lateinit var selectCurrencyContainer: LinearLayout
    private lateinit var tvSelectedCurrency: TextView
    private lateinit var tvSelectedCurrencyTitle: TextView

    private lateinit var editTextPhone: EditText

    /**
     * Kept so that a later manual account choice can pass the same response to
     * presenter.filterPlaces.
     */
    private var inputData: InputDataResponse? = null

    /**
     * Each list below starts null and is filled by the presenter; while a list is null, tapping
     * its picker does nothing.
     */
    private var selectedAccount: AccountAssignment? = null
    private var accountAssignments: List<AccountAssignment>? = null

    private var selectedPlace: Place? = null
    private var places: List<Place>? = null

    private var selectedCurrency: Currency? = null
    private var currencies: List<Currency>? = null

    private var errorDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    /**
     * Read from the "ACTION_INPUT_MONEY" argument; passed to both analytics trackers and to the
     * confirm screen.
     */
    private var action: String? = null

    @InjectPresenter
    lateinit var presenter: InputMoneyPresenter

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this fragment
         * and outlives each view; the text watcher writes it and isInputValid requires it to be
         * above zero.
         */
        private var countLength = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            action = getString("ACTION_INPUT_MONEY")
        }
        ProductAnalytics.trackOpen(action, this)
        AccountAnalytics.trackOpen(action, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the touch block that showProgress sets, so the activity window does not stay
        // untouchable if the fragment is destroyed while progress is showing.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The snackbar is shown on this fragment's view, so it is dismissed and dropped together
        // with that view.
        snackbar?.apply {
            dismiss()
            snackbar = null
        }

        progressAnimator.hide()
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // The amount field stays hidden and disabled until a currency has been chosen.
        setInputEnabled(false)

        progressAnimator =
            ProgressAnimator(view.findViewById(R.id.progressInputMoney))

        //region Container listener
        countEditTextContainer.setOnClickListener {
            showSoftKeyboard(it)
        }
        //endregion Container listener

        //region Toolbar listener
        val toolbar =
            view.findViewById<ToolbarTwoIconView>(R.id.inputMoneyToolbar)!!
        toolbar.leftIconContainer.setOnClickListener {
            onBackClick(it)
        }
        //endregion Toolbar listener

        //region Phone editText mask
        val slots = PredefinedSlots.RUS_PHONE_NUMBER
        // A terminated mask accepts no characters beyond its predefined phone slots.
        val mask = MaskImpl.createTerminated(slots)
        val watcher = MaskFormatWatcher(mask)
        watcher.installOn(editTextPhone)
        //endregion Phone editText mask

        presenter.loadInputData()

        countEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The currency symbol next to the amount is shown only while some text is present.
                if (s.toString().isEmpty()) countSymbol.visibility = View.GONE
                else countSymbol.visibility = View.VISIBLE

                countLength = s.toString().length

                // Every edit re-evaluates the submit button and dismisses any retry snackbar.
                refreshInputState()
            }
        })
        countEditText.setOnKeyListener { view, i, keyEvent ->
            onEnterKey(view, i, keyEvent)
        }

        selectAccountInputContainer.setOnClickListener {
            onAccountsClick(it)
        }

        selectPlatformInputContainer.setOnClickListener {
            onPlacesClick(it)
        }

        selectCurrencyContainer.setOnClickListener {
            onCurrenciesClick(it)
        }

        inputButtonContainer.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * The view argument is unused. Focus is requested first so that the keyboard opens for the
     * amount field.
     */
    private fun showSoftKeyboard(view: View) {
        countEditText.requestFocus()
        val imm: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(countEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onEnterKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the Enter key-down, closing the keyboard; every other key returns false so
        // the field handles it normally.
        return if (event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyboardHelper.hideKeyboard(this)
            true
        } else false
    }

    private fun onAccountsClick(view: View) {
        // The sheet opens only when a fragment manager exists and the account list has loaded; the
        // list is copied into an ArrayList for the sheet.
        fragmentManager?.let {
            accountAssignments?.apply {
                AccountsTypesBottomSheetFragment
                    .newInstance(true, selectedAccount?.cpId, ArrayList(this), this@InputMoneyFragment, it)
                    .show(it, "accountsBottomSheetFragment")
            }
        }
    }

    private fun onPlacesClick(view: View) {
        fragmentManager?.let {
            places?.apply {
                PlacesTypesBottomSheetFragment
                    .newInstance(true, selectedPlace?.id, this, this@InputMoneyFragment, it)
                    .show(it, "placesTypesBottomSheetFragment")
            }
        }
    }

    private fun onCurrenciesClick(view: View) {
        fragmentManager?.let {
            currencies?.apply {
                CurrenciesTypesBottomSheetFragment
                    .newInstance(selectedCurrency, this, this@InputMoneyFragment, it)
                    .show(it, "currenciesTypesBottomSheetFragment")
            }
        }
    }

    private fun onSubmitClick(view: View) {
        submitInput()
    }

    /**
     * The flag set in showRetry decides the action: true reloads the input data, false resends the
     * current form.
     */
    private fun onRetryClick(retry: Boolean, view: View) {
        if (retry) {
            presenter.loadInputData()
        } else {
            submitInput()
        }
    }

    override fun onAccountSelected(account: AccountAssignment, input: Boolean) {
        // Choosing the same account again changes nothing. A different account clears the place,
        // currency and amount before anything else runs.
        if (selectedAccount != account) {
            //Обнуляем поле выбора площадки
            clearPlatform()

            tvSelectedInputAccountTitle.visibility = View.VISIBLE
            selectedAccount = account
            // Shows the type name, the cpId and the account type in parentheses, in that order.
            tvSelectedInputAccount.text = "${account.accountTypeName} ${account.cpId} (${selectedAccount!!.accountType})"

            presenter.filterPlaces(account, inputData)

            // clearPlatform has just set selectedPlace to null, so this receives null unless
            // filterPlaces already led to a place being picked through onPlacesFound.
            presenter.filterCurrencies(selectedPlace, selectedAccount)
        }
    }

    override fun onPlaceSelected(place: Place, input: Boolean) {
        // A different place clears the currency and amount and hides the amount field until a
        // currency is picked again.
        if (selectedPlace != place) {
            //Обнуляем поле выбора валюты
            clearCurrency()

            tvSelectedInputPlatformTitle.visibility = View.VISIBLE
            selectedPlace = place
            tvSelectedInputPlatform.text = selectedPlace!!.placeName

            //Запрашиваем валюту
            presenter.filterCurrencies(place, selectedAccount)
        }
    }

    override fun onCurrencySelected(currency: Currency) {
        if (selectedCurrency != currency) {
            tvSelectedCurrencyTitle.visibility = View.VISIBLE
            // The code is rendered with the current app locale; the same text is reused below as
            // the amount's symbol and hint.
            tvSelectedCurrency.text = CurrencyFormatter.format(AppLocale.current(), currency.code)
            selectedCurrency = currency
            setInputEnabled(true)
            setCountSymbol(tvSelectedCurrency.text.toString())
        }
    }

    /**
     * Each picker container holds its own itemValue and itemTitle children, so the same IDs are
     * looked up inside each container to reach different views. setHints must run after every
     * field is bound.
     */
    private fun bindViews(view: View) {
        inputButtonContainer = view.findViewById(R.id.inputButtonContainer)!!

        countEditTextContainer = view.findViewById(R.id.countEditTextContainer)!!
        countEditText = view.findViewById(R.id.countEditText)!!
        countSymbol = view.findViewById(R.id.countSymbol)!!

        selectAccountInputContainer = view.findViewById(R.id.selectAccountInputContainer)!!
        tvSelectedInputAccount = selectAccountInputContainer.findViewById(R.id.itemValue)!!
        tvSelectedInputAccountTitle = selectAccountInputContainer.findViewById(R.id.itemTitle)!!

        selectPlatformInputContainer = view.findViewById(R.id.selectPlatformInputContainer)!!
        tvSelectedInputPlatform = selectPlatformInputContainer.findViewById(R.id.itemValue)!!
        tvSelectedInputPlatformTitle = selectPlatformInputContainer.findViewById(R.id.itemTitle)!!

        selectCurrencyContainer = view.findViewById(R.id.selectCurrencyContainer)!!
        tvSelectedCurrency = selectCurrencyContainer.findViewById(R.id.itemValue)!!
        tvSelectedCurrencyTitle = selectCurrencyContainer.findViewById(R.id.itemTitle)!!

        editTextPhone = view.findViewById(R.id.editTextPhone)!!

        setHints()
    }

    /**
     * Strips spaces, drops one trailing dot, then parses. For example, "1 234." becomes "1234."
     * then "1234", giving 1234.0. Empty text fails on the last-character index, and that failure,
     * like any parse failure, is caught and yields null.
     */
    private fun getCountValue(): Double? {
        return try {
            var res = countEditText.text.toString().replace(" ", "")
            if (res.toCharArray()[res.toCharArray().size - 1] == '.') {
                res = res.substring(0, res.length - 1)
                res.toDouble()
            } else res.toDouble()
        } catch (t: Throwable) {
            null
        }
    }

    private fun isInputValid(): Boolean {
        val count = countEditText.text.toString().replace(" ", "")
        return ((countLength > 0 &&
                !countEditText.text.toString().isEmpty() &&
                countEditText.text.toString() != "." &&
                count.toDouble() != 0.0) &&
                tvSelectedInputAccount.text.isNotEmpty() &&
                tvSelectedInputPlatform.text.isNotEmpty())
    }

    /**
     * Disabling also hides the container (GONE), so the amount row is invisible rather than greyed
     * out.
     */
    private fun setInputEnabled(enabled: Boolean) {
        countEditTextContainer.isEnabled = enabled
        if (enabled) countEditTextContainer.visibility = View.VISIBLE
        else countEditTextContainer.visibility = View.GONE
        countEditText.isEnabled = enabled
    }

    /**
     * The leading space separates the symbol from the digits. The hint is rewritten only while the
     * field is empty and is set on both the custom hint and the standard one. clearCurrency passes
     * "", so the hint is then formatted with an empty currency.
     */
    private fun setCountSymbol(text: String) {
        countSymbol.text = " $text"
        if (countEditText.text.isNullOrEmpty()) {
            countEditText.setHintText(getString(R.string.text_hint_input_count_money, text))
            countEditText.hint = getString(R.string.text_hint_input_count_money, text)
        }
    }

    /**
     * Only the background changes; the click listener stays active, and submitInput does its own
     * checks.
     */
    private fun updateInputButtonBackground(isEnabled: Boolean) {
        context?.apply {
            inputButtonContainer.background = ContextCompat.getDrawable(
                this, if (isEnabled) R.drawable.selector_button_main_dark_rect
                else R.drawable.button_main_inactive_rect
            )
        }
    }

    private fun refreshInputState() {
        updateInputButtonBackground(isInputValid())
        hideSnackbar()
    }

    private fun setHints() {
        tvSelectedInputAccountTitle.text = getString(R.string.text_select_account)
        tvSelectedInputAccount.hint = getString(R.string.text_select)
        tvSelectedInputPlatformTitle.text = getString(R.string.text_platform)
        tvSelectedInputPlatform.hint = getString(R.string.text_select_platform)
        tvSelectedCurrencyTitle.text = getString(R.string.text_currency)
        tvSelectedCurrency.hint = getString(R.string.text_select_currency)
    }

    /**
     * Dropping the places list also blocks the place picker until onPlacesFound delivers a new
     * list. The reset then cascades to the currency.
     */
    private fun clearPlatform() {
        tvSelectedInputPlatform.text = ""
        selectedPlace = null
        places = null
        tvSelectedInputPlatformTitle.visibility = View.GONE
        selectPlatformInputContainer.visibility = View.GONE
        clearCurrency()
    }

    /**
     * Clearing the amount text fires the text watcher, which updates countLength and the button
     * state. The amount row is then hidden and its symbol emptied.
     */
    private fun clearCurrency() {
        tvSelectedCurrency.text = ""
        countEditText.text?.clear()
        selectedCurrency = null
        tvSelectedCurrencyTitle.visibility = View.GONE
        selectCurrencyContainer.visibility = View.GONE
        currencies = null
        setInputEnabled(false)
        setCountSymbol("")
    }

    private fun submitInput() {
        val account = selectedAccount
        val place = selectedPlace
        val currency = selectedCurrency
        val countValue = getCountValue()
        // Nothing is sent unless all three selections exist and the amount parses to a non-zero value.
        if (account != null && place != null && currency != null && countValue != null && countValue != 0.0) {
            presenter.createAssignment(
                account.cpId,
                place.id,
                currency.code,
                countValue,
                editTextPhone.text?.toString().orEmpty().filter { it.isDigit() || it == '+' }
            )
        }
    }

    //region MvpView implementation
    override fun showProgress() {
        progressAnimator.show()
        // Blocks touches on the whole activity window while loading; hideProgress and onDestroy
        // remove the block.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun hideProgress() {
        progressAnimator.hide()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun showError(message: String) {
        // The previous dialog is handed to the helper, and the one it returns is stored for the
        // next error.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun hideSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onInputDataLoaded(inputData: InputDataResponse) {
        this.inputData = inputData

        accountAssignments = inputData.accounts
        accountAssignments?.apply {
            // Only a single account is chosen automatically; with several or none, the user must
            // use the sheet.
            if (this.size == 1) {
                tvSelectedInputAccount.text = "${this[0].accountTypeName} ${this[0].cpId} (${this[0].accountType})"
                this@InputMoneyFragment.selectedAccount = this[0]

                presenter.filterPlaces(this[0], inputData)
            }
        }
    }

    override fun onPlacesFound(places: List<Place>) {
        this.places = places

        // Exactly one place is chosen automatically and the picker stays hidden. Any other count,
        // including zero, shows the picker.
        if (places.size == 1) {
            selectPlatformInputContainer.visibility = View.GONE
            tvSelectedInputPlatform.text = places[0].placeName
            this.selectedPlace = places[0]

            presenter.filterCurrencies(places[0], selectedAccount)
        } else {
            selectPlatformInputContainer.visibility = View.VISIBLE
        }
    }

    override fun onCurrenciesFound(currencies: List<Currency>) {
        this.currencies = currencies

        // Exactly one currency is chosen automatically and the amount field is enabled at once.
        // Any other count, including zero, shows the picker.
        if (currencies.size == 1) {
            selectCurrencyContainer.visibility = View.GONE
            tvSelectedCurrency.text = CurrencyFormatter.format(AppLocale.current(), currencies[0].code)
            this.selectedCurrency = currencies[0]
            setInputEnabled(true)
            setCountSymbol(tvSelectedCurrency.text.toString())
        } else {
            selectCurrencyContainer.visibility = View.VISIBLE
        }
    }

    override fun showRetry(message: String, retry: Boolean) {
        // The previous snackbar is handed to the helper, and the result is kept so that
        // hideSnackbar and onDestroyView can dismiss it.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) {
            onRetryClick(retry, it)
        }
    }

    override fun openConfirmDocument(assignmentId: Long, assignmentText: String) {
        // With no action argument, submitting succeeds but no confirm screen opens.
        action?.apply {
            FragmentNavigator.addFragment(
                this@InputMoneyFragment,
                ConfirmMoneyDocumentFragment.create(
                    this,
                    assignmentId,
                    assignmentText
                )
            )
        }
    }
    //endregion MvpView implementation
}
