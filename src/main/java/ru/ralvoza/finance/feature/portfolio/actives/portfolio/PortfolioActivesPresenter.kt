package ru.ralvoza.finance.feature.portfolio.actives.portfolio

import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.ErrorHandler
import unnamed.PortfolioActivesView
import unnamed.RxSchedulers

@InjectViewState
class PortfolioActivesPresenter(private val errorHandler: ErrorHandler) : BasePresenter<PortfolioActivesView>(RxSchedulers()) {

    /**
     * Without an asset type and an account id no request is made, so the view ends with progress
     * hidden and, unless refreshing, an empty list.
     */
    fun loadActives(isRefreshRequested: Boolean, accountId: Long?, accountType: String?, assetType: AssetTypeData?) {
        viewState.hideError()
        viewState.hideProgress()

        // On refresh the old list stays visible until the new groups replace it.
        if (!isRefreshRequested) viewState.clearActives()

        if (assetType != null && accountId != null) {
            subscribe(
                    QuestionnaireCache.getAssets(accountId = accountId.toString(), ibTradeCode = assetType.code.orEmpty(), portfolioGroup = accountType.orEmpty()),
                    success = { assets ->
                        viewState.showActives(assets.groups.orEmpty())
                        viewState.hideProgress()
                    },
                    error = { e ->
                        viewState.hideProgress()
                        if (e is AuthException) viewState.showAuthError(e.message.orEmpty())
                        else                    viewState.showError(e.message.orEmpty())
                    },
                    errorHandler = errorHandler)
        }
    }
}
