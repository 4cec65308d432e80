package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An asset of the catalog lists kept on the device (its id and the JSON the API gave). */
@Entity(tableName = "asset")
data class AssetEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "data") val data: String?
)
