package ru.ralvoza.finance.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.PushResponse

/**
 * The payload of a "DynForm" push: [action] is the dynamic-form action as JSON, parsed by the
 * screen that opens it.
 */
@Parcelize
data class PushDynFormDataResponse(
    @SerializedName("action") val action: String? = null
) : Parcelable, PushResponse
