/*
 * Loads the asset groups of one account for one asset type and drives the view through its
 * progress, list and error states. loadActives first hides the snackbar and progress and clears
 * the list unless a refresh was asked for, then subscribes to QuestionnaireCache.getAssets. On
 * success the groups are shown. On failure an AuthException goes to showError and any other error
 * goes to a retry snackbar.
 */
package ru.ralvoza.finance.feature.portfolio.actives.portfolio

import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.ApiErrorHandler
import unnamed.PortfolioActivesView
import unnamed.PresenterConfig

@InjectViewState
class PortfolioActivesPresenter(private val errorHandler: ApiErrorHandler) : BasePresenter<PortfolioActivesView>(PresenterConfig()) {

    fun loadActives(isRefreshRequested: Boolean, accountId: Long?, accountType: String?, assetType: AssetTypeData?) {
        viewState.hideSnackbar()
        viewState.hideProgress()

        // On a refresh the list already on screen stays until the new groups replace it.
        if (!isRefreshRequested) viewState.showAssets(emptyList())

        // Without an asset type or an account id no request is made, so the view keeps hidden
        // progress and, on a first load, an empty list.
        if (assetType != null && accountId != null) {
            // A null asset code becomes an empty trade code, and a null account type becomes an
            // empty portfolio group.
            subscribe(
                    QuestionnaireCache.getAssets(accountId = accountId.toString(), ibTradeCode = assetType.code.orEmpty(), portfolioGroup = accountType.orEmpty()),
                    success = { assets ->
                        viewState.showAssets(assets.groups.orEmpty())
                        viewState.hideProgress()
                    },
                    error = { e ->
                        viewState.hideProgress()
                        if (e is AuthException) viewState.showError(e.message.orEmpty())
                        else                    viewState.showRetrySnackbar(e.message.orEmpty())
                    },
                    errorHandler = errorHandler)
        }
    }
}
