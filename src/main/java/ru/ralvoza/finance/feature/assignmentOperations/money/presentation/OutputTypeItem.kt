package ru.ralvoza.finance.feature.assignmentOperations.money.presentation

import unnamed.ListItem

/** A way to withdraw money (bank, cash) as the main screen lists it: chosen or not, and why it is unavailable. */
data class OutputTypeItem(
    val check: Boolean,
    val outputTypeTitle: String,
    val available: Boolean,
    val reason: String?,
) : ListItem
