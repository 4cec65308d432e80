/*
 * Turns dynamic-form actions and direct screen calls into request objects and hands them to the
 * inherited dispatch. The central path is processAction: it logs the action, picks a branch by the
 * action's runtime type, and builds a request from the action's fields, the caller's form data and
 * the caller's callbacks. Most branches wrap each callback so that errors also send an analytics
 * event and analytics payloads are merged with the action's own parameters. Nearly every request
 * passes through executeWithThrottle, which shares pendingRequests and lastExecutionTime across
 * all calls to drop repeats within a short window. Callbacks such as onCloseNextAction, date
 * pickers and onSuccess feed their results back into processAction as new form data, so action
 * chains re-enter this router.
 */
package ru.ralvoza.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import java.io.File

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ActionChainAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ContextPopupAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.CopyToClipboard
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DatePeriodAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormChainAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.PartialUpdate
import ru.ralvoza.finance.feature.network.dynamicForm.actions.PopupAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPopupAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRouteAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RouteAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ScrollToElementAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.SetVariableAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShareFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShareTextAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShowImageAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ToggleBiometric
import ru.ralvoza.finance.feature.network.dynamicForm.actions.TransitAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

import unnamed.AnalyticsManager
import unnamed.AppLogger
import unnamed.BaseRouter
import unnamed.ContextPopupRequest
import unnamed.DatePeriodPicker
import unnamed.ChooseDateAction
import unnamed.DownloadFileRequest
import unnamed.EmptyRequests
import unnamed.EventTypes
import unnamed.FormChainRequest
import unnamed.FormCommand
import unnamed.FormUpdateRequest
import unnamed.CalculatedParamsSource
import unnamed.NavigateToRoute
import unnamed.NavigationAction
import unnamed.Action
import unnamed.OpenForm
import unnamed.OpenUrlRequest
import unnamed.PartialUpdateCommand
import unnamed.PopupRequest
import unnamed.RequestRequest
import unnamed.RequestType
import unnamed.ReturnFormCopyRequest
import unnamed.ReturnFormRequest
import unnamed.ReturnPartialUpdateRequest
import unnamed.ReturnOpenPopup
import unnamed.ReturnRequestRequest
import unnamed.ReturnRouteRequest
import unnamed.ReturnUpdateCopyRequest
import unnamed.ReturnUpdateRequest
import unnamed.ScrollToElementRequest
import unnamed.SetVariablesRequest
import unnamed.ShareFileRequest
import unnamed.ShareText
import unnamed.ShowImageRequest
import unnamed.ToggleBiometricRequest
import unnamed.UpdateRequest
import unnamed.ActionChainRequest
import unnamed.UploadFileItem

/**
 * Holds the application Context, used for the clipboard and toasts, and the analytics manager,
 * used for error and action events. All other output goes through dispatch, which this class
 * inherits.
 */
open class Router(val context: Context, private val analyticsManager: AnalyticsManager) : BaseRouter() {

    /**
     * Only built and logged inside processAction's onAnalytics when an action's analytics
     * parameter replaces a property already in the payload; nothing here throws it.
     */
    class DynAnalyticParamsOverloadException(error: String) : Exception(error)

    /**
     * The array most recently passed to dispatch by executeWithThrottle. It starts empty and is
     * compared element by element against the next call's array.
     */
    private var pendingRequests: Array<Action> = emptyArray()
    /**
     * Wall-clock millis of the last throttled dispatch. It starts at 0, so the first call is
     * always past the window.
     */
    private var lastExecutionTime: Long = 0L

    /**
     * Sends EmptyRequests straight to dispatch, so it is never held back by the throttle.
     */
    fun clear() {
        dispatch(EmptyRequests)
    }

    /**
     * Throttled like every other single request, so the same url request repeated within 500 ms is
     * dropped if the requests compare equal.
     */
    fun openUrl(url: String, analyticsId: String?) {
        executeWithThrottle(arrayOf(OpenUrlRequest(url = url, analyticsId = analyticsId)))
    }

    /**
     * Closes the current screen (a form screen after posting its result): the app's back route,
     * NavigationAction.BACK, through the activity's navigator.
     */
    fun exit() {
        navigateTo(NavigationAction.BACK.paramName, null, emptyMap(), null, null)
    }

