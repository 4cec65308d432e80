package unnamed

import ru.ralvoza.finance.network.model.OutputBranch

/** The branches to take the cash at (OutputAddressesBottomSheetFragment); the last chosen one is checked. */
class OutputAddressesAdapter(lastSelected: String?, branches: List<OutputBranch>, onClick: (OutputBranch) -> Unit) :
    SelectionListAdapter<OutputBranch>(branches, { it.name == lastSelected }, { it.name.orEmpty() }, onClick)
