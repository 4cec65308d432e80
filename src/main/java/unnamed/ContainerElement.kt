package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * A form element that holds other elements (containers, lists, grids, tabs...): the form store
 * walks [elements] to find an element by id and puts updated children back through
 * [copyContainerWithNewElements].
 */
interface ContainerElement {
    val elements: List<BaseElement?>?

    fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement?
}
