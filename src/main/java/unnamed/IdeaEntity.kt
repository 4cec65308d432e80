package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An idea of the glass case kept on the device (its id and the JSON the API gave). */
@Entity(tableName = "idea")
data class IdeaEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "data") val data: String?
)
