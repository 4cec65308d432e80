package ru.ralvoza.finance.feature.base

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseFragment

/**
 * Родительский класс для всех фрагментов со стандартным контейнером.
 */
abstract class AtonBaseFragment : BaseFragment() {

    /**
     * Open so subclasses can use another container than R.id.fragment_container.
     */
    protected open val containerId: Int = R.id.fragment_container

    /** Closes this screen: pops it off its fragment manager's back stack. */
    @Suppress("DEPRECATION")
    open fun close() {
        fragmentManager?.popBackStack()
    }
}
