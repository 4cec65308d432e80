/*
 * Declares a three-way choice, with NONE as the value beside LESS and MORE.
 */
package ru.ralvoza.finance.core.fragments.fragment.viewModel

enum class EventBehavior {
    LESS, MORE, NONE
}
