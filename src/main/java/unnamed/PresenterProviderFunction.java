/*
 * Zero-argument function that supplies the support chat presenter by asking the fragment's
 * presenterProvider; every call performs a fresh get() on that provider.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PresenterProviderFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    final SupportChatFragment fragment;

    public PresenterProviderFunction(SupportChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SupportChatPresenter invoke() {
        ContextProvider chatFragment = this.fragment.presenterProvider;
        // If presenterProvider was never assigned, this throws
        // UninitializedPropertyAccessException naming the property.
        if (chatFragment != null) {
            return (SupportChatPresenter) chatFragment.get();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            throw null;
        }
    }
}
