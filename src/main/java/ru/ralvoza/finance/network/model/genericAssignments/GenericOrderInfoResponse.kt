package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Every field defaults to null, so a missing key leaves it null and readers must null-check. The
 * tn0 key "notifText" fills issuerShortName, and renaming the property does not change that key.
 */
@Parcelize
data class GenericOrderInfoResponse constructor(
    @tn0("id" ) val id: Int? = null,
    @tn0("type" ) val type: String? = null,
    @tn0("cpId" ) val cpId: Long? = null,
    @tn0("header" ) val header: String? = null,
    @tn0("extraInfo" ) val extraInfo: String? = null,
    @tn0("registerTime" ) val registerTime: String? = null,
    @tn0("updateTime" ) val updateTime: String? = null,
    @tn0("statusText" ) val statusText: String? = null,
    @tn0("statusCode" ) val statusCode: Int? = null,
    @tn0("signed" ) val signed: Boolean? = null,
    @tn0("permissionGranted" ) val permissionGranted: Boolean? = null,
    @tn0("permissionErrorDescription" ) val permissionErrorDescription: String? = null,
    @tn0("stepToSign" ) val stepToSign: String? = null,
    @tn0("orderNum" ) val orderNum: String? = null,
    @tn0("notifText" ) val issuerShortName: String? = null,
    @tn0("steps" ) val steps: List<Step>? = null
): Parcelable
