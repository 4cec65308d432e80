package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/** Requests [url] with [params] and returns the loaded form to the previous screen. */
data class ReturnFormRequest(
    val url: String,
    val method: String,
    val analytics: List<String>,
    val analyticsId: String?,
    val fields: List<String>?,
    val prevFormFields: List<String>?,
    val params: Map<String, Any?>,
    val headerParams: Map<String, Any>?,
    val useCache: Boolean,
    val timeout: Long?,
    val longRequestTimeout: Long?,
    val requestType: RequestType,
    val loadingForm: StepForm?,
    val vibration: String?,
) : RequestCallbacks()
