package ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiTypeCreator
import com.google.gson.annotations.SerializedName

data class NavBarStyle(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("icon")
    val icon: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavBarStyle> = MultiTypeCreator(26)
    }


    override fun describeContents(): Int {
        return 0
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in declaration order with no null marker, so CREATOR must read caption before
        // icon.
        parcel.writeString(this.caption)
        parcel.writeString(this.icon)
    }
}
