package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * A fragment screen with its own transition animations (was FragmentScreenConfig: one class).
 * Its name falls back to the screen factory's class name; an animation not given falls back by
 * direction (BACK slides from the right, anything else from the left).
 */
class AnimatedFragmentScreen(
    name: String?,
    @JvmField val screen: Transformer2,
    @JvmField val animated: Boolean,
    enterAnimation: Int?,
    direction: EventTypes?,
    exitAnimation: Int?,
    popEnterAnimation: Int?,
    popExitAnimation: Int?
) : FragmentTab {
    @JvmField val name: String = name ?: screen.javaClass.name
    @JvmField val enterAnim: Int = enterAnimation
        ?: if (direction == EventTypes.BACK) AnimIds.slide_in_right else AnimIds.slide_in_left
    @JvmField val exitAnim: Int = exitAnimation
        ?: if (direction == EventTypes.BACK) AnimIds.slide_out_right else AnimIds.slide_out_left
    @JvmField val popEnterAnim: Int = popEnterAnimation ?: AnimIds.slide_in_right
    @JvmField val popExitAnim: Int = popExitAnimation ?: AnimIds.slide_out_right

    override fun isEnabled(): Boolean = animated

    override fun createFragment(classLoader: FragmentFactory): Fragment = screen.apply(classLoader) as Fragment

    override fun getTitle(): String = name

    companion object {
        @JvmStatic
        fun create(
            extra: String? = null,
            animated: Boolean = true,
            direction: EventTypes? = null,
            enterAnim: Int? = null,
            exitAnim: Int? = null,
            popEnterAnim: Int? = null,
            popExitAnim: Int? = null,
            action: Transformer2
        ) = AnimatedFragmentScreen(extra, action, animated, enterAnim, direction, exitAnim, popEnterAnim, popExitAnim)
    }
}
