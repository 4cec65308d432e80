package unnamed

import ru.ralvoza.finance.feature.network.model.Currency

/** The currencies to choose from (CurrenciesTypesBottomSheetFragment): code and sign. */
class CurrenciesAdapter(selected: Currency?, currencies: List<Currency>, onClick: (Currency) -> Unit) :
    SelectionListAdapter<Currency>(
        currencies, { it.code == selected?.code }, { "${it.code} ${CurrencyFormatter.format(AppLocale.current(), it.code)}" }, onClick
    )
