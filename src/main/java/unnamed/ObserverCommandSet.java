/*
 * Marker interface extending ThrowingBiConsumer without adding any members.
 */
package unnamed;

public interface ObserverCommandSet extends ThrowingBiConsumer {
}
