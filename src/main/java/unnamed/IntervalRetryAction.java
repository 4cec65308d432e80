/*
 * Error callback for a periodic form container update. It logs the throwable, then asks the
 * fragment to post the same update action again for the same container with a doubled interval.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntervalRetryAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {

    final ModalFormFragment fragment;

    final DynamicAction updateAction;

    final String containerId;

    final long updateInterval;
    final long currentInterval;

    public IntervalRetryAction(ModalFormFragment fragment, String containerId, long j, long j2, DynamicAction dynamicAction) {
        super(1);
        this.fragment = fragment;
        this.containerId = containerId;
        this.updateInterval = j;
        this.currentInterval = j2;
        this.updateAction = dynamicAction;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable it = th;

        Intrinsics.checkNotNullParameter(it, "it");

        AppLogger.INSTANCE.logError(it);

        //Замедляем в два раза перезагрузку контейнера, пока не выйдем на таймаут 60 секунд
        ModalFormFragment fragment = this.fragment;
        String containerId = this.containerId;
        long j = this.updateInterval;

        // The interval doubles from the value this instance was built with and is capped at 60000,
        // and a zero start becomes 1. For example, 0 gives 1, 4000 gives 8000 and 40000 gives
        // 60000.
        long tempInterval = currentInterval == 0 ? 1L : Math.min(currentInterval * 2, 60000L);

        DynamicAction action = updateAction;
        // updateInterval is passed through unchanged, next to the newly computed interval.
        fragment.postActionDelayed(containerId, j, tempInterval, action);
        return Unit.INSTANCE;
    }
}
