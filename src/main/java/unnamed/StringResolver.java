/*
 * Resolves a string for a key, with a fallback given alongside the key.
 */
package unnamed;

public interface StringResolver {
    String resolve(String key, String fallback);
}
