/*
 * Holds the settings of one text element of a dynamic form, filled from JSON by Gson through the
 * @SerializedName keys, with every field nullable and defaulting to null. It can also be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel together
 * form one hand-written binary layout. The writer puts out 22 fields in a fixed order, and the
 * reader must take them in exactly that order, as the matching numbered trailing comments show.
 * Adding, removing or reordering a field means changing both sides in step, or every later field
 * is read from the wrong bytes.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.text

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import com.google.gson.annotations.SerializedName
import unnamed.ShimmerAware
import unnamed.ShimmerType

/**
 * The BaseElement constructor receives id, gravity, type, backgroundColor, visibility, style,
 * margin, alpha and calculatedFields. calculatedEvents and shimmer appear only as overrides here.
 */
data class TextElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("shimmer") override val shimmer: ElementShimmer? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("isSelectable") val isSelectable: Boolean? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("cornerRadius") val cornerRadius: Int? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("borderWidth") val borderWidth: Int? = null,
    @SerializedName("maxLines") val maxLines: Int? = null,
    @SerializedName("lineHeightMultiplier") val lineHeightMultiplier: Double? = null,
    @SerializedName("autosize") val autosize: Boolean? = null,
    @SerializedName("clickSettings") val clickSettings: ClickSettings? = null,
) : BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields,
), ShimmerAware, Parcelable {

    // Returns DEFAULT whatever the shimmer field holds, so the parsed JSON does not change the
    // shimmer kind.
    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings go straight through writeString, which records null itself, so they need no
        // presence flag and are read back with plain readString.
        out.writeString(id)//1
        out.writeString(type)//2
        out.writeString(backgroundColor)//3
        out.writeString(visibility)//4
        out.writeString(style)//5
        // The local copy is tested once and then used as non-null in the else branch.
        val margin = this.margin
        if (margin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields right after the flag. The reader hands the
            // parcel to ElementIndent's creator at the same point, so both must agree on that
            // object's layout.
            margin.writeToParcel(out, flags)
        }//6
        val alpha = this.alpha
        if (alpha == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // alpha = 0.5f is written as int 1 and then float 0.5. A null alpha takes a single int
            // 0.
            out.writeFloat(alpha)
        }//7
        val calculatedFields = this.calculatedFields
        if (calculatedFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The layout is flag, count, then key/value pairs in iteration order, so {"a" to "x"}
            // becomes 1, 1, "a", "x". An empty map becomes 1, 0 rather than the null flag, so
            // empty and null stay distinct after a round trip.
            out.writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                out.writeString(key)
                out.writeString(value)
            }
        }//8
        val calculatedEvents = this.calculatedEvents
        if (calculatedEvents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(calculatedEvents.size)
            for ((key, value) in calculatedEvents) {
                out.writeString(key)
                out.writeString(value)
            }
        }//9
        val shimmer = this.shimmer
        if (shimmer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shimmer.writeToParcel(out, flags)
        }//10
        val gravity = this.gravity
        if (gravity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gravity is read back through Gravity.CREATOR rather than parcelableCreator, so its
            // writeToParcel must match that creator.
            gravity.writeToParcel(out, flags)
        }//11
        val padding = this.padding
        if (padding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            padding.writeToParcel(out, flags)
        }//12
        out.writeString(caption)//13
        val isSelectable = this.isSelectable
        if (isSelectable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as ints: isSelectable = false gives 1 then 0, and null gives only 0.
            // The reader turns any non-zero second int into true.
            out.writeInt(if (isSelectable) 1 else 0)
        }//14
        out.writeString(alignment)//15
        val cornerRadius = this.cornerRadius
        if (cornerRadius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cornerRadius)
        }//16
        out.writeString(borderColor)//17
        val borderWidth = this.borderWidth
        if (borderWidth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(borderWidth)
        }//18
        val maxLines = this.maxLines
        if (maxLines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxLines)
        }//19
        val lineHeightMultiplier = this.lineHeightMultiplier
        if (lineHeightMultiplier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The double is written with writeDouble and must be read with readDouble. A width
            // mismatch would shift every later field.
            out.writeDouble(lineHeightMultiplier)
        }//20
        val autosize = this.autosize
        if (autosize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (autosize) 1 else 0)
        }//21
        val clickSettings = this.clickSettings
        if (clickSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // clickSettings is the last field written. Anything appended after it must also be
            // read after clickSettings in createFromParcel.
            clickSettings.writeToParcel(out, flags)
        }//22
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives TextElement the static CREATOR field that Android looks
    // up to rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<TextElement> {
        override fun createFromParcel(parcel: Parcel): TextElement = TextElement(
            id = parcel.readString(),//1
            type = parcel.readString(),//2
            backgroundColor = parcel.readString(),//3
            visibility = parcel.readString(),//4
            style = parcel.readString(),//5
            margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),//6
            alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),//7
            calculatedFields = if (parcel.readInt() == 0) null else {
                // The count comes first so the map can be sized up front and the loop knows how
                // many key/value pairs to take. A count of 0 yields an empty map, not null.
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String?>(size)
                repeat(size) {
                    // Keys are never written as null, so a null key means the stream is out of
                    // step, and !! throws. A value may be null (a JSON null kept in the map).
                    val key = parcel.readString()!!
                    map[key] = parcel.readString()
                }
                // The cast is unchecked and does not inspect the values, so null values stay in a
                // map typed as Map<String, String>.
                map as Map<String, String>
            },//8
            calculatedEvents = if (parcel.readInt() == 0) null else {
                // Uses the same layout and null rules as calculatedFields: flag, count, then
                // key/value pairs, rebuilt in written order by the LinkedHashMap.
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String?>(size)
                repeat(size) {
                    val key = parcel.readString()!!
                    map[key] = parcel.readString()
                }
                map as Map<String, String>
            },//9
            shimmer = if (parcel.readInt() == 0) null else parcelableCreator<ElementShimmer>().createFromParcel(parcel),//10
            gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),//11
            padding = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),//12
            caption = parcel.readString(),//13
            isSelectable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,//14
            alignment = parcel.readString(),//15
            cornerRadius = if (parcel.readInt() == 0) null else parcel.readInt(),//16
            borderColor = parcel.readString(),//17
            borderWidth = if (parcel.readInt() == 0) null else parcel.readInt(),//18
            maxLines = if (parcel.readInt() == 0) null else parcel.readInt(),//19
            lineHeightMultiplier = if (parcel.readInt() == 0) null else parcel.readDouble(),//20
            autosize = if (parcel.readInt() == 0) null else parcel.readInt() != 0,//21
            clickSettings = if (parcel.readInt() == 0) null else parcelableCreator<ClickSettings>().createFromParcel(parcel),//22
        )

        /**
         * Returns an array of the requested size filled with nulls, for Parcel code that reads
         * arrays of TextElement.
         */
        override fun newArray(size: Int): Array<TextElement?> = arrayOfNulls(size)
    }
}
