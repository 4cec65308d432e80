/*
 * Base for Moxy fragments that inflate layoutId, tint the status bar while started and expose hook
 * methods and routers to subclasses. onCreate registers the fragment as its own lifecycle observer
 * and back-stack listener, and onDestroy removes both. Through this, ON_START, ON_STOP and
 * back-stack changes reach onForegrounded, onBackgrounded and onBackStackUpdated.
 */
package ru.ralvoza.finance.feature.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import moxy.MvpAppCompatFragment
import ru.ralvoza.finance.view.AllClickHandlerLayout
import ru.ralvoza.financeapp.R
import unnamed.Router
import unnamed.changeStatusBarColor

abstract class BaseFragment : MvpAppCompatFragment(), LifecycleObserver, FragmentManager.OnBackStackChangedListener {
    /**
     * Null leaves the status bar alone. Any other value, including the default, is applied on
     * start.
     */
    open val statusBarColor: Int? = -1
    /**
     * Set only on API 21 and above, so on older devices nothing is restored on stop.
     */
    private var previousStatusBarColor: Int? = null

    // Children Fragments override
    open val containerId: Int = R.id.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager?.addOnBackStackChangedListener(this)
        lifecycle.addObserver(this)
    }

    /**
     * The layout is attached to a new AllClickHandlerLayout, and that wrapper is returned as the
     * root. The container argument is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, AllClickHandlerLayout(inflater.context), true)

    override fun onDestroy() {
        super.onDestroy()
        fragmentManager?.removeOnBackStackChangedListener(this)
        lifecycle.removeObserver(this)
    }

    open fun close() {
        fragmentManager?.popBackStack()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // The current color is saved before the change so that onMoveToBackground can restore it
        // after onBackgrounded.
        statusBarColor?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                previousStatusBarColor = activity?.window?.statusBarColor
            }
            activity.changeStatusBarColor(true, it)
        }
        onForegrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        onBackgrounded()
        previousStatusBarColor?.let {
            activity.changeStatusBarColor(true, it)
        }
    }

    override fun onBackStackChanged() {
        onBackStackUpdated()
    }

    abstract val layoutId: Int

    open fun onBackStackUpdated() {}

    open fun onBackgrounded() {}

    open fun onForegrounded() {}

    open val activityRouter: Router by lazy {
        Router(this, activity?.supportFragmentManager, R.id.main2ActivityRoot)
    }

    /**
     * Uses the parent BaseFragment's containerId, or the activity root if there is no BaseFragment
     * parent. This router and childRouter are built on first use, so the fragment must be attached
     * by then.
     */
    private val parentRouter: Router by lazy {
        Router(this, parentFragmentManager, (parentFragment as? BaseFragment)?.containerId ?: R.id.main2ActivityRoot)
    }

    private val childRouter: Router by lazy {
        Router(this, childFragmentManager, containerId)
    }
}
