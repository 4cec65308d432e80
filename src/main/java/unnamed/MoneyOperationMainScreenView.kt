package unnamed

import androidx.fragment.app.Fragment
import moxy.MvpView

/**
 * The money main screen (MoneyOperationMainScreenFragment) as its presenters drive it: the amount with its hints and
 * errors, the tax and fee of the amount, notices, the list (output types or the transfer's accounts), progress, errors
 * and the next screen.
 */
interface MoneyOperationMainScreenView : MvpView {
    fun setContinueEnabled(enabled: Boolean)
    fun setActionButtonTitle(textRes: Int)
    fun showSendButton()
    fun hideSendButton()
    fun showInternalBack()
    fun hideInternalBack()
    fun setTitle(stringResId: Int)
    fun setSubtitle(text: CharSequence)
    fun clearNotice()
    fun setInfoText(text: CharSequence)
    fun clearDetails()
    fun resetAmountState()
    fun hideDetails()
    fun showDetails()
    fun setNotice(text: CharSequence)
    fun showMessage(message: String)
    fun showWithdrawalHint()
    fun showAmountError(message: String)
    fun setRetryHint(text: CharSequence)
    fun showAmount(amount: Double, amountSign: String, withSign: Boolean)
    fun showAvailableAmount(amount: Double, sign: String)
    fun showErrorDialog(message: String)
    fun showErrorSnackbar(message: String)
    fun hideErrorSnackbar()
    fun showProgress()
    fun hideProgress()
    fun showErrorPopup(message: String, code: Int)
    fun setRetryLoading(isLoading: Boolean)
    fun showTaxWithEquivalent(tax: Double, equivalent: Double, amountSign: String)
    fun hideRetryButton()
    fun showRetryButton()
    fun hideNotice()
    fun showNotice()
    fun setAmountHint(textRes: Int)
    fun showCommission(commission: Double)
    fun showTax(tax: Double)
    fun showBottomHint(amount: Double, amountSign: String)
    fun showItems(data: List<@JvmSuppressWildcards ListItem>)
    fun showFragment(fragment: Fragment)
}
