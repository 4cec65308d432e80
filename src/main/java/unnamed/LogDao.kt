package unnamed

import androidx.room.Dao
import androidx.room.Query

/** Rows of the log table (AppDatabase.getAccountDao()). */
@Dao
interface LogDao {

    @Query("DELETE FROM log")
    fun clearAll()
}
