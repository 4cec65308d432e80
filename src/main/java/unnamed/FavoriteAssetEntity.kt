package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bookmarked item (asset or idea) kept on the device: its id and what kind of item it is. */
@Entity(tableName = "favorite_asset")
data class FavoriteAssetEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "kind") val kind: String
)
