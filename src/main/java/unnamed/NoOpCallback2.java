/*
 * Implements Callback without declaring any members of its own.
 */
package unnamed;

public final class NoOpCallback2 implements Callback {}
