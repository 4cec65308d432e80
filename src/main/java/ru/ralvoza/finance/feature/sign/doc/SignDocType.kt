/*
 * Models the kinds of document a signing flow can handle as a sealed Parcelable hierarchy, so any
 * one of them can travel through a Bundle or Intent. Each variant writes its fields in a fixed
 * order, and its Creator reads them back in exactly that order; Android finds the Creator through
 * the CREATOR field. Changing one side without the other corrupts every field after the change.
 * Non-null strings are read back with !!, so writing null there fails only when the object is
 * unparceled.
 */
package ru.ralvoza.finance.feature.sign.doc

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.assignment.detail.trading.GenericOrderOtpData
import ru.ralvoza.finance.network.model.AssignmentIbaCreateResponse

sealed class SignDocType : Parcelable {

    /**
     * Parcel layout: docId as a long, then docType as a string.
     */
    class QuikxApplication(val docId: Long, val docType: String) : SignDocType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(docId)
            parcel.writeString(docType)
        }

        class QuikxApplicationCreator : Parcelable.Creator<QuikxApplication> {
            override fun createFromParcel(parcel: Parcel): QuikxApplication =
                QuikxApplication(
                    parcel.readLong(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<QuikxApplication?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuikxApplication> = QuikxApplicationCreator()
        }
    }

    /**
     * Layout: the list size as an int, then each id as a long, then tariffCode, tariffName and
     * tariffCurrency. For cpIds [5, 9] that is 2, 5, 9, followed by the three strings. Only the
     * name and currency may be null.
     */
    class TariffApplication(
        val cpIds: List<Long>,
        val tariffCode: String,
        val tariffName: String?,
        val tariffCurrency: String?
    ) : SignDocType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cpIds.size)
            cpIds.forEach {
                parcel.writeLong(it)
            }
            parcel.writeString(tariffCode)
            parcel.writeString(tariffName)
            parcel.writeString(tariffCurrency)

        }

        class TariffApplicationCreator : Parcelable.Creator<TariffApplication> {
            override fun createFromParcel(parcel: Parcel): TariffApplication {
                // The leading count tells how many longs to read before the strings start; an
                // empty list writes 0 and reads none.
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                for (i in 0 until size){
                    list.add(parcel.readLong())
                }
                return TariffApplication(
                    list,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TariffApplication?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TariffApplication> = TariffApplicationCreator()
        }
    }

    /**
     * Both parts are written inline with no class tag, so reading must go through their own
     * CREATORs in the same order, otpData first.
     */
    class GenericOrderSign(val otpData: GenericOrderOtpData, val textDoc: SignDocumentContract.TextDoc) : SignDocType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            otpData.writeToParcel(parcel, flags)
            textDoc.writeToParcel(parcel, flags)
        }

        class GenericOrderSignCreator : Parcelable.Creator<GenericOrderSign> {
            override fun createFromParcel(parcel: Parcel): GenericOrderSign =
                GenericOrderSign(
                    GenericOrderOtpData.CREATOR.createFromParcel(parcel),
                    SignDocumentContract.TextDoc.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<GenericOrderSign?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GenericOrderSign> = GenericOrderSignCreator()
        }
    }

    /**
     * Both strings are read back with !!, so neither may be written as null.
     */
    class DepositoryReport(val requireId: Long, val itemTypeEnum: String, val name: String) : SignDocType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(requireId)
            parcel.writeString(itemTypeEnum)
            parcel.writeString(name)
        }

        class DepositoryReportCreator : Parcelable.Creator<DepositoryReport> {
            override fun createFromParcel(parcel: Parcel): DepositoryReport {
                return DepositoryReport(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DepositoryReport?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DepositoryReport> = DepositoryReportCreator()
        }
    }

    class OpenIBSign(
        val assignments: List<AssignmentIbaCreateResponse.Assignment>
    ) : SignDocType() {
        override fun describeContents() = 0

        /**
         * writeParcelable stores each element's class name ahead of its data, so the matching
         * readParcelable needs a class loader that can find that class.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(assignments.size)
            assignments.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        class OpenIBSignCreator : Parcelable.Creator<OpenIBSign> {
            override fun createFromParcel(parcel: Parcel): OpenIBSign {
                val size = parcel.readInt()
                val assignments = ArrayList<AssignmentIbaCreateResponse.Assignment?>(size)

                for (i in 0 until size) {
                    // This class's loader is passed so the Assignment class named in the parcel
                    // can be resolved.
                    assignments.add(parcel.readParcelable(OpenIBSign::class.java.classLoader))
                }

                // Elements come back typed as nullable; the cast assumes each was written as a
                // real Assignment, as writeToParcel does for a list of non-null items.
                @Suppress("UNCHECKED_CAST")
                return OpenIBSign(assignments as List<AssignmentIbaCreateResponse.Assignment>)
            }

            override fun newArray(size: Int): Array<OpenIBSign?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenIBSign> = OpenIBSignCreator()
        }
    }
}
