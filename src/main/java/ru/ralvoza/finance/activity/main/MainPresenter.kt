/*
 * Watches StateSource's state stream and turns an HTTP 503 failure into session-expired analytics
 * events and an error on MainView. Work is subscribed on the io scheduler and observed on the main
 * thread, so viewState is called on the UI thread. One Disposable is kept, so a new subscription
 * or destruction ends the previous one.
 */
package ru.ralvoza.finance.activity.main

import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.HttpException
import ru.ralvoza.finance.R
import unnamed.AccountAnalytics
import unnamed.MainView
import unnamed.ProductAnalytics
import unnamed.StateSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class MainPresenter : MvpPresenter<MainView>() {

    private val subject = StateSource.getInstance()
    private var subscription: Disposable? = null

    fun subscribeToState() {
        subscription?.dispose()
        subscription = subject.stateSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
        }, {
            // Success values are ignored, and other error types or status codes are dropped
            // without a message.
            when (it) {
                is HttpException -> if (it.code() == 503) {
                    AccountAnalytics.instance.onSessionExpired()
                    ProductAnalytics.instance.onSessionExpired()
                    viewState.showError(
                        headerResId = R.string.message_error_biometric_error_header,
                        descriptionResId = R.string.message_error_biometric_not_recognized,
                        iconResId = R.drawable.thumbnail_fingerprint
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        subscription?.dispose()
    }
}
