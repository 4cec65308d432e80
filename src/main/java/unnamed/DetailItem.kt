package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One row of a details list (a position's, a fund's, an operation's): a title and its value, with an optional
 * subtitle or description, a second value, the separator the value was built with and an action run on a tap.
 * The operations screen hands its rows over as JSON (Gson): the value travels as its text, the action not at all.
 */
data class DetailItem(
    val title: String? = null,
    @JsonAdapter(CharSequenceAdapter::class)
    val value: CharSequence? = null,
    val subtitle: String? = null,
    val description: String? = null,
    @JsonAdapter(CharSequenceAdapter::class)
    val secondValue: CharSequence? = null,
    val separator: String? = null,
    @Transient
    val action: (() -> Unit)? = null
) {
    /** Writes a value as its plain text and reads it back as a String. */
    class CharSequenceAdapter : TypeAdapter<CharSequence>() {
        override fun write(out: JsonWriter, value: CharSequence?) {
            if (value == null) out.nullValue() else out.value(value.toString())
        }

        override fun read(reader: JsonReader): CharSequence? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return reader.nextString()
        }
    }
}
