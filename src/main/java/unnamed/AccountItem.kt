package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An account in a list filter (assignments, operations): its broker id, its kind (BIS, IIS, ...) and
 * whether the filter takes it.
 */
data class AccountItem(
    @SerializedName("cpId") val cpId: Long,
    @SerializedName("accountType") val accountType: String?,
    @SerializedName("isSelected") var isSelected: Boolean,
)
