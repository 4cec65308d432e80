package unnamed

import ru.ralvoza.finance.R

/** The colour a change is shown in: growth green, fall red, none grey. */
object SignColors {

    @JvmStatic
    fun colorRes(sign: SignType): Int = when (sign) {
        SignType.POSITIVE -> R.color.color_profit_green
        SignType.NEGATIVE -> R.color.color_red
        SignType.ZERO -> R.color.gray_text
    }

    /** The arrow a change is shown with: up for growth, down for a fall, none (0) without change. */
    @JvmStatic
    fun arrowRes(sign: SignType): Int = when (sign) {
        SignType.POSITIVE -> R.drawable.arrow_up
        SignType.NEGATIVE -> R.drawable.arrow_down
        SignType.ZERO -> 0
    }
}
