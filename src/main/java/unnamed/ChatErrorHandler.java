/*
 * Kotlin one-argument callback for an error. The generic invoke casts its argument to Throwable
 * and returns Unit. The typed invoke, for a non-null error, posts a SwitchTaskOtherKinds task onto
 * the main looper, so it runs on the UI thread; the task is built from the captured
 * ChartSelection's presenter and context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ru.ralvoza.finance.feature.chat.TradingChatPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final /* synthetic */ ChatListener chatListener;

    public ChatErrorHandler(ChatListener chatListener) {
        super(1);
        this.chatListener = chatListener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // The captured listener must be a ChartSelection, or this cast throws ClassCastException
        // even when the error is null.
        ChartSelection selection = (ChartSelection)chatListener;
        selection.getClass();
        if (th != null) {
            new Handler(Looper.getMainLooper()).post(new SwitchTaskOtherKinds((TradingChatPresenter)selection.presenter, th, (Context)selection.context, 16));
        }
    }
}
