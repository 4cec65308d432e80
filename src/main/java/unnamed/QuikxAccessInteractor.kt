package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository

/**
 * The QUIK access application's first step: the requirements the access password must meet (GET quikx/access), and
 * the password check (POST quikx/password) that, when the password fits, makes the application document to sign.
 * The signing itself goes through [repository] (its sign/cancel calls), as the application's signing screens do.
 */
class QuikxAccessInteractor(private val repository: DocumentRepository) {

    /** The password requirements, one line each. */
    class Access(@SerializedName("content") private val content: List<String>? = null) {
        fun content(): MutableList<String> = content.orEmpty().toMutableList()
    }

    /** The application made for the accepted password: its document id and document type (null when none was made). */
    class PasswordCheck(
        @SerializedName("documents") private val documents: Long? = null,
        @SerializedName("comment") private val comment: String? = null
    ) {
        fun documents(): Long? = documents
        fun comment(): String? = comment
    }

    private class PasswordRequest(@SerializedName("password") val password: String)

    fun getAccess(): Single<Access> = ApiCalls.getSingle("quikx/access")

    fun checkPassword(password: String): Single<PasswordCheck> = ApiCalls.postSingle("quikx/password", PasswordRequest(password))
}
