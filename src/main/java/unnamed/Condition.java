/*
 * Predicate interface whose test gives a yes or no answer for a Listener2.
 */
package unnamed;

public interface Condition {
    boolean test(Listener2 listener2);
}
