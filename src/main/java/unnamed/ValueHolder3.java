/*
 * Single-method interface for anything that can supply a value object.
 */
package unnamed;

public interface ValueHolder3 {
    Object getValue();
}
