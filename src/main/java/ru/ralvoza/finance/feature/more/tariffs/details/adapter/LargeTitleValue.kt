/*
 * A parcelable row pairing a title with a value, enabled by default.
 */
package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import kotlinx.parcelize.Parcelize

@Parcelize
class LargeTitleValue(
    val title: String,
    val value: String,
    val isEnabled: Boolean = true
) : Row()
