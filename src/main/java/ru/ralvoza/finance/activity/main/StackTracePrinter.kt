/*
 * Error callback that prints the throwable's stack trace to standard error.
 */
package ru.ralvoza.finance.activity.main

internal class StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
