/*
 * Unchecked error with HTTP status, message and code; compared by identity.
 */
package ru.ralvoza.finance.network.exceptions

class QuikxException(val httpCode: Int, override val message: String, val code: Int) : RuntimeException()
