/*
 * Presenter for the tariff PDF screen that keeps one Disposable; loadTariffPdf and onDestroy both
 * dispose it whenever it is set.
 */
package ru.ralvoza.finance.feature.more.tariffs.full_conditions

import java.io.File
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView
import io.reactivex.disposables.Disposable

@InjectViewState
class TariffPdfPresenter : MvpPresenter<MvpView>() {

    private var disposable: Disposable? = null

    fun loadTariffPdf(tariffId: String, tariffType: String, dir: File) {
        disposable?.dispose()
    }

    override fun onDestroy() {
        disposable?.dispose()
    }
}
