/*
 * Single-method contract mapping one untyped object to another through apply.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object obj);
}
