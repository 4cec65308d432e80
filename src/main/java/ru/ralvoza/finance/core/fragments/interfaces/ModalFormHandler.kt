package ru.ralvoza.finance.core.fragments.interfaces

/**
 * Интерфейс для оповещения об открытие-закрытии окна
 *
 */
interface ModalFormHandler {

    fun onModalFormOpen()
    fun onModalFormClosed()
    /**
     * offset carries the current slide position as a Float.
     */
    fun onModalFormSlide(offset: Float)
}
