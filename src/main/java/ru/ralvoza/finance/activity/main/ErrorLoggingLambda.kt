/*
 * Ignores the throwable it receives and calls MainActivity.resetLogger each time.
 */
package ru.ralvoza.finance.activity.main

private object ErrorLoggingLambda : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = MainActivity.resetLogger()
}
