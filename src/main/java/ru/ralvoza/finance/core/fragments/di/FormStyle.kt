/*
 * Optional loader styling: colors as strings, plus a factory that builds a FormLoaderView from a
 * Context. Every field defaults to null.
 */
package ru.ralvoza.finance.core.fragments.di

import android.content.Context

data class FormStyle(
    val loaderColor: String? = null,
    val loaderCancelColor: String? = null,
    val customLoaderGetter: ((Context) -> FormLoaderView)? = null
)
