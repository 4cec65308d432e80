/*
 * Moxy view command that carries one message string plus a type code from 0 to 7. The type code
 * picks three things: the command tag, the state strategy, and which view method apply calls. Each
 * tag is paired with one strategy, so the type code alone fixes how Moxy queues the command.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class ShowMessageCommand extends ViewCommand {
    public final int type;
    public final String message;

    /**
     * Type 0 and any code outside 1 to 7 fall to "showWarning". Codes 2 and 6 share a tag, and so
     * do 4 and 7.
     */
    private static String tagOf(int i) {
        switch (i) {
            case 1:
                return "setupSupportPhone";
            case 2:
            case 6:
                return "showAuthError";
            case 3:
                return "showDialogWarning";
            case 4:
            case 7:
                return "showError";
            case 5:
                return "setupTradingPhone";
            default:
                return "showWarning";
        }
    }

    /**
     * Only type 0, type 3 and unknown codes use AddToEndSingleStrategy, which keeps the latest
     * command per tag for replay. Every other code runs once through OneExecutionStateStrategy.
     */
    private static Class<? extends StateStrategy> strategyOf(int i) {
        switch (i) {
            case 0:
                return AddToEndSingleStrategy.class;
            case 1:
                return OneExecutionStateStrategy.class;
            case 2:
                return OneExecutionStateStrategy.class;
            case 3:
                return AddToEndSingleStrategy.class;
            case 4:
                return OneExecutionStateStrategy.class;
            case 5:
                return OneExecutionStateStrategy.class;
            case 6:
                return OneExecutionStateStrategy.class;
            case 7:
                return OneExecutionStateStrategy.class;
            default:
                return AddToEndSingleStrategy.class;
        }
    }

    /**
     * type must match the view class expected in apply, or the cast there throws
     * ClassCastException.
     */
    public ShowMessageCommand(String message, int type) {
        super(tagOf(type), strategyOf(type));
        this.type = type;
        this.message = message;
    }

    /**
     * Example: type 5 gets tag "setupTradingPhone" and OneExecutionStateStrategy, and calls
     * DetailsView.showTitle. Type 7 and any code above 7 reach the default branch and call
     * DetailsView.showMessage.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (type) {
            case 0:
                ((DocumentReaderView) mvpView).showWarning(message);
                return;
            case 1:
                ((ChatView) mvpView).setPhone(message);
                return;
            case 2:
                ((ChatView) mvpView).showPermissionMessage(message);
                return;
            case 3:
                ((ChatView) mvpView).showErrorDialog(message);
                return;
            case 4:
                ((ChatView) mvpView).showMessage(message);
                return;
            case 5:
                ((DetailsView) mvpView).showTitle(message);
                return;
            case 6:
                ((DetailsView) mvpView).showError(message);
                return;
            default:
                ((DetailsView) mvpView).showMessage(message);
                return;
        }
    }
}
