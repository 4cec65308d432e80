package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 *
 * @property market [String]? рынок счета
 * @property cpId [Long]? id анкеты
 * @property currency [String]? валюта
 * @property resident [Boolean]? резидент
 * @property bank [String]? банк БИК
 * @property docNumber [String]? ИНН
 * @property docDate [Long]? КПП номер
 * @constructor
 *
 */
data class AccountRequisitesRequest(

    /**
     * ID анкеты
     *
     */
    @SerializedName("cpId")
    val cpId: Long? = null,

    /**
     * ID головной анкеты
     *
     */
    @SerializedName("parentCpId")
    val parentCpId: Long? = null,

    /**
     * Рынок cчёта
     *
     */
    @SerializedName("market")
    val market: String? = null,

    /**
     * Признак резидентности
     *
     */
    @SerializedName("resident")
    var resident: Boolean? = null,

    /**
     * Валюта счёта
     *
     */
    @SerializedName("currency")
    val currency: String? = null,

    /**
     * БИК Банка
     *
     */
    @SerializedName("bank")
    var bank: String? = null,

    /**
     * ИНН
     *
     */
    @SerializedName("docNumber")
    val docNumber: String? = null,

    /**
     * КПП
     *
     */
    @SerializedName("docDate")
    val docDate: Long? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A mismatch shifts values silently: currency
     * and bank are both strings, so swapping them raises no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * writeValue keeps null for the nullable Long and Boolean properties, which writeLong and
     * writeInt could not carry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cpId)
        parcel.writeValue(parentCpId)
        parcel.writeString(market)
        parcel.writeValue(resident)
        parcel.writeString(currency)
        parcel.writeString(bank)
        parcel.writeString(docNumber)
        parcel.writeValue(docDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountRequisitesRequest> {
        override fun createFromParcel(parcel: Parcel): AccountRequisitesRequest {
            return AccountRequisitesRequest(parcel)
        }

        override fun newArray(size: Int): Array<AccountRequisitesRequest?> {
            return arrayOfNulls(size)
        }
    }
}
