/*
 * Abstract type that adds no members to JobNode; subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractDrawer extends JobNode {
}
