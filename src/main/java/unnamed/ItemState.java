/*
 * Enumerates the four states an item can be marked with.
 */
package unnamed;

public enum ItemState {
    DEFAULT,
    SELECTED,
    ERROR,
    SUCCESS
}
