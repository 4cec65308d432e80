/*
 * Describes a place with its currencies, a list of placesTo ids and a weekend flag, read from JSON
 * by Gson and passed between components as a Parcelable. equals and hashCode both use all five
 * properties, so two instances with equal values match as keys in sets and maps.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.PlaceCreator
import com.google.gson.annotations.SerializedName

class Place() : Parcelable {

	@SerializedName("placesTo")
	var placesTo: List<Long>? = null

	@SerializedName("id")
	var id: Long = 0

	@SerializedName("placeName")
	var placeName: String? = null

	@SerializedName("currencies")
	var currencies: List<Currency>? = null

	@SerializedName("isWeekend")
	var isWeekend: Boolean = false

	/**
	 * Starts from the no-arg constructor's defaults, then overwrites each property from the
	 * parcel. A placesTo written as a null array comes back null through createLongArray and the
	 * safe call.
	 */
	constructor(parcel: Parcel) : this() {
		id = parcel.readLong()
		placeName = parcel.readString()
		currencies = parcel.createTypedArrayList(Currency.CREATOR)
		// Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
		isWeekend = parcel.readByte() != 0.toByte()
		placesTo = parcel.createLongArray()?.toList()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Place

		if (id != other.id) return false
		if (placeName != other.placeName) return false
		if (currencies != other.currencies) return false
		if (placesTo != other.placesTo) return false
		if (isWeekend != other.isWeekend) return false

		return true
	}

	/**
	 * Combines the same properties as equals using the factor 31, with 0 for null ones, so equal
	 * places hash alike.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (placeName?.hashCode() ?: 0)
		result = 31 * result + (currencies?.hashCode() ?: 0)
		result = 31 * result + (placesTo?.hashCode() ?: 0)
		result = 31 * result + isWeekend.hashCode()
		return result
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Order must match the Parcel constructor: id, name, currencies, weekend byte, placesTo.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(placeName)
		parcel.writeTypedList(currencies)
		parcel.writeByte(if (isWeekend) 1 else 0)
		parcel.writeLongArray(placesTo?.toLongArray())
	}

	companion object {
		@JvmField
		val CREATOR = PlaceCreator()
	}
}
