/*
 * A parcelable row that holds only a subtitle text.
 */
package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import kotlinx.parcelize.Parcelize

@Parcelize
class SubTitle(val title: String) : Row()
