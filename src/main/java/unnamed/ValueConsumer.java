/*
 * A single-method interface that maps one Object value to an Object result.
 */
package unnamed;

public interface ValueConsumer {
    Object apply(final Object value);
}
