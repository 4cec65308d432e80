/*
 * Tracks whether the on-screen keyboard is shown and notifies registered listeners only when that
 * state flips; implementers supply the state field and the listener list.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface KeyboardVisibilityProvider {

    var keyboardVisible: Boolean
    val keyboardVisibilityListeners: MutableList<KeyboardVisibilityListener>

    /**
     * With a lifecycle owner the listener is removed at its onDestroy; without one it stays in the
     * list.
     */
    fun addListener(listener: KeyboardVisibilityListener, lifecycleOwner: LifecycleOwner? = null) {
        keyboardVisibilityListeners.add(listener)
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                keyboardVisibilityListeners.remove(listener)
            }
        })
    }

    fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            keyboardVisibilityListeners.forEach {
                it.onKeyboardVisibilityChanged(visible, keyboardHeight)
            }
        }
    }

    fun onApplyKeyboardInsets(insets: WindowInsetsCompat) {
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // The IME inset is in pixels and must exceed 300 to count as shown: a bottom of 300 is
        // hidden, 301 is shown.
        onKeyboardVisibilityChanged(keyboardHeight > KEYBOARD_HEIGHT_THRESHOLD, keyboardHeight)
    }

    companion object {
        const val KEYBOARD_HEIGHT_THRESHOLD = 300
    }
}
