package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Single

/**
 * Opening an account with the foreign (IB) broker: [execute] asks the broker API for a session on the
 * partner's site, [getOpenIbStatus] for the state of an application already made.
 */
class OpenIbInteractor {

    fun execute(): Single<OpenIbResult> = ApiCalls.postSingle("ib/session")

    fun getOpenIbStatus(): Single<OpenIbStatus> = ApiCalls.getSingle("ib/status")

    /** A session on the partner's site: its address and the client's id there; no session when [isSuccess] is false. */
    class OpenIbResult(
        @SerializedName("success") val isSuccess: Boolean = false,
        @SerializedName("ibBaseUrl") val ibBaseUrl: String = "",
        @SerializedName("clientId") val clientId: String = ""
    )

    /** The state of the client's application, shown on the all-accounts screen while [isVisible]. */
    class OpenIbStatus(
        @SerializedName("visible") val isVisible: Boolean = false,
        @SerializedName("title") val title: String = "",
        @SerializedName("text") val text: String = ""
    )
}
