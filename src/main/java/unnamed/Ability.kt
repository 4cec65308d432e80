package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What the broker lets the client do next (open an IIA, top one up, open a foreign account), which
 * the portfolio screen turns into advertisement cards and stories.
 */
class Ability {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("available")
    var available: Boolean = false

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null

    /** The abilities shown as cards or stories, with the advertisement each one becomes as a card and as a story (the strip's glass-case offers). */
    enum class StoryType(val advertType: AdvertType, val storyAdvertType: AdvertType = advertType) {
        OPEN_IIS_ACCOUNT(AdvertType.OPEN_IIS_ACCOUNT, AdvertType.OPEN_IIS_GLASS_CASE),
        OPEN_IB_ACCOUNT(AdvertType.OPEN_IB_ACCOUNT, AdvertType.OPEN_IB_GLASS_CASE),
        FILL_UP_IIS(AdvertType.FILL_UP_IIS)
    }
}
