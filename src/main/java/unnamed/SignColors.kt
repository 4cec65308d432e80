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
}
