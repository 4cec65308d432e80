package unnamed

import ru.ralvoza.finance.R

/**
 * Kinds of advertising cards (ideas, stories, portfolio banners); stored and passed by name.
 */
enum class AdvertType {
    OPEN_IB_ACCOUNT,
    OPEN_IIS_ACCOUNT,
    FILL_UP_IIS,
    OPEN_IB_GLASS_CASE,
    OPEN_IIS_GLASS_CASE;

    /** The card's background picture: the IB offers share one, the IIS opening offers another, the top-up its own. */
    val drawableRes: Int
        get() = when (this) {
            OPEN_IB_ACCOUNT, OPEN_IB_GLASS_CASE -> R.drawable.bg_ib
            OPEN_IIS_ACCOUNT, OPEN_IIS_GLASS_CASE -> R.drawable.bg_open_iis_advertisement
            FILL_UP_IIS -> R.drawable.bg_iia
        }

    /** The advertisement screen's title and subtitle for this offer. */
    val titleRes: Int
        get() = when (this) {
            OPEN_IB_ACCOUNT, OPEN_IB_GLASS_CASE -> R.string.ib_advertisement_title
            OPEN_IIS_ACCOUNT, OPEN_IIS_GLASS_CASE -> R.string.iia_advertisement_open_title
            FILL_UP_IIS -> R.string.iia_advertisement_fill_up_title
        }

    val subTitleRes: Int
        get() = when (this) {
            OPEN_IB_ACCOUNT, OPEN_IB_GLASS_CASE -> R.string.ib_advertisement_sub_title
            OPEN_IIS_ACCOUNT, OPEN_IIS_GLASS_CASE -> R.string.iia_advertisement_open_sub_title
            FILL_UP_IIS -> R.string.iia_advertisement_fill_up_sub_title
        }

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        @JvmStatic
        fun fromValue(value: String?): AdvertType? = values().firstOrNull { it.name == value }
    }
}
