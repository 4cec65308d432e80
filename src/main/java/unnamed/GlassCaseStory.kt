package unnamed

/**
 * The client's state of one idea (story) of the glass case: [isLiked] is null when it cannot be liked
 * (no session), so the page hides its like button.
 */
data class GlassCaseStory(val id: String?, val isLiked: Boolean?)
