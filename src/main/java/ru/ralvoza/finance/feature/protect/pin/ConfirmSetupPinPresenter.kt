/*
 * Checks the repeated pin against the first one. When they match and FilterController holds a
 * token, it sends a registration request with the access token, the pin and the device id. A
 * successful registration stores the returned refresh token, marks the pin as set, logs analytics
 * and then either opens fingerprint setup or finishes. The isOnStart flag is passed on to
 * fingerprint setup, or, when fingerprint is unavailable, causes the pin-created app flag to be
 * set after finishing.
 */
package ru.ralvoza.finance.feature.protect.pin

import android.os.Handler
import android.os.Looper
import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.AccountAnalytics
import unnamed.AppState
import unnamed.ConfirmSetupPinView
import unnamed.FilterController
import unnamed.FingerprintHelper
import unnamed.PresenterConfig
import unnamed.ProductAnalytics
import unnamed.RegisterPinRequest
import unnamed.RxTransformers
import unnamed.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class ConfirmSetupPinPresenter(
    private val pin: String,
    private val isOnStart: Boolean
) : BasePresenter<ConfirmSetupPinView>(PresenterConfig()) {

    private var loadSubscription: Disposable? = null

    fun confirmPin(pin: String) {
        // this.pin is the first entry from the arguments and pin is the second; without a token,
        // setup finishes at once with no registration and no pin-created flag.
        if (this.pin == pin) {
            val token = FilterController.getInstance().token
            if (token == null) {
                viewState.finishSetup()
            } else {
                requestPinRegistration(token.accessToken)
            }
        } else {
            viewState.showError(App.appContext.getString(R.string.message_error_authorization_wrong_pin))
        }
    }

    fun closeView() {
        viewState.close()
    }

    private fun scheduleFlagOnStart() {
        if (isOnStart) {
            // Posting to the main looper defers the flag until the current message is done, so
            // finishSetup in onPinConfirmed runs before the flag is set.
            Handler(Looper.getMainLooper()).post { enableFlag() }
        }
    }

    private fun enableFlag() {
        AppState.setPinCreated(true)
    }

    private fun onPinConfirmed() {
        scheduleFlagOnStart()
        viewState.finishSetup()
    }

    private fun requestPinRegistration(accessToken: String) {
        viewState.showProgress()
        // Disposing the earlier request first means a repeated confirm keeps only the latest
        // registration alive.
        loadSubscription?.dispose()
        loadSubscription = RxTransformers.instance().registerPin(
            accessToken,
            RegisterPinRequest(pin, FilterController.getInstance().secureStorage.deviceId)
        )
            .compose(RxTransformers.instance().transformerFactory().apiTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    storeRefreshToken(it.refreshToken)
                    ProductAnalytics.logPinCreated()
                    AccountAnalytics.logPinSetup()
                    onSaveComplete()
                },
                {
                    viewState.hideProgress()
                    // An error without a message shows an empty text.
                    viewState.showError(it.message ?: "")
                }
            )
            .disposeOnDestroy(this)
    }

    private fun storeRefreshToken(refreshToken: String) {
        FilterController.getInstance().secureStorage.run {
            setRefreshToken(refreshToken)
            setPinSet(true)
        }
    }

    private fun onSaveComplete() {
        checkFingerprintSetup()
    }

    private fun checkFingerprintSetup() {
        if (FingerprintHelper(App.appContext).isFingerprintAvailable()) {
            viewState.openFingerprintSetup(pin, isOnStart)
        } else {
            onPinConfirmed()
        }
    }
}
