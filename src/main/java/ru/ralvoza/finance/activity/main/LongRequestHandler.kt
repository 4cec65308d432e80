/*
 * Forwards a download's long-request flag to the request listener, always with null as the first
 * argument.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.RequestListener

internal class LongRequestHandler(
    private val requestListener: RequestListener
) : (Boolean) -> Unit {
    override fun invoke(isLong: Boolean) {
        requestListener.onLongRequest(null, isLong)
    }
}
