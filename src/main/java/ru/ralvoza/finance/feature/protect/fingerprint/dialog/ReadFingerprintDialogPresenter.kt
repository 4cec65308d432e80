/*
 * Runs the fingerprint check behind the dialog. loadOrCreateId has to run before authenticate,
 * because authenticate passes the stored key id and the pin to checkFingerprint, which does
 * nothing while either of them is null. Each check replaces any earlier subscription to the
 * helper's authentication stream and saves the auth data of an AUTHENTICATED result. It records a
 * failed setup on error and tells the view it is authenticated once the stream completes.
 */
package ru.ralvoza.finance.feature.protect.fingerprint.dialog

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import unnamed.AccountAnalytics
import unnamed.DisposableUtils
import unnamed.FingerprintHelper
import unnamed.FingerprintStatus
import unnamed.ReadFingerprintView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.BigInteger
import java.security.SecureRandom

@InjectViewState
class ReadFingerprintDialogPresenter(
    private val pin: String
) : MvpPresenter<ReadFingerprintView>() {

    private val tag = ReadFingerprintDialogPresenter::class.java.simpleName
    private val storage = FingerprintHelper(App.appContext)
    private var subscription: Disposable? = null
    private var storedId: String? = null

    fun checkFingerprint(id: String?, pin: String?) {
        if (id == null || pin == null) {
            return
        }
        // Drops any running check first, so repeated onStart calls leave only one subscription
        // alive.
        DisposableUtils.dispose(subscription)
        subscription = storage.authenticate(id, pin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result.status) {
                        // Only this status saves the returned auth data; success is logged by
                        // the setup screen's onSetupSuccess.
                        FingerprintStatus.AUTHENTICATED -> {
                            storage.saveAuthData(result.data)
                        }
                        // HELP and FAILED results are ignored
                        FingerprintStatus.HELP -> result.message
                        FingerprintStatus.FAILED -> "Can't setup fingerprint: ${result.message}"
                    }
                },
                { AccountAnalytics.trackFingerprintSetup(false, it.message ?: "-") },
                { viewState.onAuthenticated() }
            )
    }

    /**
     * Takes 130 random bits and writes them in base 32, so the id has at most 26 characters,
     * because each digit carries 5 bits.
     */
    fun generateRandomId(): String = BigInteger(130, SecureRandom()).toString(32)

    fun loadOrCreateId() {
        storedId = storage.getKeyId()
        if (storedId == null) {
            storedId = generateRandomId()
            // Saved at once, so later loads reuse this id instead of generating a new one.
            storage.saveKeyId(storedId!!)
        }
    }

    fun authenticate() = checkFingerprint(storedId, pin)

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }
}
