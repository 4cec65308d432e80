package unnamed

import ru.ralvoza.finance.network.model.PifTargetItem

/** The funds units can be exchanged into (BottomSheetExchangePifListFragment): name and currency, the chosen one marked. */
class PifTargetAdapter(selected: PifTargetItem?, pifs: List<PifTargetItem>, onClick: (PifTargetItem) -> Unit) :
    SelectionListAdapter<PifTargetItem>(
        pifs, { it.pifId == selected?.pifId }, { "${it.name.orEmpty()} (${it.pifCurrency.orEmpty()})" }, onClick
    )
