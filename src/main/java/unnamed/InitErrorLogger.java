/*
 * One-argument Kotlin callback for message listener init failures: it logs the throwable through
 * the controller's logger, then hands it to ChannelController.handleInitError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitErrorLogger extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChannelController controller;

    public InitErrorLogger(ChannelController channelController) {
        super(1);
        this.controller = channelController;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        this.controller.logger.log("Messages listener init error " + throwable);
        ChannelController.handleInitError(throwable);
    }
}
