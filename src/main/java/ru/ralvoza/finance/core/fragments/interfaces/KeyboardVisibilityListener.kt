/*
 * Wraps a lambda taking keyboard visibility and height, which KeyboardVisibilityProvider calls on
 * changes.
 */
package ru.ralvoza.finance.core.fragments.interfaces

class KeyboardVisibilityListener(val onKeyboardVisibilityChanged: (isVisible: Boolean, keyboardHeight: Int) -> Unit)
