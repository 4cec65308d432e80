package unnamed

import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.feature.common.base.BasePresenter

/** Keeps this subscription in [presenter] and disposes it when the presenter is destroyed. */
fun <T : Disposable> T.disposeOnDestroy(presenter: BasePresenter<*>): T {
    presenter.addDisposable(this)
    return this
}
