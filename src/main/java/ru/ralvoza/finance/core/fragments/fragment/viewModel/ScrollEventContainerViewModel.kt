/*
 * Holds two separate scroll event lists; both are non-null, so an absent group is an empty list.
 */
package ru.ralvoza.finance.core.fragments.fragment.viewModel

data class ScrollEventContainerViewModel(
    val scrollEvents: List<ScrollEventViewModel>,
    val startEvents: List<ScrollEventViewModel>
)
