/*
 * Kotlin lambda that handles a company contacts result for the support chat presenter: it unwraps
 * the contacts value and passes it to the presenter's ChatView for display.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import ru.ralvoza.finance.network.chat.CompanyContactsEntity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SupportChatContactsAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final SupportChatPresenter this$0;

    public SupportChatContactsAction(SupportChatPresenter supportChatPresenter) {
        super(1);
        this.this$0 = supportChatPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // The erased call casts to CompanyContactsEntity, and a null result fails the null check
        // in the typed overload.
        invoke((CompanyContactsEntity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CompanyContactsEntity companyContactsEntity) {
        Intrinsics.checkNotNullParameter(companyContactsEntity, "result");
        ((ChatView) this.this$0.getViewState()).showContactInfo(companyContactsEntity.getContacts().getValue());
    }
}
