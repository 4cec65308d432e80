/*
 * Drives the services screen with two requests: one loads the service list from
 * QuestionnaireCache, the other fetches a Quikx entry to open. Each load first hides the stub and
 * shows progress. It then disposes any earlier subscription of the same kind and reports the
 * result to the Moxy view state on the main thread. Failures are sent to CrashReporter and become
 * a status popup, a plain error or a stub error, depending on the exception type. onDestroy
 * disposes both subscriptions.
 */
package ru.ralvoza.finance.feature.more.services

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.QuikxException
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CrashReporter
import io.reactivex.disposables.Disposable
import unnamed.QuikxInteractor
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.ServicesView
import unnamed.ServiceItem

@InjectViewState
class ServicesPresenter(private val quikxInteractor: QuikxInteractor) : MvpPresenter<ServicesView>() {

    /**
     * Holds the current service-list request, which loadServices replaces on each call.
     */
    private var listDisposable: Disposable? = null
    /**
     * Holds the current Quikx request, which loadQuikx replaces on each call.
     */
    private var quikxDisposable: Disposable? = null

    /**
     * Allowed cpId values: loadServices keeps only the service items whose cpId equals one of
     * these five numbers.
     */
    private val periods: List<Long> = mutableListOf(43L, 60L, 120L, 200L, 240L)

    fun loadQuikx() {
        viewState.hideStub()
        viewState.showProgress()
        // Disposing the previous fetch first means that after repeated calls only the latest
        // subscription can update the view.
        quikxDisposable?.dispose()
        quikxDisposable = quikxInteractor.fetch()
                .compose(RxTransformers.instance().transformers().singleSchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ quikx ->
                    viewState.hideProgress()
                    viewState.openQuikx(quikx.id, quikx.link)
                }, { e ->
                    CrashReporter.report(Exception(e.message))
                    viewState.hideProgress()
                    // A QuikxException carries a code that is shown in a status popup. Any other
                    // error shows the stub with its message, or with an empty text if the message
                    // is null.
                    when(e){
                        is QuikxException -> {
                            viewState.showStatusPopup(e.code)
                        }
                        else -> viewState.showStubError(e.message?: "", 6)
                    }
                })
    }

    fun loadServices() {
        viewState.showProgress()
        viewState.hideStub()
        listDisposable?.dispose()
        listDisposable = QuestionnaireCache.getServices()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.instance().transformers().singleSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    viewState.hideProgress()
                    // The list is first cleared and then replaced by the filtered items.
                    viewState.showServices(emptyList())
                    // Items whose cpId is not in periods are dropped, and a null items list gives
                    // an empty result. For example, items with cpId 60 and 99 leave only the 60
                    // item.
                    val services: List<ServiceItem> = it.items
                            ?.filter { service -> periods.contains(service.cpId) }
                            ?: emptyList()
                    viewState.showServices(services)
                }, {
                    CrashReporter.report(Exception(it.message))
                    viewState.hideProgress()
                    // On failure the list is emptied. An AuthException is then shown as a plain
                    // error, and anything else as a stub error.
                    viewState.showServices(emptyList())
                    when(it){
                        is AuthException -> viewState.showError(it.message ?: "")
                        else -> viewState.showStubError(it.message?: "", 0)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both subscriptions keeps pending results from reaching the view state after
        // destruction.
        listDisposable?.dispose()
        quikxDisposable?.dispose()
    }

    companion object {
        private val TAG = ServicesPresenter::class.simpleName
    }
}
