/*
 * Moxy view command that replays one of three view calls, chosen by kind: a refresh button
 * listener, a chat update item, or details data. kind is set by whichever constructor is used, and
 * each constructor gives its own tag together with AddToEndSingleStrategy.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import kotlin.jvm.functions.Function0;

public final class StateApplyCommand extends ViewCommand {
    public final int kind;
    /**
     * Its type depends on kind: apply casts it, and the view, to the types that kind expects, so a
     * mismatch throws ClassCastException.
     */
    public final Object payload;

    public StateApplyCommand(ChatWidgetArgs chatWidgetArgs) {
        super("setChatUpdateItem", AddToEndSingleStrategy.class);
        this.kind = 1;
        this.payload = chatWidgetArgs;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        switch (this.kind) {
            case 0:
                ((RefreshProgressView) mvpView).setRefreshButtonOnClickListener((Function0) this.payload);
                return;
            case 1:
                ((ChatView) mvpView).setChatUpdateItem((ChatWidgetArgs) this.payload);
                return;
            default:
                ((DetailsView) mvpView).showDetails((ConnectivityMonitor2) this.payload);
                return;
        }
    }

    public StateApplyCommand(ConnectivityMonitor2 connectivityMonitor2) {
        super("chatStartedWithUserData", AddToEndSingleStrategy.class);
        this.kind = 2;
        this.payload = connectivityMonitor2;
    }

    public StateApplyCommand(Function0 listener) {
        super("setRefreshButtonOnClickListener", AddToEndSingleStrategy.class);
        this.kind = 0;
        this.payload = listener;
    }
}
