/*
 * Bound two-argument function reference to sendText on a trading chat presenter. Invoking it with
 * an activity and a text opens the system share chooser for that text as plain text.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import ru.ralvoza.finance.feature.chat.TradingChatPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShareTextFunction extends FunctionReference implements BinaryInvoker {
    public ShareTextFunction(Object obj) {
        super(2, obj, TradingChatPresenter.class, "sendText", "sendText(Landroid/app/Activity;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Activity) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(Activity p0, String p1) {
        // Only the text must be non-null; a null activity is allowed and makes the call do
        // nothing.
        Intrinsics.checkNotNullParameter(p1, "p1");
        TradingChatPresenter tradingChatPresenter = (TradingChatPresenter) this.receiver;
        String str = TradingChatPresenter.TAG;
        // Throws NullPointerException if the receiver is null.
        tradingChatPresenter.getClass();
        if (p0 != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", p1);
            // The chooser title comes from the share string resource, so the user picks the target
            // app each time.
            p0.startActivity(Intent.createChooser(intent, p0.getString(Strings.action_share)));
        }
    }
}
