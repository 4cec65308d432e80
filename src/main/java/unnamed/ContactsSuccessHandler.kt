package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatPresenter
import ru.ralvoza.finance.network.chat.CompanyContactsEntity

/** The company contacts came: the trading chat's phone is the chat trading phone. */
class ContactsSuccessHandler(val presenter: TradingChatPresenter) : (CompanyContactsEntity) -> Unit {
    override fun invoke(contacts: CompanyContactsEntity) {
        presenter.viewState.onPhoneLoaded(contacts.contacts?.chatTradingPhone ?: "")
    }
}
