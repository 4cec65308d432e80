package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** A saved withdrawal template (its id and the JSON of the form). */
@Entity(tableName = "output_template")
data class OutputTemplateEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "data") val data: String?
) {
    /** The template's name: its key. */
    val name: String
        get() = id

    /** The form's fields in the order of its type ([data] holds them as a JSON array of strings). */
    val values: List<String>
        get() = data?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() } ?: emptyList()
}
