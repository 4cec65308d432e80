package ru.ralvoza.finance.feature.otp.assignment

import unnamed.FilterController

/**
 * Объект для отдачи данных о доступных типах операции
 */
object OperationTypesProvider : () -> List<String> {

    /**
     * Отдача данных о доступных типах операции
     *
     * @return список текущих операций
     */
    override fun invoke(): List<String> =
        FilterController.getInstance().secureStorage.getGenericOrderTypes() ?: emptyList()
}
