package ru.ralvoza.finance

import android.content.Context
import ru.ralvoza.finance.core.fragments.BaseFormRepositoriesImpl
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.navigation.Router
import unnamed.Analytics2
import unnamed.AppVibrator
import unnamed.FormCache
import unnamed.ImageStorage
import unnamed.RouterHolder
import unnamed.SettingsInteractor
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2
import unnamed.ApiErrors
import unnamed.AuthApi
import unnamed.ApiErrorHandler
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

    /** The app's one form repository: a form screen in any activity or tab finds its form by key in it. */
    private val formRepository: BaseFormRepository by lazy { BaseFormRepositoriesImpl() }
    private val freshForms: FormCache by lazy { FormCache() }
    private val shimmerForms: FormCache by lazy { FormCache() }

    fun baseFormRepository(): BaseFormRepository = formRepository

    /** Freshly loaded forms, by key. */
    fun freshFormCache(): FormCache = freshForms

    /** Shimmer (loading placeholder) forms, by key. */
    fun shimmerFormCache(): FormCache = shimmerForms

    /**
     * The app's one router with the holder its navigator attaches to: LoginActivity and MainActivity
     * share them, so requests queued while one activity gives way to the other reach the resumed one.
     */
    val routerHolder: RouterHolder<Router> by lazy { RouterHolder(Router(context, Analytics2)) }

    val vibrator: AppVibrator by lazy { AppVibrator() }

    /** The app's image store, handed to the form dependencies and the form views' image loading. */
    val imageStorage: ImageStorage by lazy { object : ImageStorage {} }

    /** The app settings the main screen loads (settings/config). */
    val settingsInteractor: SettingsInteractor by lazy { SettingsInteractor() }

    /** A new presenter for each one-time-code screen. */
    val smsPresenter: SmsPresenter2
        get() = SmsPresenter2(controller, controller.secureStorage, AuthApi.create(), apiErrors, ApiErrorHandler.INSTANCE)
}
