/*
 * Single-method contract: run() produces and returns an object.
 */
package unnamed;

public interface Producer {
    Object run();
}
