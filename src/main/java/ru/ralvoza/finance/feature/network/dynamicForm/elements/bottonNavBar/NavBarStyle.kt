/*
 * Holds the caption and icon strings of a nav bar entry, filled by Gson from JSON and parcelled as
 * caption followed by icon.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NavBarStyle(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("icon")
    val icon: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavBarStyle> = object : Parcelable.Creator<NavBarStyle> {
            // Reads caption and then icon, in the order writeToParcel writes them. A null string
            // from the parcel throws because of the !! operator.
            override fun createFromParcel(parcel: Parcel) = NavBarStyle(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NavBarStyle>(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.caption)
        parcel.writeString(this.icon)
    }
}
