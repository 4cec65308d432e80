/*
 * A functional interface, so a lambda that takes an ElementMapperCallbackHandler can stand in as
 * the toggle.
 */
package ru.ralvoza.finance.core.fragments.di

import unnamed.ElementMapperCallbackHandler

fun interface BiometricActor {
    fun toggleBiometric(elementMapperCallbackHandler: ElementMapperCallbackHandler)
}
