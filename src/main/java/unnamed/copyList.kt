package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * The elements with every container's children after their container, all levels deep (a new
 * list; nulls are skipped).
 */
fun List<BaseElement?>.copyList(): List<BaseElement> = ElementUtils.collectAllElements(filterNotNull())
