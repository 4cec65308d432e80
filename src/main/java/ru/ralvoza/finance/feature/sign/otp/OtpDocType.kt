/*
 * Defines three Parcelable variants of a sealed type: a list of AssignmentSign entries, a
 * GetDocumentResponse with a document id, and a GetDocumentResponse with id list and tariff
 * strings. Each variant writes its fields to the Parcel by hand, and its CREATOR reads them back
 * in the same order. Any change to one of the pair must be matched in the other.
 */
package ru.ralvoza.finance.feature.sign.otp

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.AssignmentSign
import ru.ralvoza.finance.network.model.GetDocumentResponse

sealed class OtpDocType : Parcelable {
    class OpenIBSign(val list: List<AssignmentSign>) : OtpDocType(), Parcelable {
        companion object CREATOR : Parcelable.Creator<OpenIBSign> {
            override fun createFromParcel(parcel: Parcel): OpenIBSign {
                // The count comes first in the parcel, so the loop knows how many entries follow.
                // A count of 0 gives an empty list.
                val size = parcel.readInt()
                val list = ArrayList<AssignmentSign>(size)
                repeat(size) {
                    // The non-null assertion throws if a null entry is read.
                    val sign: AssignmentSign = parcel.readParcelable(OpenIBSign::class.java.classLoader)!!
                    list.add(sign)
                }

                return OpenIBSign(list)
            }

            override fun newArray(size: Int): Array<OpenIBSign?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the size before the items is what lets createFromParcel preallocate and
            // loop.
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    class QuikxApplication(val documentResponse: GetDocumentResponse, val docId: Long) : OtpDocType(), Parcelable {
        companion object CREATOR : Parcelable.Creator<QuikxApplication> {
            override fun createFromParcel(parcel: Parcel): QuikxApplication {
                // Named arguments are evaluated in source order, so the response is read before
                // the long, matching writeToParcel.
                return QuikxApplication(
                        documentResponse = parcel.readParcelable(QuikxApplication::class.java.classLoader)!!,
                        docId = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<QuikxApplication?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(documentResponse, flags)
            parcel.writeLong(docId)
        }
    }

    class TariffApplication(
            val getDocResponse: GetDocumentResponse,
            val cpIds: ArrayList<Long>,
            val tariffCode: String,
            val tariffName: String?
    ) : OtpDocType(), Parcelable {
        companion object CREATOR : Parcelable.Creator<TariffApplication> {
            override fun createFromParcel(parcel: Parcel): TariffApplication {
                return TariffApplication(
                        getDocResponse = parcel.readParcelable(TariffApplication::class.java.classLoader)!!,
                        cpIds = ArrayList(List(parcel.readInt()) { parcel.readLong() }),
                        tariffCode = parcel.readString()!!,
                        tariffName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TariffApplication?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(getDocResponse, flags)
            // Length prefix read back by createFromParcel before the ids.
            parcel.writeInt(cpIds.size)
            cpIds.forEach(parcel::writeLong)
            parcel.writeString(tariffCode)
            parcel.writeString(tariffName)
        }

    }
}
