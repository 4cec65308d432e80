/*
 * Parcelable bundle of window appearance settings, so fullscreen, status bar and orientation
 * travel as one value.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Orientation

@Parcelize
data class WindowState (
    val fullscreen: Boolean,
    val statusBarColor: Int,
    val statusBarColorAnimationDuration: Long?,
    val statusBarLight: Boolean,
    val orientation: Orientation,
) : Parcelable
