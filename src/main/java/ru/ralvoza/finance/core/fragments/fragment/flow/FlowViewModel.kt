/*
 * Holds the rendered header and footer UI elements of a flow, plus an optional overlay.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import unnamed.Overlay
import unnamed.UiElement

data class FlowViewModel(
    val flowId: String?,
    val header: List<UiElement>,
    val footer: List<UiElement>,
    val overlay: Overlay?
)
