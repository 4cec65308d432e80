/*
 * Mutable pair of a value and a long timestamp, with no behaviour.
 */
package unnamed;

public final class TimedValue {
    public Object value;
    public long timestamp;
}
