/*
 * Two-value color choice for an indicator: green or red.
 */
package unnamed;

public enum IndicatorColor {

    /**
     * Зеленый.
     */
    Green,

    /**
     * Красный.
     */
    Red
}
