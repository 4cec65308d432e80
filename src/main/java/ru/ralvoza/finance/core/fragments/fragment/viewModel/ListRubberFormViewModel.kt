package ru.ralvoza.finance.core.fragments.fragment.viewModel

import unnamed.Alignment

/**
 * Содержит данные для обновления списка на экране.
 * [backgroundColor] - цвет фона
 * [aligment] - выравнивание
 * [viewId] - идентификатор элемента в UI, если есть
 */
data class ListRubberFormViewModel(
    val backgroundColor: String?,
    val aligment: Alignment,
    val viewId: String?
)
