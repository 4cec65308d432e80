package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Opened and liked stories of the portfolio stories strip (AppDatabase.getNotificationDao()).
 */
@Dao
interface IdeaDao {

    @get:Query("SELECT * FROM stories_like")
    val storyLikes: Flowable<List<StoryLike>>

    @Query("SELECT story_id FROM stories_like WHERE opened = :opened")
    fun getOpenedIds(opened: Boolean): Single<List<String>>

    /** Marks the stories with these ids as opened. */
    @Query("UPDATE stories_like SET opened = 1 WHERE story_id IN (:ids)")
    fun markOpened(ids: Array<String>): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStories(stories: List<StoryLike>)
}
