package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

// Readers for the parts the actions' writeToParcel writes the same way: a 0/1 presence flag,
// then (for maps and lists) the entry count and the entries.

/** params: key, then the value through writeValue. */
internal fun Parcel.readValueMap(loader: ClassLoader?): Map<String, Any?>? =
    if (readInt() == 0) null else LinkedHashMap<String, Any?>().also { map ->
        repeat(readInt()) { map[readString().orEmpty()] = readValue(loader) }
    }

/** calculatedParams: key, then the value as a string. */
internal fun Parcel.readStringMap(): Map<String, String>? =
    if (readInt() == 0) null else LinkedHashMap<String, String>().also { map ->
        repeat(readInt()) { map[readString().orEmpty()] = readString().orEmpty() }
    }

/** analytics: written inline after its flag. */
internal fun Parcel.readAnalytics(): Analytics? =
    if (readInt() == 0) null else Analytics.CREATOR.createFromParcel(this)

/** element lists: each element through writeParcelable (class name kept). */
internal fun Parcel.readElementList(loader: ClassLoader?): List<BaseElement>? =
    if (readInt() == 0) null else List(readInt()) { readParcelable<BaseElement>(loader)!! }

/** Int? and Boolean?: the flag, then the value as an int. */
internal fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

internal fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0
