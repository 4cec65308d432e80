/*
 * Holds one int constant, assigned once in the static initializer.
 */
package unnamed;

public abstract class ViewTreeResources {
    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131362797;
    }
}
