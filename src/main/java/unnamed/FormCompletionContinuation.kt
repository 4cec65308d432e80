package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

// Coroutine block that hands the form to the completion callback
fun formCompletionContinuation(onComplete: (form: BaseForm) -> Unit, form: BaseForm): suspend CoroutineScope.() -> Unit = {
    onComplete(form)
}
