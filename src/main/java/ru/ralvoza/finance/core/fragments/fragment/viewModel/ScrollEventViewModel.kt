package ru.ralvoza.finance.core.fragments.fragment.viewModel

/**
 * Модель события скрола
 *
 * @property type тип события
 * @property eventVisibilityStatus статус видимости
 * @property lightStatusBar признак изменения цвета статус бара на светлый/темный
 * @property eventBehavior поведение события
 * @property eventElementId идентификатор элемента, который вызывает изменение статус бара
 * @property scrollPoint высота скрола для события
 */
data class ScrollEventViewModel(
    val type: ScrollEventType,
    val eventVisibilityStatus: EventVisibilityStatus,
    val lightStatusBar: Boolean?,
    val eventBehavior: EventBehavior,
    val eventElementId: String,
    val scrollPoint: Int,
)
