/*
 * Passes each AdvertisementIBView call from the presenter to every attached view, wrapping it in a
 * command object that Moxy's command queue records. Both commands use OneExecutionStateStrategy,
 * so each runs once. It runs at once on the views already attached, or on the next view to attach,
 * and is then removed from the queue. A later reattachment therefore does not replay it.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AdvertisementIBView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AdvertisementIBViewState extends MvpViewState<AdvertisementIBView> implements AdvertisementIBView {

    @Override
    public void openIb(String ibBaseUrl, String clientId) {
        OpenIbCommand command = new OpenIbCommand(ibBaseUrl, clientId);
        // The command is queued before the view check, so a call made while no view is attached is
        // still delivered when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AdvertisementIBView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openIb(ibBaseUrl, clientId);
        }
        // The strategy removes the command once it has run, so reattaching the screen does not
        // open the partner site a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onOpenIbFailed() {
        OnOpenIbFailedCommand command = new OnOpenIbFailedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AdvertisementIBView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onOpenIbFailed();
        }
        viewCommands.afterApply(command);
    }

    public static class OpenIbCommand extends ViewCommand<AdvertisementIBView> {
        public final String ibBaseUrl;
        public final String clientId;

        OpenIbCommand(String ibBaseUrl, String clientId) {
            super("openIb", OneExecutionStateStrategy.class);
            this.ibBaseUrl = ibBaseUrl;
            this.clientId = clientId;
        }

        @Override
        public void apply(AdvertisementIBView mvpView) {
            mvpView.openIb(ibBaseUrl, clientId);
        }
    }

    public static class OnOpenIbFailedCommand extends ViewCommand<AdvertisementIBView> {

        OnOpenIbFailedCommand() {
            // This is also one-shot: the failure notice appears once and is not shown again after
            // the view is recreated.
            super("onOpenIbFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdvertisementIBView mvpView) {
            mvpView.onOpenIbFailed();
        }
    }
}
