/*
 * Keeps a Store inside a ViewModel so it lives as long as its owner. The Factory builds the store
 * from the lambda, and onCleared disposes it.
 */
package ru.ralvoza.finance.core.fragments.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.Store

class StoreHolder(
    val store: Store<*, *, *, *, *>
) : ViewModel() {
    public override fun onCleared() {
        store.dispose()
    }

    class Factory(
        private val createStoreMethod: () -> Store<*, *, *, *, *>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // ViewModelProvider calls create only when the owner has no holder yet, so an existing
            // store is reused instead of rebuilt.
            val store: Store<*, *, *, *, *> = createStoreMethod.invoke()
            return StoreHolder(store) as T
        }
    }
}
