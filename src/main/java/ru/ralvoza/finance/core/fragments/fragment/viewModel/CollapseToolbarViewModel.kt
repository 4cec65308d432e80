package ru.ralvoza.finance.core.fragments.fragment.viewModel

import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation
import unnamed.ComponentProvider

/**
 * Содержит данные для отображения "свернутого" тулбара на экране.
 * [backgroundImage] - изображение на фоне
 * [height] - высота тулбара
 * [top] - верхний элемент
 * [bottom] - нижний элемент
 * [animation] - параметры анимации при сворачивании
 */
class CollapseToolbarViewModel(
    val backgroundImage: String?,
    val height: Int,
    val top: ComponentProvider? = null,
    val bottom: ComponentProvider? = null,
    val animation: CollapsedAnimation? = null
)
