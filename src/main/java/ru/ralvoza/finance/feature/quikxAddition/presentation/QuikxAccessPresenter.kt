/*
 * Drives a screen that loads access requirements and checks a password through
 * QuikxAccessInteractor, pushing progress, button state, messages and results to QuikxView. Each
 * request passes through the transformer from api.transformerFactory, runs on the io scheduler and
 * delivers on the main thread. Each of the two requests keeps its own Disposable, disposed before
 * a new request of the same kind and again in onDestroy.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository
import ru.ralvoza.finance.network.exceptions.ConnectionException
import ru.ralvoza.finance.network.exceptions.QuikxException

import unnamed.QuikxAccessInteractor
import unnamed.QuikxView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class QuikxAccessPresenter : MvpPresenter<QuikxView>() {

    /**
     * The same instance also builds the repository below and supplies the transformer for both
     * requests.
     */
    private val api = RxTransformers.getInstance()
    private val repository: DocumentRepository = DocumentRepository(api)
    private val accessUseCase: QuikxAccessInteractor = QuikxAccessInteractor(repository)

    private var accessDisposable: Disposable? = null
    private var passwordDisposable: Disposable? = null

    fun loadAccess() {
        viewState.showProgress()
        viewState.setButtonEnabled(false)
        // Cancels an earlier load so only the latest result reaches the view.
        accessDisposable?.dispose()

        val single = accessUseCase
            .getAccess()
            .compose(api.transformerFactory().create())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        accessDisposable = single.subscribe(
            { response ->
                viewState.hideProgress()
                viewState.showRequirements(response.content())
                viewState.setButtonEnabled(true)
            },
            { error ->
                viewState.hideProgress()
                // A null error message is shown as an empty string.
                viewState.showMessage(error.message ?: "")
                viewState.setButtonEnabled(true)
            }
        )
    }

    fun checkPassword(password: String) {
        viewState.showProgress()
        viewState.setButtonEnabled(false)
        // Cancels an earlier check so an older answer cannot overwrite a newer one.
        passwordDisposable?.dispose()

        val single = accessUseCase
            .checkPassword(password)
            .compose(api.transformerFactory().create())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        passwordDisposable = single.subscribe(
            { result ->
                viewState.hideProgress()
                viewState.setButtonEnabled(true)

                val documents = result.documents()
                val comment = result.comment()

                // Success and document signing happen only when both values are non-null;
                // otherwise the view just loses its progress and gets the button back.
                if (documents != null && comment != null) {
                    viewState.showSuccess()
                    viewState.openSignDocument(documents, comment)
                }
            },
            { error ->
                viewState.hideProgress()

                when (error) {
                    is QuikxException -> {
                        viewState.showFieldError(error.message.orEmpty())
                    }
                    is ConnectionException -> {
                        viewState.setButtonEnabled(true)
                        viewState.showTimeoutPopup()
                    }
                    else -> {
                        viewState.setButtonEnabled(true)
                        viewState.showMessage(error.message ?: "")
                    }
                }
            }
        )
    }

    /**
     * Stops pending requests so no result is pushed to the view after the presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        accessDisposable?.dispose()
        passwordDisposable?.dispose()
    }
}
