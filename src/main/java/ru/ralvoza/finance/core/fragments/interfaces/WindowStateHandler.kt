/*
 * Contract for objects that refresh their window state when asked.
 */
package ru.ralvoza.finance.core.fragments.interfaces

interface WindowStateHandler {
    fun updateWindowState()
}
