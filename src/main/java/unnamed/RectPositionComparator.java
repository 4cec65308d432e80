/*
 * Comparator that orders NodeInfo objects by their bounds. Both Rects are fields reused on every
 * call, so one instance must not be used for comparisons on several threads at once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final boolean reversed;
    public final ActionType owner;
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectPositionComparator(boolean reversed, ActionType owner) {
        this.reversed = reversed;
        this.owner = owner;
    }

    // Orders by top, then left, bottom and right edges; the horizontal order flips when reversed.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Throws NullPointerException up front if owner is null.
        this.owner.getClass();
        NodeInfo firstNode = (NodeInfo) first;
        Rect rect = this.firstRect;
        firstNode.getBounds(rect);
        NodeInfo secondNode = (NodeInfo) second;
        Rect rect2 = this.secondRect;
        secondNode.getBounds(rect2);
        int top = rect.top;
        int top2 = rect2.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        int left = rect.left;
        int left2 = rect2.left;
        boolean isReversed = this.reversed;
        // Example: with equal tops, left 0 against left 50 returns -1, or 1 when reversed, so in
        // reversed mode the node further right sorts first.
        if (left < left2) {
            return isReversed ? 1 : -1;
        }
        if (left > left2) {
            return isReversed ? -1 : 1;
        }
        int bottom = rect.bottom;
        int bottom2 = rect2.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        int right = rect.right;
        int right2 = rect2.right;
        if (right < right2) {
            return isReversed ? 1 : -1;
        }
        if (right > right2) {
            return isReversed ? -1 : 1;
        }
        return 0;
    }
}
