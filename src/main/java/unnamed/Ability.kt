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

    /** The abilities shown as cards or stories, with the advertisement each one becomes. */
    enum class StoryType(val advertType: AdvertType) {
        OPEN_IIS_ACCOUNT(AdvertType.OPEN_IIS_ACCOUNT),
        OPEN_IB_ACCOUNT(AdvertType.OPEN_IB_ACCOUNT),
        FILL_UP_IIS(AdvertType.FILL_UP_IIS)
    }
}
