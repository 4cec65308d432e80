package ru.ralvoza.finance.feature.more.tariffs.currencySelection

import moxy.MvpView

/** The tariff currency choice (CurrencySelectionFragment) as CurrencySelectionPresenter sees it. */
interface CurrencySelectionView : MvpView {
    fun setButtonEnabled(isEnabled: Boolean)
    fun setContentVisible(visible: Boolean)
    fun openSelectAccounts(
        cpIds: List<Long>?,
        selectedCpId: Long?,
        tariffCode: String,
        tariffName: String?,
        currencyCode: String?
    )
    fun dismissMessage()
    fun showMessage(message: String)
    fun hideProgress()
    fun showCurrencies(items: MutableList<CurrencyAdapter.CurrencyItem>)
    fun showProgress()
}
