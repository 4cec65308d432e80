/*
 * Stand-in for the chart library's object pool (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the smooth line's pools of interpolators, points and segments): the pool's
 * capacity and the class of what it holds.
 */
package unnamed;

public final class ChartObjectPool {
    public final int capacity;
    public final Class<?> type;

    public ChartObjectPool(int capacity, Class<?> type) {
        this.capacity = capacity;
        this.type = type;
    }

    public ChartObjectPool(int capacity) {
        this(capacity, null);
    }
}
