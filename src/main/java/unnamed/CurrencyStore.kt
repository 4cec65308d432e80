package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.ralvoza.finance.feature.network.model.Currency

/**
 * The currency an account's details are shown in: set from the account's own currency when the screen opens,
 * then by the currency switch; observers get the current one and every change.
 */
object CurrencyStore {
    private val currency = BehaviorSubject.create<Currency>()

    @JvmStatic
    fun setCurrentCurrency(value: Currency) {
        currency.onNext(value)
    }

    @JvmStatic
    fun getCurrentCurrency(): Currency? = currency.value

    @JvmStatic
    fun observeCurrency(): Observable<Currency> = currency.hide()
}
