/*
 * A title-value row that also carries a percent, 0.5f unless one is given.
 */
package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import kotlinx.parcelize.Parcelize

@Parcelize
class ProportionTextValue(
    val title: String,
    val value: String,
    val isEnabled: Boolean = true,
    val percent: Float = 0.5f
) : Row()
