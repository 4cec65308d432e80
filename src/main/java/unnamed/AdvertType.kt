package unnamed

/**
 * Kinds of advertising cards (ideas, stories, portfolio banners); stored and passed by name.
 */
enum class AdvertType {
    OPEN_IB_ACCOUNT,
    OPEN_IIS_ACCOUNT,
    FILL_UP_IIS,
    OPEN_IB_GLASS_CASE,
    OPEN_IIS_GLASS_CASE;

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        @JvmStatic
        fun fromValue(value: String?): AdvertType? = values().firstOrNull { it.name == value }
    }
}
