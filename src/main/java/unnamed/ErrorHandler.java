package unnamed;

import kotlin.Unit;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements OneArgLambda {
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

    /**
     * The bottom navigation is refreshed on every error, before the command's own onError, which
     * may be null. The command must be a PartialUpdateCommand, or the cast throws.
     */
    public final void invoke(Throwable th) {
        Navigator.refreshBottomNav(this.navigator);
        OneArgLambda onError = ((PartialUpdateCommand) this.command).onError;
        if (onError != null) {
            onError.invoke(th);
        }
    }
}
