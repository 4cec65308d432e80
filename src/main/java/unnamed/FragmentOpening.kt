package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.ralvoza.finance.R

/**
 * Opens a screen over the current one: [fragment] is added to the activity's screen container
 * (R.id.fragment_container in MainActivity; R.id.loginForm in LoginActivity, which has no other)
 * with a back-stack entry named [tag], so Back returns to the screen below.
 */
fun FragmentActivity.openFragmentWithTag(fragment: Fragment, tag: String) {
    val container = if (findViewById<View>(R.id.fragment_container) != null) R.id.fragment_container else R.id.loginForm
    supportFragmentManager.beginTransaction()
        .add(container, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

/** [openFragmentWithTag] with the screen's class name as the tag. */
fun FragmentActivity.openFragment(fragment: Fragment) = openFragmentWithTag(fragment, fragment.javaClass.name)

/** Opens [fragment] in this fragment's activity (nothing while detached). */
fun Fragment.openFragment(fragment: Fragment) {
    activity?.openFragment(fragment)
}

/** Opens [fragment] in this fragment's activity under the back-stack name [tag] (nothing while detached). */
fun Fragment.openFragmentWithTag(fragment: Fragment, tag: String) {
    activity?.openFragmentWithTag(fragment, tag)
}
