/*
 * Supplies the window state by asking the activity's foreground fragment first and falling back to
 * the activity itself; each one counts only if it implements WindowStateProvider, and when neither
 * does, the result is null.
 */
package ru.ralvoza.finance.core.fragments.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.core.fragments.interfaces.ForegroundFragmentProvider
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateUpdater

class WindowStateUpdaterDelegate(
    private val activity: Activity
) : WindowStateUpdater {

    override val newWindowState: WindowState? get() {
        val topFragment: Fragment? = (activity as? ForegroundFragmentProvider)?.getForegroundFragment()
        return (topFragment as? WindowStateProvider
            ?: activity as? WindowStateProvider)?.getWindowState()
    }

}
