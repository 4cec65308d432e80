/*
 * Loads tariffs for a fixed list of ids and moves the view through progress, content, error and
 * alert states. Each loadTariffs call cancels the previous request, so only the latest response
 * reaches the view, and the request is also disposed with the presenter. Empty results and
 * non-auth errors both offer LoadTariffsAction as a retry, which calls loadTariffs again.
 */
package ru.ralvoza.finance.feature.more.tariffs.tariff_list

import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.CrashReporter
import unnamed.RxTransformers
import unnamed.TariffListView
import unnamed.TariffRequest
import unnamed.disposeOnDestroy

@InjectViewState
class TariffListPresenter(private val cpIds: List<Long>) : BasePresenter<TariffListView>() {

    private var loadDisposable: Disposable? = null

    fun loadTariffs() {
        with (viewState) {
            setProgressVisible(true)
        }
        // Cancelling an unfinished load keeps an older, slower response from overwriting a newer
        // one, for example during repeated swipe-refresh.
        loadDisposable?.dispose()
        loadDisposable =
            QuestionnaireCache
                .getTariffs(TariffRequest(cpIds))
                .compose(RxTransformers.transformerProvider().networkTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Content is made visible on every success, before the result is checked.
                    with (viewState) {
                        setContentVisible(true)
                    }
                    // A null or empty list counts as a failed request, so the generic error text
                    // is shown with a retry instead of an empty list.
                    if (it.tariffsList.isNullOrEmpty()) {
                        with (viewState) {
                            showError(
                                App.instance.getString(R.string.error_request),
                                LoadTariffsAction
                            )
                        }
                    } else {
                        with (viewState) {
                            showDisclaimer(it.disclaimer)
                            showTariffs(it.tariffsList)
                        }
                    }
                }, {
                    // Only the message is reported, wrapped in a new Exception, so the original
                    // type and stack trace are not part of the report.
                    CrashReporter.report(Exception(it.message))
                    with (viewState) {
                        setContentVisible(true)
                    }
                    // Auth failures get an alert with no retry, and every other error gets an
                    // error message with LoadTariffsAction as its retry. A null message becomes an
                    // empty string.
                    if (it is AuthException) {
                        with (viewState) {
                            showAlert(it.message.orEmpty())
                        }
                    } else {
                        with (viewState) {
                            showError(it.message.orEmpty(), LoadTariffsAction)
                        }
                    }
                })
                .disposeOnDestroy(this)
    }
}