    /**
     * Used by exit() and RouteAction. The tag is the route target; param carries the analytics id
     * in the RouteAction path.
     */
    fun navigateTo(
        tag: String, // Tag for the screen
        param: String?,
        requestParams: Map<String, Any?>,
        fragmentTransaction: ((Fragment) -> Unit)?,
        vibration: String?
    ) {
        // requestParams goes into a new LinkedHashMap, so the request keeps the insertion order of
        // the merged params and does not hold the caller's map. The fragment transaction is set
        // after construction because it is not a constructor argument.
        executeWithThrottle(
            arrayOf(NavigateToRoute(
                tag,
                param,
                LinkedHashMap(requestParams),
                vibration,
            ).apply {
                this.fragmentTransaction = fragmentTransaction
            }),
        )
    }

    /**
     * Wraps an already built form in one request. Opening the same form twice within the throttle
     * window sends only one request, if the requests compare equal.
     */
    fun openForm(
        form: BaseForm,
    ) {
        executeWithThrottle(
            arrayOf(OpenForm(form))
        )
    }

    /**
     * Every parameter except action is optional. Nested calls from onSuccess, onCloseNextAction
     * and the popup close callback pass only a subset, so those follow-up actions lose
     * analyticsId, headerParams and the other omitted arguments and fall back to the defaults.
     * DynFormAction and the date pickers forward the full set.
     */
    open fun processAction(
        action: DynamicAction?,
        formId: String? = null,
        analyticsId: String? = null,
        form: Map<String, Any>? = null,
        headerParams: Map<String, Any>? = null,
        useCache: Boolean = true,
        onRequestStart: (() -> Unit)? = null,
        requestTimeoutMs: Long? = null,
        longRequestTimeoutMs: Long? = null,
        onLongRequest: ((Boolean) -> Unit)? = null,
        onCancelableRequest: (() -> Unit)? = null,
        onRequestSuccess: ((Any?) -> Unit)? = null,
        onRequestError: ((Throwable) -> Unit)? = null,
        dynamicContainer: Boolean = false,
        eventType: EventTypes? = null,
        contentType: String? = null,
        requestType: RequestType = RequestType.Foreground,
        overrideFragmentTransaction: ((Fragment) -> Unit)? = null
    ) {
        // Only the log line differs by type: form actions log their url, route actions their
        // target, and all others only their kind, which includes a null action.
        if (action is FormAction) {
            AppLogger.INSTANCE.logMessage("Router, processAction ${action.kind} ${action.url}")
        } else if (action is RouteAction) {
            AppLogger.INSTANCE.logMessage("Router, processAction ${action.kind} ${action.target}")
        } else {
            AppLogger.INSTANCE.logMessage("Router, processAction ${action?.kind}")
        }

        // Local helper captured by the request callbacks. It first reports the throwable and the
        // action's toString to analytics as ON_DYNAMIC_ACTION_EXCEPTION, then calls the caller's
        // onRequestError if there is one.
        fun onError(throwable: Throwable) {
            analyticsManager.sendEvent(
                eventName = "ON_DYNAMIC_ACTION_EXCEPTION",
                params = mapOf(
                    "errorMessage" to throwable.toString(),
                    "action" to action.toString()
                )
            )
            onRequestError?.invoke(throwable)
        }

        // Merges the action's analytics params into the payload's "properties" map and sends the
        // event named by the action. Example: data {"properties": {"a": 1}} and params {"a": 2,
        // "b": true} log one overload error for "a" and send properties {"a": "2", "b": "true"}
        // plus the analyticsId.
        fun onAnalytics(analyticsData: Map<String, Any>) {
            val analytics = action?.analytics
            val eventName = analytics?.eventName

            // Without an analytics block or an event name on the action, nothing is sent, even
            // though the branches call this unconditionally.
            if (analytics != null && eventName != null) {
                val analyticParams = analyticsData.toMutableMap()

                // A missing or non-map "properties" entry starts an empty map, so the action's
                // params alone become the properties.
                val properties = analyticParams["properties"] as? Map<*, *>
                val finalProperties = properties?.toMutableMap() ?: mutableMapOf()

                analytics.params?.forEach { (analyticParamKey, analyticParamValue) ->
                    val stringValue = analyticParamValue.toString()
                    val existProperty = finalProperties[analyticParamKey]

                    // A clash is only logged; the action's value still replaces the existing
                    // property below. A key present with a null value is not reported.
                    if (existProperty != null) {
                        val exception = DynAnalyticParamsOverloadException(
                            "Field $analyticParamKey was overridden in form $analyticsId on action $action"
                        )
                        AppLogger.INSTANCE.logError(exception)
                    }

                    // Every value is stored as its toString, so numbers and booleans reach
                    // analytics as strings.
                    finalProperties[analyticParamKey] = stringValue
                }

                analyticParams["properties"] = finalProperties
                // A null analyticsId is sent as an empty string, so the key is always present in
                // sent events.
                analyticParams["analyticsId"] = analyticsId ?: ""

                analyticsManager.sendEvent(eventName = eventName, params = analyticParams)
            }
        }

        // The when has a branch for each DynamicAction type plus null, and builds at most one
        // request per call. Apart from SetVariableAction and ShowImageAction, which call dispatch
        // directly, and CopyToClipboard, which acts immediately, the branches go through
        // executeWithThrottle.
        when (action) {
            is SetVariableAction -> {
                // The first variable is always built from the action's single name and value, with
                // an empty name and value when they are null, and secure defaults to false.
                val vars: MutableList<Variable> = mutableListOf()

                vars.add(
                    Variable(
                        name = action.name ?: "",
                        value = action.value ?: "",
                        secure = action.secure ?: false
                    )
                )

                // The extra list is appended after that first variable, so the single name-value
                // pair always comes first.
                vars.addAll(action.variables ?: listOf())

                // Dispatched directly, so repeated variable updates are never throttled.
                dispatch(
                    SetVariablesRequest(
                        variables = vars,
                        vibration = action.vibration
                    )
                )
                // Runs the success action right after the variables are dispatched, without
                // waiting for any result. A null onSuccess reaches the null branch and only logs.
                processAction(
                    action = action.onSuccess,
                    onRequestStart = onRequestStart,
                    requestTimeoutMs = requestTimeoutMs,
                    longRequestTimeoutMs = longRequestTimeoutMs,
                    onLongRequest = onLongRequest,
                    onCancelableRequest = onCancelableRequest,
                    onRequestSuccess = onRequestSuccess,
                    onRequestError = onRequestError
                )
            }

            is ShowImageAction -> {
                // With no url the action is dropped silently, with no analytics sent.
                val url = action.url ?: return

                dispatch(
                    ShowImageRequest(
                        url = url,
                    )
                )
            }

            is PartialUpdate -> {
                // A missing form or params map counts as empty, so the merge below cannot fail on
                // null.
                val nonNullFormData = form ?: emptyMap()
                val nonNullParams = action.params ?: emptyMap()

                // The request type is fixed to Background here, whatever requestType the caller
                // passed. With Kotlin map +, form entries override action params with the same
                // key: params {"p": 1} and form {"p": 2} give {"p": 2}.
                executeWithThrottle(
                    arrayOf(
                        PartialUpdateCommand(
                            action.url,
                            analyticsId,
                            action.analytics?.fields ?: emptyList<String>(),
                            action.method ?: "GET",
                            action.elements,
                            LinkedHashMap(nonNullParams + nonNullFormData),
                            headerParams,
                            action.fields,
                            action.prevFormFields,
                            useCache,
                            requestTimeoutMs,
                            RequestType.Background,
                            action.useShimmers ?: false,
                            action.vibration
                        ).apply {
                            // The wrapped onError also sends the exception event; onSuccess is
                            // passed unwrapped.
                            this.onSuccess = onRequestSuccess
                            this.onError = { t: Throwable -> onError(t) }
                            this.onAnalytics = { data: Map<String, Any> -> onAnalytics(data) }
                        }
                    )
                )
            }

            is RouteAction -> {
                // A null target ends the branch before analytics, so no event is sent for an
                // unusable route.
                val nonNullRouteTarget = action.target ?: return
                val nonNullFormData = form ?: emptyMap()
                val nonNullRouteParams = action.params ?: emptyMap()
                // The analytics event is sent before navigation, with an empty payload so only the
                // action's own params become properties.
                onAnalytics(emptyMap())
                // Form data is merged after the route params, so form values win on shared keys.
                // The analyticsId travels as the route's param.
                navigateTo(
                    tag = nonNullRouteTarget,
                    param = analyticsId,
                    requestParams = nonNullRouteParams + nonNullFormData,
                    fragmentTransaction = overrideFragmentTransaction,
                    vibration = action.vibration
                )
            }

            is ReturnRouteAction -> {
                // Same null handling and analytics order as RouteAction, but it builds a
                // ReturnRouteRequest instead of going through navigateTo.
                val nonNullRouteTarget = action.target ?: return
                val nonNullFormData = form ?: emptyMap()
                val nonNullRouteParams = action.params ?: emptyMap()
                onAnalytics(emptyMap())
                // Unlike navigateTo, the merged params are passed as they are, without being
                // copied into a LinkedHashMap.
                executeWithThrottle(
                    arrayOf(
                        ReturnRouteRequest(
                            tag = nonNullRouteTarget,
                            param = analyticsId,
                            vibration = action.vibration,
                            requestParams = nonNullRouteParams + nonNullFormData
                        ).apply {
                            this.fragmentTransaction = overrideFragmentTransaction
                        }
                    )
                )
            }

            is FormAction -> {
                // Form data again overrides action params on shared keys when the two are merged
                // below.
                val nonNullFormData = form ?: emptyMap()
                val nonNullFormParams = action.params ?: emptyMap()

                // A null url becomes "", and a null method becomes GET. showLoader is taken from
                // dynamicContainer, and fieldsCalculated is set only when onCloseNextAction
                // implements CalculatedParamsSource.
                executeWithThrottle(
                    arrayOf(
                        FormCommand(
                            url = action.url ?: "",
                            method = action.method ?: "GET",
                            vibration = action.vibration,
                            remote = formId,
                            id = analyticsId,
                            loadingForm = action.loadingForm,
                            fields = action.analytics?.fields ?: emptyList(),
                            params = nonNullFormParams + nonNullFormData,
                            headerParams = headerParams,
                            paramsConfig = action.fields,
                            prevFormParams = action.prevFormFields,
                            useCache = useCache,
                            requestTimeoutMs = requestTimeoutMs,
                            longRequestTimeoutMs = longRequestTimeoutMs,
                            fieldsCalculated = (action.onCloseNextAction as? CalculatedParamsSource)?.fields,
                            showLoader = dynamicContainer,
                            extraData = eventType,
                            saveAutoFill = action.saveAutoFill,
                            requestType = requestType,
                            waitNextAction = action.shimmerNextOn,
                            elementsChanged = action.elementsChanged,
                        ).apply {
                            // When onCloseNextAction exists, the closed form's data re-enters
                            // processAction as form, with only formId carried over. The lambda's
                            // form parameter hides the outer form.
                            nextAction = (action.onCloseNextAction?.let { onCloseNextAction ->
                                { form -> processAction(onCloseNextAction, formId = formId, form = form) }
                            })
                            // The caller's callbacks map onto the request's own names as they
                            // stand: onRequestStart becomes onDismiss, onLongRequest becomes
                            // onFailure2, and onCancelableRequest becomes onRetry.
                            onDismiss = onRequestStart
                            onFailure2 = onLongRequest
                            onRetry = onCancelableRequest
                            onSuccess = { onRequestSuccess?.invoke(it) }
                            onFailure = { onError(it) }
                            analyticsMerger = { onAnalytics(it) }
                            this.fragmentTransaction = overrideFragmentTransaction
                        }
                    )
                )
            }

            is FormChainAction -> {
                // A null forms array becomes an empty list, so the request always gets a list.
                executeWithThrottle(
                    arrayOf(
                        FormChainRequest(
                            action = action.forms?.toList() ?: emptyList(),
                            vibration = action.vibration,
                            analyticsId = analyticsId,
                            analytics = action.analytics?.fields ?: emptyList(),
                            requestType = requestType
                        ).apply {
                            setOnStart(onRequestStart)
                            setOnLongRequest(onLongRequest)
                            setOnCancelable(onCancelableRequest)
                            setOnSuccess { onRequestSuccess?.invoke(it) }
                            setOnError { onError(it) }
                            setOnAnalytics { onAnalytics(it) }
                        }
                    )
                )
            }

            is ActionChainAction -> {
                // Like the form chain branch, but it carries formId and a list of actions; a null
                // array becomes an empty list.
                executeWithThrottle(
                    arrayOf(
                        ActionChainRequest(
                            actions = action.actions?.toList() ?: emptyList(),
                            vibration = action.vibration,
                            formId = formId,
                            analyticsId = analyticsId,
                            analytics = action.analytics?.fields ?: emptyList(),
                            requestType = requestType
                        ).apply {
                            setOnStart(onRequestStart)
                            setOnLongRequest(onLongRequest)
                            setOnCancelable(onCancelableRequest)
                            setOnSuccess { onRequestSuccess?.invoke(it) }
                            setOnError { onError(it) }
                            setOnAnalytics { onAnalytics(it) }
                        }
                    )
                )
            }

            is DynFormAction -> {
                // Converts the action to a FormAction and re-enters processAction with every
                // argument forwarded, so it behaves exactly like the FormAction branch. It logs
                // twice, once for each call.
                processAction(
                    action = action.toFormAction(),
                    formId = formId,
                    analyticsId = analyticsId,
                    form = form,
                    headerParams = headerParams,
                    useCache = useCache,
                    onRequestStart = onRequestStart,
                    requestTimeoutMs = requestTimeoutMs,
                    longRequestTimeoutMs = longRequestTimeoutMs,
                    onLongRequest = onLongRequest,
                    onCancelableRequest = onCancelableRequest,
                    onRequestSuccess = onRequestSuccess,
                    onRequestError = onRequestError,
                    dynamicContainer = dynamicContainer,
                    eventType = eventType,
                    contentType = contentType,
                    requestType = requestType,
                    overrideFragmentTransaction = overrideFragmentTransaction
                )
            }

            is ReturnUpdateAction -> {
                val nonNullFormData = form ?: emptyMap()
                val nonNullParams = action.params ?: emptyMap()

                // No url, or a non-null elementsChanged, selects the copy request, which carries
                // the action itself and no callbacks. Only a non-empty url with elementsChanged
                // null builds the network request. Example: url "" yields ReturnUpdateCopyRequest
                // even when params are present.
                val returnUpdateRequest: Action =
                    if (action.url.isNullOrEmpty() || action.elementsChanged != null) {
                        ReturnUpdateCopyRequest(action = action, vibration = action.vibration)
                    } else {
                        ReturnUpdateRequest(
                            url = action.url ?: "",
                            method = action.method ?: "GET",
                            analytics = action.analytics?.fields ?: emptyList(),
                            analyticsId = analyticsId,
                            fields = action.fields,
                            prevFormFields = action.prevFormFields,
                            params = nonNullParams + nonNullFormData,
                            headerParams = headerParams,
                            useCache = useCache,
                            timeout = requestTimeoutMs,
                            longRequestTimeout = longRequestTimeoutMs,
                            requestType = requestType,
                            vibration = action.vibration
                        ).apply {
                            setOnStart(onRequestStart)
                            setOnLongRequest(onLongRequest)
                            setOnCancelable(onCancelableRequest)
                            setOnSuccess(onRequestSuccess)
                            setOnError { onError(it) }
                            setOnAnalytics { onAnalytics(it) }
                        }
                    }

                executeWithThrottle(
                    arrayOf(returnUpdateRequest)
                )
            }

            is ReturnRequestAction -> {
                executeWithThrottle(
                    arrayOf(
                        ReturnRequestRequest(
                            action = action,
                            analytics = action.analytics?.fields ?: emptyList(),
                            vibration = action.vibration
                        ).apply {
                            setOnAnalytics { onAnalytics(it) }
                        }
                    )
                )
            }

            is ReturnFormAction -> {
                // A null params map counts as empty before the form entries are added.
                val nonNullParams = action.params ?: emptyMap()
                // Only entries of the form data that carry a value are passed on
                val nonNullFormData = form?.mapNotNull { (key, value) -> value?.let { key to it } }
                // Map + with a list of pairs adds each form entry after the action params, so form
                // values win on shared keys.
                val returnParams = nonNullParams + (nonNullFormData ?: emptyList())

                // Chosen by the same url and elementsChanged rule as ReturnUpdateAction.
                val returnFormRequest: Action =
                    if (action.url.isNullOrEmpty() || action.elementsChanged != null) {
                        // The copy branch puts the merged params back into a copy of the action.
                        // Because returnParams already holds every action param, the copy ends up
                        // with params equal to returnParams.
                        ReturnFormCopyRequest(action = action.copy(params = (action.params ?: emptyMap()) + returnParams), vibration = action.vibration)
                    } else {
                        ReturnFormRequest(
                            url = action.url ?: "",
                            method = action.method ?: "GET",
                            analytics = action.analytics?.fields ?: emptyList(),
                            analyticsId = analyticsId,
                            fields = action.fields,
                            prevFormFields = action.prevFormFields,
                            params = returnParams,
                            headerParams = headerParams,
                            useCache = useCache,
                            timeout = requestTimeoutMs,
                            longRequestTimeout = longRequestTimeoutMs,
                            requestType = requestType,
                            loadingForm = action.loadingForm,
                            vibration = action.vibration
                        ).apply {
                            setOnStart(onRequestStart)
                            setOnLongRequest(onLongRequest)
                            setOnCancelable(onCancelableRequest)
                            setOnSuccess(onRequestSuccess)
                            setOnError { onError(it) }
                            setOnAnalytics { onAnalytics(it) }
                        }
                    }

                executeWithThrottle(
                    arrayOf(returnFormRequest)
                )
            }

            is UpdateAction -> {
                // Unlike the Return variants, UpdateAction always builds a network request, even
                // when url is null, in which case the url is "".
                val nonNullFormData = form ?: emptyMap()
                val nonNullParams = action.params ?: emptyMap()

                val updateRequest = UpdateRequest(
                    url = action.url ?: "",
                    method = action.method ?: "GET",
                    analytics = action.analytics?.fields ?: emptyList(),
                    fields = action.fields,
                    prevFormFields = action.prevFormFields,
                    params = nonNullParams + nonNullFormData,
                    analyticsId = analyticsId,
                    headerParams = headerParams,
                    useCache = useCache,
                    timeout = requestTimeoutMs,
                    longRequestTimeout = longRequestTimeoutMs,
                    requestType = requestType,
                    vibration = action.vibration
                ).apply {
                    setOnStart(onRequestStart)
                    setOnLongRequest(onLongRequest)
                    setOnCancelable(onCancelableRequest)
                    setOnSuccess { onRequestSuccess?.invoke(it) }
                    setOnError { onError(it) }
                    setOnAnalytics { onAnalytics(it) }
                }

                executeWithThrottle(
                    arrayOf(updateRequest)
                )
            }

            is TransitAction -> {
                // A null url drops the action before analytics. Otherwise the event is sent, then
                // openUrl throttles the request.
                val url = action.url ?: return
                onAnalytics(emptyMap())
                openUrl(url, analyticsId)
            }

            is RequestAction -> {
                // Same merge rule as the other request branches. Only this request also carries
                // fileUri, dynamicContainer and eventType, and it also takes the fragment
                // transaction override.
                val nonNullFormData = form ?: emptyMap()
                val nonNullParams = action.params ?: emptyMap()

                val requestRequest = RequestRequest(
                    url = action.url ?: "",
                    method = action.method ?: "GET",
                    analytics = action.analytics?.fields ?: emptyList(),
                    fields = action.fields,
                    prevFormFields = action.prevFormFields,
                    analyticsId = analyticsId,
                    params = nonNullParams + nonNullFormData,
                    headerParams = headerParams,
                    fileUri = action.fileUri,
                    useCache = useCache,
                    timeout = requestTimeoutMs,
                    longRequestTimeout = longRequestTimeoutMs,
                    dynamicContainer = dynamicContainer,
                    eventType = eventType,
                    requestType = requestType,
                    vibration = action.vibration
                ).apply {
                    setOnStart(onRequestStart)
                    setOnLongRequest(onLongRequest)
                    setOnCancelable(onCancelableRequest)
                    setOnSuccess { onRequestSuccess?.invoke(it) }
                    setOnError { onError(it) }
                    setOnAnalytics { onAnalytics(it) }
                    this.fragmentTransaction = overrideFragmentTransaction
                }

                executeWithThrottle(
                    arrayOf(requestRequest)
                )
            }

            is PopupAction -> {
                // Analytics go out before the popup request is built, so the event is sent even if
                // the throttle drops the popup.
                onAnalytics(emptyMap())
                val popupRequest = PopupRequest(
                    headerElements = action.header ?: emptyList(),
                    elements = action.elements ?: emptyList(),
                    margin = action.margin ?: 0,
                    cornerRadius = action.cornerRadius ?: 0,
                    defaultHeader = action.isDefaultHeader ?: true,
                    events = action.events,
                    analyticsId = analyticsId,
                    onCloseNextFields = (action.onCloseNextAction as? CalculatedParamsSource)?.fields,
                    vibration = action.vibration
                ).apply {
                    // The close callback is set only when onCloseNextAction exists. The popup's
                    // params then become the form of the next processAction call, with only formId
                    // carried over.
                    this.setOnCloseNext(action.onCloseNextAction?.let { onCloseNextAction ->
                        { params ->
                            processAction(
                                onCloseNextAction, formId = formId, form = params
                            )
                        }
                    })
                }

                executeWithThrottle(arrayOf(popupRequest))
            }

            is ReturnPopupAction -> {
                // Positional arguments with the same defaults as PopupAction. This branch sends no
                // analytics and sets no close callback.
                val returnPopupRequest = ReturnOpenPopup(
                    action.header ?: emptyList<Any>(),
                    action.elements ?: emptyList<Any>(),
                    action.margin ?: 0,
                    action.cornerRadius ?: 0,
                    action.isDefaultHeader ?: true,
                    action.backgroundColor,
                    action.events,
                    analyticsId,
                    action.vibration
                )

                executeWithThrottle(arrayOf(returnPopupRequest))
            }

            is ContextPopupAction -> {
                // Analytics are sent for every context popup, before the request is built.
                onAnalytics(emptyMap())
                // A missing width becomes -1 and a missing target becomes "". modal and darkScreen
                // default to false.
                val contextPopupRequest = ContextPopupRequest(
                    targetElements = action.targetElement ?: "",
                    dismiss = action.modal ?: false,
                    dark = action.darkScreen ?: false,
                    elements = action.elements ?: emptyList(),
                    width = action.widthDp ?: -1,
                    vibration = action.vibration
                )

                executeWithThrottle(arrayOf(contextPopupRequest))
            }

            is CopyToClipboard -> {
                // Runs right away on the given Context with no request, throttle or analytics. If
                // the service lookup yields null, the clip is not set, but the toast still shows.
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clipData = ClipData.newPlainText(action.description, action.value ?: "")
                clipboardManager?.setPrimaryClip(clipData)
                // The toast shows the action's description, not the copied value.
                val clipboardToast =
                    Toast.makeText(context, action.description, Toast.LENGTH_SHORT)
                clipboardToast.show()
            }

            is ToggleBiometric -> {
                // Only onFinish from the action is passed on; this branch sends no analytics and
                // takes no caller callbacks.
                executeWithThrottle(
                    arrayOf(
                        ToggleBiometricRequest(
                            onFinish = action.onFinish
                        )
                    )
                )
            }

            is DateAction -> {
                // Analytics go out when the picker is requested, not when a date is chosen.
                onAnalytics(emptyMap())

                val callbackAction = action

                val datePickerRequest = ChooseDateAction(
                    action.minTimestamp,
                    action.maxTimestamp,
                    action.currentTimestamp,
                    action.paramName,
                    action.monthChoose ?: false,
                    action.vibration
                ).apply {
                    // When a date is picked, the action's onFinish runs with the timestamp as the
                    // only form entry, keyed by the request's paramName, or "timestamp" when it is
                    // null. Example: paramName "birth" and 86400000 give {"birth": 86400000}. All
                    // other arguments are forwarded unchanged.
                    this.picker = { timestamp: Long ->

                        processAction(
                            action = callbackAction.onFinish,
                            formId = formId,
                            analyticsId = analyticsId,
                            form = mapOf(
                                (this.paramName ?: "timestamp") to timestamp
                            ),
                            headerParams = headerParams,
                            useCache = useCache,
                            onRequestStart = onRequestStart,
                            requestTimeoutMs = requestTimeoutMs,
                            longRequestTimeoutMs = longRequestTimeoutMs,
                            onLongRequest = onLongRequest,
                            onCancelableRequest = onCancelableRequest,
                            onRequestSuccess = onRequestSuccess,
                            onRequestError = onRequestError,
                            dynamicContainer = dynamicContainer,
                            eventType = eventType,
                            contentType = contentType,
                            requestType = requestType,
                            overrideFragmentTransaction = overrideFragmentTransaction
                        )

                    }
                }

                executeWithThrottle(
                    arrayOf(
                        datePickerRequest
                    )
                )
            }

            is DatePeriodAction -> {
                onAnalytics(emptyMap())

                val callbackAction = action

                // Analytics are already sent above. The lambda given to show receives the start
                // and end values and feeds them to onFinish as a two-entry form.
                val datePeriodRequest = DatePeriodPicker(
                    minTimestamp = action.minTimestamp,
                    maxTimestamp = action.maxTimestamp,
                    initialSelectionStart = action.currentTimestampStart,
                    initialSelectionEnd = action.currentTimestampEnd,
                    paramNameStart = action.paramNameStart,
                    paramNameEnd = action.paramNameEnd,
                    vibration = action.vibration
                ).apply {
                    // The keys default to "timestampStart" and "timestampEnd" when the request's
                    // names are null. Example: start 100 and end 200 with no names give
                    // {"timestampStart": 100, "timestampEnd": 200}.
                    this.show { startTimestamp, endTimestamp ->

                        processAction(
                            action = callbackAction.onFinish,
                            formId = formId,
                            analyticsId = analyticsId,
                            form = mapOf(
                                (this.paramNameStart ?: "timestampStart") to startTimestamp,
                                (this.paramNameEnd ?: "timestampEnd") to endTimestamp
                            ),
                            headerParams = headerParams,
                            useCache = useCache,
                            onRequestStart = onRequestStart,
                            requestTimeoutMs = requestTimeoutMs,
                            longRequestTimeoutMs = longRequestTimeoutMs,
                            onLongRequest = onLongRequest,
                            onCancelableRequest = onCancelableRequest,
                            onRequestSuccess = onRequestSuccess,
                            onRequestError = onRequestError,
                            dynamicContainer = dynamicContainer,
                            eventType = eventType,
                            contentType = contentType,
                            requestType = requestType,
                            overrideFragmentTransaction = overrideFragmentTransaction
                        )

                    }
                }

                executeWithThrottle(
                    arrayOf(
                        datePeriodRequest
                    )
                )
            }

            is ShareFileAction -> {
                onAnalytics(emptyMap())

                // Always a GET with no headers. A missing url becomes "" and a missing file name
                // becomes temp.pdf. The caller's onRequestSuccess receives the ready file, and
                // errors also send the exception event.
                val shareFileRequest = ShareFileRequest(
                    url = (action.url ?: ""),
                    fileName = (action.fileName ?: "temp.pdf"),
                    method = "GET",
                    headers = mapOf(),
                    timeout = requestTimeoutMs,
                    contentType = contentType,
                    vibration = action.vibration
                ).apply {
                    this.setOnLongRequest(onLongRequest)
                    this.setOnFileReady(onRequestSuccess)
                    this.setOnError { onError(it) }
                }

                executeWithThrottle(
                    arrayOf(shareFileRequest)
                )
            }

            is ShareTextAction -> {
                onAnalytics(emptyMap())

                // A null value is shared as an empty string, after analytics are sent.
                val shareTextRequest = ShareText(
                    action.value ?: "",
                    action.vibration
                )

                executeWithThrottle(
                    arrayOf(shareTextRequest)
                )
            }

            is ReturnPartialUpdateAction -> {
                // Passes the whole action on with no callbacks and no analytics.
                val returnPartialUpdateRequest = ReturnPartialUpdateRequest(
                    action = action,
                    vibration = action.vibration
                )

                executeWithThrottle(
                    arrayOf(returnPartialUpdateRequest)
                )
            }

            is UploadFileAction -> {
                onAnalytics(emptyMap())

                // The action goes on whole, after its analytics are sent.
                val uploadFileRequest = UploadFileItem(
                    action,
                    action.vibration
                )

                executeWithThrottle(arrayOf(uploadFileRequest))
            }

            is ScrollToElementAction -> {
                // The element id, gravity and animation flag are passed as they are, and no
                // analytics are sent.
                val scrollToElementRequest = ScrollToElementRequest(
                    idElement = action.elementId,
                    gravity = action.gravity,
                    animated = action.animated,
                    vibration = action.vibration
                )

                executeWithThrottle(
                    arrayOf(scrollToElementRequest)
                )
            }

            // A null action does nothing beyond the log line written above.
            null -> {}
        }
    }

