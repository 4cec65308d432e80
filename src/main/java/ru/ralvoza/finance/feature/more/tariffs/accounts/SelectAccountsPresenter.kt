/*
 * Fetches the accounts for a tariff, builds list items with primary accounts first and the rest
 * after a header, and drives the fragment's visibility and error states through viewState. It
 * keeps the last built items so updateNextButton can enable Next only while a selected primary
 * account exists. A new load disposes any load still running, and onDestroy disposes the last one.
 */
package ru.ralvoza.finance.feature.more.tariffs.accounts

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ServerException
import unnamed.AccountsRequest
import unnamed.AccountsResponse
import unnamed.Logger
import unnamed.RxTransformers
import unnamed.SelectAccountsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class SelectAccountsPresenter : MvpPresenter<SelectAccountsView>() {

    private var subscription: Disposable? = null
    /**
     * The last successful item list, header included; null until the first success and left
     * unchanged by errors.
     */
    private var accounts: List<AccountItem>? = null

    fun loadAccounts(
        tariffCode: String, cpIds: List<Long>?, selectedCpId: Long?,
        tariffCurrency: String?
    ) {
        // cpIds and tariffCurrency may be null and are passed into the request as they are.
        val request = AccountsRequest(cpIds, tariffCode, tariffCurrency)
        subscription?.dispose()
        subscription = QuestionnaireCache.instance.fetchAccounts(request)
            .compose(RxTransformers.transformer<AccountsResponse>().singles().schedulers())
            .map {
                buildItems(it, selectedCpId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                accounts = it
                viewState.hideRefresh()
                // Accounts lacking a type or cpId are dropped in buildItems, so a response holding
                // only such accounts also ends in the stub.
                if (it.isNotEmpty()) {
                    viewState.setStubVisible(false)
                    viewState.setLoading(false)
                    viewState.setContainerVisible(true)
                    viewState.showAccounts(it)
                    updateNextButton()
                } else {
                    viewState.setContainerVisible(false)
                    viewState.setLoading(false)
                    viewState.setStubVisible(true)
                }
            }, {
                // Every error is logged, the spinner stopped and the list hidden. An AuthException
                // shows an alert with its message, or empty text. A ServerException with code
                // 42220 gets the fatal dialog that closes the screen; every other error gets the
                // retry dialog. A missing message falls back to error_server_connection.
                Logger.instance.log(Exception(it.message))
                viewState.hideRefresh()
                viewState.setContainerVisible(false)
                when (it) {
                    is AuthException -> {
                        viewState.showAlert(it.message ?: "")
                    }

                    is ServerException -> {
                        if (it.code == 42220) {
                            viewState.showFatalError(it.message ?: App.appContext.getString(R.string.error_server_connection))
                        } else {
                            viewState.showRetryError(it.message ?: App.appContext.getString(R.string.error_server_connection))
                        }
                    }

                    else -> {
                        viewState.showRetryError(it.message ?: App.appContext.getString(R.string.error_server_connection))
                    }
                }
            })
    }

    /**
     * Example: accounts (primary, cpId 1), (not primary, cpId 2) and (cpId null), with
     * selectedCpId 2, give [item 1 primary unselected, AccountsHeader, item 2 selected]. Names
     * read "type № cpId". A primary of null counts as non-primary, and the header appears only
     * when some non-primary account exists.
     */
    private fun buildItems(response: AccountsResponse, selectedCpId: Long?): List<AccountItem> {
        val items = ArrayList<AccountItem>(response.accounts.size)
        val primary = arrayListOf<AccountItem>()
        val other = arrayListOf<AccountItem>()
        for (uf in response.accounts) {
            val accountType = uf.accountType
            val cpId = uf.cpId
            if (accountType != null && cpId != null) {
                val name = StringBuilder().apply {
                    append(accountType)
                    append(" № $cpId")
                }
                if (uf.primary == true) {
                    primary.add(
                        AccountItem.SelectableAccount(
                            cpId = cpId,
                            name = name.toString(),
                            selected = cpId == selectedCpId,
                            primary = true,
                            description = uf.description
                        )
                    )
                } else {
                    other.add(
                        AccountItem.SelectableAccount(
                            cpId = cpId,
                            name = name.toString(),
                            selected = cpId == selectedCpId,
                            primary = false,
                            description = uf.description
                        )
                    )
                }
            }
        }
        items.addAll(primary)
        if (other.isNotEmpty()) {
            items.add(AccountItem.AccountsHeader)
            items.addAll(other)
        }

        return items
    }

    // Next is enabled only when a selected primary account exists
    fun updateNextButton() {
        // Stays false while nothing has loaded, and a selected non-primary account alone leaves
        // Next disabled.
        var validState = false
        accounts?.let {
            val selected = it.firstOrNull { i ->
                i is AccountItem.SelectableAccount && i.selected && i.primary
            }
            validState = selected != null
        }
        viewState.setNextEnabled(validState)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }
}
