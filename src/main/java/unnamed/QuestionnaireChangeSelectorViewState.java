/*
 * Sits between the presenter and the questionnaire change selector screen. showSupportPhone
 * records a command in Moxy's queue and, only while views are attached, calls each of them
 * directly.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of QuestionnaireChangeSelectorView: each command is kept by its strategy and replayed to views that attach later.
 */
public class QuestionnaireChangeSelectorViewState extends MvpViewState<QuestionnaireChangeSelectorView> implements QuestionnaireChangeSelectorView {

    @Override
    public void showSupportPhone(String phone) {
        ShowSupportPhoneCommand command = new ShowSupportPhoneCommand(phone);
        viewCommands.beforeApply(command);
        // With no view attached, the command still stays queued and reaches the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<QuestionnaireChangeSelectorView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSupportPhone(phone);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowSupportPhoneCommand extends ViewCommand<QuestionnaireChangeSelectorView> {
        public final String phone;

        ShowSupportPhoneCommand(String phone) {
            // AddToEndSingleStrategy keeps only the latest support phone under this tag, so a view
            // attaching later is shown the most recent number again.
            super("showSupportPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(QuestionnaireChangeSelectorView view) {
            view.showSupportPhone(phone);
        }
    }
}
