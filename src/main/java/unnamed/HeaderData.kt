package unnamed

/**
 * The summary header of a held position: what it was bought for, its value now, how many units, its total result
 * (money and percent) and the result's sign.
 */
class HeaderData {
    var balancePrice: CharSequence? = null
    var totalMoney: CharSequence? = null
    var totalCount: CharSequence? = null
    var pnlMoney: CharSequence? = null
    var pnlPercents: CharSequence? = null
    var trend: SignType? = null
}
