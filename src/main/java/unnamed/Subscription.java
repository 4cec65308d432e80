/*
 * Marker interface: a Subscription is an EventDispatcher with no members of its own.
 */
package unnamed;

public interface Subscription extends EventDispatcher {
}
