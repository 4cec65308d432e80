package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What a one-time code signs, sent with the code request and the code check: the document or
 * assignment (its id or an order number), and for some operations lots, comment, description or
 * the listed assignments.
 */
class RequestParams {

    companion object {
        /** The params of a generated document the code signs: its id and what it is about. */
        @JvmStatic
        fun of(document: ru.ralvoza.finance.network.model.GetDocumentResponse): RequestParams = RequestParams().apply {
            id = document.id.toString()
            cpId = document.cpId
            secondCpId = document.secondCpId
            intAccountNum = document.intAccountNum
            issueShortName = document.issuerShortName
            assetType = document.assetType
            quantity = document.quantity
        }
    }
    @SerializedName("document")
    var document: String? = null

    @SerializedName("executedLots")
    var executedLots: Int? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("assignmentIds")
    var assignmentIds: String? = null

    // an accepted document: its id, and for a common document what it is about
    @SerializedName("id")
    var id: String? = null

    @SerializedName("cpId")
    var cpId: Int? = null

    @SerializedName("secondCpId")
    var secondCpId: Int? = null

    @SerializedName("intAccountNum")
    var intAccountNum: String? = null

    @SerializedName("issueShortName")
    var issueShortName: String? = null

    @SerializedName("assetType")
    var assetType: String? = null

    @SerializedName("quantity")
    var quantity: Double? = null
}
