/*
 * Contract for a handle that reports a Class and an int state, returns a held object and can be
 * released.
 */
package unnamed;

public interface ResourceHandle {
	Class type();

	Object get();

	void release();

	int state();
}
