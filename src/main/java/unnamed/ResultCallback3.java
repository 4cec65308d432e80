/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package unnamed;

public interface ResultCallback3 {
    void accept(Object obj);
}
