/*
 * Groups the Sizable, Attachable and Positionable contracts under one type and adds no members.
 */
package unnamed;

public interface Measurable extends Sizable, Attachable, Positionable {
}
