/*
 * A stateless function object that forwards each focus change to AccountAnalytics.trackFieldFocus.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import unnamed.AccountAnalytics

object FocusStateCallback :(Boolean) -> Unit{
    override fun invoke(isOpen: Boolean) {

        AccountAnalytics.trackFieldFocus(isOpen)
    }

}
