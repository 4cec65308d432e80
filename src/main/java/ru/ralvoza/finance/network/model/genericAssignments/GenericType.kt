package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Unlike the neighbouring models, name is a var and can be reassigned after construction.
 */
@Parcelize
data class GenericType constructor(
    @tn0("name") var name: String? = null
): Parcelable
