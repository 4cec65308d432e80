/*
 * Boolean supplier that always returns true, for callers needing a condition.
 */
package ru.ralvoza.finance.activity.main

internal class ConstantTrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
