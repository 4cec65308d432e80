package ru.ralvoza.finance.network.model.tariffs.tariff_list.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A currency a tariff is offered in; when it is not available, [reason] says why. */
@Parcelize
data class TariffCurrency(
    @SerializedName("tariffCurrency") val tariffCurrency: String? = null,
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("reason") val reason: String? = null
) : Parcelable
