package unnamed

import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.store.BaseFormStore

/**
 * Posted by a form fragment's onResume (FormFragment and ModalFormFragment, kind 0) for a form that is not
 * a StepForm with an analytics id or a body: its store is started one main-loop turn later, as the other
 * forms' onResume starts it at once.
 */
class EmptyFormTask(
    private val fragment: MviFragment<*, *, *, BaseFormStore, *>,
    @Suppress("unused") private val kind: Int,
) : Runnable {

    override fun run() {
        fragment.store.start()
    }
}
