/*
 * Error callback for channel listener initialisation. It logs the failure and records the
 * throwable through ChannelController.logError. If the controller holds a session with a listener
 * set, it also turns the error into an API error, using the controller's context, and sends it to
 * that listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInitErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChannelController controller;

    public ChannelInitErrorHandler(final ChannelController channelController) {
        super(1);
        this.controller = channelController;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Throwable t) {
        this.controller.logger.f("channels listener init error " + t);
        final ChannelController controller = this.controller;
        // Throws on a null error, so logError and the conversion never receive null; the log line
        // above has already run by then and printed "null".
        Intrinsics.checkNotNullExpressionValue(t, "error");
        controller.getClass();
        ChannelController.logError(t);
        final ChannelController controller2 = this.controller;
        final CallbackHolder session = controller2.session;
        if (session != null) {
            final ResultListener4 resultListener4 = (ResultListener4)session.b;
            if (resultListener4 != null) {
                resultListener4.a(AppUtils.toApiError(controller2.context, t));
            }
        }
    }
}
