package unnamed

import androidx.room.TypeConverter

/** Converters of the app database: a list of strings is kept as one comma-separated column. */
class DatabaseConverters {

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.joinToString(",")

    @TypeConverter
    fun toList(value: String?): List<String>? = value?.takeIf { it.isNotEmpty() }?.split(",")
}
