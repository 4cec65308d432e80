/*
 * Serializes to a JSON object with a single "stepId" key that holds the step identifier as a
 * string.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GenericOrderBody(
    @field:SerializedName("stepId")
    val stepId: String
) : Parcelable
