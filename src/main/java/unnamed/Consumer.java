/*
 * Single-method callback that receives one untyped value.
 */
package unnamed;

public interface Consumer {
    void accept(Object obj);
}
