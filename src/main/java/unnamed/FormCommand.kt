package unnamed

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/**
 * The command RouterDispatcher makes from a FORM action: load the form at [url] with [method]
 * (GET unless the action says otherwise) and show it. [params] are the action's parameters plus
 * the caller's extras, [paramsConfig] the names of the current form's fields whose values go with
 * them, [headerParams] extra request headers. FormCommandExecutor performs the request; the
 * callbacks are set after construction and are left out of equality.
 */
class FormCommand(
    val remote: String? = null,
    val url: String,
    val id: String? = null,
    val method: String = "GET",
    val fields: List<String> = emptyList(),
    val params: Map<String, Any?> = emptyMap(),
    val headerParams: Map<String, Any?>? = null,
    val paramsConfig: List<String>? = null,
    val prevFormParams: List<String>? = null,
    val useCache: Boolean = true,
    val requestTimeoutMs: Long? = null,
    val longRequestTimeoutMs: Long? = null,
    val fieldsCalculated: List<String>? = null,
    val showLoader: Boolean = false,
    val extraData: EventTypes? = null,
    val waitNextAction: Boolean? = null,
    val elementsChanged: List<BaseElement>? = null,
    val saveAutoFill: Boolean? = null,
    val requestType: RequestType = RequestType.Foreground,
    val vibration: String? = null,
    val loadingForm: StepForm? = null,
    val updateRootScreen: Boolean = false,
) : Action, Labeled2 {

    /** Runs after the loaded form is closed (the action's onCloseNextAction), with that form's data. */
    var nextAction: ((Map<String, Any>?) -> Unit)? = null
    /** The request starts. */
    var onDismiss: (() -> Unit)? = null
    /** The request runs longer than longRequestTimeoutMs (true) or ends (false). */
    var onFailure2: ((Boolean) -> Unit)? = null
    /** The request may now be cancelled. */
    var onRetry: (() -> Unit)? = null
    var onSuccess: ((Any?) -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null
    var analyticsMerger: ((Map<String, Any>) -> Unit)? = null
    var onCancelled: ((Map<String, Any?>?) -> Any?)? = null
    /** Overrides how the loaded form's fragment is shown. */
    var fragmentTransaction: ((Fragment) -> Unit)? = null

    /** The label is the vibration pattern, as for the other request commands. */
    override fun getLabel(): String? = vibration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormCommand) return false
        return remote == other.remote && url == other.url && id == other.id && method == other.method &&
            fields == other.fields && params == other.params && headerParams == other.headerParams &&
            paramsConfig == other.paramsConfig && prevFormParams == other.prevFormParams &&
            useCache == other.useCache && requestType == other.requestType && updateRootScreen == other.updateRootScreen
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FormCommand(method=$method, url=$url, params=$params, fields=$paramsConfig)"
}
