package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.main.MainActivity

/**
 * Moves between the app's screens: each screen is a fragment put into the activity's
 * R.id.fragment_container with a back-stack entry named after its class, so a screen can go back
 * a number of steps or back to a named screen. Parts add the members their screens call.
 */
object FragmentNavigator {

    /** Opens [target] on top of [from]'s screen, with a back-stack entry. */
    @JvmStatic
    fun addFragment(from: Fragment, target: Fragment) {
        val fm = managerOf(from) ?: return
        fm.beginTransaction()
            .add(containerOf(from), target, target.javaClass.name)
            .addToBackStack(target.javaClass.name)
            .commitAllowingStateLoss()
    }

    /** Goes back [steps] screens from [from] (at most the whole back stack). */
    @JvmStatic
    fun popBack(from: Fragment, steps: Int) {
        val fm = managerOf(from) ?: return
        val count = fm.backStackEntryCount
        if (count == 0 || steps <= 0) return
        val index = (count - steps).coerceAtLeast(0)
        if (index == 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fm.popBackStack(fm.getBackStackEntryAt(index - 1).id, 0)
        }
    }

    /** Goes back to the screen whose back-stack entry is [name] (it stays open). */
    @JvmStatic
    fun popBackTo(from: Fragment, name: String) {
        managerOf(from)?.popBackStack(name, 0)
    }

    /** Goes back to the screen named [name] (it stays open); with no name, to where the flow started (the back stack emptied). */
    @JvmStatic
    fun navigateBackTo(from: Fragment, name: String) {
        if (name.isEmpty()) clearBackStack(from) else popBackTo(from, name)
    }

    /** Opens [target] over [from] (added, with a back-stack entry), as addFragment. */
    @JvmStatic
    fun navigate(from: Fragment, target: Fragment) = addFragment(from, target)

    /** The class of the screen shown before [from] in its fragment manager, null when [from] is the first. */
    @JvmStatic
    fun previousFragmentClass(from: Fragment): Class<out Fragment>? {
        val fragments = managerOf(from)?.fragments ?: return null
        return fragments.getOrNull(fragments.indexOf(from) - 1)?.javaClass
    }

    /**
     * Leaves the flow's activity: the main screen, whose tabs the flows open over, goes back to its tabs (its back
     * stack emptied); another activity is finished.
     */
    @JvmStatic
    fun closeActivity(activity: FragmentActivity) {
        if (activity is MainActivity) returnCreateAssignmentInit(activity) else activity.finish()
    }

    /** Back to where a new order is started: the activity's back stack is emptied. */
    @JvmStatic
    fun returnCreateAssignmentInit(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Puts [target] in place of [from]'s screen, in the same container (R.id.fragment_container when
     * [from] was added without one), with a back-stack entry named after [target]'s class.
     */
    @JvmStatic
    fun replaceFragment(from: Fragment, target: Fragment) {
        val fm = managerOf(from) ?: return
        fm.beginTransaction()
            .replace(containerOf(from), target, target.javaClass.name)
            .addToBackStack(target.javaClass.name)
            .commitAllowingStateLoss()
    }

    /** Empties the back stack of [from]'s fragment manager (the screens below are closed). */
    @JvmStatic
    fun clearBackStack(from: Fragment) {
        val fm = managerOf(from) ?: return
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Opens [target] over [activity]'s current screen, with a back-stack entry (see openFragment). */
    @JvmStatic
    fun openFragment(activity: FragmentActivity, target: Fragment) = activity.openFragment(target)

    /** Puts [target] in place of [from]'s screen (as [replaceFragment]). */
    @JvmStatic
    fun replace(from: Fragment, target: Fragment) = replaceFragment(from, target)

    /** Opens [target] over [from]'s screen (as [addFragment]). */
    @JvmStatic
    fun navigateTo(from: Fragment, target: Fragment) = addFragment(from, target)

    /** Opens [target] over [from]'s screen with a back-stack entry named [backStackName] (for [popBackTo]). */
    @JvmStatic
    fun navigateTo(from: Fragment, target: Fragment, backStackName: String) {
        val fm = managerOf(from) ?: return
        fm.beginTransaction()
            .add(containerOf(from), target, target.javaClass.name)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Hands [resultCode] to the fragment that opened [fragment] for a result (its target), with the
     * target's request code, leaving [fragment] open.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setResultCode(fragment: Fragment, resultCode: Int) {
        fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, resultCode, null)
    }

    /**
     * Closes [fragment] (a dialog is dismissed, a screen popped) and hands [resultCode] to the
     * fragment that opened it for a result (its target), with the target's request code.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun finishWithResult(fragment: Fragment, resultCode: Int) {
        val target = fragment.targetFragment
        val requestCode = fragment.targetRequestCode
        if (fragment is androidx.fragment.app.DialogFragment) fragment.dismissAllowingStateLoss()
        else managerOf(fragment)?.popBackStack()
        target?.onActivityResult(requestCode, resultCode, null)
    }

    /** The next step of [from]'s flow: [target] opened over it (as [addFragment]). */
    @JvmStatic
    fun attach(from: Fragment, target: Fragment) = addFragment(from, target)

    /** Opens [target] in [from]'s activity, over the current screen. */
    @JvmStatic
    fun openFragment(from: Fragment, target: Fragment) = from.openFragment(target)

    /** Empties [activity]'s back stack. */
    @JvmStatic
    fun clearBackStack(activity: FragmentActivity) = returnCreateAssignmentInit(activity)

    /** The page at [position] of MainActivity's tab pager (FragmentPagerAdapter tags its pages by pager id and position). */
    @JvmStatic
    fun getPagerFragment(activity: FragmentActivity, position: Int): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.mai2ActivityViewPager}:$position")

    /** The container [from] sits in (LoginActivity's R.id.loginForm, ...), else R.id.fragment_container. */
    /** Shows [dialog] over [from]'s screen (tagged with its class name). */
    @JvmStatic
    fun showDialog(from: Fragment, dialog: androidx.fragment.app.DialogFragment) {
        if (from.isAdded) dialog.show(from.childFragmentManager, dialog.javaClass.name)
    }

    // A page of a ViewPager (the main screen's Support tab, the Portfolio tab's pages) has the pager as its container,
    // which shows pages only: its next screen opens over the activity, in R.id.fragment_container.
    private fun containerOf(from: Fragment): Int =
        if (from.id != 0 && !isPage(from)) from.id else R.id.fragment_container

    private fun isPage(from: Fragment) = from.view?.parent is androidx.viewpager.widget.ViewPager

    private fun managerOf(fragment: Fragment): FragmentManager? = when {
        !fragment.isAdded -> null
        isPage(fragment) -> fragment.requireActivity().supportFragmentManager
        else -> fragment.parentFragmentManager
    }
}
