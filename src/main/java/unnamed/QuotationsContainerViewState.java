/*
 * Relays the bookmarked tickers from the quotations presenter to the container view, keeping the
 * latest set so that a view attaching later gets it replayed.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import ru.ralvoza.finance.network.model.QuotesBookmarksTickers;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of QuotationsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class QuotationsContainerViewState extends MvpViewState<QuotationsView> implements QuotationsView {

    @Override
    public void showTickers(QuotesBookmarksTickers quotesBookmarksTickers) {
        ShowTickersCommand command = new ShowTickersCommand(quotesBookmarksTickers);
        // Under AddToEndSingleStrategy, beforeApply replaces any earlier ShowTickersCommand, so
        // only the newest ticker set stays queued. With no view attached, the method returns after
        // queueing.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuotationsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTickers(quotesBookmarksTickers);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the tickers model given to showTickers, and apply passes it to one view on replay.
     */
    public static class ShowTickersCommand extends ViewCommand<QuotationsView> {
        public final QuotesBookmarksTickers quotesBookmarksTickers;

        ShowTickersCommand(QuotesBookmarksTickers quotesBookmarksTickers) {
            super("showTickers", AddToEndSingleStrategy.class);
            this.quotesBookmarksTickers = quotesBookmarksTickers;
        }

        @Override
        public void apply(QuotationsView mvpView) {
            mvpView.showTickers(quotesBookmarksTickers);
        }
    }
}
