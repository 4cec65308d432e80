/*
 * Maps ModalHandlerDelegate onto ActivityDelegate through a bind method with no body, so modal
 * handling can be supplied as an activity delegate.
 */
package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalHandlerDelegate
import ru.ralvoza.finance.core.fragments.interfaces.ActivityDelegate

interface ModalHandlerModule {

    fun bindDelegate(delegate: ModalHandlerDelegate): ActivityDelegate
}
