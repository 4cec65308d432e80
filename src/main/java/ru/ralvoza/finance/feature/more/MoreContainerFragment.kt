/*
 * Hosts child fragments inside its own container layout, replacing the one shown and adding each
 * replacement to the child back stack under the target's class name. A request made before this
 * fragment is added is held in pendingFragment and pendingReplace, then replayed in onViewCreated.
 */
package ru.ralvoza.finance.feature.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import moxy.MvpAppCompatFragment
import ru.ralvoza.financeapp.R

class MoreContainerFragment : MvpAppCompatFragment() {
    // Fragment to show once the view exists, if it was requested before the container was added
    @JvmField
    var pendingFragment: Fragment? = null
    @JvmField
    var pendingReplace = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared first, so a later recreation of the view does not push the same
        // fragment onto the back stack again.
        if (pendingReplace) {
            pendingReplace = false
            pendingFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(it::class.java.name)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun showFragment(target: Fragment) {
        // The target is stored even when the transaction runs at once; pendingReplace alone
        // decides whether onViewCreated replays it.
        pendingFragment = target
        if (isAdded) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, target)
                .addToBackStack(target::class.java.name)
                .commitAllowingStateLoss()
        } else {
            pendingReplace = true
        }
    }
}
