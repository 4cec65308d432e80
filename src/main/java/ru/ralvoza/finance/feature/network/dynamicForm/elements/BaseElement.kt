package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcel
import android.os.Parcelable

/**
 * Layout attributes shared by all elements. Kotlin subclasses override these properties and pass
 * them by name; the fields here are transient, so Gson sees only the subclass's own fields.
 * Visibility is kept as a String here, not as the Visibility enum.
 */
abstract class BaseElement(
    @Transient open val id: String? = null,
    @Transient open val gravity: Gravity? = null,
    @Transient open val type: String? = null,
    @Transient open val backgroundColor: String? = null,
    @Transient open val visibility: String? = null,
    @Transient open val style: String? = null,
    @Transient open val margin: ElementIndent? = null,
    @Transient open val alpha: Float? = null,
    @Transient open val calculatedFields: Map<String, String>? = null,
    @Transient open val localFields: Map<String, LocalField>? = null,
    @Transient open val calculatedEvents: Map<String, String>? = null,
) : Parcelable {

    /**
     * For the Java subclasses: the bits of [mask] pick which arguments become null: 1 id,
     * 2 gravity, 4 type, 8 backgroundColor, 16 visibility, 32 style, 64 margin, 128 alpha,
     * 256 calculatedFields, 512 localFields, 1024 calculatedEvents.
     */
    constructor(
        id: String?, gravity: Gravity?, type: String?, backgroundColor: String?, visibility: String?, style: String?,
        margin: ElementIndent?, alpha: Float?, calculatedFields: Map<String, String>?, localFields: Map<String, LocalField>?,
        calculatedEvents: Map<String, String>?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) null else id, if (mask and 2 != 0) null else gravity, if (mask and 4 != 0) null else type,
        if (mask and 8 != 0) null else backgroundColor, if (mask and 16 != 0) null else visibility,
        if (mask and 32 != 0) null else style, if (mask and 64 != 0) null else margin, if (mask and 128 != 0) null else alpha,
        if (mask and 256 != 0) null else calculatedFields, if (mask and 512 != 0) null else localFields,
        if (mask and 1024 != 0) null else calculatedEvents
    )
}

/**
 * Reads the elements' string maps (calculatedFields, calculatedEvents) as their writeToParcel writes them: a presence
 * flag, the size, then the key/value pairs in order. A key is never written as null, so a null key means the Parcel is
 * out of step and fails at once; a value may be null (a JSON null kept in the map).
 */
internal fun Parcel.readFlaggedStringMap(): Map<String, String>? = if (readInt() == 0) null
else (0 until readInt()).associate { readString()!! to readString() } as Map<String, String>
