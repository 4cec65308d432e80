package ru.ralvoza.finance.activity.main

/**
 * Empty callback that ErrorPopupHandler uses as the onClose fallback.
 */
internal object NoOpCancelAction : () -> Unit {
    override fun invoke() {}
}
