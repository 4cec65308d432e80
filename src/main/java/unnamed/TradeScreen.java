/*
 * Six screen constants; reordering them changes their ordinals and compareTo order.
 */
package unnamed;

public enum TradeScreen {
    SELL_CURRENCY,
    SELL_ROUBLE,
    BUY_ROUBLE,
    EXCHANGE,
    FRACTIONAL,
    REG_REQUIREMENTS
}
