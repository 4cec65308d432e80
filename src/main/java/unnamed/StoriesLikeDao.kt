package unnamed

import androidx.room.Dao
import androidx.room.Query

/** Rows of the stories_like table (AppDatabase.getOperationDao()). */
@Dao
interface StoriesLikeDao {

    @Query("DELETE FROM stories_like")
    fun clearAll()
}
