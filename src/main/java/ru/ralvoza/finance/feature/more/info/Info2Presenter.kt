/*
 * Loads the disclaimer from QuestionnaireCache on the io scheduler, delivers it on the main thread
 * and turns the result into Info2View commands. Each load hides any snackbar, cancels the previous
 * request and shows progress. Both success and failure hide progress first, then show the text, a
 * dialog or a snackbar.
 */
package ru.ralvoza.finance.feature.more.info

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.DisclaimerDto
import unnamed.Info2View
import unnamed.Logger
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class Info2Presenter : MvpPresenter<Info2View>() {

    private var disposable: Disposable? = null

    private val tag = Info2Presenter::class.java.kotlin.simpleName

    fun loadDisclaimer() {
        viewState.hideSnackbar()
        // Disposing first keeps a retry from leaving two requests whose callbacks would both reach
        // the view.
        disposable?.dispose()
        viewState.showProgress()
        disposable =
            QuestionnaireCache.getDisclaimer()
                .compose(RxTransformers.getInstance().getProvider().observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDisclaimer,
                    this::onError)
    }

    private fun onDisclaimer(disclaimerDto: DisclaimerDto) {
        viewState.hideProgress()
        // The disclaimer arrives with escaped "\n" sequences
        val text = disclaimerDto.disclaimer.replace("\\n","\n", ignoreCase = false)
        viewState.showDisclaimer(text)

    }

    private fun onError(throwable: Throwable){
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        // Authorization errors get a dialog and all others get a snackbar with retry. A null
        // message becomes an empty string.
        when (throwable) {
            is AuthException -> viewState.showErrorDialog(throwable.message ?: "")
            else -> viewState.showSnackbar(throwable.message ?: "")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
