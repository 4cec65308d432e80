package ru.ralvoza.finance.feature.assignmentOperations.money.domain

import io.reactivex.Single
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputBody
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputResponse
import ru.ralvoza.finance.network.model.moneyOutput.CashOutputBody
import ru.ralvoza.finance.network.model.moneyOutput.CashOutputResponse
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogRequest
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse
import unnamed.ApiCalls

/** The withdrawal's broker calls (stand-in: stubs/broker MoneyRoutes): a bank or cash withdrawal, and its tax and fee. */
class MoneyOutputInteractor {

    /** Checks a bank withdrawal before its form; the answer may carry a warning to show first. */
    fun createBankOutput(body: BankOutputBody): Single<BankOutputResponse> = ApiCalls.postSingle("money/output/bank", body)

    /** Makes a cash withdrawal order; the answer names the order and its text to confirm. */
    fun createCashOperation(body: CashOutputBody): Single<CashOutputResponse> = ApiCalls.postSingle("money/output/cash", body)

    fun getNalogInfo(request: MoneyOutputNalogRequest): Single<MoneyOutputNalogResponse> = ApiCalls.postSingle("money/output/nalog", request)
}
