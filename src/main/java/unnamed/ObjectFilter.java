/*
 * One-method check that answers true or false for an object.
 */
package unnamed;

public interface ObjectFilter {
    boolean staticIs(Object obj);

}
