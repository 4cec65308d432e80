/*
 * Describes a form shown inside a flow. It exposes the view that holds its body, along with the
 * collaborators used to build, transform and route its elements, and it decides for itself how to
 * react to a back press.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import android.view.View
import ru.ralvoza.finance.core.fragments.fragment.RouterWrapper
import unnamed.ElementMapperCallbackHandler
import unnamed.ElementsTransformer
import unnamed.Getter
import unnamed.UiElementsFactory

interface FlowForm {

    val flowId: String

    val bodyContainer: View

    val uiElementsFactory: UiElementsFactory

    val elementsTransformer: ElementsTransformer

    val elementMapperCallbackHandler: ElementMapperCallbackHandler

    val routerWrapper: RouterWrapper

    val appParamsMapGetter: Getter<Map<*, *>>

    fun onBackPressed(): Boolean

}
