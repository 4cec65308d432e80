package unnamed

/**
 * The trading platforms an account's requisites are asked for: [longName] in the choice list,
 * [shortName] on the screen; the request carries the constant's name.
 */
enum class MarketPlatform(val longName: String, val shortName: String) {
    MAIN_MARKET("Main market", "Main"),
    OTC_MARKET("OTC market", "OTC");

    companion object {
        /** Every platform's long name, in order: the choice list of the requisites screen. */
        @JvmStatic
        fun getArrayOfLongNames(): ArrayList<String> = values().mapTo(ArrayList()) { it.longName }

        /** The platform with [longName]; the main market when none has it (or it is null). */
        @JvmStatic
        fun getByLongName(longName: String?): MarketPlatform = values().firstOrNull { it.longName == longName } ?: MAIN_MARKET
    }
}
