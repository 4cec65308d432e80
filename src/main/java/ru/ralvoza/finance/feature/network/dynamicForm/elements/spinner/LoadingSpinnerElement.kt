/*
 * Describes one loading-spinner element of a dynamic form, filled from JSON by Gson through the
 * serialized names and handed to BaseElement for the shared fields. The same element can cross an
 * Android Parcel: writeToParcel writes every field in one fixed order and CREATOR reads them back
 * in exactly that order. Strings are written directly, while other nullable values carry an int
 * presence flag. Adding, removing or reordering a field means changing both sides together, or
 * every later read is misaligned.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

data class LoadingSpinnerElement(
	@SerializedName("id") override val id: String? = null,
	@SerializedName("type") override val type: String? = null,
	@SerializedName("backgroundColor") override val backgroundColor: String? = null,
	@SerializedName("visibility") override val visibility: String? = null,
	@SerializedName("style") override val style: String? = null,
	@SerializedName("margin") override val margin: ElementIndent? = null,
	@SerializedName("alpha") override val alpha: Float? = null,
	@SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
	@SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
	@SerializedName("gravity") override val gravity: Gravity? = null,
	@SerializedName("padding") val padding: ElementIndent? = null,
	@SerializedName("width") val width: Int? = null,
	@SerializedName("height") val height: Int? = null,
) : BaseElement(
	id,
	gravity,
	type,
	backgroundColor,
	visibility,
	style,
	margin,
	alpha,
	calculatedFields
), Parcelable {

	// Nullable values are written with a leading presence flag (0 = null, 1 = present).
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Strings carry no flag because Parcel.writeString encodes null itself.
		out.writeString(id)
		out.writeString(type)
		out.writeString(backgroundColor)
		out.writeString(visibility)
		out.writeString(style)
		// Copying the property into a local lets the null check smart-cast it.
		val margin = this.margin
		if (margin == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// The reader rebuilds this through parcelableCreator<ElementIndent>, so it depends on
			// ElementIndent's own writer staying compatible.
			margin.writeToParcel(out, flags)
		}
		val alpha = this.alpha
		if (alpha == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// For alpha = 0.5f this writes 1 then 0.5; for null it writes only 0.
			out.writeFloat(alpha)
		}
		val calculatedFields = this.calculatedFields
		if (calculatedFields == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// The count goes before the pairs so readFlaggedStringMap knows how many pairs to
			// read. For example, {"a" to "b"} writes 1, 1, "a", "b".
			out.writeInt(calculatedFields.size)
			for ((key, value) in calculatedFields) {
				out.writeString(key)
				out.writeString(value)
			}
		}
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
		}
		val gravity = this.gravity
		if (gravity == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Read back by Gravity.CREATOR, so that writer and creator must agree on their layout.
			gravity.writeToParcel(out, flags)
		}
		val padding = this.padding
		if (padding == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			padding.writeToParcel(out, flags)
		}
		val width = this.width
		if (width == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(width)
		}
		val height = this.height
		if (height == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(height)
		}
	}

	/**
	 * Returning 0 declares no special contents such as file descriptors.
	 */
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoadingSpinnerElement> = object : Parcelable.Creator<LoadingSpinnerElement> {
            override fun createFromParcel(parcel: Parcel): LoadingSpinnerElement {
                // The named arguments are evaluated top to bottom, so they consume the parcel in
                // the same order writeToParcel produced it.
                return LoadingSpinnerElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    visibility = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = parcel.readFlaggedStringMap(),
                    calculatedEvents = parcel.readFlaggedStringMap(),
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    padding = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Parcel uses this to allocate arrays of this type, with every slot starting as null.
            override fun newArray(size: Int) = arrayOfNulls<LoadingSpinnerElement>(size)
        }
	}
}
