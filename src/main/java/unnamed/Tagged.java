/*
 * Marker interface that extends TaggedBase without adding members.
 */
package unnamed;

public interface Tagged extends TaggedBase {
}
