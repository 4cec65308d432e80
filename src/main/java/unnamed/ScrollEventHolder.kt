package unnamed

import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventContainerViewModel

/**
 * A form's scroll events from its last render (FormViewModel.onScroll) and the listener they are reported
 * to; FormFragment and ModalFormFragment refresh both on every render.
 */
class ScrollEventHolder(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val started: Boolean,
) {
    var events: ScrollEventContainerViewModel? = null

    var listener: Any? = null
}
