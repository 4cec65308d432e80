package unnamed

import androidx.room.Dao
import androidx.room.Query

/** Rows of the output_template table (AppDatabase.getDocumentDao()). */
@Dao
interface OutputTemplateDao {

    @Query("DELETE FROM output_template")
    fun clearAll()
}
