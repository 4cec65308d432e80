/*
 * Describes a carousel element: a header with title, subtitle and icon, an action for icon clicks,
 * an optional ItemConfig and the list of CarouselData items shown. Gson fills it from JSON. The
 * hand-written parcel code writes the strings, then an ItemConfig presence flag with its fields
 * inline, the icon action with its class name, and the data count followed by each item inline.
 * CREATOR reads the same sequence, so both sides must change together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.carousel

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName


/**
 * Элемент карусели
 *
 * @property title Заголовок
 * @property itemConfig Конфигурация эелмента карусели
 * @property data Данные, которые отображаются в карусели
 */
data class CarouselElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("itemConfig") val itemConfig: ItemConfig? = null,
    @SerializedName("onIconClickAction") val onIconClickAction: DynamicAction? = null,
    @SerializedName("data") val data: List<CarouselData> = emptyList()
) : BaseElement(id, type = type), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarouselElement> {
            override fun createFromParcel(parcel: Parcel): CarouselElement {
                val id = parcel.readString()
                val type = parcel.readString()
                val title = parcel.readString()
                val subtitle = parcel.readString()
                val iconUrl = parcel.readString()
                // ItemConfig is read through its own CREATOR because the writer puts its fields
                // inline after the flag, without a class name.
                val itemConfig = if (parcel.readInt() == 0) null else ItemConfig.CREATOR.createFromParcel(parcel)
                val onIconClickAction =
                    parcel.readParcelable<DynamicAction>(CarouselElement::class.java.classLoader)
                // data is never null, so no presence flag precedes it; two items read as 2, then
                // each item's fields in turn.
                val size = parcel.readInt()
                val data = ArrayList<CarouselData>(size)
                repeat(size) {
                    data.add(CarouselData.CREATOR.createFromParcel(parcel))
                }
                return CarouselElement(id, type, title, subtitle, iconUrl, itemConfig, onIconClickAction, data)
            }

            override fun newArray(size: Int) = arrayOfNulls<CarouselElement?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(iconUrl)
        // A missing config writes 0 alone; a present one writes 1 followed by the config's own
        // fields.
        itemConfig.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(onIconClickAction, flags)
        // An empty list writes just 0 and reads back as an empty list.
        out.writeInt(data.size)
        for (carouselData in data) {
            carouselData.writeToParcel(out, flags)
        }
    }
}
