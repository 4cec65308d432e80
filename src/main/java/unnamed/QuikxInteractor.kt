package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Single

/**
 * The client's QUIK access application: its document id and link to sign (GET quikx/application);
 * the server answers with a QUIK status code when access can't be applied for (e.g. already added).
 */
class QuikxInteractor {

    /** The application to sign; [id] and [link] are null when there is none yet. */
    data class Application(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("link") val link: String? = null
    )

    fun fetch(): Single<Application> = ApiCalls.getSingle("quikx/application")
}
