/*
 * Gson-mapped account assignment that carries an id, market type, selected places, currencies,
 * beneficiaries and legal status. It has value-based equality and hashing over all eight fields.
 * It implements Parcelable through a CREATOR companion that delegates to the Parcel constructor.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * The no-arg primary constructor leaves every field at its default (cpId -1, the rest null), and
 * Gson then assigns the mutable vars from JSON.
 */
class AccountAssignment() : Parcelable {

    /**
     * Идентификатор анкеты
     *
     */
    @SerializedName("cpId")
    var cpId: Long = -1L

    /**
     * Рынок
     *
     */
    @SerializedName("accountType")
    var accountType: String? = null

    /**
     * Рынок
     *
     */
    @SerializedName("accountTypeName")
    var accountTypeName: String? = null

    /**
     * Список выбранных площадок
     *
     */
    @SerializedName("places")
    var places: List<Long>? = null

    /**
     * Валюта
     *
     */
    @SerializedName("currencies")
    var currencies: List<Currency>? = null

    /**
     * Список выбранных бенефицаров
     */
    @SerializedName("cpIdsTo")
    var cpIdsTo: List<Long>? = null

    /**
     * Keyed by string, each value is an ArrayList of strings; it stays null unless the JSON
     * carries it.
     */
    @SerializedName("currencyOutputTypes")
    var currencyOutputTypes: Map<String, ArrayList<String>>? = null

    /**
     * Юридический статус
     *
     */
    @SerializedName("juridicalStatus")
    var juridicalStatus: String? = null

    // Поля не читаются из Parcel, объект восстанавливается со значениями по умолчанию
    constructor(parcel: Parcel) : this() {

    }

    /**
     * Two instances are equal only if all eight fields match by value; lists and maps compare
     * element by element, so two objects parsed from identical JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any object of another type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as AccountAssignment

        if (cpId != other.cpId) return false
        if (accountType != other.accountType) return false
        if (accountTypeName != other.accountTypeName) return false
        if (places != other.places) return false
        if (currencies != other.currencies) return false
        if (cpIdsTo != other.cpIdsTo) return false
        if (currencyOutputTypes != other.currencyOutputTypes) return false
        if (juridicalStatus != other.juridicalStatus) return false

        return true
    }

    /**
     * Mirrors equals over the same eight fields with multiplier 31 and 0 for null; for a default
     * instance, cpId -1L hashes to 0 and every null adds 0, so the result is 0. Because the fields
     * are vars, changing one after the object is used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = cpId.hashCode()
        result = 31 * result + (accountType?.hashCode() ?: 0)
        result = 31 * result + (accountTypeName?.hashCode() ?: 0)
        result = 31 * result + (places?.hashCode() ?: 0)
        result = 31 * result + (currencies?.hashCode() ?: 0)
        result = 31 * result + (cpIdsTo?.hashCode() ?: 0)
        result = 31 * result + (currencyOutputTypes?.hashCode() ?: 0)
        result = 31 * result + (juridicalStatus?.hashCode() ?: 0)
        return result
    }

    // Поля не записываются в Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when it unparcels the type.
     */
    companion object CREATOR : Parcelable.Creator<AccountAssignment> {
        override fun createFromParcel(parcel: Parcel): AccountAssignment {
            return AccountAssignment(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AccountAssignment?> {
            return arrayOfNulls(size)
        }
    }
}
