/*
 * Error callback for a messages state listener that failed to start. It logs the throwable's text
 * through the manager's logger, then reports it wrapped in a new Exception through
 * ChatManager.logError. The Object overload casts its argument so the handler can serve as a
 * Kotlin one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateInitErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager manager;

    public StateInitErrorHandler(ChatManager chatManager) {
        super(1);
        this.manager = chatManager;
    }

    public final void invoke(Throwable th) {
        Logger availableLoggers = manager.availableLoggers;
        StringBuilder b = new StringBuilder();
        b.append("messages state listener init error ");
        b.append(th);
        String message = b.toString();
        availableLoggers.log(message);
        ChatManager.logError(new Exception((Throwable) th));
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }
}
