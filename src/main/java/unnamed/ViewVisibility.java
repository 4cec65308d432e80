/*
 * Three display states: shown, shown and selected, or hidden.
 */
package unnamed;

public enum ViewVisibility {
    SHOWING,

    SHOWING_SELECTED,

    HIDDEN
}
