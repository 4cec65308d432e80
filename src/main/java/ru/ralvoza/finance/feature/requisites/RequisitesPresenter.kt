/*
 * Drives a requisites screen through Moxy's view state. It shows BIS and IIS accounts from the
 * shared portfolio holder, and loads requisites for a request on an IO thread, reporting the
 * result or error on the main thread. Each new load and onDestroy dispose the one stored
 * subscription.
 */
package ru.ralvoza.finance.feature.requisites

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.AccountRequisitesRequest
import ru.ralvoza.finance.network.model.AccountRequisitesResponse
import unnamed.AccountType
import unnamed.PortfolioHolder
import unnamed.RequisitesView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class RequisitesPresenter : MvpPresenter<RequisitesView>() {

    @JvmField
    var disposable: Disposable? = null

    fun loadRequisites(accountRequisitesRequest: AccountRequisitesRequest) {
        viewState.resetRequisites()
        viewState.showProgress()
        // Cancels any earlier request so a slower older response cannot overwrite the newer one's
        // result.
        disposable?.dispose()
        disposable = QuestionnaireCache.loadAccountRequisites(accountRequisitesRequest)
            .compose(RxTransformers.getInstance().getTransformers().requestTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requisites: AccountRequisitesResponse ->
                viewState.hideProgress()
                viewState.onRequisitesLoaded(requisites)
            }, { e: Throwable ->
                viewState.hideProgress()
                // A null message is passed on as an empty string, and auth failures get their own
                // view call.
                val message = e.message ?: ""
                if (e is AuthException) viewState.showAuthError(message) else viewState.showError(message)
            })
    }

    fun loadBrokerageAccounts() {
        // Only BIS and IIS accounts are kept, and an empty result hides the content.
        val filteredAccounts = PortfolioHolder.accounts.filter {
            it.accountType == AccountType.BIS || it.accountType == AccountType.IIS
        }

        when {
            filteredAccounts.isEmpty() -> viewState.setContentVisible(false)

            filteredAccounts.size >= 1 -> {
                viewState.onAccountsLoaded(ArrayList(filteredAccounts))
                viewState.setContentVisible(true)
                // Selection is enabled only when there is a choice: one account is shown fixed,
                // while two or more are selectable.
                viewState.setAccountSelectionEnabled(filteredAccounts.size > 1)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
