/*
 * Presenter for the first PIN entry; it passes both flags to BasePinSetupPresenter and reports
 * isNewPinSetup as true.
 */
package ru.ralvoza.finance.feature.protect.pin

import moxy.InjectViewState
import unnamed.BasePinSetupPresenter
import unnamed.PinSetupView

@InjectViewState
class SetupPinPresenter(
    onStartFlag: Boolean,
    fromLoginScreen: Boolean
) : BasePinSetupPresenter<PinSetupView>(onStartFlag, fromLoginScreen) {


    override fun isNewPinSetup() = true
}
