package ru.ralvoza.finance.feature.login.otp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for SmsFragment2 (hand-written, as the annotation processor would): the presenter
 * comes from the fragment's @ProvidePresenter createPresenter().
 */
class `SmsFragment2$$PresentersBinder` : PresenterBinder<SmsFragment2>() {
    inner class PresenterFieldBinding : PresenterField<SmsFragment2>("presenter", null, SmsPresenter2::class.java) {
        override fun bind(delegated: SmsFragment2, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SmsPresenter2
        }

        override fun providePresenter(delegated: SmsFragment2): MvpPresenter<*> = delegated.createPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SmsFragment2>> =
        arrayListOf(PresenterFieldBinding())
}
