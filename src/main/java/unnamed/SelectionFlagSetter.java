package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionFlagSetter
        extends kotlin.jvm.internal.Lambda
        implements Function1 {
    final ChatState state;
    public SelectionFlagSetter(ChatState state) {
        super(1);
        this.state = state;
    }


    @Override
    public java.lang.Object invoke(java.lang.Object arg) {
        invoke((java.lang.Long) arg);
        return Unit.INSTANCE;
    }
    /**
     * The Long argument is ignored; any call marks the state initialized.
     */
    public final void invoke(java.lang.Long it) {
        state.initialized = true;
    }
}
