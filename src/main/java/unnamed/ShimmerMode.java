/*
 * Three shimmer modes; isNeedDrawShimmers is true for both SHOW modes and false only for
 * NO_SHIMMERS.
 */
package unnamed;

public enum ShimmerMode {
    SHOW_AND_NEED_BLOCK_ACTIONS,
    SHOW_AND_NOT_NEED_BLOCK_ACTIONS,
    NO_SHIMMERS;

    public final boolean isNeedDrawShimmers() {
        return this == SHOW_AND_NEED_BLOCK_ACTIONS || this == SHOW_AND_NOT_NEED_BLOCK_ACTIONS;
    }
}
