package unnamed

import com.google.gson.annotations.SerializedName

/** The documents ordered in one request (QuestionnaireCache.requestDocuments), sent together. */
data class DocumentRequestBody(
    @SerializedName("documents")
    val documents: List<EmailDocumentRequest>
)
