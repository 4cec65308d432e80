package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository
import ru.ralvoza.finance.network.exceptions.ConnectionException
import ru.ralvoza.finance.network.exceptions.QuikxException

import unnamed.QuikxAccessInteractor
import unnamed.QuikxAccessView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads access content and checks the password. Controls stay disabled while a request runs.
 */
@InjectViewState
class QuikxAccessPresenter : MvpPresenter<QuikxAccessView>() {

    private val api = RxTransformers.getInstance()
    private val repository: DocumentRepository = DocumentRepository(api)
    private val accessUseCase: QuikxAccessInteractor = QuikxAccessInteractor(repository)

    private var accessDisposable: Disposable? = null
    private var passwordDisposable: Disposable? = null

    fun loadAccess() {
        viewState.showProgress()
        viewState.setControlsEnabled(false)
        // Only the latest request may update the view; a pending one is dropped.
        accessDisposable?.dispose()

        val single = accessUseCase
            .getAccess()
            .compose(api.transformerFactory().create())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        accessDisposable = single.subscribe(
            { response ->
                viewState.hideProgress()
                viewState.showAccessContent(response.content())
                viewState.setControlsEnabled(true)
            },
            { error ->
                viewState.hideProgress()
                // A null message is shown as an empty string.
                viewState.showError(error.message ?: "")
                viewState.setControlsEnabled(true)
            }
        )
    }

    fun checkPassword(password: String) {
        viewState.showProgress()
        viewState.setControlsEnabled(false)
        passwordDisposable?.dispose()

        val single = accessUseCase
            .checkPassword(password)
            .compose(api.transformerFactory().create())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        passwordDisposable = single.subscribe(
            { result ->
                viewState.hideProgress()
                viewState.setControlsEnabled(true)

                val documents = result.documents()
                val comment = result.comment()

                // If either field is null, progress is hidden but no result is shown.
                if (documents != null && comment != null) {
                    viewState.onPasswordAccepted()
                    viewState.showDocuments(documents, comment)
                }
            },
            { error ->
                viewState.hideProgress()

                // On QuikxException the controls are not re-enabled; every other error re-enables
                // them.
                when (error) {
                    is QuikxException -> {
                        viewState.showQuikxError(error.message)
                    }
                    is ConnectionException -> {
                        viewState.setControlsEnabled(true)
                        viewState.showConnectionError()
                    }
                    else -> {
                        viewState.setControlsEnabled(true)
                        viewState.showError(error.message ?: "")
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping both requests stops callbacks into a destroyed presenter.
        accessDisposable?.dispose()
        passwordDisposable?.dispose()
    }
}
