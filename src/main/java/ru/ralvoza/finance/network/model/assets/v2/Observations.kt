/*
 * Maps one observation from JSON: two dates, the coupon paid and the autocall level, all nullable
 * Doubles.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both dates are read as JSON numbers, not strings.
 */
@Parcelize
data class Observations(
    @SerializedName("observationDate")
    val observationDate : Double?,
    @SerializedName("redemptionDate")
    val redemptionDate : Double?,
    @SerializedName("couponPaid")
    val couponPaid : Double?,
    @SerializedName("autoCallLevel")
    val autoCallLevel : Double?
): Parcelable
