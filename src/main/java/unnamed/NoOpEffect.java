/*
 * Implements Effect without declaring any members of its own.
 */
package unnamed;

public final class NoOpEffect implements Effect {}
