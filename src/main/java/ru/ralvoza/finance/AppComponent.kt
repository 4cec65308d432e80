package ru.ralvoza.finance

import android.content.Context
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2
import unnamed.ApiErrors
import unnamed.AuthApi
import unnamed.ErrorHandler2
import unnamed.FilterController

/**
 * The app's object graph, made by hand by App: it creates the presenters and hands out the
 * objects that the activities and fragments take from it.
 */
class AppComponent(private val context: Context) {

    val controller: FilterController get() = FilterController.getInstance()

    val apiErrors: ApiErrors by lazy { ApiErrors(context) }

    /** The session as the push handling sees it (FilterController.session). */
    val session: unnamed.SessionManager get() = controller.session

    /** The form field values and the loaded profile, one store for the app (MainActivity, MainActivity.start). */
    val localFieldStorage: unnamed.LocalFieldStorage by lazy { unnamed.LocalFieldStorage() }

    /** A new presenter for each one-time-code screen. */
    val smsPresenter: SmsPresenter2
        get() = SmsPresenter2(controller, controller.secureStorage, AuthApi.create(), apiErrors, ErrorHandler2.INSTANCE)
}
