/*
 * Exposes a fragment as the foreground one; the result is nullable.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import androidx.fragment.app.Fragment

interface ForegroundFragmentProvider {
    fun getForegroundFragment(): Fragment?
}
