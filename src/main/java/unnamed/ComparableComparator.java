/*
 * Comparator over Comparable values with two shared instances. Mode 0 gives natural order and any
 * other mode gives reverse order. reversed() swaps between the two shared instances instead of
 * wrapping this one.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator naturalOrder = new ComparableComparator(0);
    public static final ComparableComparator reverseOrder = new ComparableComparator(1);
    /**
     * 0 means natural order, and every other value compares in reverse.
     */
    public final int mode;

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }

    public ComparableComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int i = this.mode;
        Comparable comparable = (Comparable) first;
        Comparable otherComparable = (Comparable) second;
        switch (i) {
            case 0:
                // Null arguments make checkNotNullParameter throw before any comparison.
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(otherComparable, "b");
                return comparable.compareTo(otherComparable);
            default:
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(otherComparable, "b");
                // Reverse order swaps the operands, so compare(1, 2) becomes 2.compareTo(1), which
                // is positive.
                return otherComparable.compareTo(comparable);
        }
    }
}
