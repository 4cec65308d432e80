package ru.ralvoza.finance.core.fragments.interfaces

/**
 * классы, из которых предоставляется window state ([WindowState])
 */
interface WindowStateProvider {
    /**
     * Reports the state this class currently holds.
     */
    fun getWindowState(): WindowState?
}
