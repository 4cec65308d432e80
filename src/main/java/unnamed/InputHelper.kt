package unnamed

import android.content.Context

/**
 * Passes the chosen credential type and the authentication results to the start screen's inputs,
 * until it is released with the presenter.
 */
class InputHelper(context: Context, view: AuthView) {
    private val context: Context = context.applicationContext
    private var view: AuthView? = view

    fun handleAuthType(type: AuthType) {
        view?.showAuthType(type)
    }

    fun handleAuthResult(result: AuthHelper.AuthResult) {
        view?.showAuthResult(result)
    }

    fun release() {
        view = null
    }
}
