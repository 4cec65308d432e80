/*
 * Declares the callbacks through which a base form's content and behavior are changed from
 * outside: adding, deleting and replacing elements together with a bottom navigation bar and
 * toolbar, error reporting, dynamic actions, popups, scrolling, biometrics, variables, file
 * uploads and whole-form updates. No method has a body, so each implementer decides how these
 * changes reach the screen.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

/**
 * Интерфейс для оповещения об изменении базовой формы
 *
 */
interface BaseFormUpdateListener {

    val analyticsId: String?

    fun updateFormElements(
        newElements: List<BaseElement>,
        deleteElements: List<BaseElement>,
        replaceElements: List<BaseElement>,
        newBottomNavBar: BottomNavBarElement?,
        toolbar: Event?,
        updateSettings: UpdateSettings
    )

    /**
     * refreshForm defaults to null, so a caller may report an error without passing a way to
     * reload the form.
     */
    fun handleError(ex: Throwable, refreshForm: (() -> Unit)? = null)
    fun invokeAction(action: DynamicAction)
    fun openContextPopup(
        id: String,
        anchor: Boolean,
        wrapContent: Boolean,
        buttons: List<BaseElement>?,
        gravity: Int
    )
    fun scrollToElementWithGravity(element: String?, gravity: String?, isSmooth: Boolean?)
    fun toggleBiometric(action: DynamicAction)
    fun subscribeOnReturnForm(data: SubscribeOnReturnFormData)
    fun invokeSetVariable(dataList: List<Variable>)
    fun invokeUploadFileAction(action: UploadFileAction)
    /**
     * The result is typed Map<String, Any>, so it can hold field names only with non-null values.
     */
    fun makeFieldParams(names: List<String>): Map<String, Any>
    fun updateForm(form: BaseForm, updateAction: UpdateAction?, shimmerType: BaseFormStore.ShimmerLoadingType)
    fun redraw()
}
