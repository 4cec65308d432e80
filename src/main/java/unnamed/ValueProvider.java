/*
 * Declares one no-argument method returning an Object for callers to request.
 */
package unnamed;

public interface ValueProvider {

	Object provide();
}
