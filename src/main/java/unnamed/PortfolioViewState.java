/*
 * Stands in for the portfolio summary screen toward its presenter. Each of the fourteen view calls
 * becomes a command that viewCommands records, that is forwarded to every attached view, and that
 * afterApply then finishes. Calls that describe screen state (the portfolio list, the stories and
 * their visibility, the icon, the filter, the shimmer and refreshing) use AddToEndSingleStrategy,
 * so a recreated screen gets the newest value of each. Events (story refresh, errors, the feed, IB
 * and account opening) use OneExecutionStateStrategy and are delivered once. All methods share one
 * queue, so replay follows the order of the last calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.network.model.GlassCaseData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of PortfolioView: each command is kept by its strategy and replayed to views that attach later.
 */
public class PortfolioViewState extends MvpViewState<PortfolioView> implements PortfolioView {

    @Override
    public void showPortfolios(List<PortfolioData> portfolioList, boolean isAddEmpty, boolean isNewPorfolio) {
        // Only the latest list and its two flags are kept. After two loads in a row only the
        // second command remains, so a reattached screen never draws the first list.
        ShowPortfoliosCommand command = new ShowPortfoliosCommand(portfolioList, isAddEmpty, isNewPorfolio);
        viewCommands.beforeApply(command);
        // beforeApply runs before this check, so a call made while no screen is attached still
        // lands in the queue for the next attach.
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPortfolios(portfolioList, isAddEmpty, isNewPorfolio);
        }
        // For this add-to-end-single command afterApply leaves the queue as it is, so the list is
        // replayed on every later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void setStories(List<GlassCaseData> stories) {
        // Stories and opened-story ids are separate commands and both stay queued. Replay keeps
        // the order of their last calls, so ids set after the stories arrive after them again.
        SetStoriesCommand command = new SetStoriesCommand(stories);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStories(stories);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setOpenedStories(List<String> openedStoriesIds) {
        SetOpenedStoriesCommand command = new SetOpenedStoriesCommand(openedStoriesIds);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setOpenedStories(openedStoriesIds);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStoriesVisible(boolean visible) {
        // Only the last visibility survives. setStoriesVisible(true) followed by
        // setStoriesVisible(false) leaves one command holding false, so a recreated screen hides
        // the strip.
        SetStoriesVisibleCommand command = new SetStoriesVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStoriesVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void refreshStories() {
        // A refresh requested while detached runs once on the next attach and is then dropped, so
        // later reattaches do not refresh again.
        RefreshStoriesCommand command = new RefreshStoriesCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().refreshStories();
        }
        // Removes the delivered refresh from the queue. Without this, each reattach would start
        // another refresh.
        viewCommands.afterApply(command);
    }

    @Override
    public void updateSecondIcon(boolean isOn) {
        UpdateSecondIconCommand command = new UpdateSecondIconCommand(isOn);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateSecondIcon(isOn);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateFilterVisibility() {
        // Carries no arguments because the view works out the filter's visibility itself; replay
        // only asks it to do so again.
        UpdateFilterVisibilityCommand command = new UpdateFilterVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateFilterVisibility();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideShimmer() {
        // Kept for replay, so a screen recreated after hideShimmer starts without the shimmer.
        HideShimmerCommand command = new HideShimmerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideShimmer();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The last value wins. setRefreshing(true) followed by setRefreshing(false) leaves only
        // false queued, so a reattached screen is not shown as refreshing.
        SetRefreshingCommand command = new SetRefreshingCommand(isRefreshing);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setRefreshing(isRefreshing);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, boolean canRetry) {
        // Delivered once. Two errors raised while detached are both queued, because this strategy
        // adds each command without replacing an earlier one, and they are shown in order on
        // attach.
        ShowErrorCommand command = new ShowErrorCommand(message, canRetry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, canRetry);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        // Delivered once like showError, so a reattach does not show the auth error again.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openGlassCasesFeed(List<GlassCaseData> actives, boolean removeBlack) {
        // Opens the feed once only, so returning to the screen does not reopen it. actives may be
        // null and is passed on as it is.
        OpenGlassCasesFeedCommand command = new OpenGlassCasesFeedCommand(actives, removeBlack);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openGlassCasesFeed(actives, removeBlack);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openIb(String token, String subToken) {
        // The two tokens stay in the queued command only until it is delivered, because afterApply
        // then removes it.
        OpenIbCommand command = new OpenIbCommand(token, subToken);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openIb(token, subToken);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountOpening() {
        ShowAccountOpeningCommand command = new ShowAccountOpeningCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAccountOpening();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command pairs a tag equal to the view method's name with a strategy, and apply
     * repeats that call with the stored fields.
     */
    public static class ShowPortfoliosCommand extends ViewCommand<PortfolioView> {
        public final List<PortfolioData> portfolioList;
        public final boolean isAddEmpty;
        public final boolean isNewPorfolio;

        ShowPortfoliosCommand(List<PortfolioData> portfolioList, boolean isAddEmpty, boolean isNewPorfolio) {
            super("showPortfolios", AddToEndSingleStrategy.class);
            this.portfolioList = portfolioList;
            this.isAddEmpty = isAddEmpty;
            this.isNewPorfolio = isNewPorfolio;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.showPortfolios(portfolioList, isAddEmpty, isNewPorfolio);
        }
    }

    public static class SetStoriesCommand extends ViewCommand<PortfolioView> {
        public final List<GlassCaseData> stories;

        SetStoriesCommand(List<GlassCaseData> stories) {
            super("setStories", AddToEndSingleStrategy.class);
            this.stories = stories;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.setStories(stories);
        }
    }

    public static class SetOpenedStoriesCommand extends ViewCommand<PortfolioView> {
        public final List<String> openedStoriesIds;

        SetOpenedStoriesCommand(List<String> openedStoriesIds) {
            super("setOpenedStories", AddToEndSingleStrategy.class);
            this.openedStoriesIds = openedStoriesIds;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.setOpenedStories(openedStoriesIds);
        }
    }

    public static class SetStoriesVisibleCommand extends ViewCommand<PortfolioView> {
        public final boolean visible;

        SetStoriesVisibleCommand(boolean visible) {
            super("setStoriesVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.setStoriesVisible(visible);
        }
    }

    /**
     * Has no fields because the call takes none; its only effect is the repeated call.
     */
    public static class RefreshStoriesCommand extends ViewCommand<PortfolioView> {

        RefreshStoriesCommand() {
            super("refreshStories", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.refreshStories();
        }
    }

    public static class UpdateSecondIconCommand extends ViewCommand<PortfolioView> {
        public final boolean isOn;

        UpdateSecondIconCommand(boolean isOn) {
            super("updateSecondIcon", AddToEndSingleStrategy.class);
            this.isOn = isOn;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.updateSecondIcon(isOn);
        }
    }

    public static class UpdateFilterVisibilityCommand extends ViewCommand<PortfolioView> {

        UpdateFilterVisibilityCommand() {
            super("updateFilterVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.updateFilterVisibility();
        }
    }

    public static class HideShimmerCommand extends ViewCommand<PortfolioView> {

        HideShimmerCommand() {
            super("hideShimmer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.hideShimmer();
        }
    }

    public static class SetRefreshingCommand extends ViewCommand<PortfolioView> {
        public final boolean isRefreshing;

        SetRefreshingCommand(boolean isRefreshing) {
            super("setRefreshing", AddToEndSingleStrategy.class);
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.setRefreshing(isRefreshing);
        }
    }

    /**
     * The message and retry flag are stored together, so a delivered-late error keeps its retry
     * choice.
     */
    public static class ShowErrorCommand extends ViewCommand<PortfolioView> {
        public final String message;
        public final boolean canRetry;

        ShowErrorCommand(String message, boolean canRetry) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.canRetry = canRetry;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.showError(message, canRetry);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<PortfolioView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class OpenGlassCasesFeedCommand extends ViewCommand<PortfolioView> {
        public final List<GlassCaseData> actives;
        public final boolean removeBlack;

        OpenGlassCasesFeedCommand(List<GlassCaseData> actives, boolean removeBlack) {
            super("openGlassCasesFeed", OneExecutionStateStrategy.class);
            this.actives = actives;
            this.removeBlack = removeBlack;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.openGlassCasesFeed(actives, removeBlack);
        }
    }

    public static class OpenIbCommand extends ViewCommand<PortfolioView> {
        public final String token;
        public final String subToken;

        OpenIbCommand(String token, String subToken) {
            super("openIb", OneExecutionStateStrategy.class);
            this.token = token;
            this.subToken = subToken;
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.openIb(token, subToken);
        }
    }

    public static class ShowAccountOpeningCommand extends ViewCommand<PortfolioView> {

        ShowAccountOpeningCommand() {
            super("showAccountOpening", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PortfolioView mvpView) {
            mvpView.showAccountOpening();
        }
    }
}
