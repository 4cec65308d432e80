/*
 * Presenter for the fingerprint setup screen. encryptAndSave encrypts the PIN with the given key
 * bytes through FingerprintService, and its completion callback enables fingerprint and then runs
 * the success path. onSetupSuccess records analytics and calls proceed, which onCancel calls
 * directly. At most one encryption subscription is held, and it is disposed on destroy.
 */
package ru.ralvoza.finance.feature.protect.fingerprint

import androidx.annotation.RequiresApi
import moxy.InjectViewState
import ru.ralvoza.finance.App
import unnamed.AccountAnalytics
import unnamed.BaseProtectPresenter
import unnamed.DisposableUtils
import unnamed.FingerprintService
import unnamed.ProductAnalytics
import unnamed.ProtectView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class SetupFingerprintPresenter(fromMain: Boolean?, fromLogin: Boolean?) : BaseProtectPresenter<ProtectView>(fromMain, fromLogin) {
    private val tag: String = SetupFingerprintPresenter::class.java.simpleName
    private var subscription: Disposable? = null
    private val fingerprintService = FingerprintService(App.instance)

    @RequiresApi(19)
    fun encryptAndSave(fingerKey: ByteArray, pin: String?) {
        // A null PIN does nothing: no encryption, no analytics and no navigation.
        pin?.let {
            DisposableUtils.dispose(subscription)
            subscription = fingerprintService
                    .encryptPin(fingerKey, it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ encriptedData ->
                        // The key's alias and the encrypted PIN are stored only after encryption succeeds.
                        fingerprintService.saveKey(fingerKey)
                        fingerprintService.saveEncryptedPin(encriptedData)
                    }, { throwable ->
                        AccountAnalytics.trackFingerprintSetup(false, throwable?.message ?: "-")
                    }, {
                        // Enabling happens here, before the analytics and proceed done by
                        // onSetupSuccess.
                        completeSetup()
                    })
        }
    }

    /**
     * The fragment calls this just before encryptAndSave, so each setup attempt uses newly
     * generated bytes.
     */
    fun generateFingerKey(): ByteArray = fingerprintService.generateKeyBytes()

    fun onCancel() {
        proceed()
    }

    fun onSetupSuccess() {
        ProductAnalytics.trackFingerprintEnabled()
        AccountAnalytics.trackFingerprintSetup(true, null)
        proceed()
    }

    fun completeSetup() {
        fingerprintService.setEnabled(true)
        onSetupSuccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }
}
