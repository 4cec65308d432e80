package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

/** Replaces the shown form with [form] (an UPDATE answer). */
data class FormUpdateRequest(val form: BaseForm, val action: UpdateAction?) : Action
