package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Bookmarked items kept on the device (AppDatabase.getCardDao()). */
@Dao
interface FavoriteAssetDao {

    @Query("SELECT id FROM favorite_asset WHERE kind = :kind")
    fun getIds(kind: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavoriteAssetEntity)

    @Query("DELETE FROM favorite_asset WHERE id = :id")
    fun delete(id: String): Int
}

/** Ids of the bookmarked ideas. */
fun FavoriteAssetDao.getBookmarkedIds(): List<String> = getIds("IDEA")
