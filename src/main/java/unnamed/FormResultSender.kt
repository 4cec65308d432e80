package unnamed

import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

/**
 * A form screen that hands results back to the screen that opened it, and listens for the results
 * of the screens it opens (under the keys in SubscribeOnReturnFormData).
 */
interface FormResultSender {
    fun returnToForm(form: BaseForm, reloadAction: UpdateAction?)

    fun returnRequest(action: ReturnRequestAction)

    fun subscribeReturnResults(subscribeKeys: SubscribeOnReturnFormData)

    fun returnPartialUpdate(action: ReturnPartialUpdateAction)

    fun returnUpdateForm(form: BaseForm, reloadAction: UpdateAction?)

    /**
     * closeForm false posts the result and keeps the form open.
     */
    fun returnFormAction(action: ReturnFormAction, closeForm: Boolean)

    fun returnUpdateAction(action: ReturnUpdateAction)
}
