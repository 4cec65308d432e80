/*
 * Serializes to a JSON object holding only the numeric "assignmentId", written as a Long.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GenericOrderDetailBody(
    @field:SerializedName("assignmentId")
    val assignmentId: Long
) : Parcelable
