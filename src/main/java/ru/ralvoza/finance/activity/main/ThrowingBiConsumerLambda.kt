/*
 * Accepts two strings and always throws NotImplementedError instead of returning.
 */
package ru.ralvoza.finance.activity.main

private object ThrowingBiConsumerLambda : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = throw NotImplementedError()
}
