/*
 * Closed set of update signals; only the partial-update start carries data, a shimmer flag.
 */
package ru.ralvoza.finance.core.fragments.interfaces

sealed class UpdateSettings {
    class PartialUpdateStarted(val useShimmers: Boolean) : UpdateSettings()
    object PartialUpdateFinished : UpdateSettings()
    object PartialUpdateAborted : UpdateSettings()
    @Suppress("unused") object ReturnForm : UpdateSettings()
}
