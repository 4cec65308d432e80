/*
 * Handles widget-request errors for one channel, accepting at most one every three minutes per
 * controller. An accepted error updates controller.lastErrorTime and is logged, then dispatched by
 * type to the session listener. A 401 HttpErrorException also resubscribes to the controller's
 * source on the background scheduler, with a ChannelConnectionHandler for the same channel and
 * message count.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Функция function1, принимающая Throwable
public final class WidgetRequestErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    final ChannelController controller;
    final String channelId;
    final Integer msgCount;

    public WidgetRequestErrorHandler(ChannelController controller, String channelId, Integer msgCount) {
        super(1);
        this.controller = controller;
        this.channelId = channelId;
        this.msgCount = msgCount;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // Stays Long.MAX_VALUE when no error was recorded, so the first error always passes.
        // Example: an error 60 000 ms after the last gives 60 000 < 180 000 and is ignored.
        long lastErrorTimestamp = Long.MAX_VALUE;
        Long lastErrorLong = controller.lastErrorTime;
        if (lastErrorLong != null) {
            lastErrorTimestamp = System.currentTimeMillis() - lastErrorLong;
        }

        // Если прошло меньше 3 минут (проверка частоты ошибок), игнорируем
        if (lastErrorTimestamp < TimeUnit.MINUTES.toMillis(3)) {
            return;
        }

        // Only accepted errors move the timestamp, so dropped errors do not extend the window.
        controller.lastErrorTime = System.currentTimeMillis();

        Intrinsics.checkNotNullExpressionValue(error, "error");
        controller.getClass();
        ChannelController.logError((Throwable) error);

        // Проверяем тип ошибки
        if (error instanceof ErrorCodeException) {
            ListenerHolder obsRef = controller.session;
            // Listener calls here and below are skipped silently when there is no session or no
            // listener.
            if (obsRef != null) {
                ResultListener4 action = (ResultListener4) obsRef.listener;
                if (action != null) {
                    action.onResult((ErrorCodeException) error);
                }
            }
        } else if (error instanceof HttpErrorException) {
            // HTTP errors other than 401 are only logged; no listener is notified for them.
            if (((HttpErrorException) error).code() == 401) {
                // The handler is built with this holder, which receives the subscription only
                // after subscribe returns.
                final ObjectHolder ref = new ObjectHolder();

                Observable3 obs = controller.sourceProvider.source
                        .runOn(SchedulerSet.background)
                        .deliverOn(SchedulerHolder.getScheduler());

                ChannelConnectionHandler subscriber =
                        new ChannelConnectionHandler(controller, channelId, msgCount, ref);

                // Подписываемся на результат
                ref.element = obs.subscribe(new FunctionAdapter(11, subscriber));

                // Сообщаем слушателю об ошибке
                ListenerHolder obsRef = controller.session;
                if (obsRef != null) {
                    ResultListener4 action = (ResultListener4) obsRef.listener;
                    if (action != null) {
                        action.onResult(AppUtils.toApiError(controller.context, error));
                    }
                }
            }
        } else {
            // Все прочие ошибки — "неизвестная"
            ListenerHolder obsRef = controller.session;
            if (obsRef != null) {
                ResultListener4 action = (ResultListener4) obsRef.listener;
                if (action != null) {
                    // Any other error reaches the listener wrapped as an ErrorCodeException with
                    // code UNEXPECTED_ERROR and the original error as cause.
                    action.onResult(
                            new ErrorCodeException(
                                    "Неизвестная ошибка.", "UNEXPECTED_ERROR", error));
                }
            }
        }
    }
}
