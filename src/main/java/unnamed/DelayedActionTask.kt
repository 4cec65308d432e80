package unnamed

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import kotlin.math.min

/**
 * A container's periodic update, posted by the form fragments per container key (kind 0: FormFragment's
 * scheduleDelayedAction, kind 1: ModalFormFragment's postActionDelayed) after [delay] ms: sends the update action
 * through the fragment's router in the background. When it succeeds the next update is posted after the container's
 * [period] (ModalFormUpdateAction); when it fails the error is logged and the same action is posted again with the
 * delay doubled, up to 60 s (IntervalRetryAction).
 */
class DelayedActionTask(
    private val fragment: Fragment,
    private val action: DynamicAction,
    private val key: String,
    private val period: Long,
    private val delay: Long,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val form = fragment as FormFragment
                form.findRouter().processAction(
                    action,
                    requestType = RequestType.Background,
                    onRequestSuccess = { form.scheduleDelayedAction(key, period, period, action) },
                    onRequestError = {
                        AppLogger.INSTANCE.logError(it)
                        form.scheduleDelayedAction(key, period, if (delay == 0L) 1L else min(delay * 2, 60000L), action)
                    },
                )
            }
            else -> {
                val modal = fragment as ModalFormFragment
                modal.findRouter().processAction(
                    action,
                    requestType = RequestType.Background,
                    onRequestSuccess = ModalFormUpdateAction(modal, key, period, action),
                    onRequestError = IntervalRetryAction(modal, key, period, delay, action),
                )
            }
        }
    }
}
