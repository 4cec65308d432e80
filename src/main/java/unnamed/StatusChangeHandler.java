/*
 * Callback that receives an integer status and updates the support chat fragment's sign widget.
 * Status 3 sets "IS_WATCHED", 1 sets "DELETED" and 2 sets "IS_SIGNED". Only 1 and 2 also clear the
 * fragment's chatSession. A null or any other status does nothing.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusChangeHandler
        extends kotlin.jvm.internal.Lambda
        implements Function1 {

    public StatusChangeHandler(final SupportChatFragment chatFragment) {

        super(1);

        this.chatFragment = chatFragment;
    }

    public final void invoke(final Integer status) {

        if(status == null || status != 3) {
            if(status == null || status != 1) {
                if(status == null || status != 2) {
                    return;
                }

                final SupportChatFragment fragment = chatFragment;
                Logger2 helper = SupportChatFragment.stateHelper;
                fragment.updateSignWidget("IS_SIGNED");

            } else {

                final SupportChatFragment fragment = chatFragment;
                final Logger2 helper = SupportChatFragment.stateHelper;
                fragment.updateSignWidget("DELETED");
            }

            // Reached only for status 1 or 2, after the widget update.
            chatFragment.chatSession = null;

        } else {

            final SupportChatFragment fragment = chatFragment;
            final Logger2 helper = SupportChatFragment.stateHelper;
            fragment.updateSignWidget("IS_WATCHED");
        }
    }

    /**
     * Bridge for Function1. A value that is not an Integer throws ClassCastException at the cast.
     */
    @Override
    public Object invoke(final Object value) {
        this.invoke((Integer)value);
        return Unit.INSTANCE;
    }

    final SupportChatFragment chatFragment;
}
