/*
 * Shows an error message over a fragment; onCancel is optional and defaults to null.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import androidx.fragment.app.Fragment

/**
 * Interface for handling errors.
 *
 */
interface ErrorHandler {
    fun showError(fragment: Fragment, message: String, onCancel: (() -> Unit)? = null)
}
