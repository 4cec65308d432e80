/*
 * Every field of both classes has a default, so Kotlin gives each of them a no-argument
 * constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The accounts a tariff can be applied to. */
data class AccountsResponse(
    @SerializedName("accounts") val accounts: List<Account> = emptyList()
) {
    /**
     * Any field may be null when the broker leaves it out.
     */
    data class Account(
        @SerializedName("cpId") val cpId: Long? = null,
        @SerializedName("accountType") val accountType: String? = null,
        @SerializedName("primary") val primary: Boolean? = null,
        @SerializedName("description") val description: String? = null
    )
}
