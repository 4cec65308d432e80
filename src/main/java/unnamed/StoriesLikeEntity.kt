package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the stories table: one story, whether it was opened and whether it was liked. */
@Entity(tableName = "stories_like")
data class StoriesLikeEntity(
    @PrimaryKey @ColumnInfo(name = "story_id") val storyId: String,
    @ColumnInfo(name = "opened") val opened: Boolean,
    @ColumnInfo(name = "liked") val liked: Boolean
)
