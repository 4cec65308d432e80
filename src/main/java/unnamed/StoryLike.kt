package unnamed

/** Whether the client opened and liked one story of the portfolio stories strip. */
typealias StoryLike = StoriesLikeEntity
