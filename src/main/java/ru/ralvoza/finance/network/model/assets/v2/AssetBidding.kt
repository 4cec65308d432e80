package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

@Parcelize
data class AssetBidding(
    @field:tn0("openingPrice"            ) val openingPrice : Double?,
    @field:tn0("maxPrice"                ) val maxPrice : Double?,
    @field:tn0("minPrice"                ) val minPrice : Double?,
    @field:tn0("quantity"                ) val quantity : Double?,
    @field:tn0("closingPrice"            ) val closingPrice : Double?,
    @field:tn0("nkd"                     ) val nkd : Double?,
    @field:tn0("yield"                   ) val yield : Double?,
    @field:tn0("couponYield"             ) val couponYield : Double?,
    @field:tn0("maturityDaysCount"       ) val maturityDaysCount : Double?,
    @field:tn0("price"                   ) val price : Double?,
    @field:tn0("couponBarrier"           ) val couponBarrier : Double?,
    @field:tn0("coupon"                  ) val coupon : Double?,
    @field:tn0("tenor"                   ) val tenor : String?,
    @field:tn0("couponPeriod"            ) val couponPeriod : CouponPeriod?,
    @field:tn0("observations"            ) val observations : List<Observations>?,
    @field:tn0("equities"                ) val equities : List<Equities>?
) : Parcelable
