package ru.ralvoza.finance.core.fragments.interfaces

/**
 * Interface for activities showing a splash screen
 *
 */
interface SplashScreenActivity {
    /**
     * Implementations report whether the splash screen has been shown.
     */
    fun splashScreenShown(): Boolean
}
