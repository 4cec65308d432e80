package unnamed

import io.reactivex.Observable
import ru.ralvoza.finance.caches.QuestionnaireCache

/** The client's accounts with the broker's services (the support chat's account). */
class AccountServicesInteractor {
    private var cached: AccountInfoResult? = null
    private var contacts: CompanyContacts? = null

    /** The broker's contacts (GET company/contacts), from the broker unless loaded before and [forceUpdate] is false. */
    fun loadContactInfo(forceUpdate: Boolean = false): Observable<CompanyContacts> {
        val known = contacts
        if (known != null && !forceUpdate) return Observable.just(known)
        return ApiCalls.get<CompanyContacts>("company/contacts").doOnNext { contacts = it }
    }

    /** The support-chat account, from the broker unless loaded before and [forceUpdate] is false. */
    fun loadAccounts(forceUpdate: Boolean = false): Observable<AccountInfoResult> {
        val known = cached
        if (known != null && !forceUpdate) return Observable.just(known)
        return QuestionnaireCache.instance.observeChatInfo()
            .map { AccountInfoResult(it) }
            .doOnNext { cached = it }
    }
}
