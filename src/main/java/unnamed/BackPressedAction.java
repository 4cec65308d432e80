package unnamed;

import androidx.activity.ComponentActivity;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;

public final class BackPressedAction extends WO implements sD {
    final SupportChatFragment fragment;

    public BackPressedAction(SupportChatFragment supportChatFragment) {
        super(0);
        this.fragment = supportChatFragment;
    }

    @Override
    public Object invoke() {
        handleBack();
        return oy0.a;
    }

    public final void handleBack() {
        // Once the fragment is detached and has no activity, nothing happens.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
