package unnamed

import androidx.room.Dao
import androidx.room.Query

/** Rows of the asset table (AppDatabase.getCategoryDao()). */
@Dao
interface AssetDao {

    @Query("DELETE FROM asset")
    fun clearAll()
}
