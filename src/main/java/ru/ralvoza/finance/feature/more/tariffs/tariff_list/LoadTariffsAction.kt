package ru.ralvoza.finance.feature.more.tariffs.tariff_list

// Retry action handed to the view: reloads the tariff list.
object LoadTariffsAction : (TariffListPresenter) -> Unit by { space -> space.loadTariffs() }
