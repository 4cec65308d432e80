/*
 * A custom loader view. Both color setters take packed color ints or null, and cancelButton
 * exposes the cancel control.
 */
package ru.ralvoza.finance.core.fragments.di

import android.view.View
import androidx.annotation.ColorInt

interface FormLoaderView {
    fun setLoaderColor(@ColorInt color: Int?)
    fun setCancelColor(@ColorInt color: Int?)
    val cancelButton: View
}
