/*
 * A final subclass of BaseCircleTextDrawer that adds no members.
 */
package unnamed;

public final class CircleTextDrawer extends BaseCircleTextDrawer {
}
