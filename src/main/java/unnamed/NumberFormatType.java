/*
 * Enumerates number formatting kinds, each tied to a fixed pattern string returned by getFormat.
 * Several constants share the same pattern.
 */
package unnamed;

public enum NumberFormatType {

    NATURAL("#,##0"),
    /**
     * Same pattern as NATURAL.
     */
    ZERO("#,##0"),
    ONE("#,##0.0"),
    TWO("#,##0.00"),
    THREE("#,##0.000"),
    FOUR("#,##0.0000"),
    FIFTH("#,##0.00000"),
    SIXTH("#,##0.000000"),
    SEVENTH("#,##0.0000000"),
    EIGHTH("#,##0.00000000"),
    ONE_NO_ON_ZERO("#,##0.#"),
    TWO_NO_ON_ZERO("#,##0.##"),
    THREE_NO_ON_ZERO("#,##0.###"),
    FOUR_NO_ON_ZERO("#,##0.####"),
    FIVE_NO_ON_ZERO("#,##0.#####"),
    SIX_NO_ON_ZERO("#,##0.######"),
    SEVEN_NO_ON_ZERO("#,##0.#######"),
    EIGHT_NO_ON_ZERO("#,##0.########"),
    /**
     * Same pattern as SIX_NO_ON_ZERO.
     */
    ANY_NO_ON_ZERO("#,##0.######"),
    /**
     * Same pattern as TWO.
     */
    NATURAL_WITH_TWO("#,##0.00"),
    TWO_OR_MORE ("#,##0.00####"),
    NA ("");

    private final String format;

    NumberFormatType(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return format;
    }
}
