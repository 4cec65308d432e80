/*
 * Two horizontal sides; opposite() swaps LEFT and RIGHT, and the companion is created once when
 * the enum class initializes.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum Side2 {
    LEFT,
    RIGHT;

    public static final PositionCompanion Companion;

    public final Side2 opposite() {
        final Side2 side;
        switch (this) {
            case LEFT:
                side = RIGHT;
                break;
            case RIGHT:
                side = LEFT;
                break;
            // Unreachable, since both constants are handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return side;
    }

    static {
        Companion = new PositionCompanion();
    }

}
