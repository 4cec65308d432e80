package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentScreenConfig implements FragmentTab {
    public final String name;
    public final Transformer2 screen;
    public final boolean animated;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public FragmentScreenConfig(
            final String name,
            final Transformer2 screen,
            final boolean animated,
            final Integer enterAnimation,
            final EventTypes direction,
            final Integer exitAnimation,
            final Integer popEnterAnimation,
            final Integer popExitAnimation
    ) {
        this.screen = screen;
        // falls back to the screen factory's class name
        this.name = (name == null) ? screen.getClass().getName() : name;
        this.animated = animated;
        this.enterAnim = (enterAnimation != null) ? enterAnimation : ((direction == EventTypes.BACK) ? AnimIds.slide_in_right : AnimIds.slide_in_left);
        this.exitAnim = (exitAnimation != null) ? exitAnimation : ((direction == EventTypes.BACK) ? AnimIds.slide_out_right : AnimIds.slide_out_left);
        this.popEnterAnim = (popEnterAnimation != null) ? popEnterAnimation : AnimIds.slide_in_right;
        this.popExitAnim = (popExitAnimation != null) ? popExitAnimation : AnimIds.slide_out_right;
    }

    @Override
    public final boolean isEnabled() {
        return this.animated;
    }

    @Override
    public final Fragment createFragment(final FragmentClassLoader fragmentClassLoader) {
        Intrinsics.checkNotNullParameter(fragmentClassLoader, "factory");
        return (Fragment) this.screen.apply(fragmentClassLoader);
    }

    @Override
    public final String getTitle() {
        return this.name;
    }
}
