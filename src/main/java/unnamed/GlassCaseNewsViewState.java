/*
 * Records GlassCaseNewsView calls as commands and forwards them to the attached views. The page
 * HTML and the content switch are kept for views that attach later, while sharing runs once. Each
 * method queues its command through beforeApply, returns while no view is attached, calls every
 * view and then runs afterApply.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of GlassCaseNewsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class GlassCaseNewsViewState extends MvpViewState<GlassCaseNewsView> implements GlassCaseNewsView {

    @Override
    public void showHtml(String htmlText) {
        ShowHtmlCommand command = new ShowHtmlCommand(htmlText);
        // Queued first, so HTML sent before the view exists is still shown when the view attaches.
        viewCommands.beforeApply(command);
        // No view attached: the command stays queued and afterApply is not run.
        if (hasNotView()) {
            return;
        }
        Iterator<GlassCaseNewsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showHtml(htmlText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GlassCaseNewsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void shareText(String text) {
        // Sharing is queued too, so a share started with no view attached reaches the next view
        // once.
        ShareTextCommand command = new ShareTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GlassCaseNewsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().shareText(text);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowHtmlCommand extends ViewCommand<GlassCaseNewsView> {
        public final String htmlText;

        ShowHtmlCommand(String htmlText) {
            // AddToEndSingleStrategy keeps only the latest HTML, so replay renders a single page.
            super("showHtml", AddToEndSingleStrategy.class);
            this.htmlText = htmlText;
        }

        @Override
        public void apply(GlassCaseNewsView mvpView) {
            mvpView.showHtml(htmlText);
        }
    }

    public static class ShowContentCommand extends ViewCommand<GlassCaseNewsView> {

        ShowContentCommand() {
            // Kept under its own class apart from ShowHtmlCommand. Replay runs the two in the
            // order of their latest calls.
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlassCaseNewsView mvpView) {
            mvpView.showContent();
        }
    }

    public static class ShareTextCommand extends ViewCommand<GlassCaseNewsView> {
        public final String text;

        ShareTextCommand(String text) {
            // OneExecutionStateStrategy removes the command after delivery, so the share sheet is
            // not reopened when the screen is recreated.
            super("shareText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(GlassCaseNewsView mvpView) {
            mvpView.shareText(text);
        }
    }
}
