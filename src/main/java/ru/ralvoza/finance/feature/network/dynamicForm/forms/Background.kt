/*
 * Holds a background description that Gson fills from the annotated keys and that can travel
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the fields in the
 * same order: url, scaleType, the flagged gradient, then the flagged auth.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("scaleType")
    val scaleType: String? = null,

    @SerializedName("gradient")
    val gradient: Gradient? = null,

    @SerializedName("auth")
    val auth: Boolean? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(scaleType)
        // Nullable values are preceded by a presence flag
        if (gradient == null) dest.writeInt(0) else {
            dest.writeInt(1); gradient.writeToParcel(
            dest,
            flags
        )
        }
        // A false auth writes 1 then 0, a true one writes 1 then 1, and a null one writes a lone
        // 0. The reader therefore takes the second int only when the first is non-zero.
        if (auth == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(if (auth) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Background> = object : Parcelable.Creator<Background> {
            override fun createFromParcel(source: Parcel): Background = Background(
                url = source.readString(),
                scaleType = source.readString(),
                gradient = if (source.readInt() == 0) null else Gradient(source.readString(), source.readString(), source.readString()),
                auth = if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Background?> = arrayOfNulls(size)
        }
    }
}
