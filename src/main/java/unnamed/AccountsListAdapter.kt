package unnamed

import ru.ralvoza.finance.network.model.AccountAssignment

/** The client's accounts to choose from (AccountsTypesBottomSheetFragment): type name, number and type. */
class AccountsListAdapter(selectedCpId: Long, accounts: List<AccountAssignment>, onClick: (AccountAssignment) -> Unit) :
    SelectionListAdapter<AccountAssignment>(
        accounts, { it.cpId == selectedCpId }, { "${it.accountTypeName.orEmpty()} ${it.cpId} (${it.accountType.orEmpty()})" }, onClick
    )
