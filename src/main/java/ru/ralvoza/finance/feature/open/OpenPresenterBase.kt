package ru.ralvoza.finance.feature.open

import androidx.annotation.StringRes
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.model.Account
import unnamed.ApiCalls
import unnamed.ApiErrorHandler
import unnamed.OpenAccountView
import unnamed.PageType

/**
 * The account-opening screens' presenter (OpenAccountFragment): [load] lists the client's accounts the page's
 * account can be opened from (GET open/accounts); the subclass sends the request for the chosen one.
 */
abstract class OpenPresenterBase : BasePresenter<OpenAccountView>() {

    /** Asks to open the account from the account [id] (its cpId); null when none is chosen. */
    abstract fun requestAssignment(id: Long?)

    abstract fun reload()

    /** The choice changed to [data] (a cpId, or null): the submit button follows. */
    abstract fun updateSubmitEnabled(data: Long?)

    protected fun load(pageType: PageType) {
        runRequest(ApiCalls.get<List<Account>>("open/accounts", "page" to pageType.name), ApiErrorHandler.INSTANCE, { accounts ->
            viewState.setShimmerVisible(false)
            viewState.setProgressVisible(false)
            viewState.setContentVisible(true)
            viewState.setAccounts(accounts)
        }, { error ->
            viewState.setShimmerVisible(false)
            viewState.setProgressVisible(false)
            viewState.showError<OpenPresenterBase>(error.message ?: resolveString(R.string.unknownError)) { reload() }
        })
    }

    protected fun resolveString(@StringRes id: Int): String = App.appContext.getString(id)
}
