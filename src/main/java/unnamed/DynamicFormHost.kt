/*
 * Declares what a dynamic form's actions can ask of the screen that shows the form: submit it,
 * read and set field values, run other actions, lay out or partly update its elements, upload a
 * file, and load, reset, confirm or clear the form. It holds no state and no code of its own.
 */
package unnamed

import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.ShimmerLoadingType
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

/**
 * A screen that shows a dynamic form: what the form's actions ask of it.
 */
interface DynamicFormHost {
    fun submitForm(formId: String?, controlName: String?, value: Boolean?)

    fun applyVariables(variables: List<Variable>)

    /**
     * The current values of the named fields.
     */
    fun mapVariables(fields: List<String>?): Map<String, Any?>

    fun performAction(action: DynamicAction)

    /**
     * The three layout parts come as untyped lists; the bottom bar and the events may be null.
     */
    fun sendLayout(
        header: List<*>,
        body: List<*>,
        footer: List<*>,
        bottomBar: BottomNavBarElement?,
        events: Event?,
        updateSettings: UpdateSettings,
    )

    fun startUpload(action: UploadFileAction)

    fun clearCachedForm()

    /**
     * A null form is ignored.
     */
    fun loadForm(form: BaseForm?, reloadAction: UpdateAction?, shimmerLoadingType: ShimmerLoadingType)

    /**
     * elements is an untyped list, like the layout parts of sendLayout.
     */
    fun updateElements(position: Int, targetElement: String, elements: List<*>, insertAfter: Boolean, animate: Boolean)

    fun resetForm(action: DynamicAction?)

    fun confirmAction(action: DynamicAction?, clearOnFinish: Boolean)
}
