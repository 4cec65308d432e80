package unnamed

/**
 * The kind of a server action (the JSON "kind" that DynamicAction.actionAdapterFactory dispatches
 * on), plus the steps a form presenter reports a response or an error for (VALIDATE, SIGN, NEXT,
 * REQUEST_OTP, BACK).
 */
enum class ActionKind {
    ROUTE,
    RETURN_ROUTE,
    SHOW_IMAGE,
    SET_VARIABLE,
    REQUEST,
    DYN_FORM,
    DYN_LIST,
    FORM,
    FORM_CHAIN,
    ACTION_CHAIN,
    UPDATE,
    PARTIAL_UPDATE,
    RETURN_UPDATE,
    RETURN_REQUEST,
    RETURN_FORM,
    RETURN_PARTIAL_UPDATE,
    RETURN_POPUP,
    TRANSIT,
    POPUP,
    COPY_TO_CLIPBOARD,
    CONTEXT_POPUP,
    TOGGLE_BIOMETRIC,
    SET_BIOMETRIC,
    DATE,
    DATE_PERIOD,
    SHARE_FILE,
    SHARE_TEXT,
    UPLOAD_FILE,
    SCROLL_TO_ELEMENT,
    VALIDATE,
    SIGN,
    NEXT,
    REQUEST_OTP,
    BACK,
}
