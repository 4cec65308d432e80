/*
 * Holds one asset's trading and bond-style pricing figures as a single immutable value, filled
 * from JSON by Gson and made Parcelable so it can travel between Android components. Every
 * property is nullable, so a key missing from the response becomes null and callers must handle
 * that.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the constructor properties, so CouponPeriod,
 * Observations and Equities must themselves be parcelable.
 */
@Parcelize
data class AssetBidding(
    @field:SerializedName("openingPrice"            ) val openingPrice : Double?,
    @field:SerializedName("maxPrice"                ) val maxPrice : Double?,
    @field:SerializedName("minPrice"                ) val minPrice : Double?,
    @field:SerializedName("quantity"                ) val quantity : Double?,
    @field:SerializedName("closingPrice"            ) val closingPrice : Double?,
    @field:SerializedName("nkd"                     ) val nkd : Double?,
    @field:SerializedName("yield"                   ) val yield : Double?,
    @field:SerializedName("couponYield"             ) val couponYield : Double?,
    @field:SerializedName("maturityDaysCount"       ) val maturityDaysCount : Double?,
    @field:SerializedName("price"                   ) val price : Double?,
    @field:SerializedName("couponBarrier"           ) val couponBarrier : Double?,
    @field:SerializedName("coupon"                  ) val coupon : Double?,
    @field:SerializedName("tenor"                   ) val tenor : String?,
    @field:SerializedName("couponPeriod"            ) val couponPeriod : CouponPeriod?,
    @field:SerializedName("observations"            ) val observations : List<Observations>?,
    @field:SerializedName("equities"                ) val equities : List<Equities>?
) : Parcelable
