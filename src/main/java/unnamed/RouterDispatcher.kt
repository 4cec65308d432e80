/*
 * Turns dynamic-form action objects into commands and queues them to run later on a handler's
 * thread. processAction checks the runtime type of a DynamicAction, fills defaults for missing
 * fields, merges request parameters, attaches the caller's callbacks and an analytics merger to
 * the command it builds, and passes the command to dispatchThrottled. Set-variable actions post
 * their command directly, and clipboard copies are done at once. dispatchThrottled checks each
 * batch against pendingCommands and lastDispatchTime, which are shared per dispatcher instance,
 * and drops a repeated batch before calling post. post queues commandQueue.execute on
 * commandQueue.mainHandler. Some branches call processAction again with a follow-up or converted
 * action.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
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
import ru.ralvoza.finance.feature.network.dynamicForm.actions.SetBiometric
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

/**
 * Routes actions for one screen context. The context is used directly only for the clipboard
 * service and the toast shown after a copy; every other action becomes a command that is run later
 * through commandQueue.
 */
class RouterDispatcher(
    val context: Context,
    val listener: FormEventListener
) {
    private val registry = LinkedHashMap<Any, Any>()
    /**
     * Supplies the mainHandler that post queues work on, and the execute method that finally runs
     * each batch of commands.
     */
    val commandQueue = MainThreadDispatcher()
    /**
     * Holds the last batch that dispatchThrottled accepted. Batches passed straight to post are
     * not recorded here, so they never count as repeats.
     */
    var pendingCommands: Array<out Action> = emptyArray()
    /**
     * Wall-clock milliseconds of the last accepted batch. It starts at 0, so the first throttled
     * batch is always far outside the 500 ms window.
     */
    var lastDispatchTime = 0L

    /**
     * Posts a ResetCommand through post directly, so it skips the repeat check and leaves
     * pendingCommands and lastDispatchTime unchanged.
     */
    fun sendPing() {
        post(ResetCommand())
    }

    /**
     * The commands are not run inside this call. The lambda is queued on mainHandler, and execute
     * receives the whole vararg array later, in the order in which post calls were made on that
     * handler.
     */
    fun post(vararg commands: Action) {
        commandQueue.mainHandler.post { commandQueue.execute(commands) }
    }

    /**
     * Wraps the tab in an EventCommand and posts it without throttling, so identical events sent
     * back to back are all delivered.
     */
    fun postEvent(ec: FragmentTab) {
        post(EventCommand(ec))
    }

    /**
     * Goes through dispatchThrottled, so opening the same form twice within 500 ms queues it once
     * only, provided the two OpenForm commands compare equal.
     */
    fun openForm(form: BaseForm?) {
        dispatchThrottled(this, arrayOf(OpenForm(form)))
    }

    /**
     * Throttled like openForm; the update action may be null and is passed to UpdateFormCommand
     * unchanged.
     */
    fun updateForm(form: BaseForm, action: UpdateAction?) {
        dispatchThrottled(this, arrayOf(UpdateFormCommand(form, action)))
    }

    /**
     * Picks the first type branch that matches the action's runtime type and builds that branch's
     * command. A null action, or a type with no branch, only writes the log line. Options that a
     * branch does not read are ignored for that action; for example, showLoader only reaches form,
     * request and date commands.
     */
    fun processAction(
        action: DynamicAction?,
        remote: String? = null,
        analyticsId: String? = null,
        extraParams: Map<String, Any?>? = null,
        headerParams: Map<String, Any?>? = null,
        useCache: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        requestTimeoutMs: Long? = null,
        longRequestTimeoutMs: Long? = null,
        onFailure: ((Map<String, Any?>?) -> Unit)? = null,
        onRetry: (() -> Unit)? = null,
        onSuccess: ((Map<String, Any?>?) -> Unit)? = null,
        onError: ((Map<String, Any?>?) -> Unit)? = null,
        showLoader: Boolean = false,
        extraData: EventTypes? = null,
        tag: String? = null,
        requestType: RequestType = RequestType.Foreground,
        onCancelled: ((Map<String, Any?>?) -> Unit)? = null
    ) {
        // Form actions log their url and route actions their target; every other type logs only
        // its kind. For a null action the message holds the text "null" for the kind.
        val actionMessage =
            if (action is FormAction) {
                "Router, processAction ${action.kind} ${action.url}"
            } else if (action is RouteAction) {
                "Router, processAction ${action.kind} ${action.target}"
            } else {
                "Router, processAction ${action?.kind}"
            }
        
        AppLogger.INSTANCE.logMessage(actionMessage)
        
        // Wraps the caller's onError together with the action and this dispatcher. Request-style
        // branches give it to the command as onFailure, and the caller's own onFailure goes
        // separately into onFailure2.
        val onFailureHandler = RouterCallback(action, this, onError)
        // Merges analytics for this action. Navigation, popup, date, share and upload branches
        // invoke it at once with an empty map. Request branches instead store it on the command as
        // analyticsMerger, leaving the call to the command.
        val mergeAction = AnalyticsParamsMerger(action, analyticsId, this, action)
        
        // The single name/value pair comes first in the list and the extra variables follow it.
        // Null name or value becomes an empty string and a null secure flag becomes false.
        if (action is SetVariableAction) {
            val variables = ArrayList<Variable>()
            variables.add(
                Variable(
                    name = action.name.orEmpty(),
                    value = action.value.orEmpty(),
                    secure = action.secure ?: false
                )
            )
            variables.addAll(action.variables.orEmpty())
            // Posted directly rather than throttled, so it is queued on the handler before any
            // command produced by the follow-up action below.
            post(VibrateCommand(action.vibration, variables))
            // Continues with the action's onSuccess as the next action. Only the callbacks and the
            // two timeouts are forwarded; remote, analyticsId, extra and header params, useCache,
            // showLoader and requestType fall back to their defaults. A null onSuccess action only
            // logs.
            processAction(
                action = action.onSuccess,
                onSuccess = onSuccess,
                onError = onError,
                onDismiss = onDismiss,
                requestTimeoutMs = requestTimeoutMs,
                longRequestTimeoutMs = longRequestTimeoutMs,
                onFailure = onFailure,
                onRetry = onRetry
            )
        } else if (action is ShowImageAction) {
            // Without a url nothing is dispatched. A missing auth flag is treated as false.
            val url = action.url ?: return

            dispatchThrottled(
                this,
                arrayOf(
                    ShowImageCommand(
                        url = url,
                        auth = action.auth ?: false
                    )
                )
            )
        } else if (action is PartialUpdate) {
            // requestType is always Background here, whatever the caller passed. Merged params use
            // Map plus, so extraParams win on shared keys: params {page=1} with extras {page=2,
            // q=x} give {page=2, q=x}. The result is copied into a LinkedHashMap, which keeps the
            // insertion order.
            val cn: Array<Action> = arrayOf(
                PartialUpdateCommand(
                    action.url,
                    analyticsId,
                    action.analytics?.fields.orEmpty(),
                    action.method ?: "GET",
                    action.elements,
                    LinkedHashMap(action.params.orEmpty() + extraParams.orEmpty()),
                    headerParams,
                    action.fields,
                    action.prevFormFields,
                    useCache,
                    requestTimeoutMs,
                    RequestType.Background,
                    action.useShimmers ?: false,
                    action.vibration
                ).apply {
                    this.onSuccess = onSuccess
                    this.onFailure = onFailureHandler
                    this.analyticsMerger = mergeAction
                }
            )
            dispatchThrottled(this, cn)
        } else if (action is RouteAction) {
            // A null target skips the whole branch, including the analytics merge. Otherwise the
            // merge runs before the navigation command is queued.
            action.target?.let { rawTarget ->
                val params2 = action.params.orEmpty() + extraParams.orEmpty()
                mergeAction(emptyMap())
                dispatchThrottled(
                    this,
                    arrayOf(
                        NavigateToRoute(
                            rawTarget,
                            analyticsId,
                            LinkedHashMap(params2),
                            action.vibration
                        )
                    )
                )
            }
        } else if (action is ReturnRouteAction) {
            // Same flow as the route branch, but it builds a ReturnRoute command; a null target
            // again does nothing.
            action.target?.let { rawTarget ->
                val params2 = action.params.orEmpty() + extraParams.orEmpty()
                mergeAction(emptyMap())
                dispatchThrottled(
                    this,
                    arrayOf(
                        ReturnRoute(
                            rawTarget,
                            analyticsId,
                            LinkedHashMap(params2),
                            action.vibration
                        )
                    )
                )
            }
        } else if (action is FormAction) {
            // Extra params override the action's own params on equal keys. Unlike the route and
            // update branches, the merged map is passed on without a LinkedHashMap copy.
            val params2 =
                action.params.orEmpty() + extraParams.orEmpty()
            
            // A missing url becomes an empty string and a missing method becomes GET.
            // fieldsCalculated is set only when onCloseNextAction is a CalculatedParamsSource; any
            // other next action, or none, leaves it null.
            val command: Action = FormCommand(
                remote = remote,
                url = action.url ?: "",
                id = analyticsId,
                method = action.method ?: "GET",
                fields = action.analytics?.fields.orEmpty(),
                params = params2,
                headerParams = headerParams,
                paramsConfig = action.fields,
                prevFormParams = action.prevFormFields,
                useCache = useCache,
                requestTimeoutMs = requestTimeoutMs,
                longRequestTimeoutMs = longRequestTimeoutMs,
                fieldsCalculated = (action.onCloseNextAction as? CalculatedParamsSource)?.fields,
                showLoader = showLoader,
                extraData = extraData,
                waitNextAction = action.shimmerNextOn,
                elementsChanged = action.elementsChanged,
                saveAutoFill = action.saveAutoFill,
                requestType = requestType,
                vibration = action.vibration,
                loadingForm = action.loadingForm,
                updateRootScreen = action.updateRootScreen ?: false
            ).apply {
                // The close action is wrapped with this dispatcher and the same remote, so it can
                // be routed back through this instance. A null onCloseNextAction leaves nextAction
                // null.
                this.nextAction = action.onCloseNextAction?.let {
                    DynamicFormSubmitAction(
                        this@RouterDispatcher,
                        it,
                        remote
                    )
                }
                this.onDismiss = onDismiss
                this.onFailure2 = onFailure
                this.onRetry = onRetry
                // The caller's onSuccess is wrapped before it is attached. A null onSuccess is
                // still wrapped, so nextAction and the other callbacks are set either way.
                this.onSuccess = FormCallbackWrapper(onSuccess)
                this.onFailure = onFailureHandler
                this.analyticsMerger = mergeAction
                this.onCancelled = onCancelled
            }
            
            dispatchThrottled(this, arrayOf(command))
        } else if (action is FormChainAction) {
            // A null forms array becomes an empty list. The chain command gets the caller's
            // requestType and its own wrapped success callback.
            dispatchThrottled(
                this,
                arrayOf(
                    FormChainCommand(
                        formActions = action.forms?.toList().orEmpty(),
                        analyticsId = analyticsId,
                        fields = action.analytics?.fields.orEmpty(),
                        requestType = requestType,
                        vibration = action.vibration
                    ).apply {
                        this.onSuccess = FormChainCallback(onSuccess)
                        this.onFailure = onFailureHandler
                        this.analyticsMerger = mergeAction
                        this.onFailure2 = onFailure
                        this.onRetry = onRetry
                    })
            )
        } else if (action is ActionChainAction) {
            // The command's tag is taken from remote, not from the tag parameter. A null actions
            // array becomes an empty list.
            dispatchThrottled(
                this,
                arrayOf(
                    ActionChainCommand(
                        forms = action.actions?.toList().orEmpty(),
                        tag = remote,
                        analyticsId = analyticsId,
                        fields = action.analytics?.fields.orEmpty(),
                        requestType = requestType,
                        vibration = action.vibration
                    ).apply {
                        this.onSuccess = ActionChainCallback(onSuccess)
                        this.onFailure = onFailureHandler
                        this.analyticsMerger = mergeAction
                        this.onFailure2 = onFailure
                        this.onRetry = onRetry
                    },
                )
            )
        } else if (action is DynFormAction) {
            // Converts the action and runs processAction again, forwarding every option of this
            // call, so the converted action is handled exactly as if the caller had passed it.
            processAction(
                action = action.toFormAction(),
                onSuccess = onSuccess,
                onError = onError,
                remote = remote,
                analyticsId = analyticsId,
                extraParams = extraParams,
                tag = tag,
                requestType = requestType,
                requestTimeoutMs = requestTimeoutMs,
                longRequestTimeoutMs = longRequestTimeoutMs,
                headerParams = headerParams,
                showLoader = showLoader,
                extraData = extraData,
                onDismiss = onDismiss,
                useCache = useCache,
                onFailure = onFailure,
                onRetry = onRetry,
                onCancelled = onCancelled
            )
        } else if (action is ReturnUpdateAction) {
            // A full request is built only when url is non-empty and elementsChanged is null. An
            // empty url, or any elementsChanged value, selects ReturnUpdateCommand, which carries
            // the raw action and none of the callbacks.
            val cl: Array<Action> =
                arrayOf(
                    (if (action.url.isNullOrEmpty().not() && action.elementsChanged == null)
                        UpdateFormRequest(
                            action.url.orEmpty(),
                            action.method ?: "GET",
                            analyticsId,
                            action.analytics?.fields.orEmpty(),
                            LinkedHashMap(action.params.orEmpty() + extraParams.orEmpty()),
                            headerParams,
                            action.fields,
                            action.prevFormFields,
                            useCache,
                            requestTimeoutMs,
                            longRequestTimeoutMs,
                            requestType,
                            action.vibration
                        ).apply {
                            this.onSuccess = onSuccess
                            this.analyticsMerger = mergeAction
                            this.onFailure = onFailureHandler
                            this.onDismiss = onDismiss
                            this.onFailure2 = onFailure
                            this.onRetry = onRetry
                        } else ReturnUpdateCommand(
                            formAction = action,
                            vibration = action.vibration
                        ))
                )
            dispatchThrottled(this, cl)
        } else if (action is ReturnRequestAction) {
            // The whole action is handed over together with its analytics fields. No callbacks are
            // attached and no analytics merger is set here.
            val cm: Array<Action> =
                arrayOf(
                    ReturnRequestCommand(
                        action,
                        action.analytics?.fields.orEmpty(),
                        vibration = action.vibration
                    )
                )
            dispatchThrottled(this, cm)
        } else if (action is ReturnFormAction) {
            // Extra params with null values are left out
            val params2 =
                action.params.orEmpty() +
                    extraParams?.mapNotNull { (key, value) -> value?.let { key to it } }
                        .orEmpty()
            // Uses the same rule as the update branch: a request needs a non-empty url and a null
            // elementsChanged. For example, url "/f" with elementsChanged null makes a
            // DynamicFormRequest, while url null makes MakeReturnFormActionRequest.
            val ct: Array<Action> =
                arrayOf(
                    (if (action.url.isNullOrEmpty().not() && action.elementsChanged == null)
                        DynamicFormRequest(
                            action.url ?: "",
                            action.method ?: "GET",
                            analyticsId,
                            action.analytics?.fields.orEmpty(),
                            params2,
                            headerParams,
                            action.fields,
                            action.prevFormFields,
                            useCache,
                            requestTimeoutMs,
                            longRequestTimeoutMs,
                            requestType,
                            action.vibration,
                            action.loadingForm
                        ).apply {
                            this.onDismiss = onDismiss
                            this.onFailure2 = onFailure
                            this.onRetry = onRetry
                            this.onSuccess = onSuccess
                            this.onFailure = onFailureHandler
                            this.analyticsMerger = mergeAction
                        } else {
                            // The copied action carries the merged params, so the command built
                            // next receives the extra params inside formAction rather than as a
                            // separate argument.
                            val newAction = action.copy(
                                params = action.params.orEmpty() + params2
                            )
                            MakeReturnFormActionRequest(
                                formAction = newAction,
                                vibration = action.vibration
                            )
                        })
                )
            dispatchThrottled(this, ct)
        } else if (action is UpdateAction) {
            // Extra params override the action's own params on equal keys, and the result is
            // copied into a LinkedHashMap before it is passed on.
            val params2 =
                action.params.orEmpty() + extraParams.orEmpty()
            val cu: Array<Action> =
                arrayOf(MakeUpdateRequest(
                    action.url ?: "",
                    action.method ?: "GET",
                    analyticsId,
                    action.analytics?.fields.orEmpty(),
                    LinkedHashMap(params2),
                    headerParams,
                    action.fields,
                    action.prevFormFields,
                    useCache,
                    requestTimeoutMs,
                    longRequestTimeoutMs,
                    requestType,
                    action.vibration
                ).apply {
                    // The caller's success callback is wrapped in UpdateCallback; the failure,
                    // dismiss and retry hooks are set exactly as in the other request branches.
                    this.onSuccess = UpdateCallback(onSuccess)
                    this.onDismiss = onDismiss
                    this.onFailure = onFailureHandler
                    this.analyticsMerger = mergeAction
                    this.onFailure2 = onFailure
                    this.onRetry = onRetry
                })
            dispatchThrottled(this, cu)
        } else if (action is TransitAction) {
            // A null url skips the branch entirely. Otherwise analytics are merged and then the
            // transit command is queued.
            action.url?.let { u ->
                mergeAction(emptyMap())
                
                dispatchThrottled(
                    this,
                    arrayOf(
                        TransitCommand(
                            url = u,
                            analyticsId = analyticsId
                        )
                    )
                )
            }
        } else if (action is RequestAction) {
            // Merged the same way as form params, with extraParams winning on shared keys; fileUri
            // is passed through as it is.
            val params2 =
                action.params.orEmpty() + extraParams.orEmpty()
            dispatchThrottled(
                this,
                arrayOf(
                    RequestCommand(
                        url = action.url ?: "",
                        method = action.method ?: "GET",
                        id = analyticsId,
                        fields = action.analytics?.fields.orEmpty(),
                        params = params2,
                        headerParams = headerParams,
                        paramsConfig = action.fields,
                        prevFormParams = action.prevFormFields,
                        fileUri = action.fileUri,
                        useCache = useCache,
                        requestTimeoutMs = requestTimeoutMs,
                        longRequestTimeoutMs = longRequestTimeoutMs,
                        showLoader = showLoader,
                        extraData = extraData,
                        requestType = requestType,
                        vibration = action.vibration
                    ).apply {
                        this.onDismiss = onDismiss
                        this.onFailure2 = onFailure
                        this.onRetry = onRetry
                        this.onSuccess = SuccessCallbackWrapper2(onSuccess)
                        this.onFailure = onFailureHandler
                        this.analyticsMerger = mergeAction
                        this.onCancelled = onCancelled
                    }
                )
            )
        } else if (action is PopupAction) {
            // Analytics are merged before the popup is queued. A missing margin or corner radius
            // becomes 0, and a missing default-header flag becomes true.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this,
                arrayOf(
                    PopupCommand(
                        header = action.header.orEmpty(),
                        elements = action.elements.orEmpty(),
                        margins = action.margin ?: 0,
                        cornerRadius = action.cornerRadius ?: 0,
                        showDefaultHeader = action.isDefaultHeader ?: true,
                        backgroundColor = action.backgroundColor,
                        events = action.events,
                        analyticsId = analyticsId,
                        fields = (action.onCloseNextAction as? CalculatedParamsSource)?.fields,
                        vibration = action.vibration
                    ).apply {
                        // Set only when the popup has a close action. The callback keeps this
                        // dispatcher and remote as its tag, so the close action can be dispatched
                        // later with the same remote.
                        this.popupCallback =
                            action.onCloseNextAction?.let {
                                PopupCallback(
                                    dispatcher = this@RouterDispatcher,
                                    action = it,
                                    tag = remote,
                                )
                            }
                    },
                )
            )
        } else if (action is ReturnPopupAction) {
            // Uses the same defaults as the popup branch, but it neither merges analytics nor
            // attaches a close callback.
            dispatchThrottled(
                this,
                arrayOf(
                    ReturnOpenPopup(
                        action.header.orEmpty(),
                        action.elements.orEmpty(),
                        action.margin ?: 0,
                        action.cornerRadius ?: 0,
                        action.isDefaultHeader ?: true,
                        action.backgroundColor,
                        action.events,
                        analyticsId,
                        action.vibration
                    ))
            )
        } else if (action is ContextPopupAction) {
            // A missing target element id becomes an empty string. A missing width becomes
            // ViewGroup.LayoutParams.MATCH_PARENT, modal and darkScreen default to false, and
            // analytics are merged before the command is built.
            mergeAction(emptyMap())
            
            val id = action.targetElement ?: ""
            dispatchThrottled(
                this,
                arrayOf(
                    ContextPopupCommand(
                        targetElement = id,
                        modal = action.modal ?: false,
                        darkScreen = action.darkScreen ?: false,
                        elements = action.elements.orEmpty(),
                        width = action.widthDp ?: ViewGroup.LayoutParams.MATCH_PARENT,
                        vibration = action.vibration
                    )
                )
            )
        } else if (action is CopyToClipboard) {
            // Runs at once on the calling thread instead of being queued. The service is cast to a
            // nullable type, so a missing clipboard skips the copy, but the toast is still shown.
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText(
                    action.description,
                    action.value.orEmpty(),
                )
            clipboard?.setPrimaryClip(clip)
            // Toast.makeText needs a thread with a Looper, so this branch needs a caller on such a
            // thread, normally the main thread.
            Toast.makeText(context, action.description, Toast.LENGTH_SHORT).show()
        } else if (action is ToggleBiometric) {
            // Only the onFinish action is passed on; the command decides what happens with it.
            dispatchThrottled(this, arrayOf(ToggleBiometricCommand(action.onFinish)))
        } else if (action is SetBiometric) {
            // enable is true only when the flag is exactly true; a null flag counts as false.
            dispatchThrottled(
                this,
                arrayOf(
                    SetBiometricCommand(
                        finishAction = action.onFinish,
                        enable = action.enable == true
                    )
                )
            )
        } else if (action is DateAction) {
            // monthChoose defaults to false. Analytics are merged before the picker command is
            // queued.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this,
                arrayOf(
                    ChooseDateAction(
                        action.minTimestamp,
                        action.maxTimestamp,
                        action.currentTimestamp,
                        action.paramName,
                        action.monthChoose ?: false,
                        action.vibration
                    )
                        .apply {
                            // Inside apply, this is the ChooseDateAction, so the callback receives
                            // the command itself, this dispatcher and every option of this call,
                            // including all the callbacks.
                            this.picker =
                                DateCallback(
                                    onSuccess = onSuccess,
                                    action = action,
                                    command = this,
                                    dispatcher = this@RouterDispatcher,
                                    remote = remote,
                                    id = analyticsId,
                                    showLoader = showLoader,
                                    longRequestTimeoutMs = longRequestTimeoutMs,
                                    useCache = useCache,
                                    headerParams = headerParams,
                                    requestType = requestType,
                                    onFailure = onFailure,
                                    onRetry = onRetry,
                                    onCancelled = onCancelled,
                                    onError = onError,
                                    extraData = extraData,
                                    tag = tag,
                                    requestTimeoutMs = requestTimeoutMs,
                                    onDismiss = onDismiss
                                )
                        })
            )
        } else if (action is DatePeriodAction) {
            // Works like the date branch but carries separate start and end timestamps and
            // parameter names. Analytics are merged first.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this,
                arrayOf(
                    DatePeriodChoice(
                        action.minTimestamp,
                        action.maxTimestamp,
                        action.currentTimestampStart,
                        action.currentTimestampEnd,
                        action.paramNameStart,
                        action.paramNameEnd,
                        action.vibration
                    )
                        .apply {
                            // Receives the period command itself, this dispatcher and every option
                            // of this call, in the same way as the single-date callback.
                            this.picker =
                                DatePeriodCallback(
                                    onSuccess = onSuccess,
                                    action = action,
                                    command = this,
                                    dispatcher = this@RouterDispatcher,
                                    remote = remote,
                                    id = analyticsId,
                                    showLoader = showLoader,
                                    longRequestTimeoutMs = longRequestTimeoutMs,
                                    useCache = useCache,
                                    headerParams = headerParams,
                                    requestType = requestType,
                                    onFailure = onFailure,
                                    onRetry = onRetry,
                                    onCancelled = onCancelled,
                                    onError = onError,
                                    extraData = extraData,
                                    tag = tag,
                                    requestTimeoutMs = requestTimeoutMs,
                                    onDismiss = onDismiss
                                )
                        })
            )
        } else if (action is ShareFileAction) {
            // A missing url becomes an empty string and a missing file name becomes "temp.pdf".
            // headers is always an empty map, so headerParams are not used.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this,
                arrayOf(
                    ShareFileCommand(
                        url = action.url ?: "",
                        fileName = action.fileName ?: "temp.pdf",
                        headers = emptyMap(),
                        requestTimeoutMs = requestTimeoutMs,
                        tag = tag,
                        vibration = action.vibration
                    ).apply {
                        // Here the caller's onFailure goes to onFailure, and the RouterCallback
                        // wrapping onError is attached as onError.
                        this.onFailure = onFailure
                        this.onSuccess = onSuccess
                        this.onError = onFailureHandler
                    },
                )
            )
        } else if (action is ShareTextAction) {
            // A null value is shared as an empty string. Analytics are merged first.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this,
                arrayOf(
                    ShareText(action.value.orEmpty(), action.vibration)
                )
            )
        } else if (action is ReturnPartialUpdateAction) {
            // Passes the whole action through with no callbacks, no analytics merge and no
            // parameter merging.
            dispatchThrottled(
                this,
                arrayOf(
                    ReturnPartialUpdateCommand(
                        action,
                        vibration = action.vibration
                    )
                )
            )
        } else if (action is UploadFileAction) {
            // Analytics are merged, then the whole action is handed to UploadFileItem together
            // with its vibration.
            mergeAction(emptyMap())
            
            dispatchThrottled(
                this, arrayOf(
                    UploadFileItem(action, action.vibration)
                )
            )
        } else if (action is ScrollToElementAction) {
            // The element id, gravity and animated flag are passed as they are, without defaults
            // or an analytics merge.
            dispatchThrottled(
                this, arrayOf(
                    ScrollToElementCommand(
                        elementId = action.elementId,
                        vibration = action.vibration,
                        gravity = action.gravity,
                        animated = action.animated
                    )
                )
            )
        }
        
    }

    /**
     * Static so Java callers can use it. It reads and writes the passed dispatcher's throttle
     * fields, which are not synchronized, so concurrent callers may race on them.
     */
    companion object {
        // Drops a repeat of the same commands sent again within 500 ms
        @JvmStatic
        fun dispatchThrottled(dispatcher: RouterDispatcher, d: Array<out Action>) {
            // Measured from the last accepted batch. Dropped batches do not move lastDispatchTime,
            // so repeats can never stretch the window.
            val elapsed = System.currentTimeMillis() - dispatcher.lastDispatchTime
            // A batch goes through when its elements differ by equals from the stored batch, or
            // when more than 500 ms have passed. Example: accepted at t=1000, the same batch at
            // t=1300 (300 ms) is dropped, and at t=1501 (501 ms) it passes. A different batch
            // always passes.
            if (!d.contentEquals(dispatcher.pendingCommands) || elapsed > 500L) {
                // Both fields are updated before post is called, so a repeat made while these
                // commands run is compared against this batch.
                dispatcher.pendingCommands = d
                dispatcher.lastDispatchTime = System.currentTimeMillis()
                dispatcher.post(*d)
            }
        }
    }
}
