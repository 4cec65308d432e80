package unnamed;

/**
 * Holds view ids; each field copies the R.id entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ResourceIds1 {
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
