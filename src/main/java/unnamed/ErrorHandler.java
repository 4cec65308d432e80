/*
 * Error callback that refreshes the navigator's bottom navigation and then passes the throwable to
 * the command's onError handler, if it has one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final Action command;
    final Navigator navigator;

    public ErrorHandler(Navigator navigator, Action command) {
        super(1);
        this.navigator = navigator;
        this.command = command;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Navigator.refreshBottomNav(this.navigator);
        // The command is cast to PartialUpdateCommand, so a command of any other type throws
        // ClassCastException here, after the refresh has already run.
        Function1 onError = ((PartialUpdateCommand) this.command).onError;
        if (onError != null) {
            onError.invoke(th);
        }
    }
}
