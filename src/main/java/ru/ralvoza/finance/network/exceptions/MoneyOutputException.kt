/*
 * Unchecked error with HTTP status, message and code; equality compares all three.
 */
package ru.ralvoza.finance.network.exceptions

data class MoneyOutputException(val httpCode: Int, override val message: String, val code: Int) :
    RuntimeException()
