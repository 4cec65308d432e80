package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/**
 * The client's accounts as last loaded, the one chosen on the portfolio screen, and the signal that
 * they changed (another screen changed an account, so the lists reload).
 */
object PortfolioHolder {

    @JvmStatic
    val instance: PortfolioHolder get() = this

    private val updates = PublishSubject.create<Unit>()

    /** The accounts of the last portfolio load, advertisement cards left out. */
    @Volatile
    @JvmStatic
    var accounts: List<PortfolioData> = emptyList()
        set(value) {
            field = value
            if (selectedPortfolio != null && value.none { it.cpId == selectedPortfolio?.cpId }) selectedPortfolio = null
        }

    /** The advertisement cards (open an IIA, an IB account) that came with the last load. */
    @Volatile
    private var adverts: List<PortfolioData> = emptyList()

    /** Keeps a loaded list: the accounts, and apart from them the advertisement cards. */
    @JvmStatic
    fun setPortfolios(portfolios: List<PortfolioData>) {
        accounts = portfolios.filter { it.advertType == null }
        adverts = portfolios.filter { it.advertType != null }
    }

    /** The kept accounts of these types. */
    fun accountsOfTypes(vararg types: AccountType): List<PortfolioData> = accounts.filter { it.accountType in types }

    fun advertisedAccounts(): List<PortfolioData> = adverts

    /** The account whose card is shown on the portfolio screen. */
    @Volatile
    @JvmStatic
    var selectedPortfolio: PortfolioData? = null

    fun current(): PortfolioData? = selectedPortfolio

    fun selected(): PortfolioData? = selectedPortfolio

    /** Tells the screens that keep account lists to reload them. */
    @JvmStatic
    fun notifyChanged() {
        updates.onNext(Unit)
    }

    @JvmStatic
    fun observeUpdates(): Observable<Unit> = updates.hide()

    fun changes(): Observable<Unit> = observeUpdates()

    fun portfolioChanges(): Observable<Unit> = observeUpdates()

    fun portfoliosChanges(): Observable<Unit> = observeUpdates()

    fun portfolioUpdates(): Observable<Unit> = observeUpdates()

    /** Forgets the accounts (logout). */
    @JvmStatic
    fun clear() {
        accounts = emptyList()
        adverts = emptyList()
        selectedPortfolio = null
    }
}
