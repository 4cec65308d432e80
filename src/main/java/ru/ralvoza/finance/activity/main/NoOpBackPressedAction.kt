package ru.ralvoza.finance.activity.main

/**
 * Empty callback that ErrorPopupHandler uses as the onCancel fallback.
 */
internal object NoOpBackPressedAction : () -> Unit {
    override fun invoke() {}
}
