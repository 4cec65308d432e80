/*
 * Receives activity callbacks: intents, lifecycle events, user interaction, auth, logout, new
 * variables and modal form changes. Every method has an empty default body, so implementers
 * override only the ones they need.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import android.content.Intent

import androidx.lifecycle.Lifecycle

/**
 * Интерфейс делегата активити
 *
 */
interface ActivityDelegate {

    fun onNewVariable(key: String, value: String?) {}
    fun onNewIntent(intent: Intent?) {}
    fun onLifecycleEvent(event: Lifecycle.Event) {}
    fun onUserInteraction() {}
    fun onPreCreate() {}
    fun onCreateNoSavedState() {}
    fun onAuth() {}
    fun onLogout() {}
    fun onModalFormOpen() {}
    fun onModalFormClosed() {}
    fun onModalFormSlide(offset: Float) {}
}
