package ru.ralvoza.finance.core.fragments.di

import unnamed.BiometricRequest

/**
 * Lets forms switch biometrics without depending on how they are implemented.
 */
interface BiometricActor {
    fun toggleBiometric(actionRequestCallback: BiometricRequest)
}
