/*
 * Gives a two-state visibility flag, with no state between the two.
 */
package ru.ralvoza.finance.core.fragments.fragment.viewModel

enum class EventVisibilityStatus {
    VISIBLE, INVISIBLE
}
