/*
 * Requests IB opening data and turns the outcome into a view command. A successful result passes
 * its ibBaseUrl and clientId to openIb. An unsuccessful result and a thrown error both end in
 * onOpenIbFailed.
 */
package ru.ralvoza.finance.feature.advertisements.ib

import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.AdvertisementIBView
import unnamed.ApiErrorHandler
import unnamed.OpenIbInteractor
import unnamed.PresenterConfig

@InjectViewState
class AdvertisementIBPresenter(
    private val openIbInteractor: OpenIbInteractor,
    private val errorHandler: ApiErrorHandler
) : BasePresenter<AdvertisementIBView>(PresenterConfig()) {

    fun requestOpenIb() {
        runRequest(openIbInteractor.execute(), errorHandler, { result ->
            if (result.isSuccess) {
                viewState.openIb(result.ibBaseUrl, result.clientId)
            } else {
                viewState.onOpenIbFailed()
            }
        }, { throwable ->
            viewState.onOpenIbFailed()
        })
    }
}
