package unnamed;

/**
 * Abstract holder of one static int resource id; the class cannot itself be instantiated.
 */
public abstract class ViewTreeIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362796;
}
