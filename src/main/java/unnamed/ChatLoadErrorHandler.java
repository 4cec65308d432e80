/*
 * Single-argument callback that turns a chat load failure into a message on the presenter's view
 * state and then logs it. A ChatException goes to showChatError and any other error goes to
 * showError. In both cases a null message is replaced by the R.string.empty_string resource.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatLoadErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public ChatLoadErrorHandler(SupportChatPresenter presenter, Context context) {
        super(1);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object invoke(Object error) {
        // The argument is cast to Throwable, so a value that is not a Throwable raises
        // ClassCastException before anything is shown.
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    /**
     * Invoked when an exception is thrown.
     */
    public final void invoke(@NotNull Throwable e) {
        if (e instanceof ChatException) {
            presenter.getViewState().showChatError(e.getMessage() != null ?
                    e.getMessage() : context.getString(R.string.empty_string));
        } else {
            presenter.getViewState().showError(e.getMessage() != null ?
                    e.getMessage() : context.getString(R.string.empty_string));
        }
        Log.e(SupportChatPresenter.TAG, "Error load chat data", e);
    }

    final SupportChatPresenter presenter;
    final Context context;
}
