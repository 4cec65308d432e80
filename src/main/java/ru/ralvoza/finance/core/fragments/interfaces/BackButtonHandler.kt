package ru.ralvoza.finance.core.fragments.interfaces

/**
 * A fragment that wants the system back press first. The activity asks the fragment in front;
 * true means the fragment consumed the press, false lets the activity go back as usual.
 */
interface BackButtonHandler {
    fun onBackPressed(): Boolean
}
