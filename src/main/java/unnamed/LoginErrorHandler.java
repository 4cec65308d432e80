/*
 * One-argument error callback that, unless the login was a client login, tells the hosting
 * MainActivity about a login error; the Object overload casts its argument and returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import ru.ralvoza.finance.activity.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final boolean isClientLogin;
    final DeepLinkHandler deepLinkHandler;

    public LoginErrorHandler(boolean z, DeepLinkHandler deepLinkHandler) {
        super(1);
        this.isClientLogin = z;
        this.deepLinkHandler = deepLinkHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // Client logins are left alone, and the throwable itself is never passed on: onLoginError
        // always receives null.
        if (!this.isClientLogin) {
            FragmentActivity activity = this.deepLinkHandler.activity;
            MainActivity mainActivity;
            // When the activity is null or some other FragmentActivity, nothing is reported.
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.onLoginError(null);
            }
        }
    }
}
