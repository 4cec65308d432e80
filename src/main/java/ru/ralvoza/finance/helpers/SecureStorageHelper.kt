package ru.ralvoza.finance.helpers

import android.content.Context
import unnamed.SecureStorage

/** The app params the server's forms read: the values forms stored in the secure storage. */
object SecureStorageHelper {

    /**
     * A getter of the values in [storage] (key to value), read anew at each call so a form sees
     * what was stored last. [context] is the caller's; the values live in [storage].
     */
    @JvmStatic
    fun createStorageReader(storage: SecureStorage, context: Context): () -> Map<*, *> = { storage.getValues() }
}
