package ru.ralvoza.finance.core.fragments.interfaces

/**
 * Listener to inform the initiator of the action about the completion of loading the form
 *
 */
interface FormLoadedListener {
    /**
     * formId identifies the form whose loading has completed.
     */
    fun onFormLoaded(formId: String)
}
