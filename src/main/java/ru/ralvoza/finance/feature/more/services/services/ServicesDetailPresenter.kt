/*
 * Works out which accounts have the service connected or pending, which can still connect it, and
 * what the support phone is. loadAccountServices sends the given cpId plus every cpId from
 * PortfolioHolder.accounts to QuestionnaireCache. It then splits a local list of accounts using
 * the returned statuses. loadServiceDetails goes through BasePresenter.runRequest with the
 * ApiErrorHandler. onDestroy disposes the account-services subscription.
 */
package ru.ralvoza.finance.feature.more.services.services

import android.content.Context
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.ExistAccount
import unnamed.AccountServicesInteractor
import ru.ralvoza.finance.network.model.ClientServicesStatusRequest
import ru.ralvoza.finance.network.model.ClientStatus
import unnamed.AccountType
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CrashReporter
import io.reactivex.disposables.Disposable
import unnamed.ApiErrorHandler
import unnamed.PortfolioHolder
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.ServicesDetailView

@InjectViewState
class ServicesDetailPresenter(private val interactor: AccountServicesInteractor,
                              private val errorHandler: ApiErrorHandler) : BasePresenter<ServicesDetailView>() {

    /**
     * Holds the current account-services request, which loadAccountServices replaces on each call.
     */
    private var listDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        listDisposable?.dispose()
    }

    /**
     * Does nothing at all when cpId or context is null. needUpdate is passed only to showProgress.
     */
    fun loadAccountServices(cpId: Long?, context: Context?, needUpdate: Boolean) {
        if (cpId != null && context != null) {
            viewState.showProgress(needUpdate)
            viewState.hideError()
            // A new ArrayList is built so that removing accounts below leaves
            // PortfolioHolder.accounts unchanged.
            val allAccountsList = ArrayList(PortfolioHolder.accounts)
            val request = ClientServicesStatusRequest(cpId, extractCpIds(allAccountsList))
            // The earlier request is disposed so that only the latest response reaches the view.
            listDisposable?.dispose()
            listDisposable = QuestionnaireCache.instance.getAccountServices(request)
                    .subscribeOn(Schedulers.io())
                    .compose(RxTransformers.instance().transformers().singleSchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                viewState.hideProgress()

                                val subscribedAccounts: MutableList<ExistAccount> = mutableListOf()
                                val statuses = response.listStatuses
                                // With a null status list the view gets neither accounts nor the
                                // disclaimer, and only the progress is hidden.
                                if (statuses != null) {
                                    val itr = allAccountsList.iterator()
                                    while (itr.hasNext()) {
                                        val account = itr.next()
                                        // An account that is missing from the statuses yields null
                                        // here.
                                        val responseAccount = findAccountStatus(statuses, account.cpId)
                                        // DU accounts never enter the subscribed list, though they
                                        // can still stay in the available list.
                                        if (account.accountType != AccountType.DU) {
                                            //добавим счета, где услуга подключена или подключается
                                            if (responseAccount?.status == "EXIST" || responseAccount?.status == "IN_PROGRESS") {
                                                // The label resource depends on the account type and
                                                // has the account cpId formatted into it. Any type
                                                // other than BIS or IIS uses fut_text.
                                                val text = when (account.accountType) {
                                                    AccountType.BIS -> context.getString(R.string.bis_text, account.cpId)
                                                    AccountType.IIS -> context.getString(R.string.iis_text, account.cpId)
                                                    else -> context.getString(R.string.fut_text, account.cpId)
                                                }
                                                subscribedAccounts.add(ExistAccount(text, responseAccount?.status))
                                            }
                                        }
                                        //оставляем только доступные счета, где услуга не подключена
                                        if (responseAccount?.permission == false || responseAccount?.status != "NOT_EXIST") {
                                            itr.remove()
                                        }
                                    }
                                    // allAccountsList now holds only the accounts where the
                                    // service can still be connected.
                                    viewState.showAccounts(allAccountsList, subscribedAccounts)
                                    // A non-null disclaimer is shown through showError after the
                                    // accounts.
                                    val message = response.disclaimer
                                    if (message != null) {
                                        viewState.showError(message)
                                    }
                                }
                            }) { e ->
                        viewState.hideProgress()
                        // Unlike loadServiceDetails, this handler does not send errors to
                        // CrashReporter. An AuthException shows a plain error, and anything else
                        // goes to showRetryError.
                        when (e) {
                            is AuthException -> viewState.showError(e.message ?: "")
                            else -> viewState.showRetryError(e.message ?: "")
                        }
                    }

        }
    }

    /**
     * Returns the first status with a matching cpId, or null if none matches.
     */
    private fun findAccountStatus(statuses: List<ClientStatus>, cpId: Long): ClientStatus? {
        return statuses.find { it.cpId == cpId }
    }

    private fun extractCpIds(accounts: ArrayList<PortfolioData>): List<Long> {
        return accounts.map { it -> it.cpId }
    }

    fun loadServiceDetails() {
        // An absent contact or phone becomes an empty support phone string.
        runRequest(interactor.loadContactInfo(false), errorHandler,
                { result ->
                    viewState.setSupportPhone(result.contact()?.phone().orEmpty())
                }, { error ->
            CrashReporter.report(Exception(error?.message))
            when (error) {
                is AuthException -> viewState.showError(error.message ?: "")
                else -> viewState.showRetryError(error?.message ?: "")
            }
        })

    }
}
