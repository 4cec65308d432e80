package ru.ralvoza.finance

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.ralvoza.finance.widgets.NavigationBarView
import unnamed.ActivityResultListener

/**
 * MainActivity's activity results: each result goes to the screens that listen for results (the
 * visible fragments and their children that are ActivityResultListener; an empty Intent when the
 * result has no data), and the bottom bar keeps the tab that was selected before the other
 * activity opened.
 */
class ActivityResultHandler(private val activity: FragmentActivity) {

    private var navigationBar: NavigationBarView? = null

    fun setNavigationBar(navigationBar: NavigationBarView) {
        this.navigationBar = navigationBar
    }

    /** Applies the bar's selected tab (kept across recreation) once the bar is set. */
    fun init() {
        val bar = navigationBar ?: return
        bar.current?.let { bar.setupActiveState(it) }
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = data ?: Intent()
        listeners(activity.supportFragmentManager.fragments).forEach { it.onActivityResult(requestCode, resultCode, result) }
        init()
    }

    private fun listeners(fragments: List<Fragment>): List<ActivityResultListener> =
        fragments.filter { it.isAdded && it.isVisible }.flatMap { fragment ->
            val own = if (fragment is ActivityResultListener) listOf(fragment) else emptyList()
            own + listeners(fragment.childFragmentManager.fragments)
        }
}