    // This function is not part of the launching dynamic actions
    fun downloadAndSaveFile(
        url: String,
        fileName: String,
        method: String = "GET",
        headers: Map<String, Any>?,
        timeout: Long? = null,
        contentType: String?,
        onLongRequest: ((Boolean) -> Unit)?,
        onSuccess: ((File) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        vibration: String? = null
    ) {
        // Builds the same kind of file request as ShareFileAction, but from explicit arguments.
        // onError is passed as it is, so download failures send no analytics event.
        val downloadFileRequest = DownloadFileRequest(
            url = url,
            fileName = fileName,
            method = method,
            headers = headers,
            timeout = timeout,
            contentType = contentType,
            vibration = vibration
        ).apply {
            this.setOnLongRequest(onLongRequest)
            this.setOnFileReady(onSuccess)
            this.setOnError(onError)
        }

        executeWithThrottle(
            arrayOf(downloadFileRequest)
        )
    }

    /**
     * A null action is passed on as it is; the request carries both the form and the action.
     */
    fun applyFormUpdate(form: BaseForm, action: UpdateAction?) {
        executeWithThrottle(
            arrayOf(FormUpdateRequest(form = form, action = action))
        )
    }

    // The same requests are dispatched again only once the delay has passed
    fun executeWithThrottle(requests: Array<Action>, delay: Long = 500) {
        // How long ago the last throttled dispatch happened. Skipped calls do not reset
        // lastExecutionTime, so the window always counts from the last real dispatch.
        val timeBounce = System.currentTimeMillis() - lastExecutionTime
        // Element-wise equals decides whether the requests repeat. Example with delay 500: a
        // dispatch at t=1000, an equal array at t=1300 (300 ≤ 500) is dropped, and at t=1600 (600
        // > 500) it is sent. Exactly 500 ms later it is still dropped, and any unequal array is
        // sent immediately.
        if (!requests.contentEquals(pendingRequests) || timeBounce > delay) {
            // The stored array and time are set before dispatch, so a re-entrant call made during
            // dispatch already sees this request as the last one.
            pendingRequests = requests
            lastExecutionTime = System.currentTimeMillis()
            // The array is spread, so dispatch receives each request as a separate vararg element,
            // in order.
            dispatch(*requests)
        }
    }
}
