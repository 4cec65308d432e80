/*
 * A parcelable row that holds only a title text.
 */
package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import kotlinx.parcelize.Parcelize

@Parcelize
class Title(val title: String) : Row()
