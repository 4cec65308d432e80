/*
 * Two horizontal sides, left and right.
 */
package unnamed;

public enum Side {

    LEFT,

    RIGHT

}
