/*
 * Reports a downloaded file to the request listener with a null second argument, then passes the
 * file on to onSuccess.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import java.io.File

internal class RequestSuccessHandler(
    private val requestListener: RequestListener,
    private val onSuccess: (File) -> Unit
) : (File) -> Unit {

    override fun invoke(it: File) {
        requestListener.onRequestSuccess(it, null)
        onSuccess.invoke(it)
    }
}
