/*
 * Maps a coupon period from JSON as a nullable value string and title string, parcelable.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponPeriod(
    @SerializedName("value")val value : String?,
    @SerializedName("title")val title : String?
): Parcelable
