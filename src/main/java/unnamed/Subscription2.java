/*
 * Marker interface that adds nothing to Observable2 beyond its own type.
 */
package unnamed;

public interface Subscription2 extends Observable2 {}
