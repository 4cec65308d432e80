/*
 * Reports a download error to the request listener, then passes the same throwable on to the
 * caller's onError callback.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.RequestListener

internal class RequestErrorHandler(
    private val requestListener: RequestListener,
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        requestListener.onRequestError(it)
        onError.invoke(it)
    }
}
