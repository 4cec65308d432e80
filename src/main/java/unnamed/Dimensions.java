/*
 * Width and height accessors on top of Disposable3.
 */
package unnamed;

public interface Dimensions extends Disposable3 {

    /**
     * Ширина.
     **/
    int getWidth();

    /**
     * Высота.
     **/
    int getHeight();
}
