/*
 * A Disposable3 that also reports an int through count().
 */
package unnamed;

public interface ItemCounter extends Disposable3 {
    int count();
}
