package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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

/**
 * Gives each screen a fragment of this activity shows (dialogs aside) the theme's window background where its layout sets
 * none, so a screen added over another covers the one under it instead of letting its texts show through.
 */
fun FragmentActivity.coverScreensWithWindowBackground() {
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is DialogFragment || v.background != null) return
            val attrs = v.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            v.background = attrs.getDrawable(0)
            attrs.recycle()
        }
    }, true)
}
