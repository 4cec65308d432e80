/*
 * Kotlin one-argument lambda that ignores its argument and asks a ModalFormFragment to post a
 * dynamic update action for a container after a delay.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModalFormUpdateAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    final DynamicAction $updateAction;
    final String $containerId;
    final ModalFormFragment $fragment;
    final long $updateInterval;

    public ModalFormUpdateAction(ModalFormFragment modalFormFragment, String str, long j, DynamicAction dynamicAction) {
        super(1);
        this.$fragment = modalFormFragment;
        this.$containerId = str;
        this.$updateInterval = j;
        this.$updateAction = dynamicAction;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke_2(obj);
        return Unit.INSTANCE;
    }

    public final void invoke_2(Object obj) {
        // The same updateInterval value is passed for both long parameters of postActionDelayed,
        // and invoke returns Unit after this call.
        this.$fragment.postActionDelayed(this.$containerId, this.$updateInterval, this.$updateInterval, this.$updateAction);
    }
}
