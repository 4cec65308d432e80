package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the modal form's element callback handler through the activity's
 * ElementMapperCallbackHandlerBuilder: the fragment's router, its request listener (formCallbacks),
 * its actions, its container updates (postActionDelayed, the first one after one interval) and its
 * media handler (elementCallbacks). Each invoke call creates a new handler.
 */
public final class ModalFormViewModelInitializer extends kotlin.jvm.internal.Lambda<ElementMapperCallbackHandler> implements Function0<ElementMapperCallbackHandler> {
    final ModalFormFragment fragment;

    public ModalFormViewModelInitializer(ModalFormFragment modalFormFragment) {
        super(0);
        this.fragment = modalFormFragment;
    }

    @Override // unnamed.Function0
    public final ElementMapperCallbackHandler invoke() {
        ModalFormFragment modalFormFragment = this.fragment;
        return modalFormFragment.getDependencies().getElementMapperCallbackHandlerBuilder().buildElementCallbackHandler(
                FragmentExtKt.findRouter(modalFormFragment),
                modalFormFragment.getFormCallbacks(),
                action -> {
                    modalFormFragment.performAction(action);
                    return Unit.INSTANCE;
                },
                (containerId, interval, action) -> {
                    modalFormFragment.postActionDelayed(containerId, interval, interval, action);
                    return Unit.INSTANCE;
                },
                modalFormFragment.getElementCallbacks());
    }
}
