package unnamed

/**
 * Lifecycle intents a form store receives from its fragment (ModalFormFragment): DESTROY when the
 * fragment goes away for good, RESET when the form is shown again from the start. Not the router's
 * FORM command (unnamed.FormCommand).
 */
enum class FormStoreCommand {
    DESTROY,
    RESET,
}
