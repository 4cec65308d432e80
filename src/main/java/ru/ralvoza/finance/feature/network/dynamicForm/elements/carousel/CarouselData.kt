/*
 * Holds one carousel item's type, background and icon image links, caption and the action to run,
 * read from JSON by Gson and passed in parcels. The parcel order is type, backgroundUrl, iconUrl,
 * caption, action on both the write and the read side.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.carousel

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import unnamed.CarouselDataType
import com.google.gson.annotations.SerializedName

/**
 * Данные для карусели
 *
 * @property type Тип карусели
 * @property backgroundUrl Ссылка на фоновое изображение карусели
 * @property iconUrl Ссылка на изображение карусели
 * @property caption Заголовок
 * @property action Желаемое действие к выполнению
 */
data class CarouselData(
    @SerializedName("type") val type: CarouselDataType? = null,
    @SerializedName("backgroundUrl") val backgroundUrl: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarouselData> {
            override fun createFromParcel(parcel: Parcel): CarouselData {
                // The type comes first, as a flag plus the enum constant's name; valueOf throws
                // IllegalArgumentException if the name matches no constant of CarouselDataType.
                return CarouselData(
                    if (parcel.readInt() == 0) null else CarouselDataType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<DynamicAction>(CarouselData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CarouselData?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null type writes only 0; a set type writes 1 and then its name, since the enum is
        // stored by name rather than by ordinal.
        type.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeString(backgroundUrl)
        out.writeString(iconUrl)
        out.writeString(caption)
        // writeParcelable adds the action's class name, which readParcelable needs to rebuild the
        // subclass.
        out.writeParcelable(action, flags)
    }
}
