package unnamed

/** The requisites entered on the bank withdrawal form (the fields each assignment type shows; the others stay null). */
data class TransferInputData(
    val bik: String? = null,
    val bankName: String? = null,
    val bankCity: String? = null,
    val bankCorrespondentAccount: String? = null,
    val userSettlementAccount: String? = null,
    val userName: String? = null,
    val userPersonalAccount: String? = null,
    val userTaxAccount: String? = null,
    val userAddress: String? = null,
    val userCardNumber: String? = null,
    val purposeOfPayment: String? = null,
    val bankSwiftNumber: String? = null,
    val correspondentBankName: String? = null,
    val correspondentBankSwiftNumber: String? = null
)
