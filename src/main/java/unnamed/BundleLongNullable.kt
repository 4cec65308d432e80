package unnamed

import android.os.Bundle

/** A Long argument that may be absent: a null value is not stored, and an absent key reads as null. */
fun Bundle.putLongNullable(key: String, value: Long?) {
    if (value != null) putLong(key, value)
}

fun Bundle.getLongNullable(key: String): Long? = if (containsKey(key)) getLong(key) else null
