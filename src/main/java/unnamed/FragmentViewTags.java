/*
 * Holds integer resource ids that are used as view tags, each marked with IdRes.
 */
package unnamed;

import androidx.annotation.IdRes;

public abstract class FragmentViewTags {
    @IdRes
    public static final int fragment_container_view_tag = 2131362182;
    @IdRes
    public static final int special_effects_controller_view_tag = 2131362633;
    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131362800;
}
