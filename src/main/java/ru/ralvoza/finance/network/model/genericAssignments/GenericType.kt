/*
 * Holds one nullable, reassignable name read from JSON key "name", and is parcelable.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GenericType constructor(
    @SerializedName("name") var name: String? = null
): Parcelable
