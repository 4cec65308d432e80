/*
 * Response carrying an assignment id and its text; both are nullable, so a missing key leaves
 * null.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BankOutputAssignmentResponse(
    @SerializedName("assignmentId") val assignmentId: Long? = null,
    @SerializedName("assignmentText") val assignmentText: String? = null
) : Parcelable
