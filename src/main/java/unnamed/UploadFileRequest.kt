package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction

/** Lets the user pick a file and uploads it as [action] says. */
data class UploadFileRequest(val action: UploadFileAction, val vibration: String?) : Action
