package unnamed;

/**
 * Holds view ids; each field copies the R.id entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class TransitionIds {
    public static final int ghost_view = R.id.ghost_view;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int transition_transform = R.id.transition_transform;
}
