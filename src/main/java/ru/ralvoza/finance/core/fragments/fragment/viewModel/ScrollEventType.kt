/*
 * Names four scroll event kinds: two visibility changes, one status bar colour change, and
 * UNKNOWN.
 */
package ru.ralvoza.finance.core.fragments.fragment.viewModel

enum class ScrollEventType{ChangeVisibilityOnStart, ChangeVisibilityOnScroll, ChangeStatusBarColorOnScroll, UNKNOWN}
