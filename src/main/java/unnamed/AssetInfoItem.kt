package unnamed

/** One row of the asset details info list: what it is, its value as shown, and the section it belongs to. */
data class AssetInfoItem(val name: String, val value: String, val section: String)
