package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves it null and readers must null-check. The
 * SerializedName key "notifText" fills issuerShortName, and renaming the property does not change that key.
 */
@Parcelize
data class GenericOrderInfoResponse constructor(
    @SerializedName("id" ) val id: Int? = null,
    @SerializedName("type" ) val type: String? = null,
    @SerializedName("cpId" ) val cpId: Long? = null,
    @SerializedName("header" ) val header: String? = null,
    @SerializedName("extraInfo" ) val extraInfo: String? = null,
    @SerializedName("registerTime" ) val registerTime: String? = null,
    @SerializedName("updateTime" ) val updateTime: String? = null,
    @SerializedName("statusText" ) val statusText: String? = null,
    @SerializedName("statusCode" ) val statusCode: Int? = null,
    @SerializedName("signed" ) val signed: Boolean? = null,
    @SerializedName("permissionGranted" ) val permissionGranted: Boolean? = null,
    @SerializedName("permissionErrorDescription" ) val permissionErrorDescription: String? = null,
    @SerializedName("stepToSign" ) val stepToSign: String? = null,
    @SerializedName("orderNum" ) val orderNum: String? = null,
    @SerializedName("notifText" ) val issuerShortName: String? = null,
    @SerializedName("steps" ) val steps: List<Step>? = null
): Parcelable
