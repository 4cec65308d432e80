/*
 * Gson reads the JSON "types" array into a list of GenericType; the empty-list default applies
 * when that key is absent.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GenericAssignmentsTypesResponse(
    @field:SerializedName("types")
    var genericOrders: @JvmSuppressWildcards List<GenericType> = emptyList()
): Parcelable
