/*
 * Callback interface with a single method that receives one Object.
 */
package unnamed;

public interface ObjectCallback {
    void g(Object value);
}
