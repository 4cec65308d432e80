/*
 * Records each SignDocumentView call as a command object and passes it to every attached view, so
 * the signing screen is rebuilt when its view is recreated. Every method follows the same order:
 * it builds its command and hands it to viewCommands.beforeApply. It returns early when no view is
 * attached, otherwise it calls the same method on each view and finishes with afterApply. The
 * nested command classes carry the call's arguments, a tag equal to the method name and a
 * strategy. AddToEndSingleStrategy keeps the latest command of each class for replay.
 * OneExecutionStateStrategy commands (error, alert, pushed fragment) are kept only until they have
 * run once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract;

/**
 * Moxy view state of SignDocumentView: each command is kept by its strategy and replayed to views that attach
 * later (errors, alerts and the pushed next screen run once).
 */
public class SignDocumentViewState extends MvpViewState<SignDocumentView> implements SignDocumentView {

    @Override
    public <Presenter> void showError(String message, Function1<? super Presenter, Unit> repeat) {
        // The command is queued before the view check, so an error raised while no view is
        // attached is shown on the next attach. afterApply then removes it, because its strategy
        // runs it once.
        ShowErrorCommand<Presenter> command = new ShowErrorCommand<Presenter>(message, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, repeat);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public <Presenter> void showEmptyPage(String message, boolean showButton, Function1<? super Presenter, Unit> repeat) {
        // AddToEndSingleStrategy keeps this for replay, and a later showEmptyPage replaces it. A
        // reattached view gets the last message, button flag and retry callback.
        ShowEmptyPageCommand<Presenter> command = new ShowEmptyPageCommand<Presenter>(message, showButton, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyPage(message, showButton, repeat);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(String message) {
        // Alerts run once, so a reattached view does not show again an alert that was already
        // displayed.
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContentVisible(boolean show) {
        // Content, progress and shimmer each have their own command class, so each keeps its own
        // latest flag. For example, setContentVisible(false) then setProgressVisible(true) leaves
        // both commands queued, and a new view replays both.
        SetContentVisibleCommand command = new SetContentVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContentVisible(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean show) {
        // Only the newest progress flag survives: setProgressVisible(true) followed by
        // setProgressVisible(false) leaves just the false command for replay.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setProgressVisible(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setShimmerVisible(boolean show) {
        // Like progress, only the last shimmer flag is kept, so a view attaching after loading
        // finished does not restart the placeholder.
        SetShimmerVisibleCommand command = new SetShimmerVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setShimmerVisible(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTextDocuments(List<SignDocumentContract.TextDoc> docs) {
        // showTextDocuments and showPdf are different command classes, so neither replaces the
        // other. A view attaching after both were called replays them in the order they were made.
        ShowTextDocumentsCommand command = new ShowTextDocumentsCommand(docs);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTextDocuments(docs);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPdf(String pdfBase64) {
        // The PDF arrives as one Base64 string and the command holds that string, so each newly
        // attached view is handed the same document.
        ShowPdfCommand command = new ShowPdfCommand(pdfBase64);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPdf(pdfBase64);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        // A later setTitle replaces the stored title, so replay restores only the most recent one.
        SetTitleCommand command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setTitle(title);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setActionVisible(boolean show) {
        // The sign button's visibility replays like the title: only the last flag is kept.
        SetActionVisibleCommand command = new SetActionVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setActionVisible(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addFragment(Fragment fragment) {
        // This runs once because a replayed command would push the next screen again each time the
        // view is recreated.
        AddFragmentCommand command = new AddFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SignDocumentView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().addFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries showError's message and retry callback. The raw class is what AddToEndSingleStrategy
     * would compare, but this command's strategy instead removes it after its first apply.
     */
    public static class ShowErrorCommand<Presenter> extends ViewCommand<SignDocumentView> {
        public final String message;
        public final Function1<? super Presenter, Unit> repeat;

        ShowErrorCommand(String message, Function1<? super Presenter, Unit> repeat) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.repeat = repeat;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.showError(message, repeat);
        }
    }

    /**
     * The type parameter only types the retry callback. All ShowEmptyPageCommand instances share
     * one class, so any new empty page replaces a stored one whatever its Presenter.
     */
    public static class ShowEmptyPageCommand<Presenter> extends ViewCommand<SignDocumentView> {
        public final String message;
        public final boolean showButton;
        public final Function1<? super Presenter, Unit> repeat;

        ShowEmptyPageCommand(String message, boolean showButton, Function1<? super Presenter, Unit> repeat) {
            super("showEmptyPage", AddToEndSingleStrategy.class);
            this.message = message;
            this.showButton = showButton;
            this.repeat = repeat;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.showEmptyPage(message, showButton, repeat);
        }
    }

    /**
     * Holds the alert text for a single delivery.
     */
    public static class ShowAlertCommand extends ViewCommand<SignDocumentView> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.showAlert(message);
        }
    }

    /**
     * Stores one visibility flag. Its class is distinct from the progress and shimmer commands, so
     * the three do not displace each other.
     */
    public static class SetContentVisibleCommand extends ViewCommand<SignDocumentView> {
        public final boolean show;

        SetContentVisibleCommand(boolean show) {
            super("setContentVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.setContentVisible(show);
        }
    }

    /**
     * Stores the progress flag. The newest instance replaces any older one in the queue.
     */
    public static class SetProgressVisibleCommand extends ViewCommand<SignDocumentView> {
        public final boolean show;

        SetProgressVisibleCommand(boolean show) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.setProgressVisible(show);
        }
    }

    public static class SetShimmerVisibleCommand extends ViewCommand<SignDocumentView> {
        public final boolean show;

        SetShimmerVisibleCommand(boolean show) {
            super("setShimmerVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.setShimmerVisible(show);
        }
    }

    /**
     * Keeps the list of text blocks handed to showTextDocuments, for replay to views that attach
     * later.
     */
    public static class ShowTextDocumentsCommand extends ViewCommand<SignDocumentView> {
        public final List<SignDocumentContract.TextDoc> docs;

        ShowTextDocumentsCommand(List<SignDocumentContract.TextDoc> docs) {
            super("showTextDocuments", AddToEndSingleStrategy.class);
            this.docs = docs;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.showTextDocuments(docs);
        }
    }

    /**
     * Holds the Base64 PDF string until a newer showPdf replaces it.
     */
    public static class ShowPdfCommand extends ViewCommand<SignDocumentView> {
        public final String pdfBase64;

        ShowPdfCommand(String pdfBase64) {
            super("showPdf", AddToEndSingleStrategy.class);
            this.pdfBase64 = pdfBase64;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.showPdf(pdfBase64);
        }
    }

    /**
     * Holds the title text. One instance at most stays queued.
     */
    public static class SetTitleCommand extends ViewCommand<SignDocumentView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.setTitle(title);
        }
    }

    /**
     * Holds the sign button flag. One instance at most stays queued.
     */
    public static class SetActionVisibleCommand extends ViewCommand<SignDocumentView> {
        public final boolean show;

        SetActionVisibleCommand(boolean show) {
            super("setActionVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignDocumentView view) {
            view.setActionVisible(show);
        }
    }

    /**
     * Holds the Fragment instance itself, so a delivery that waited for a view adds that same
     * instance.
     */
    public static class AddFragmentCommand extends ViewCommand<SignDocumentView> {
        public final Fragment fragment;

        AddFragmentCommand(Fragment fragment) {
            super("addFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(SignDocumentView view) {
            // Called on delivery, either now or when a view attaches. The strategy then drops the
            // command.
            view.addFragment(fragment);
        }
    }

}
