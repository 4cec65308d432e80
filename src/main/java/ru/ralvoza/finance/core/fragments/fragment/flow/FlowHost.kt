/*
 * Contract for the container that owns a flow: it navigates back, shows a new form fragment, and
 * replaces the flow's title, header, footer and optional overlay.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

interface FlowHost {

    val flowId: String

    fun back()

    fun openForm(fragment: Fragment)

    fun updateFlow(
        flowId: String,
        formId: String?,
        title: String,
        header: List<BaseElement>,
        footer: List<BaseElement>,
        overlay: BaseElement?
    )

}
