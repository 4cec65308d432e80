/*
 * Contract exposing a nullable window state through the newWindowState property.
 */
package ru.ralvoza.finance.core.fragments.interfaces

interface WindowStateUpdater {
    val newWindowState: WindowState?
}
