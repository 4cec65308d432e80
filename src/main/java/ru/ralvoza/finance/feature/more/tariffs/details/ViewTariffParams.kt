/*
 * Parcelable arguments telling ViewTariffPresenter which tariff to load and whether changing it is
 * offered.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import kotlinx.parcelize.Parcelize

@Parcelize
class ViewTariffParams(
    val cpIds: List<Long>?,
    val selectedCpId: Long?,
    val tariffCode: String,
    val canChange: Boolean? = null,
    val source: String
) : Params()
