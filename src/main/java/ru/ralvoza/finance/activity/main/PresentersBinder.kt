/*
 * Tells Moxy how to fill MainActivity's presenter field. The binder reports one field; its
 * provider creates a new MainPresenter, and its bind step casts the presenter it receives and
 * assigns it to the activity's presenter property.
 */
package ru.ralvoza.finance.activity.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
        return mutableListOf(MainPresenterField())
    }

    inner class MainPresenterField : PresenterField<MainActivity>(
        "presenter",
        null,
        MainPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(target: MainActivity): MvpPresenter<*> {
            return MainPresenter()
        }
    }
}
