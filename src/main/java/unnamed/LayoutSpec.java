/*
 * Immutable record of a name with priority, group and order values.
 */
package unnamed;

public final class LayoutSpec {
    public final String name;
    public final int priority;
    public final int group;
    public final int order;

    public LayoutSpec(final String name, final int priority, final int group, final int order) {
        this.name = name;
        this.priority = priority;
        this.group = group;
        this.order = order;
    }

    public LayoutSpec(final String name, final int priority, final int group) {
        this.name = name;
        this.priority = priority;
        this.group = group;
        // Omitting order stores -1.
        this.order = -1;
    }
}
