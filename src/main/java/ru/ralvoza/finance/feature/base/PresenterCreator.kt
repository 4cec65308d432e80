/*
 * A Parcelable factory, so it can travel in a Bundle and build a Moxy presenter later.
 */
package ru.ralvoza.finance.feature.base

import android.os.Parcelable
import moxy.MvpPresenter

/**
 * Creates presenter instances.
 */
interface PresenterCreator<T : MvpPresenter<*>> : Parcelable {
    fun create(): T
}
