/*
 * Room queries over output_template: one wipes the table, the other reads the templates of one
 * type.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single

/** Rows of the output_template table (AppDatabase.getDocumentDao()). */
@Dao
interface OutputTemplateDao {

    @Query("DELETE FROM output_template")
    fun clearAll()

    @Query("SELECT * FROM output_template WHERE type = :type")
    fun getTemplatesByType(type: String): Single<List<OutputTemplateEntity>>
}
