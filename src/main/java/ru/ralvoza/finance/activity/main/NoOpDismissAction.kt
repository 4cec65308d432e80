package ru.ralvoza.finance.activity.main

/**
 * Empty callback that ErrorPopupHandler uses as the onDismiss fallback.
 */
internal object NoOpDismissAction : () -> Unit {
    override fun invoke() {}
}
