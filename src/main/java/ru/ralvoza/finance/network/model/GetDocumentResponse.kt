/*
 * A document returned over the network that can also travel through an Android Parcel.
 * writeToParcel writes the nine properties in declaration order, and CREATOR reads them back in
 * that same order. Each nullable number is encoded as an int presence flag, followed by the value
 * only when it is present, so the write and read sides must change together.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, it derives equality, hashCode and copy from all nine constructor properties. In
 * the constructor, id defaults to -1 and every other property defaults to null.
 */
data class GetDocumentResponse(
    @SerializedName("text") val text: String? = null,
    @SerializedName("id") val id: Long = -1,
    @SerializedName("fileType") val fileType: String? = null,
    @SerializedName("cpId") val cpId: Int? = null,
    @SerializedName("secondCpId") val secondCpId: Int? = null,
    @SerializedName("intAccountNum") val intAccountNum: String? = null,
    @SerializedName("issuerShortName") val issuerShortName: String? = null,
    @SerializedName("assetType") val assetType: String? = null,
    @SerializedName("quantity") val quantity: Double? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel writeString and readString carry null
        // themselves.
        out.writeString(text)
        out.writeLong(id)
        out.writeString(fileType)
        // A nullable Int is written as a lone flag 0 when null, otherwise as flag 1 followed by
        // the value. For example, cpId=7 writes 1 then 7, while a null cpId writes just 0.
        if (cpId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cpId)
        }
        if (secondCpId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(secondCpId)
        }
        out.writeString(intAccountNum)
        out.writeString(issuerShortName)
        out.writeString(assetType)
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(quantity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDocumentResponse> =
            object : Parcelable.Creator<GetDocumentResponse> {
                override fun createFromParcel(parcel: Parcel): GetDocumentResponse {
                    // Named arguments are evaluated in the order they are written, so these reads
                    // run in the exact write order. Swapping any two lines would misalign every
                    // field read after them.
                    return GetDocumentResponse(
                        text = parcel.readString(),
                        id = parcel.readLong(),
                        fileType = parcel.readString(),
                        cpId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        secondCpId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        intAccountNum = parcel.readString(),
                        issuerShortName = parcel.readString(),
                        assetType = parcel.readString(),
                        quantity = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<GetDocumentResponse?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * These const values compile to static fields, so Java callers need no JvmField annotation
         * to reach them.
         */
        const val fileTypePdf = "pdf"
        const val fileTypeTxt = "txt"
    }
}
