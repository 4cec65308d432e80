package ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.MultiTypeCreator
import unnamed.tn0

/**
 * Spinner element of a dynamic form; padding, width and height are its own fields, not passed to
 * BaseElement.
 */
data class LoadingSpinnerElement(
	@tn0("id") override val id: String? = null,
	@tn0("type") override val type: String? = null,
	@tn0("backgroundColor") override val backgroundColor: String? = null,
	@tn0("visibility") override val visibility: String? = null,
	@tn0("style") override val style: String? = null,
	@tn0("margin") override val margin: ElementIndent? = null,
	@tn0("alpha") override val alpha: Float? = null,
	@tn0("calculatedFields") override val calculatedFields: Map<String, String>? = null,
	@tn0("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
	@tn0("gravity") override val gravity: Gravity? = null,
	@tn0("padding") val padding: ElementIndent? = null,
	@tn0("width") val width: Int? = null,
	@tn0("height") val height: Int? = null,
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
		// The order of writes below is the parcel layout, so a reader must take the fields in
		// exactly this order. Strings have no presence flag because Parcel.writeString records
		// null itself.
		out.writeString(id)
		out.writeString(type)
		out.writeString(backgroundColor)
		out.writeString(visibility)
		out.writeString(style)
		val margin = this.margin
		if (margin == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			margin.writeToParcel(out, flags)
		}
		val alpha = this.alpha
		if (alpha == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeFloat(alpha)
		}
		val calculatedFields = this.calculatedFields
		if (calculatedFields == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// An empty map writes flag 1 then size 0, which keeps it distinct from null. Entries
			// follow as key, value pairs in the map's iteration order.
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
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoadingSpinnerElement> = MultiTypeCreator(14)
	}
}
