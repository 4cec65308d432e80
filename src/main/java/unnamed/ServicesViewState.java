/*
 * Records each ServicesView call the presenter makes as a ViewCommand in Moxy's queue and passes
 * it on to every attached view, so the services list, loading, stub and popups can be restored on
 * a view that attaches later. Each method builds its command, lets the queue store it, returns
 * early when no view is attached, and otherwise forwards the call and lets the queue settle it
 * afterwards. List, skeleton, progress and stub calls stay queued for replay; opening QUIK, errors
 * and status popups are queued until run once and then dropped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ServicesView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ServicesViewState extends MvpViewState<ServicesView> implements ServicesView {

    @Override
    public void showServices(List<ServiceItem> servicesList) {
        // The list reference is kept in the command, and a later showServices replaces the queued
        // one, so replay shows only the newest list.
        ShowServicesCommand command = new ShowServicesCommand(servicesList);
        viewCommands.beforeApply(command);
        // Early return skips afterApply; the stored command reaches the view only when it
        // attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showServices(servicesList);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSkeleton() {
        // Skeleton, progress and stub each have their own queued command, so a late view is
        // replayed the last call of each kind in the order they were made, for example
        // showSkeleton then hideProgress replays both.
        ShowSkeletonCommand command = new ShowSkeletonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSkeleton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideStub() {
        // Hiding the stub is queued like showing it, so a reattached view does not bring back a
        // stub that was already hidden.
        HideStubCommand command = new HideStubCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideStub();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStubError(String error, int code) {
        // The code travels with the text, so a replayed stub still tells which load failed and the
        // view can pick the matching retry.
        ShowStubErrorCommand command = new ShowStubErrorCommand(error, code);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showStubError(error, code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openQuikx(Long id, String link) {
        // One-shot: the QUIK application or screen opens once, and after afterApply the command is
        // gone, so recreating the view does not open it again; id and link may be null and are
        // passed on unchanged.
        OpenQuikxCommand command = new OpenQuikxCommand(id, link);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openQuikx(id, link);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // One-shot like openQuikx, so an error message is not shown a second time after the view
        // is recreated.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStatusPopup(int code) {
        // The status code is queued once and dropped after it ran, so each popup appears a single
        // time.
        ShowStatusPopupCommand command = new ShowStatusPopupCommand(code);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showStatusPopup(code);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the list for replay under AddToEndSingle, matching the default strategy of the
     * interface.
     */
    public static class ShowServicesCommand extends ViewCommand<ServicesView> {
        public final List<ServiceItem> servicesList;

        ShowServicesCommand(List<ServiceItem> servicesList) {
            super("showServices", AddToEndSingleStrategy.class);
            this.servicesList = servicesList;
        }

        @Override
        public void apply(ServicesView view) {
            view.showServices(servicesList);
        }
    }

    public static class ShowSkeletonCommand extends ViewCommand<ServicesView> {
        ShowSkeletonCommand() {
            super("showSkeleton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView view) {
            view.showSkeleton();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ServicesView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView view) {
            view.hideProgress();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ServicesView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView view) {
            view.showProgress();
        }
    }

    public static class HideStubCommand extends ViewCommand<ServicesView> {
        HideStubCommand() {
            super("hideStub", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView view) {
            view.hideStub();
        }
    }

    /**
     * Keeps both the text and the code, so replay calls the view with exactly the pair passed in.
     */
    public static class ShowStubErrorCommand extends ViewCommand<ServicesView> {
        public final String error;
        public final int code;

        ShowStubErrorCommand(String error, int code) {
            super("showStubError", AddToEndSingleStrategy.class);
            this.error = error;
            this.code = code;
        }

        @Override
        public void apply(ServicesView view) {
            view.showStubError(error, code);
        }
    }

    /**
     * id is a boxed Long so a missing id can be queued and replayed as null.
     */
    public static class OpenQuikxCommand extends ViewCommand<ServicesView> {
        public final Long id;
        public final String link;

        OpenQuikxCommand(Long id, String link) {
            super("openQuikx", OneExecutionStateStrategy.class);
            this.id = id;
            this.link = link;
        }

        @Override
        public void apply(ServicesView view) {
            view.openQuikx(id, link);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<ServicesView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ServicesView view) {
            view.showError(error);
        }
    }

    /**
     * Stores only the int code; the view decides what popup the code maps to.
     */
    public static class ShowStatusPopupCommand extends ViewCommand<ServicesView> {
        public final int code;

        ShowStatusPopupCommand(int code) {
            super("showStatusPopup", OneExecutionStateStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ServicesView view) {
            view.showStatusPopup(code);
        }
    }
}
