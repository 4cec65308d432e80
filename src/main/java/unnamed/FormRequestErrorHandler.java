/*
 * Handles a failed form request for a Navigator. If the active fragment is a FlowListener, it
 * shows the error with a NavigatorErrorCallback bound to that navigator. In every case it then
 * ends the "Navigator.MakeFormRequest" async trace section for the url.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FormRequestErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final Navigator this$0;
    final String url;

    public FormRequestErrorHandler(Navigator navigator, String str) {
        super(1);
        this.this$0 = navigator;
        this.url = str;
    }

    /**
     * The generic entry point casts its argument to Throwable, runs the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Fragment activeFragment = this.this$0.getActiveFragment();
        FlowListener flowListener = null;
        if (activeFragment instanceof FlowListener) {
            flowListener = (FlowListener) activeFragment;
        }
        if (flowListener != null) {
            flowListener.showError(th, new NavigatorErrorCallback(this.this$0));
        }
        AppUtils2 async = Tracing.delegate;
        // The url's hash code serves as the section cookie, so equal urls give equal cookies.
        Tracing.endAsyncSection(this.url.hashCode(), "Navigator.MakeFormRequest");
    }
}
