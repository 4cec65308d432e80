/*
 * Contract for a fragment shown as a modal that can close itself; ModalHandlerDelegate uses its
 * header top margin to shift it upward while it is receded.
 */
package ru.ralvoza.finance.core.fragments.fragment.view.modal

interface ModalFragment {

    fun close()

    val headerMarginTop: Int
}
