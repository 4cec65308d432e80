/*
 * Two callbacks, with no default bodies, for moving to foreground and to background.
 */
package ru.ralvoza.finance.core.fragments.interfaces

interface ForegroundListener {
    fun onMoveToForeground()
    fun onMoveToBackground()
}
