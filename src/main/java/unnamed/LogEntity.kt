package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One log line kept on the device. */
@Entity(tableName = "log")
data class LogEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "data") val data: String?
)
